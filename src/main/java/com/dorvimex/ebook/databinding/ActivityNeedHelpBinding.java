/*
 * Binds the activity_need_help layout, with a RelativeLayout root, to a text view, a card view and
 * the included header and loader layouts. inflate creates the tree, and bind finds each required
 * child by ID. The two included layouts are wrapped in their own bindings. The first child that
 * cannot be found ends bind with a NullPointerException naming its resource.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityNeedHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView callUsTV;

  @NonNull
  public final CardView clickHereCV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Private, so only bind builds this object, and only after all four lookups succeed.
   */
  private ActivityNeedHelpBinding(@NonNull RelativeLayout rootView, @NonNull TextView callUsTV,
      @NonNull CardView clickHereCV, @NonNull CommonHeaderBinding headerV,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.callUsTV = callUsTV;
    this.clickHereCV = clickHereCV;
    this.headerV = headerV;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root to it is left to the check below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.callUsTV;
      TextView callUsTV = ViewBindings.findChildViewById(rootView, id);
      if (callUsTV == null) {
        break missingId;
      }

      id = R.id.clickHereCV;
      CardView clickHereCV = ViewBindings.findChildViewById(rootView, id);
      if (clickHereCV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // headerV is found as a generic View because it is the root of an included layout, and
      // CommonHeaderBinding.bind then builds the typed header fields from it.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The root is cast to RelativeLayout, which is the type getRoot returns.
      return new ActivityNeedHelpBinding((RelativeLayout) rootView, callUsTV, clickHereCV,
          binding_headerV, binding_loader);
    }
    // If callUsTV and loader are both missing, callUsTV is named, because the search stops at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
