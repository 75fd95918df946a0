/*
 * Binds the activity_mcqs_chapters layout to four non-null fields under a LinearLayout root. It
 * pairs a chapter TextView and a RecyclerView with the included header and loader layouts, each
 * wrapped in its own binding. inflate creates the tree and delegates to bind. bind checks each ID
 * in turn and throws with the resource name of the first view it cannot find.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityMcqsChaptersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterTV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView mcqsRV;

  /**
   * Reached only through bind, which supplies each argument after its lookup has succeeded.
   */
  private ActivityMcqsChaptersBinding(@NonNull LinearLayout rootView, @NonNull TextView chapterTV,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader,
      @NonNull RecyclerView mcqsRV) {
    this.rootView = rootView;
    this.chapterTV = chapterTV;
    this.headerV = headerV;
    this.loader = loader;
    this.mcqsRV = mcqsRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMcqsChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMcqsChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added to the parent below,
    // and only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mcqs_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMcqsChaptersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chapterTV;
      TextView chapterTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The included layout's root is looked up as a plain View under the include's ID and turned
      // into a CommonHeaderBinding.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.mcqsRV;
      RecyclerView mcqsRV = ViewBindings.findChildViewById(rootView, id);
      if (mcqsRV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown, not the missing-view error.
      return new ActivityMcqsChaptersBinding((LinearLayout) rootView, chapterTV, binding_headerV,
          binding_loader, mcqsRV);
    }
    // id still holds the lookup that broke out of the block. If only mcqsRV is absent, the message
    // names the mcqsRV entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
