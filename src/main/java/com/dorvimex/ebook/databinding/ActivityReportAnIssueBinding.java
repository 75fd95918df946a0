/*
 * Maps the issue-report layout, whose root must be a RelativeLayout, to typed fields. inflate
 * creates the tree from R.layout.activity_report_an_issue and passes its root to bind. bind
 * resolves thirteen children by ID, and two of them are included layouts that get nested bindings:
 * CommonHeaderBinding for headerV and LoaderBinding for loader. The only constructor is private
 * and is reached from bind after every lookup has succeeded, so each field of a returned instance
 * refers to a found view. The binding configures no view; it only stores references.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dorvimex.ebook.R;

public final class ActivityReportAnIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chapterLL;

  @NonNull
  public final TextView chapterTitleTV;

  @NonNull
  public final TextView feedbackTV;

  @NonNull
  public final TextView fromTitleTV;

  /**
   * This is the included header's own binding object rather than a View; its fields reach the
   * header's children.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final CardView issueCV;

  @NonNull
  public final EditText issueET;

  /**
   * This is the binding of the included loader layout, built from the view found under
   * R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final LinearLayout questionLL;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RelativeLayout spinnerSP;

  @NonNull
  public final MaterialButton submitBT;

  /**
   * Private so the only route to an instance is bind, which checks every view first.
   */
  private ActivityReportAnIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chapterLL, @NonNull TextView chapterTitleTV,
      @NonNull TextView feedbackTV, @NonNull TextView fromTitleTV,
      @NonNull CommonHeaderBinding headerV, @NonNull CardView issueCV, @NonNull EditText issueET,
      @NonNull LoaderBinding loader, @NonNull LinearLayout questionLL,
      @NonNull TextView questionTV, @NonNull Spinner spinner, @NonNull RelativeLayout spinnerSP,
      @NonNull MaterialButton submitBT) {
    this.rootView = rootView;
    this.chapterLL = chapterLL;
    this.chapterTitleTV = chapterTitleTV;
    this.feedbackTV = feedbackTV;
    this.fromTitleTV = fromTitleTV;
    this.headerV = headerV;
    this.issueCV = issueCV;
    this.issueET = issueET;
    this.loader = loader;
    this.questionLL = questionLL;
    this.questionTV = questionTV;
    this.spinner = spinner;
    this.spinnerSP = spinnerSP;
    this.submitBT = submitBT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportAnIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind. Adding it by hand
    // afterwards gives the same result as attaching, and the parent is still used for layout
    // parameters. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_report_an_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportAnIssueBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the value from the last attempted lookup
    // survives a break and feeds the error message.
    int id;
    missingId: {
      id = R.id.chapterLL;
      LinearLayout chapterLL = ViewBindings.findChildViewById(rootView, id);
      if (chapterLL == null) {
        break missingId;
      }

      id = R.id.chapterTitleTV;
      TextView chapterTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitleTV == null) {
        break missingId;
      }

      id = R.id.feedbackTV;
      TextView feedbackTV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTV == null) {
        break missingId;
      }

      id = R.id.fromTitleTV;
      TextView fromTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleTV == null) {
        break missingId;
      }

      // The include is first found as a plain View and only then bound, so a missing include is
      // reported as headerV before CommonHeaderBinding.bind runs.
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.issueCV;
      CardView issueCV = ViewBindings.findChildViewById(rootView, id);
      if (issueCV == null) {
        break missingId;
      }

      id = R.id.issueET;
      EditText issueET = ViewBindings.findChildViewById(rootView, id);
      if (issueET == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.questionLL;
      LinearLayout questionLL = ViewBindings.findChildViewById(rootView, id);
      if (questionLL == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerSP;
      RelativeLayout spinnerSP = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSP == null) {
        break missingId;
      }

      id = R.id.submitBT;
      MaterialButton submitBT = ViewBindings.findChildViewById(rootView, id);
      if (submitBT == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityReportAnIssueBinding((RelativeLayout) rootView, chapterLL, chapterTitleTV,
          feedbackTV, fromTitleTV, binding_headerV, issueCV, issueET, binding_loader, questionLL,
          questionTV, spinner, spinnerSP, submitBT);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // spinner gives a message ending in id/spinner rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
