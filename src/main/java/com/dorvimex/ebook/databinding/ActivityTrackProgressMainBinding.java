/*
 * Binds the activity_track_progress_main layout, whose root is a RelativeLayout, to typed fields.
 * These cover the text views, a PieChart, the header and loader includes, and the report-an-issue
 * row. The inflate overloads build the view tree and delegate to bind. bind searches for each
 * required child by id, wraps the two includes in their own bindings, and calls the private
 * constructor only after all ten lookups succeed. Any missing child stops the lookup chain and
 * throws a NullPointerException carrying that id's resource name, so a returned instance always
 * has every field set.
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

import com.github.mikephil.charting.charts.PieChart;
import com.dorvimex.ebook.R;

/**
 * ActivityTrackProgressMainBinding class using ViewBinding library
 * This class holds reference to the activity_track_progress_main.xml file
 */
public final class ActivityTrackProgressMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookNameTV;

  @NonNull
  public final TextView correctTV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final TextView incorrectTV;

  @NonNull
  public final LoaderBinding loader;

  /**
   * Chart view found and stored like any other child; this binding does not configure it, so data
   * and styling are left to the caller.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pieLL;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  @NonNull
  public final TextView unAttemptedTV;

  /**
   * Only bind calls this, after checking each argument, which is why every field can carry
   * NonNull.
   */
  private ActivityTrackProgressMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookNameTV, @NonNull TextView correctTV,
      @NonNull CommonHeaderBinding headerV, @NonNull TextView incorrectTV,
      @NonNull LoaderBinding loader, @NonNull PieChart pieChart, @NonNull View pieLL,
      @NonNull LinearLayout reportAnIssueLL, @NonNull TextView reportAnIssueTV,
      @NonNull TextView unAttemptedTV) {
    this.rootView = rootView;
    this.bookNameTV = bookNameTV;
    this.correctTV = correctTV;
    this.headerV = headerV;
    this.incorrectTV = incorrectTV;
    this.loader = loader;
    this.pieChart = pieChart;
    this.pieLL = pieLL;
    this.reportAnIssueLL = reportAnIssueLL;
    this.reportAnIssueTV = reportAnIssueTV;
    this.unAttemptedTV = unAttemptedTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackProgressMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackProgressMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the addView call does the
    // attaching, and it throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_track_progress_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackProgressMainBinding bind(@NonNull View rootView) {
    // Records the id under test; e.g. if bookNameTV and correctTV are found but headerV is not, id
    // still equals R.id.headerV when the throw runs.
    int id;
    missingId: {
      id = R.id.bookNameTV;
      TextView bookNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTV == null) {
        break missingId;
      }

      id = R.id.correctTV;
      TextView correctTV = ViewBindings.findChildViewById(rootView, id);
      if (correctTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The nested bind works inside the header view; if it throws, the lookups after it here are
      // not run.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.incorrectTV;
      TextView incorrectTV = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTV == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.pieChart;
      // findChildViewById is generic in its return type, so the assignment decides the type; a
      // view with this id of another class would fail here with a ClassCastException.
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pieLL;
      View pieLL = ViewBindings.findChildViewById(rootView, id);
      if (pieLL == null) {
        break missingId;
      }

      id = R.id.reportAnIssueLL;
      LinearLayout reportAnIssueLL = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueLL == null) {
        break missingId;
      }

      id = R.id.reportAnIssueTV;
      TextView reportAnIssueTV = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueTV == null) {
        break missingId;
      }

      id = R.id.unAttemptedTV;
      TextView unAttemptedTV = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedTV == null) {
        break missingId;
      }

      // The root is cast only after all ten checks pass.
      return new ActivityTrackProgressMainBinding((RelativeLayout) rootView, bookNameTV, correctTV,
          binding_headerV, incorrectTV, binding_loader, pieChart, pieLL, reportAnIssueLL,
          reportAnIssueTV, unAttemptedTV);
    }
    // Reached only through a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
