/*
 * Binds view_pager_sample, a LinearLayout root with three TextViews and two ImageViews. bgColorLL
 * is not looked up: it is the root view itself, so rootView and bgColorLL always refer to the same
 * object. bind resolves the five children in order and throws with the first missing id's name.
 * Only a complete set reaches the private constructor.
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

public final class ViewPagerSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a change made through either field, such as a background colour,
   * affects the one root layout.
   */
  @NonNull
  public final LinearLayout bgColorLL;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView contentTV1;

  @NonNull
  public final TextView contentTV2;

  @NonNull
  public final ImageView ellipsIV;

  @NonNull
  public final ImageView logoIV;

  private ViewPagerSampleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgColorLL,
      @NonNull TextView contentTV, @NonNull TextView contentTV1, @NonNull TextView contentTV2,
      @NonNull ImageView ellipsIV, @NonNull ImageView logoIV) {
    this.rootView = rootView;
    this.bgColorLL = bgColorLL;
    this.contentTV = contentTV;
    this.contentTV1 = contentTV1;
    this.contentTV2 = contentTV2;
    this.ellipsIV = ellipsIV;
    this.logoIV = logoIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerSampleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view NullPointerException, and id is never read
      // on that path.
      LinearLayout bgColorLL = (LinearLayout) rootView;
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.contentTV1;
      TextView contentTV1 = ViewBindings.findChildViewById(rootView, id);
      if (contentTV1 == null) {
        break missingId;
      }

      id = R.id.contentTV2;
      TextView contentTV2 = ViewBindings.findChildViewById(rootView, id);
      if (contentTV2 == null) {
        break missingId;
      }

      // Example: with contentTV2 present but ellipsIV absent, id moves to R.id.ellipsIV, the break
      // fires, and logoIV is never checked.
      id = R.id.ellipsIV;
      ImageView ellipsIV = ViewBindings.findChildViewById(rootView, id);
      if (ellipsIV == null) {
        break missingId;
      }

      id = R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the first two arguments are the same LinearLayout.
      return new ViewPagerSampleBinding((LinearLayout) rootView, bgColorLL, contentTV, contentTV1,
          contentTV2, ellipsIV, logoIV);
    }
    // Resolving the name after the block works because every break happens after id has been set
    // to the view being sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
