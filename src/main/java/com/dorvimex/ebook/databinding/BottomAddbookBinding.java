package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.ebook.R;

public final class BottomAddbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EditText bookCodeET;

  @NonNull
  public final TextView needHelpTV;

  @NonNull
  public final Button submitBT;

  private BottomAddbookBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull EditText bookCodeET,
      @NonNull TextView needHelpTV, @NonNull Button submitBT) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bookCodeET = bookCodeET;
    this.needHelpTV = needHelpTV;
    this.submitBT = submitBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the root gets no parent-specific layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static BottomAddbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating, rather than letting the inflater attach, keeps
    // the returned root equal to the layout's own top view in both cases.
    View root = inflater.inflate(R.layout.bottom_addbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddbookBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      // LottieAnimationView comes from the Lottie library, and the element with this ID must be
      // that class or a subclass.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bookCodeET;
      // bookCodeET is typed as EditText, so callers can read the entered code through getText
      // without casting.
      EditText bookCodeET = ViewBindings.findChildViewById(rootView, id);
      if (bookCodeET == null) {
        break missingId;
      }

      id = R.id.needHelpTV;
      TextView needHelpTV = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTV == null) {
        break missingId;
      }

      id = R.id.submitBT;
      Button submitBT = ViewBindings.findChildViewById(rootView, id);
      if (submitBT == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout to match the return type of getRoot.
      return new BottomAddbookBinding((RelativeLayout) rootView, animationView, bookCodeET,
          needHelpTV, submitBT);
    }
    // Only the first missing ID is reported; for example, if needHelpTV and submitBT are both
    // absent, the message names needHelpTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
