/*
 * Provides typed references to the book-code screen laid out in R.layout.activity_scan_book, with
 * a RelativeLayout root. inflate creates the tree and calls bind. bind finds five children by ID
 * and wraps the included loader in a LoaderBinding. It returns a new instance only when all five
 * are present and otherwise throws, naming the missing ID.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityScanBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText bookCodeET;

  /**
   * Binding of the included loader layout rather than a View.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ImageView menuIV;

  @NonNull
  public final TextView needHelpTV;

  @NonNull
  public final Button submitBT;

  private ActivityScanBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText bookCodeET,
      @NonNull LoaderBinding loader, @NonNull ImageView menuIV, @NonNull TextView needHelpTV,
      @NonNull Button submitBT) {
    this.rootView = rootView;
    this.bookCodeET = bookCodeET;
    this.loader = loader;
    this.menuIV = menuIV;
    this.needHelpTV = needHelpTV;
    this.submitBT = submitBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false. It is added to
    // parent afterwards only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBookBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the missing view's ID for the error
    // message.
    missingId: {
      id = R.id.bookCodeET;
      EditText bookCodeET = ViewBindings.findChildViewById(rootView, id);
      if (bookCodeET == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader include is bound only after its view was found, so its absence is reported
      // under R.id.loader.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.menuIV;
      ImageView menuIV = ViewBindings.findChildViewById(rootView, id);
      if (menuIV == null) {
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

      // The root is cast to RelativeLayout; a different root type throws ClassCastException.
      return new ActivityScanBookBinding((RelativeLayout) rootView, bookCodeET, binding_loader,
          menuIV, needHelpTV, submitBT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
