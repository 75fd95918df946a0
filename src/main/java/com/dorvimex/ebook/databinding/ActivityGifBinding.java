/*
 * Wraps an activity_gif view tree that holds the header, a progress bar and an image view. inflate
 * creates the tree and passes it to bind. bind finds each child below the root in turn, wraps the
 * header in CommonHeaderBinding, and either returns the binding or throws with the first missing
 * id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_gif. testsIV shows the animation, pb spins until it has
 * loaded.
 */
public final class ActivityGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView testsIV;

  private ActivityGifBinding(@NonNull LinearLayout rootView, @NonNull CommonHeaderBinding headerV,
      @NonNull ProgressBar pb, @NonNull ImageView testsIV) {
    this.rootView = rootView;
    this.headerV = headerV;
    this.pb = pb;
    this.testsIV = testsIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is left detached, so the caller's flag alone
    // decides attachment.
    View root = inflater.inflate(R.layout.activity_gif, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      // Reached only after the header was found and wrapped; a missing pb is still reported even
      // though that header binding was already built.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.testsIV;
      ImageView testsIV = ViewBindings.findChildViewById(rootView, id);
      if (testsIV == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGifBinding((LinearLayout) rootView, binding_headerV, pb, testsIV);
    }
    // For example, if only testsIV is missing, id is R.id.testsIV here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
