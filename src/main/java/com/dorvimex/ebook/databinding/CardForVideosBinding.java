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

public final class CardForVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is named RelativeLayout, the same as its type; it holds the root, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final RelativeLayout endLay;

  @NonNull
  public final TextView endLayTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private CardForVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull RelativeLayout endLay,
      @NonNull TextView endLayTv, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.endLay = endLay;
    this.endLayTv = endLayTv;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardForVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardForVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_for_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardForVideosBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, so it can never take the missing-ID path,
      // and no id is assigned before it.
      RelativeLayout RelativeLayout = (RelativeLayout) rootView;

      id = R.id.endLay;
      RelativeLayout endLay = ViewBindings.findChildViewById(rootView, id);
      if (endLay == null) {
        break missingId;
      }

      // The resource ID is endLay_Tv while the field is endLayTv, so a text search for one
      // spelling will not find the other.
      id = R.id.endLay_Tv;
      TextView endLayTv = ViewBindings.findChildViewById(rootView, id);
      if (endLayTv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the RelativeLayout field.
      return new CardForVideosBinding((RelativeLayout) rootView, RelativeLayout, endLay, endLayTv,
          subtitle, title);
    }
    // id holds whichever of endLay, endLay_Tv, subtitle or title failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
