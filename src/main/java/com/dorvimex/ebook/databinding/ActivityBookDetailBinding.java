/*
 * Binds the activity_book_detail layout, rooted in a RelativeLayout, to seven typed children: two
 * texts, two images and three RelativeLayout sections. inflate builds the view tree and delegates
 * to bind, which checks the children in declaration order and throws on the first one missing. A
 * returned binding therefore has every field non-null.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookNameTV;

  /**
   * Assigned from the generic lookup, so a view of another type under this id throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView changeBookCV;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RelativeLayout resourceRL;

  @NonNull
  public final RelativeLayout scanBook;

  @NonNull
  public final RelativeLayout trackProgressRL;

  private ActivityBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookNameTV, @NonNull ImageView changeBookCV, @NonNull ImageView menu,
      @NonNull TextView nameTV, @NonNull RelativeLayout resourceRL,
      @NonNull RelativeLayout scanBook, @NonNull RelativeLayout trackProgressRL) {
    this.rootView = rootView;
    this.bookNameTV = bookNameTV;
    this.changeBookCV = changeBookCV;
    this.menu = menu;
    this.nameTV = nameTV;
    this.resourceRL = resourceRL;
    this.scanBook = scanBook;
    this.trackProgressRL = trackProgressRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the layout parameters; the root is added by hand afterwards,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Because the seven lookups run in a fixed order, a layout
    // missing both menu and scanBook reports menu, the earlier one.
    int id;
    missingId: {
      id = R.id.bookNameTV;
      TextView bookNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTV == null) {
        break missingId;
      }

      id = R.id.changeBookCV;
      ImageView changeBookCV = ViewBindings.findChildViewById(rootView, id);
      if (changeBookCV == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.resourceRL;
      RelativeLayout resourceRL = ViewBindings.findChildViewById(rootView, id);
      if (resourceRL == null) {
        break missingId;
      }

      id = R.id.scanBook;
      RelativeLayout scanBook = ViewBindings.findChildViewById(rootView, id);
      if (scanBook == null) {
        break missingId;
      }

      id = R.id.trackProgressRL;
      RelativeLayout trackProgressRL = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressRL == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBookDetailBinding((RelativeLayout) rootView, bookNameTV, changeBookCV,
          menu, nameTV, resourceRL, scanBook, trackProgressRL);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
