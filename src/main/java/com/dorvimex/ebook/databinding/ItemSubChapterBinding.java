/*
 * Binds the item_sub_chapter layout: a LinearLayout root with one required TextView. inflate()
 * always inflates detached and may attach afterwards, and bind() resolves the child or throws an
 * exception naming the missing id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ItemSubChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterCounterTV;

  private ItemSubChapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterCounterTV) {
    this.rootView = rootView;
    this.chapterCounterTV = chapterCounterTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=true with a null parent throws from addView, since parent is not checked.
    View root = inflater.inflate(R.layout.item_sub_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapterCounterTV;
      // Searches the views below rootView. null means the layout has no view with this id.
      TextView chapterCounterTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterCounterTV == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new ItemSubChapterBinding((LinearLayout) rootView, chapterCounterTV);
    }
    // Reachable only through the break above, so id is always R.id.chapterCounterTV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
