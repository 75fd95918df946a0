/*
 * Wraps an activity_dashboard view tree with one required child, the frame container. inflate
 * creates the tree and passes it to bind, which finds that child below the root and wraps both, or
 * throws naming the missing id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_dashboard. framlayout is the container the dashboard's
 * fragment is placed in.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framlayout;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framlayout) {
    this.rootView = rootView;
    this.framlayout = framlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though the root is not attached here.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // Attaching happens after inflation, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout and the frame was found.
      return new ActivityDashboardBinding((LinearLayout) rootView, framlayout);
    }
    // Reached only through the break, so id is always R.id.framlayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
