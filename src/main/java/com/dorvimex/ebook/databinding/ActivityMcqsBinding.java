/*
 * Binds the views of the activity_mcqs layout to typed, non-null fields. Callers use one of the
 * inflate overloads or call bind on a view tree they already have. bind looks up each required
 * child by ID in a fixed order and wraps the two included layouts, headerV and loader, in their
 * own binding classes. If any lookup comes back null, bind reports that view's resource name
 * instead of returning a partly filled object. getRoot hands back the top LinearLayout, for
 * example to pass to setContentView.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.ebook.R;

public final class ActivityMcqsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allMcqs;

  @NonNull
  public final ImageView backMcq;

  @NonNull
  public final TextView chapterContent;

  @NonNull
  public final TextView chapterName;

  /**
   * Holds a nested binding rather than a plain view, built from the root of the included header
   * layout.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final ViewPager2 mcqsVP;

  @NonNull
  public final ImageView nextMcq;

  @NonNull
  public final AppCompatButton pastPapers;

  @NonNull
  public final LinearLayout viewResults;

  /**
   * Private, so instances come only from bind, and every field has already passed its null check
   * by the time it is stored.
   */
  private ActivityMcqsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton allMcqs,
      @NonNull ImageView backMcq, @NonNull TextView chapterContent, @NonNull TextView chapterName,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader,
      @NonNull ViewPager2 mcqsVP, @NonNull ImageView nextMcq, @NonNull AppCompatButton pastPapers,
      @NonNull LinearLayout viewResults) {
    this.rootView = rootView;
    this.allMcqs = allMcqs;
    this.backMcq = backMcq;
    this.chapterContent = chapterContent;
    this.chapterName = chapterName;
    this.headerV = headerV;
    this.loader = loader;
    this.mcqsVP = mcqsVP;
    this.nextMcq = nextMcq;
    this.pastPapers = pastPapers;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcqsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and the caller must attach
    // it, typically through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attachment is
    // always false here. Attaching happens below, at most once, and only when asked.
    View root = inflater.inflate(R.layout.activity_mcqs, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcqsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The label and the String declared after the block share a name; this is legal because Java
    // keeps labels in a separate namespace from variables.
    missingId: {
      id = R.id.allMcqs;
      AppCompatButton allMcqs = ViewBindings.findChildViewById(rootView, id);
      if (allMcqs == null) {
        break missingId;
      }

      id = R.id.backMcq;
      ImageView backMcq = ViewBindings.findChildViewById(rootView, id);
      if (backMcq == null) {
        break missingId;
      }

      id = R.id.chapterContent;
      TextView chapterContent = ViewBindings.findChildViewById(rootView, id);
      if (chapterContent == null) {
        break missingId;
      }

      id = R.id.chapterName;
      TextView chapterName = ViewBindings.findChildViewById(rootView, id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // Built only after the included root is found, so a missing header is reported as headerV
      // and never reaches CommonHeaderBinding.bind.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.mcqsVP;
      ViewPager2 mcqsVP = ViewBindings.findChildViewById(rootView, id);
      if (mcqsVP == null) {
        break missingId;
      }

      id = R.id.nextMcq;
      ImageView nextMcq = ViewBindings.findChildViewById(rootView, id);
      if (nextMcq == null) {
        break missingId;
      }

      id = R.id.pastPapers;
      AppCompatButton pastPapers = ViewBindings.findChildViewById(rootView, id);
      if (pastPapers == null) {
        break missingId;
      }

      id = R.id.viewResults;
      LinearLayout viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMcqsBinding((LinearLayout) rootView, allMcqs, backMcq, chapterContent,
          chapterName, binding_headerV, binding_loader, mcqsVP, nextMcq, pastPapers, viewResults);
    }
    // The first ID that failed is the one reported. For example, if chapterContent is absent while
    // the two views before it exist, getResourceName yields something like
    // com.dorvimex.ebook:id/chapterContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
