/*
 * Binds trackprogress_sub_sample, a LinearLayout row with a chapter name, three percentage
 * TextViews, a re-attempt text with its icon and container, and three RelativeLayouts. bind
 * performs ten lookups in a fixed order, and one shared id variable always holds the id being
 * checked. The first failure exits to a single error path that names that id. Only when every
 * lookup succeeds does the private constructor run, so each public field of an instance refers to
 * a view found inside the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class TrackprogressSubSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView percentCorrect;

  @NonNull
  public final TextView percentIncorrect;

  @NonNull
  public final TextView percentUnattempted;

  @NonNull
  public final TextView reAttempt;

  @NonNull
  public final ImageView reAttemptIcon;

  @NonNull
  public final LinearLayout reattemptLL;

  @NonNull
  public final RelativeLayout viewCorrect;

  @NonNull
  public final RelativeLayout viewIncorrect;

  @NonNull
  public final RelativeLayout viewUnattempted;

  /**
   * Takes all ten children by position; five are TextViews and three are RelativeLayouts, so
   * swapping two arguments of the same type compiles without error but binds views to the wrong
   * fields.
   */
  private TrackprogressSubSampleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterName, @NonNull TextView percentCorrect,
      @NonNull TextView percentIncorrect, @NonNull TextView percentUnattempted,
      @NonNull TextView reAttempt, @NonNull ImageView reAttemptIcon,
      @NonNull LinearLayout reattemptLL, @NonNull RelativeLayout viewCorrect,
      @NonNull RelativeLayout viewIncorrect, @NonNull RelativeLayout viewUnattempted) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.percentCorrect = percentCorrect;
    this.percentIncorrect = percentIncorrect;
    this.percentUnattempted = percentUnattempted;
    this.reAttempt = reAttempt;
    this.reAttemptIcon = reAttemptIcon;
    this.reattemptLL = reattemptLL;
    this.viewCorrect = viewCorrect;
    this.viewIncorrect = viewIncorrect;
    this.viewUnattempted = viewUnattempted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackprogressSubSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackprogressSubSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the row is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.trackprogress_sub_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackprogressSubSampleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Example: if reAttemptIcon is missing, the first five lookups succeed, id is set to
    // R.id.reAttemptIcon, and the break skips the remaining four; the message names reAttemptIcon,
    // and any later absence stays unreported until that one is resolved.
    missingId: {
      id = R.id.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.percentCorrect;
      TextView percentCorrect = ViewBindings.findChildViewById(rootView, id);
      if (percentCorrect == null) {
        break missingId;
      }

      id = R.id.percentIncorrect;
      TextView percentIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (percentIncorrect == null) {
        break missingId;
      }

      id = R.id.percentUnattempted;
      TextView percentUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (percentUnattempted == null) {
        break missingId;
      }

      id = R.id.reAttempt;
      TextView reAttempt = ViewBindings.findChildViewById(rootView, id);
      if (reAttempt == null) {
        break missingId;
      }

      id = R.id.reAttemptIcon;
      ImageView reAttemptIcon = ViewBindings.findChildViewById(rootView, id);
      if (reAttemptIcon == null) {
        break missingId;
      }

      // reattemptLL differs from reAttempt and reAttemptIcon in letter case as well as suffix; the
      // lookup uses R.id.reattemptLL exactly as spelled.
      id = R.id.reattemptLL;
      LinearLayout reattemptLL = ViewBindings.findChildViewById(rootView, id);
      if (reattemptLL == null) {
        break missingId;
      }

      id = R.id.viewCorrect;
      // The three RelativeLayout lookups follow the same pattern; a view of another class under
      // any of these ids throws ClassCastException at its assignment rather than breaking out.
      RelativeLayout viewCorrect = ViewBindings.findChildViewById(rootView, id);
      if (viewCorrect == null) {
        break missingId;
      }

      id = R.id.viewIncorrect;
      RelativeLayout viewIncorrect = ViewBindings.findChildViewById(rootView, id);
      if (viewIncorrect == null) {
        break missingId;
      }

      id = R.id.viewUnattempted;
      RelativeLayout viewUnattempted = ViewBindings.findChildViewById(rootView, id);
      if (viewUnattempted == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise it throws ClassCastException.
      return new TrackprogressSubSampleBinding((LinearLayout) rootView, chapterName,
          percentCorrect, percentIncorrect, percentUnattempted, reAttempt, reAttemptIcon, reattemptLL,
          viewCorrect, viewIncorrect, viewUnattempted);
    }
    // The same exception type serves every missing child, so the resource name is the only detail
    // that tells which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
