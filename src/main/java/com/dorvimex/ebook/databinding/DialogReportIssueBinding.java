/*
 * Declares the typed view references of the report-issue dialog layout and the static entry points
 * that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_report_issue, and both bind overloads go through ViewDataBinding.bind with the
 * same layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The fields are final and are set once by the constructor, which a subclass calls with views it
 * has already found.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorvimex.ebook.R;

public abstract class DialogReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final TextView explainTV;

  @NonNull
  public final MaterialButton submitBT;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observable fields
   * the subclass may track.
   */
  protected DialogReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIV, TextView descTV, TextView explainTV, MaterialButton submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIV = crossIV;
    this.descTV = descTV;
    this.explainTV = explainTV;
    this.submitBT = submitBT;
  }

  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportIssueBinding>inflateInternal(inflater, R.layout.dialog_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReportIssueBinding>inflateInternal(inflater, R.layout.dialog_report_issue, null, false, component);
  }

  @NonNull
  public static DialogReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_report_issue, so that the library
    // returns this layout's binding type.
    return (DialogReportIssueBinding)bind(component, view, R.layout.dialog_report_issue);
  }
}
