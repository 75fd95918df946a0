/*
 * Wraps an activity_delete view tree. inflate creates it and calls bind, which finds the confirm
 * button and the text field. bind then wraps the included header and loader through their own bind
 * methods and returns everything in one object. The lookups run in a fixed order and stop at the
 * first miss, so the exception names only that id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_delete: the confirmation text field, its button and the
 * loader.
 */
public final class ActivityDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBT;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  private ActivityDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBT,
      @NonNull EditText editText, @NonNull CommonHeaderBinding headerV,
      @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.confirmBT = confirmBT;
    this.editText = editText;
    this.headerV = headerV;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached by the inflater, so the root is
    // added at most once, below.
    View root = inflater.inflate(R.layout.activity_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; a layout missing both confirmBT and
      // loader reports confirmBT.
      id = R.id.confirmBT;
      Button confirmBT = ViewBindings.findChildViewById(rootView, id);
      if (confirmBT == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The included header is found as a plain View and then wrapped, so the headerV field holds
      // the CommonHeaderBinding, not the view; the loader below follows the same pattern.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The cast requires a LinearLayout root.
      return new ActivityDeleteBinding((LinearLayout) rootView, confirmBT, editText,
          binding_headerV, binding_loader);
    }
    // id holds the lookup that broke out, so the message names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
