/*
 * Wraps an activity_help_center view tree: the header and four cards. inflate builds the tree and
 * hands it to bind. bind finds the five children below the root one after another, stops at the
 * first id that is absent, and builds the binding only when all five were found.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_help_center: one card per way of getting help.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView callCV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final CardView locationCV;

  @NonNull
  public final CardView mailCV;

  @NonNull
  public final CardView whatsAppCV;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull CardView callCV,
      @NonNull CommonHeaderBinding headerV, @NonNull CardView locationCV, @NonNull CardView mailCV,
      @NonNull CardView whatsAppCV) {
    this.rootView = rootView;
    this.callCV = callCV;
    this.headerV = headerV;
    this.locationCV = locationCV;
    this.mailCV = mailCV;
    this.whatsAppCV = whatsAppCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it; the false flag keeps the inflater
    // from attaching it, which the next step does when asked.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order is callCV, headerV, locationCV, mailCV, whatsAppCV; the first one missing in
      // that order is the one reported.
      id = R.id.callCV;
      CardView callCV = ViewBindings.findChildViewById(rootView, id);
      if (callCV == null) {
        break missingId;
      }

      // headerV is looked up as a plain View and only then wrapped in CommonHeaderBinding.
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.locationCV;
      CardView locationCV = ViewBindings.findChildViewById(rootView, id);
      if (locationCV == null) {
        break missingId;
      }

      id = R.id.mailCV;
      CardView mailCV = ViewBindings.findChildViewById(rootView, id);
      if (mailCV == null) {
        break missingId;
      }

      id = R.id.whatsAppCV;
      CardView whatsAppCV = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppCV == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, callCV, binding_headerV,
          locationCV, mailCV, whatsAppCV);
    }
    // Turns the failing id into its resource name, for example one ending in "id/mailCV" when only
    // the mail card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
