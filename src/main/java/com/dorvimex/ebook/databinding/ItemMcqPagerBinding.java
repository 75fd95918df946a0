/*
 * Holds direct references to the nine views of the item_mcq_pager layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_mcq_pager, and passes the
 * default binding component when the caller gives none. The data binding runtime therefore picks
 * the concrete subclass. The view fields are final and assigned once in the constructor, so a
 * binding keeps pointing at the views it was created with.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.judemanutd.katexview.KatexView;
import com.dorvimex.ebook.R;

public abstract class ItemMcqPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView boardRV;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView infoIV;

  @NonNull
  public final TextView mcqQuestionTV;

  @NonNull
  public final RecyclerView optionsRV;

  @NonNull
  public final KatexView questTV;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  /**
   * Subclasses pass in the views they have already located in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected ItemMcqPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView boardRV, Guideline guidelineLeft, Guideline guidelineRight, TextView infoIV,
      TextView mcqQuestionTV, RecyclerView optionsRV, KatexView questTV,
      LinearLayout reportAnIssueLL, TextView reportAnIssueTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardRV = boardRV;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.infoIV = infoIV;
    this.mcqQuestionTV = mcqQuestionTV;
    this.optionsRV = optionsRV;
    this.questTV = questTV;
    this.reportAnIssueLL = reportAnIssueLL;
    this.reportAnIssueTV = reportAnIssueTV;
  }

  @NonNull
  public static ItemMcqPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this call behaves like the four-argument overload when no
    // custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMcqPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. inflateInternal inflates it into root, honouring attachToRoot,
    // and binds the result to the subclass registered for this layout.
    return ViewDataBinding.<ItemMcqPagerBinding>inflateInternal(inflater, R.layout.item_mcq_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMcqPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMcqPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ItemMcqPagerBinding>inflateInternal(inflater, R.layout.item_mcq_pager, null, false, component);
  }

  @NonNull
  public static ItemMcqPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMcqPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_mcq_pager layout, because the runtime
    // resolves the binding class from the layout id.
    return (ItemMcqPagerBinding)bind(component, view, R.layout.item_mcq_pager);
  }
}
