/*
 * Gives typed access to the views of the dialog_logout layout: a message, an icon container, and
 * yes and no buttons. inflate creates the views detached, optionally adds them to a parent, then
 * calls bind. bind resolves each ID in order and throws with the resource name of the first one
 * that is absent.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  /**
   * Held as a RelativeLayout, so the icon's container and not an image view is what callers
   * receive.
   */
  @NonNull
  public final RelativeLayout logoutIcon;

  @NonNull
  public final Button noBT;

  @NonNull
  public final Button yesBT;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteText,
      @NonNull RelativeLayout logoutIcon, @NonNull Button noBT, @NonNull Button yesBT) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.logoutIcon = logoutIcon;
    this.noBT = noBT;
    this.yesBT = yesBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both buttons missing, the error names
      // noBT, not yesBT.
      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      RelativeLayout logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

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

      // The root must be a RelativeLayout, or this cast throws.
      return new DialogLogoutBinding((RelativeLayout) rootView, deleteText, logoutIcon, noBT, yesBT);
    }
    // Converts the numeric ID to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
