/*
 * Declares the typed view fields of the scanner screen and the static factories that build its
 * binding through the data-binding runtime. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_scanner, which returns the
 * concrete subclass and fills the fields through the protected constructor. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), so they act like the deprecated
 * ones called with the default component that is set, or null if none is set.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.dorvimex.ebook.ui.QRCodeBoxView;
import com.dorvimex.ebook.R;

/**
 * Abstract data-binding base for R.layout.activity_scanner: the scanner view, the box drawn over a
 * found code, the zoom seek bar, the report-an-issue row and the included loader.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final QRCodeBoxView qrCodeBoxView;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Only the concrete subclass calls this, passing the views it mapped. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoaderBinding loader, QRCodeBoxView qrCodeBoxView, LinearLayout reportAnIssueLL,
      CodeScannerView scannerView, SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.qrCodeBoxView = qrCodeBoxView;
    this.reportAnIssueLL = reportAnIssueLL;
    this.scannerView = scannerView;
    this.seekbar = seekbar;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the root and the attach flag on unchanged, so the inflater itself attaches the view
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_scanner, tagged "layout/activity_scanner_0".
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
