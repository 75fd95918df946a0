/*
 * Binds the activity_change_number layout, rooted in a RelativeLayout, to a header and a loader
 * held as nested bindings, a label, a text input with its surrounding RelativeLayout, and a send
 * button. inflate builds the tree, and bind looks up the six required children in a fixed order.
 * It returns a binding only when all six are present and otherwise throws for the first one
 * absent.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityChangeNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding: the view found under headerV is passed to CommonHeaderBinding.bind, so the
   * header's own children are reached through this field.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final EditText numberET;

  @NonNull
  public final RelativeLayout relativeET;

  @NonNull
  public final AppCompatButton sendBT;

  private ActivityChangeNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader, @NonNull TextView numTV,
      @NonNull EditText numberET, @NonNull RelativeLayout relativeET,
      @NonNull AppCompatButton sendBT) {
    this.rootView = rootView;
    this.headerV = headerV;
    this.loader = loader;
    this.numTV = numTV;
    this.numberET = numberET;
    this.relativeET = relativeET;
    this.sendBT = sendBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; the root is attached by the explicit addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNumberBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it pointing at the failing child. With a
    // layout lacking sendBT, the five earlier lookups succeed and the message names sendBT.
    int id;
    missingId: {
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.numberET;
      EditText numberET = ViewBindings.findChildViewById(rootView, id);
      if (numberET == null) {
        break missingId;
      }

      id = R.id.relativeET;
      RelativeLayout relativeET = ViewBindings.findChildViewById(rootView, id);
      if (relativeET == null) {
        break missingId;
      }

      id = R.id.sendBT;
      AppCompatButton sendBT = ViewBindings.findChildViewById(rootView, id);
      if (sendBT == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; a layout rooted in any other type
      // throws ClassCastException here.
      return new ActivityChangeNumberBinding((RelativeLayout) rootView, binding_headerV,
          binding_loader, numTV, numberET, relativeET, sendBT);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
