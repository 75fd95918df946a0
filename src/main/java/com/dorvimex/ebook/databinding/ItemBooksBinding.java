/*
 * Keeps the views of one book item: a CardView holding the title, a delete icon, a cover image and
 * a progress bar. inflate creates item_books without attaching it and passes the root to bind.
 * bind checks the four ids in a fixed order and builds the binding only when all are found. The
 * returned object only holds these final references and keeps no other state.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ItemBooksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookTitleTV;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final ProgressBar pb;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private ItemBooksBinding(@NonNull CardView rootView, @NonNull TextView bookTitleTV,
      @NonNull ImageView delete, @NonNull ImageView itemIV, @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.bookTitleTV = bookTitleTV;
    this.delete = delete;
    this.itemIV = itemIV;
    this.pb = pb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both delete and pb are absent, id still holds
    // R.id.delete when the block is left.
    missingId: {
      id = R.id.bookTitleTV;
      TextView bookTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bookTitleTV == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Casting rootView to CardView fails with ClassCastException if bind is handed a view whose
      // top is another type.
      return new ItemBooksBinding((CardView) rootView, bookTitleTV, delete, itemIV, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
