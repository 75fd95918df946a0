/*
 * Binds the activity_past_paper_webview layout, a RelativeLayout root, to the included header,
 * wrapped as CommonHeaderBinding, and a WebView. inflate creates the tree and calls bind. bind
 * checks the header first and then the WebView, and throws with the resource name of whichever is
 * missing first.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityPastPaperWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root view to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final WebView webView;

  private ActivityPastPaperWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonHeaderBinding headerV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerV = headerV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastPaperWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastPaperWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attachment happens in the following check,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_past_paper_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastPaperWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The header is wrapped before the WebView lookup, so a missing header is reported even when
      // the WebView is also absent.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root has a different
      // type.
      return new ActivityPastPaperWebviewBinding((RelativeLayout) rootView, binding_headerV,
          webView);
    }
    // For a tree lacking only the WebView, id is R.id.webView at this point, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
