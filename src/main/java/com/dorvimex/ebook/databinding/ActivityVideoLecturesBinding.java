/*
 * Wraps the inflated activity_video_lectures layout in typed references to its named children, so
 * callers reach the views without their own ID lookups. Either inflate overload builds the view
 * tree and hands it to bind, or a caller passes an existing tree to bind directly. bind finds each
 * child by ID, turns the two included sub-layouts into their own bindings, and then either returns
 * a fully populated instance or throws.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Instances come only from bind through the private constructor, so every public field here is
 * non-null once a caller holds a binding.
 */
public final class ActivityVideoLecturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookTitleTV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView videoLecRV;

  private ActivityVideoLecturesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookTitleTV, @NonNull CommonHeaderBinding headerV,
      @NonNull ImageView itemIV, @NonNull LoaderBinding loader,
      @NonNull RecyclerView videoLecRV) {
    this.rootView = rootView;
    this.bookTitleTV = bookTitleTV;
    this.headerV = headerV;
    this.itemIV = itemIV;
    this.loader = loader;
    this.videoLecRV = videoLecRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit
    // parent, while attaching is left to the lines below.
    View root = inflater.inflate(R.layout.activity_video_lectures, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every failure is a NullPointerException that names one missing ID, and the root must be a
   * LinearLayout or the cast at the end fails.
   */
  @NonNull
  public static ActivityVideoLecturesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.bookTitleTV;
      TextView bookTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The included header is checked by CommonHeaderBinding.bind, which requires backIV, rightIV
      // and titleTV under it and can throw for those before itemIV and later IDs are looked at.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader include is turned into its own binding in the same way as the header.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.videoLecRV;
      RecyclerView videoLecRV = ViewBindings.findChildViewById(rootView, id);
      if (videoLecRV == null) {
        break missingId;
      }

      return new ActivityVideoLecturesBinding((LinearLayout) rootView, bookTitleTV,
          binding_headerV, itemIV, binding_loader, videoLecRV);
    }
    // This line is only reached by a break, so id holds the first ID that was not found and later
    // IDs are never checked; if both itemIV and loader are absent, the message names itemIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
