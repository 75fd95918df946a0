/*
 * Declares the login layout's bound views and the static ways to get a binding for it. Every
 * inflate and bind overload ends in ViewDataBinding. ViewDataBinding asks the data-binding mapper
 * for R.layout.activity_login, so the object returned is an ActivityLoginBindingImpl. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.R;

/**
 * Abstract data-binding base for R.layout.activity_login: the three sign-in buttons, the "why us"
 * button and the included loader.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView facebookCV;

  @NonNull
  public final Button googleBT;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Button microsoftBT;

  @NonNull
  public final Button whyUsBT;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the login
   * implementation passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView facebookCV, Button googleBT, LoaderBinding loader, Button microsoftBT,
      Button whyUsBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookCV = facebookCV;
    this.googleBT = googleBT;
    this.loader = loader;
    this.microsoftBT = microsoftBT;
    this.whyUsBT = whyUsBT;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper matches R.layout.activity_login to its key and checks the root's tag before
    // building the binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the root is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper builds ActivityLoginBindingImpl for this layout; a root with
   * another tag throws instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_login, tagged "layout/activity_login_0".
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
