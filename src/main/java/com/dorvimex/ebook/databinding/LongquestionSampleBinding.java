/*
 * Binds the longquestion_sample layout. The RelativeLayout root is stored alongside six required
 * children: two chapter text views, a nested RecyclerView, an expand icon, an inner RelativeLayout
 * and a LinearLayout. inflate() always inflates detached, adds the view to the parent only if
 * asked, and then calls bind(). bind() looks up the children one by one and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class LongquestionSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNum;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final ImageView expandList;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout textLayout;

  private LongquestionSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterName, @NonNull TextView chapterNum,
      @NonNull RecyclerView childRecycler, @NonNull ImageView expandList,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNum = chapterNum;
    this.childRecycler = childRecycler;
    this.expandList = expandList;
    this.parentLayout = parentLayout;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongquestionSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongquestionSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the row itself. A true attachToParent with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.longquestion_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongquestionSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the message after the block names the exact view that was
      // missing.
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

      id = R.id.childRecycler;
      // The nested list must be present for the binding to exist, even though its contents are set
      // elsewhere.
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.expandList;
      ImageView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      // parentLayout is found by id below the root, so it is a separate field from the root that
      // getRoot() returns.
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new LongquestionSampleBinding((RelativeLayout) rootView, chapterName, chapterNum,
          childRecycler, expandList, parentLayout, textLayout);
    }
    // Only reached by a break. For example, if chapterName and chapterNum exist but childRecycler
    // does not, the message names R.id.childRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
