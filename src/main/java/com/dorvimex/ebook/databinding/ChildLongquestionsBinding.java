package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ChildLongquestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quesContent;

  @NonNull
  public final TextView quesNum;

  @NonNull
  public final ImageView videoIcon;

  private ChildLongquestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView quesContent, @NonNull TextView quesNum, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.quesContent = quesContent;
    this.quesNum = quesNum;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildLongquestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildLongquestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view joins the parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.child_longquestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildLongquestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order is quesContent, quesNum, videoIcon, which decides which ID is reported
      // when several are absent.
      id = R.id.quesContent;
      TextView quesContent = ViewBindings.findChildViewById(rootView, id);
      if (quesContent == null) {
        break missingId;
      }

      id = R.id.quesNum;
      TextView quesNum = ViewBindings.findChildViewById(rootView, id);
      if (quesNum == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ChildLongquestionsBinding((LinearLayout) rootView, quesContent, quesNum,
          videoIcon);
    }
    // For example, if quesNum is missing, quesContent has already passed and videoIcon is never
    // looked up, so quesNum is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
