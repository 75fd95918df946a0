/*
 * Binds the activity_animated_chapter layout to typed fields: a title text, an image, a list view,
 * and two included layouts wrapped as CommonHeaderBinding and LoaderBinding. inflate builds the
 * tree and hands it to bind, which finds each required child in a fixed order. The object is built
 * only if all five children are present, and the root is cast to LinearLayout.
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

public final class ActivityAnimatedChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookTitleTV;

  /**
   * Holds a nested binding, not a raw view: bind looks up the headerV view and passes it to
   * CommonHeaderBinding.bind.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView videoLecRV;

  private ActivityAnimatedChapterBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAnimatedChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimatedChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and attaches the root by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_animated_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimatedChapterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the child that failed. For
    // example, if itemIV is absent, bookTitleTV and headerV were already found, but the exception
    // reports itemIV.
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
      // Wraps the included view right after its null check, so a missing header is reported before
      // any later child is looked up.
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
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.videoLecRV;
      RecyclerView videoLecRV = ViewBindings.findChildViewById(rootView, id);
      if (videoLecRV == null) {
        break missingId;
      }

      return new ActivityAnimatedChapterBinding((LinearLayout) rootView, bookTitleTV,
          binding_headerV, itemIV, binding_loader, videoLecRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
