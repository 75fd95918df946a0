/*
 * Gives typed access to the views of the delete_dialog layout: an icon, a message, yes and no
 * buttons, and an included loader layout. inflate creates the views detached, adds them to a
 * parent only on request, then hands the root to bind. bind resolves each ID in turn and throws
 * naming the first one it cannot find.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteText;

  /**
   * A nested binding over the included loader layout, not a raw view, so its own children are
   * reached through it.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button noBT;

  @NonNull
  public final Button yesBT;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteText, @NonNull LoaderBinding loader, @NonNull Button noBT,
      @NonNull Button yesBT) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.loader = loader;
    this.noBT = noBT;
    this.yesBT = yesBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true, parent
    // must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.loader;
      // The include tag's ID resolves to the included layout's root; LoaderBinding.bind then maps
      // that layout's children and throws on its own if one is absent.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      com.dorvimex.ebook.databinding.LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.noBT;
      Button noBT = ViewBindings.findChildViewById(rootView, id);
      if (noBT == null) {
        break missingId;
      }

      id = R.id.yesBT;
      Button yesBT = ViewBindings.findChildViewById(rootView, id);
      if (yesBT == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException here.
      return new DeleteDialogBinding((RelativeLayout) rootView, deleteIcon, deleteText, binding_loader,
          noBT, yesBT);
    }
    // Reports the last ID tried, for example the yesBT name if only that button was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
