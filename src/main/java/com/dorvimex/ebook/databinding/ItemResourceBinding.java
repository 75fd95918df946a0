/*
 * Binds the item_resource layout, whose root is itself a CardView. bind() checks that the two
 * required children exist and then stores them together with the root. Both inflate overloads end
 * in bind(), and a missing child stops construction with a NullPointerException that names the
 * absent id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ItemResourceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView eBookCV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView titleTV;

  private ItemResourceBinding(@NonNull CardView rootView, @NonNull CardView eBookCV,
      @NonNull ImageView iconIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.eBookCV = eBookCV;
    this.iconIV = iconIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind() receives the card itself
    // rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // eBookCV is the root cast to CardView, so one card serves as both rootView and eBookCV. A
      // root of any other type fails here with a ClassCastException.
      CardView eBookCV = (CardView) rootView;

      // id records which lookup is running, so the error after the block can name it.
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ItemResourceBinding((CardView) rootView, eBookCV, iconIV, titleTV);
    }
    // Reached only through a break, with id still holding the view that was not found. For
    // example, if iconIV is found but titleTV is not, the message names R.id.titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
