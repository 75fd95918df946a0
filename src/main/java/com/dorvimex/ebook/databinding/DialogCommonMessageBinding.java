/*
 * Gives typed access to the dialog_common_message layout, a card holding an icon, two text views
 * and two Material buttons. inflate produces the detached view tree and passes it to bind. bind
 * looks up each child by ID, in the order the fields are declared, and either constructs the
 * binding or throws naming the missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.dorvimex.ebook.R;

public final class DialogCommonMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView correctAnswerTV;

  @NonNull
  public final ImageView iconIV;

  /**
   * Declared and looked up as MaterialButton, so a layout element of another type under this ID
   * fails with ClassCastException at lookup time rather than returning null.
   */
  @NonNull
  public final MaterialButton noTV;

  @NonNull
  public final TextView sureTV;

  @NonNull
  public final MaterialButton yesTV;

  private DialogCommonMessageBinding(@NonNull CardView rootView, @NonNull TextView correctAnswerTV,
      @NonNull ImageView iconIV, @NonNull MaterialButton noTV, @NonNull TextView sureTV,
      @NonNull MaterialButton yesTV) {
    this.rootView = rootView;
    this.correctAnswerTV = correctAnswerTV;
    this.iconIV = iconIV;
    this.noTV = noTV;
    this.sureTV = sureTV;
    this.yesTV = yesTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null because it is added
    // through addView.
    View root = inflater.inflate(R.layout.dialog_common_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first,
      // correctAnswerTV before iconIV, is reported.
      id = R.id.correctAnswerTV;
      TextView correctAnswerTV = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.noTV;
      MaterialButton noTV = ViewBindings.findChildViewById(rootView, id);
      if (noTV == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      id = R.id.yesTV;
      MaterialButton yesTV = ViewBindings.findChildViewById(rootView, id);
      if (yesTV == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type makes this cast throw.
      return new DialogCommonMessageBinding((CardView) rootView, correctAnswerTV, iconIV, noTV,
          sureTV, yesTV);
    }
    // The resource name comes from the view's own Resources, so the message shows the full
    // package:id/name form of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
