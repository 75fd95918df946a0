/*
 * Binds the mcqs_sample layout: a RelativeLayout root and six required children, namely four text
 * views and two LinearLayouts. inflate() inflates detached and attaches only on request before
 * calling bind(). bind() checks the children in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class McqsSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView watched;

  private McqsSampleBinding(@NonNull RelativeLayout rootView, @NonNull TextView chapterName,
      @NonNull TextView chapterNum, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout textLayout, @NonNull TextView total, @NonNull TextView watched) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNum = chapterNum;
    this.parentLayout = parentLayout;
    this.textLayout = textLayout;
    this.total = total;
    this.watched = watched;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqsSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqsSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than the inflater, so the value passed to bind()
    // is always the inflated root. A null parent with attach=true throws.
    View root = inflater.inflate(R.layout.mcqs_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqsSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first miss ends the block, so later children are not
      // checked.
      id = R.id.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapterNum;
      TextView chapterNum = ViewBindings.findChildViewById(rootView, id);
      if (chapterNum == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // Here parentLayout is a LinearLayout found below the root, not the RelativeLayout root
      // itself.
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // total and watched are the last two required text views, so a layout missing only these
      // reaches both earlier checks first.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.watched;
      // The final lookup. If it succeeds, all six children are non-null and construction cannot
      // fail except through the root cast.
      TextView watched = ViewBindings.findChildViewById(rootView, id);
      if (watched == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new McqsSampleBinding((RelativeLayout) rootView, chapterName, chapterNum, parentLayout,
          textLayout, total, watched);
    }
    // Reached only through a break, with id naming the child that was not found, for example
    // R.id.total if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
