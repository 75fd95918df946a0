/*
 * Resolves a layout to its data-binding class in both directions. getDataBinder turns an R.layout
 * id into a compact key from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * view's tag names that same layout and builds the matching *BindingImpl. getLayoutId goes the
 * other way, from a root tag string to the R.layout id, through InnerLayoutIdLookup. Both tables
 * must list the same ten layouts with the same tag strings, or a layout can be found one way but
 * not the other; any unlisted layout gets null or 0.
 */
package com.dorvimex.ebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.ebook.databinding.ActivityLoginBindingImpl;
import com.dorvimex.ebook.databinding.ActivityScannerBindingImpl;
import com.dorvimex.ebook.databinding.ActivitySignInBindingImpl;
import com.dorvimex.ebook.databinding.ActivityTestScannerBindingImpl;
import com.dorvimex.ebook.databinding.DialogExoSettingBindingImpl;
import com.dorvimex.ebook.databinding.DialogMcqExplainationBindingImpl;
import com.dorvimex.ebook.databinding.DialogReportIssueBindingImpl;
import com.dorvimex.ebook.databinding.ItemLsQuesLayoutBindingImpl;
import com.dorvimex.ebook.databinding.ItemMcqPagerBindingImpl;
import com.dorvimex.ebook.databinding.LoaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper: from each data-binding layout (by R.layout id, or by its root tag
 * "layout/<name>_0") to its *BindingImpl class. The other layouts use view binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact keys for the switch in getDataBinder; they start at 1 because 0 is what the lookup
   * returns for an unlisted layout, so none may be 0 or negative.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;
  private static final int LAYOUT_ACTIVITYSCANNER = 2;
  private static final int LAYOUT_ACTIVITYSIGNIN = 3;
  private static final int LAYOUT_ACTIVITYTESTSCANNER = 4;
  private static final int LAYOUT_DIALOGEXOSETTING = 5;
  private static final int LAYOUT_DIALOGMCQEXPLAINATION = 6;
  private static final int LAYOUT_DIALOGREPORTISSUE = 7;
  private static final int LAYOUT_ITEMLSQUESLAYOUT = 8;
  private static final int LAYOUT_ITEMMCQPAGER = 9;
  private static final int LAYOUT_LOADER = 10;

  /**
   * Maps each R.layout id to one of the keys above; the capacity 10 matches the entry count, and
   * an entry without a case in the switch would fall through to return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_scanner, LAYOUT_ACTIVITYTESTSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exo_setting, LAYOUT_DIALOGEXOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mcq_explaination, LAYOUT_DIALOGMCQEXPLAINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_issue, LAYOUT_DIALOGREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ls_ques_layout, LAYOUT_ITEMLSQUESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcq_pager, LAYOUT_ITEMMCQPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader, LAYOUT_LOADER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not a key; for example
    // R.layout.activity_chapter gives 0 here, so the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must name the same layout, or the view is not that layout's root.
      final Object tag = view.getTag();
      // A null tag fails here with its own message instead of the per-layout message below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; for example a view tagged "layout/loader_0" but passed
      // with R.layout.activity_login enters the first case and throws IllegalArgumentException
      // naming that tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTSCANNER: {
          if ("layout/activity_test_scanner_0".equals(tag)) {
            return new ActivityTestScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXOSETTING: {
          if ("layout/dialog_exo_setting_0".equals(tag)) {
            return new DialogExoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exo_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMCQEXPLAINATION: {
          if ("layout/dialog_mcq_explaination_0".equals(tag)) {
            return new DialogMcqExplainationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mcq_explaination is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTISSUE: {
          if ("layout/dialog_report_issue_0".equals(tag)) {
            return new DialogReportIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLSQUESLAYOUT: {
          if ("layout/item_ls_ques_layout_0".equals(tag)) {
            return new ItemLsQuesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ls_ques_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMCQPAGER: {
          if ("layout/item_mcq_pager_0".equals(tag)) {
            return new ItemMcqPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mcq_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADER: {
          if ("layout/loader_0".equals(tag)) {
            return new LoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not know the layout, which lets a merging mapper ask its other
    // mappers.
    return null;
  }

  /**
   * Returns null for every layout id, including the ones the single-view overload handles.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so none is bound from several views.
    return null;
  }

  /**
   * Reverse of getDataBinder's lookup: it returns 0 both for a null tag and for an unknown one;
   * for example "layout/loader_0" gives R.layout.loader, while "layout/loader_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed values; unboxing a missing key directly would throw
    // NullPointerException, hence the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Goes through InnerBrLookup: id 0 gives "_all", and any other id gives null, since
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A new empty list is built on each call, so callers never share one instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library on the class path brings a mapper of its own.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * Holder class: its table is built on first access, which happens when convertBrIdToString first
   * runs.
   */
  private static class InnerBrLookup {
    // The layouts declare no variables, so the only BR id is _all.
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built the first time getLayoutId reads sKeys; its keys must match the tag strings tested in
   * getDataBinder exactly, including the "_0" suffix.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_scanner_0", R.layout.activity_scanner);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_test_scanner_0", R.layout.activity_test_scanner);
      sKeys.put("layout/dialog_exo_setting_0", R.layout.dialog_exo_setting);
      sKeys.put("layout/dialog_mcq_explaination_0", R.layout.dialog_mcq_explaination);
      sKeys.put("layout/dialog_report_issue_0", R.layout.dialog_report_issue);
      sKeys.put("layout/item_ls_ques_layout_0", R.layout.item_ls_ques_layout);
      sKeys.put("layout/item_mcq_pager_0", R.layout.item_mcq_pager);
      sKeys.put("layout/loader_0", R.layout.loader);
    }
  }
}
