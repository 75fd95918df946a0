/*
 * Wraps an activity_chapter view tree. inflate builds the tree and hands it to bind. bind looks up
 * each required child below the root, wraps the nested header in CommonHeaderBinding, and either
 * returns the binding or throws naming the first id it could not find.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_chapter: the header and the chapter list.
 */
public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chapterRV;

  @NonNull
  public final CommonHeaderBinding headerV;

  private ActivityChapterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chapterRV,
      @NonNull CommonHeaderBinding headerV) {
    this.rootView = rootView;
    this.chapterRV = chapterRV;
    this.headerV = headerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root parent's layout
    // params without adding it; attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chapterRV;
      RecyclerView chapterRV = ViewBindings.findChildViewById(rootView, id);
      if (chapterRV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityChapterBinding((LinearLayout) rootView, chapterRV, binding_headerV);
    }
    // Names the id still held in id, in package:type/name form, for example one ending in
    // "id/headerV" when the header lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
