/*
 * Declares the nine view references of a question item layout. These include two KatexView fields
 * for the question and the answer, a zoomable image view, an expand icon and a report-an-issue
 * row. The static inflate and bind methods all resolve to inflateInternal or ViewDataBinding.bind
 * with R.layout.item_ls_ques_layout, and overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views to the protected
 * constructor, and the fields never change after that.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.judemanutd.katexview.KatexView;
import com.dorvimex.ebook.R;

public abstract class ItemLsQuesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ansLayout;

  @NonNull
  public final CardView answerButton;

  @NonNull
  public final KatexView answerWebview;

  @NonNull
  public final TextView btnTextview;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final ZoomageView imageView;

  @NonNull
  public final KatexView questTV;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must map its own slot numbers
   * onto this order.
   */
  protected ItemLsQuesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ansLayout, CardView answerButton, KatexView answerWebview, TextView btnTextview,
      ImageView expandImageView, ZoomageView imageView, KatexView questTV,
      LinearLayout reportAnIssueLL, TextView reportAnIssueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ansLayout = ansLayout;
    this.answerButton = answerButton;
    this.answerWebview = answerWebview;
    this.btnTextview = btnTextview;
    this.expandImageView = expandImageView;
    this.imageView = imageView;
    this.questTV = questTV;
    this.reportAnIssueLL = reportAnIssueLL;
    this.reportAnIssueTV = reportAnIssueTV;
  }

  @NonNull
  public static ItemLsQuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLsQuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLsQuesLayoutBinding>inflateInternal(inflater, R.layout.item_ls_ques_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLsQuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLsQuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ItemLsQuesLayoutBinding>inflateInternal(inflater, R.layout.item_ls_ques_layout, null, false, component);
  }

  @NonNull
  public static ItemLsQuesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLsQuesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_ls_ques_layout.
    return (ItemLsQuesLayoutBinding)bind(component, view, R.layout.item_ls_ques_layout);
  }
}
