/*
 * Exposes the Lottie animation view and the ConstraintLayout container of the loader layout. The
 * static factories pass R.layout.loader to ViewDataBinding's inflateInternal or bind, using the
 * default binding component when the caller gives none. The runtime then returns the concrete
 * subclass that maps the views.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvimex.ebook.R;

public abstract class LoaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loaderCL;

  /**
   * loaderCL receives the layout root; in LoaderBindingImpl it is bindings[0].
   */
  protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout loaderCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.loaderCL = loaderCL;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.loader into root, honouring attachToRoot, and returns the binding the
    // runtime creates for it.
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, null, false, component);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a loader layout.
    return (LoaderBinding)bind(component, view, R.layout.loader);
  }
}
