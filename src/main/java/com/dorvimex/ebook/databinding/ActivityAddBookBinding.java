/*
 * Binds the activity_add_book layout, whose root must be a LinearLayout, to typed fields. inflate
 * creates the view tree and passes it to bind, which looks up the single required child plusBT and
 * throws if it is absent.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityAddBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView plusBT;

  private ActivityAddBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView plusBT) {
    this.rootView = rootView;
    this.plusBT = plusBT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters, then adds
    // the root itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plusBT;
      ImageView plusBT = ViewBindings.findChildViewById(rootView, id);
      if (plusBT == null) {
        break missingId;
      }

      return new ActivityAddBookBinding((LinearLayout) rootView, plusBT);
    }
    // Reached only by breaking out of the labeled block, so id still holds the identifier that was
    // not found, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
