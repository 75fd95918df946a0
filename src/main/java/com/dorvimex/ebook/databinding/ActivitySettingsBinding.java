/*
 * Binds the views of activity_settings by looking them up by ID on an inflated root and keeps them
 * as final fields; the included header becomes its own binding. inflate never lets the inflater
 * attach the view: it adds the root to the parent itself when asked and then runs the same bind
 * that callers holding a view use. bind checks the views in a fixed order and stops at the first
 * missing one, so the constructor only ever receives non-null views.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_settings: the phone and help cards and the delete-account
 * link.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccountTV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final CardView helpCV;

  @NonNull
  public final CardView phoneCV;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteAccountTV,
      @NonNull CommonHeaderBinding headerV, @NonNull CardView helpCV, @NonNull CardView phoneCV) {
    this.rootView = rootView;
    this.deleteAccountTV = deleteAccountTV;
    this.headerV = headerV;
    this.helpCV = helpCV;
    this.phoneCV = phoneCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.deleteAccountTV;
      TextView deleteAccountTV = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.helpCV;
      CardView helpCV = ViewBindings.findChildViewById(rootView, id);
      if (helpCV == null) {
        break missingId;
      }

      id = R.id.phoneCV;
      CardView phoneCV = ViewBindings.findChildViewById(rootView, id);
      if (phoneCV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, deleteAccountTV, binding_headerV,
          helpCV, phoneCV);
    }
    // For example, if deleteAccountTV and headerV are found but helpCV is missing, id holds
    // R.id.helpCV and the message names that resource; phoneCV is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
