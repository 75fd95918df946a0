/*
 * Declares the scanner view field of the test-scanner screen and the static factories that build
 * its binding through the data-binding runtime. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_test_scanner, which returns the
 * concrete subclass. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * The field is set once, in the protected constructor.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dorvimex.ebook.R;

/**
 * Abstract data-binding base for R.layout.activity_test_scanner, which holds only the scanner view.
 */
public abstract class ActivityTestScannerBinding extends ViewDataBinding {
  @NonNull
  public final CodeScannerView scannerView;

  /**
   * Called only from the concrete subclass, with the view it found in its slot array.
   */
  protected ActivityTestScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeScannerView scannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scannerView = scannerView;
  }

  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go to the inflater unchanged, so a true flag makes the inflater attach
    // the view.
    return ViewDataBinding.<ActivityTestScannerBinding>inflateInternal(inflater, R.layout.activity_test_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestScannerBinding>inflateInternal(inflater, R.layout.activity_test_scanner, null, false, component);
  }

  @NonNull
  public static ActivityTestScannerBinding bind(@NonNull View view) {
    // Same as the deprecated overload called with the default component, which is null when none
    // has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_test_scanner, tagged "layout/activity_test_scanner_0".
    return (ActivityTestScannerBinding)bind(component, view, R.layout.activity_test_scanner);
  }
}
