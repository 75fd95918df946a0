/*
 * Declares the data-binding base for the dialog_exo_setting layout: a quality group with two text
 * options, a quality spinner and a speed spinner. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. The data-binding
 * runtime uses those calls to build the concrete subclass and fill these final fields. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

public abstract class DialogExoSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView lowRadioButton;

  @NonNull
  public final TextView mediumRadioButton;

  @NonNull
  public final LinearLayout qualityGroupLayout;

  @NonNull
  public final Spinner qualitySpinner;

  @NonNull
  public final Spinner speedSpinner;

  /**
   * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
   * zero.
   */
  protected DialogExoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lowRadioButton, TextView mediumRadioButton, LinearLayout qualityGroupLayout,
      Spinner qualitySpinner, Spinner speedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lowRadioButton = lowRadioButton;
    this.mediumRadioButton = mediumRadioButton;
    this.qualityGroupLayout = qualityGroupLayout;
    this.qualitySpinner = qualitySpinner;
    this.speedSpinner = speedSpinner;
  }

  @NonNull
  public static DialogExoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to the concrete binding class registered for
    // this layout ID.
    return ViewDataBinding.<DialogExoSettingBinding>inflateInternal(inflater, R.layout.dialog_exo_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<DialogExoSettingBinding>inflateInternal(inflater, R.layout.dialog_exo_setting, null, false, component);
  }

  public static DialogExoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class from the layout ID, and the result is cast to this
    // type.
    return (DialogExoSettingBinding)bind(component, view, R.layout.dialog_exo_setting);
  }
}
