/*
 * Declares the data-binding base for the dialog_mcq_explaination layout: close and cross controls,
 * a label, and a KatexView that displays the explanation. Each inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The runtime
 * creates the concrete subclass and passes the views to the protected constructor. Overloads that
 * take no component use DataBindingUtil's default one.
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
import com.judemanutd.katexview.KatexView;
import com.dorvimex.ebook.R;

public abstract class DialogMcqExplainationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeBT;

  @NonNull
  public final ImageView crossIV;

  @NonNull
  public final TextView explainTV;

  /**
   * A KatexView, from the katexview library, rather than a plain TextView.
   */
  @NonNull
  public final KatexView explainTextTV;

  /**
   * Fields are final and assigned once here by the concrete subclass after view mapping.
   */
  protected DialogMcqExplainationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeBT, ImageView crossIV, TextView explainTV, KatexView explainTextTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBT = closeBT;
    this.crossIV = crossIV;
    this.explainTV = explainTV;
    this.explainTextTV = explainTextTV;
  }

  @NonNull
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the runtime, which looks up the binding class registered for
    // the layout ID.
    return ViewDataBinding.<DialogMcqExplainationBinding>inflateInternal(inflater, R.layout.dialog_mcq_explaination, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMcqExplainationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always produces a detached view tree, with no parent and no attachment.
    return ViewDataBinding.<DialogMcqExplainationBinding>inflateInternal(inflater, R.layout.dialog_mcq_explaination, null, false, component);
  }

  public static DialogMcqExplainationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMcqExplainationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding type from the layout ID; the result is cast to this class.
    return (DialogMcqExplainationBinding)bind(component, view, R.layout.dialog_mcq_explaination);
  }
}
