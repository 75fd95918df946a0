/*
 * Binds the item_video_topic layout, a LinearLayout root with an arrow image and two text views.
 * Both inflate overloads inflate detached, attach only on request, and pass the root to bind().
 * bind() looks up each child in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ItemVideoTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final TextView chapterCounterTV;

  @NonNull
  public final TextView chapterTitleTV;

  private ItemVideoTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIV,
      @NonNull TextView chapterCounterTV, @NonNull TextView chapterTitleTV) {
    this.rootView = rootView;
    this.arrowIV = arrowIV;
    this.chapterCounterTV = chapterCounterTV;
    this.chapterTitleTV = chapterTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent=false is always passed to the inflater, and the manual addView keeps the
    // returned root equal to the inflated row rather than the parent. parent must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.item_video_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order arrowIV, chapterCounterTV, chapterTitleTV, and the first one
      // missing ends the block. A layout lacking both the counter and the title therefore reports
      // only the counter.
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

      // The cast throws a ClassCastException if the inflated root is not a LinearLayout.
      return new ItemVideoTopicBinding((LinearLayout) rootView, arrowIV, chapterCounterTV,
          chapterTitleTV);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
