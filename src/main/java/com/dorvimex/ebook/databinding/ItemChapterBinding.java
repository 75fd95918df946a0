/*
 * Holds the views of a chapter row: a LinearLayout root with an arrow icon, a counter and a title
 * TextView, and a nested RecyclerView for sub-chapters. Creation goes inflate, then bind. bind
 * resolves each id among the root's descendants and throws for the first one it cannot find, so a
 * returned binding never has a null field. The nested RecyclerView is only exposed here; nothing
 * in this class sets its adapter or layout manager.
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

public final class ItemChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final TextView chapterCounterTV;

  @NonNull
  public final TextView chapterTitleTV;

  @NonNull
  public final RecyclerView subChapterRV;

  private ItemChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIV,
      @NonNull TextView chapterCounterTV, @NonNull TextView chapterTitleTV,
      @NonNull RecyclerView subChapterRV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.chapterCounterTV = chapterCounterTV;
    this.chapterTitleTV = chapterTitleTV;
    this.subChapterRV = subChapterRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root takes no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out to the shared throw below with id left at the failing lookup;
    // for example, a missing subChapterRV is reported only after the three earlier ids succeed.
    missingId: {
      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.chapterCounterTV;
      TextView chapterCounterTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterCounterTV == null) {
        break missingId;
      }

      id = R.id.chapterTitleTV;
      TextView chapterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTV == null) {
        break missingId;
      }

      id = R.id.subChapterRV;
      RecyclerView subChapterRV = ViewBindings.findChildViewById(rootView, id);
      if (subChapterRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemChapterBinding((LinearLayout) rootView, arrowIV, chapterCounterTV,
          chapterTitleTV, subChapterRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
