/*
 * Wraps one row of the boards list: a RelativeLayout root holding a single title TextView that
 * bind finds by id. The inflate overloads inflate item_boards detached and then bind it, so a
 * binding exists only when boardsTitleTV is present.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ItemBoardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boardsTitleTV;

  private ItemBoardsBinding(@NonNull RelativeLayout rootView, @NonNull TextView boardsTitleTV) {
    this.rootView = rootView;
    this.boardsTitleTV = boardsTitleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the item root itself; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_boards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boardsTitleTV;
      TextView boardsTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (boardsTitleTV == null) {
        break missingId;
      }

      return new ItemBoardsBinding((RelativeLayout) rootView, boardsTitleTV);
    }
    // Reached only when boardsTitleTV is not found; the thrown message names that id by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
