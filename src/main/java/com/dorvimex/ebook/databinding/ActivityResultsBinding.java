/*
 * Binds the results layout R.layout.activity_results, whose root must be a LinearLayout, to typed
 * fields. inflate produces the tree and passes its root to bind. bind finds ten children in a
 * fixed order, wrapping the included header in a CommonHeaderBinding, and builds the instance
 * through the private constructor. If a lookup returns null, bind throws with the resource name of
 * that view, so a returned binding has every field set.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterNameTV;

  /**
   * Nested binding of the included header layout, not a View; use its fields to reach the header's
   * children.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final TextView obtMarks;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final TextView remarksDes;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final Button resultsBT;

  @NonNull
  public final Button retakeBT;

  @NonNull
  public final TextView totalMarks;

  @NonNull
  public final LinearLayout yourScore;

  private ActivityResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterNameTV,
      @NonNull CommonHeaderBinding headerV, @NonNull TextView obtMarks, @NonNull TextView remarks,
      @NonNull TextView remarksDes, @NonNull ImageView resultImg, @NonNull Button resultsBT,
      @NonNull Button retakeBT, @NonNull TextView totalMarks, @NonNull LinearLayout yourScore) {
    this.rootView = rootView;
    this.chapterNameTV = chapterNameTV;
    this.headerV = headerV;
    this.obtMarks = obtMarks;
    this.remarks = remarks;
    this.remarksDes = remarksDes;
    this.resultImg = resultImg;
    this.resultsBT = resultsBT;
    this.retakeBT = retakeBT;
    this.totalMarks = totalMarks;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs. Attachment is
    // then done separately with addView, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every missing view into one shared error path. id keeps the ID of
    // the view that was not found.
    missingId: {
      id = R.id.chapterNameTV;
      TextView chapterNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      // The include is found as a View and bound only after the null check, so a missing include
      // is reported as headerV.
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.obtMarks;
      TextView obtMarks = ViewBindings.findChildViewById(rootView, id);
      if (obtMarks == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksDes;
      TextView remarksDes = ViewBindings.findChildViewById(rootView, id);
      if (remarksDes == null) {
        break missingId;
      }

      id = R.id.resultImg;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.resultsBT;
      Button resultsBT = ViewBindings.findChildViewById(rootView, id);
      if (resultsBT == null) {
        break missingId;
      }

      id = R.id.retakeBT;
      Button retakeBT = ViewBindings.findChildViewById(rootView, id);
      if (retakeBT == null) {
        break missingId;
      }

      id = R.id.totalMarks;
      TextView totalMarks = ViewBindings.findChildViewById(rootView, id);
      if (totalMarks == null) {
        break missingId;
      }

      id = R.id.yourScore;
      LinearLayout yourScore = ViewBindings.findChildViewById(rootView, id);
      if (yourScore == null) {
        break missingId;
      }

      // bind reaches this line only after all ten lookups have succeeded. The cast requires the
      // layout root to be a LinearLayout.
      return new ActivityResultsBinding((LinearLayout) rootView, chapterNameTV, binding_headerV,
          obtMarks, remarks, remarksDes, resultImg, resultsBT, retakeBT, totalMarks, yourScore);
    }
    // The message names the first missing view in lookup order. For example, if both remarks and
    // totalMarks are absent, only remarks is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
