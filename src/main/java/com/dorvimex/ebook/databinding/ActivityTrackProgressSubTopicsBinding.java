/*
 * Binds the activity_track_progress_sub_topics layout to typed references. These are the
 * bookNameTV, correctTV, incorrectTV and unAttemptedTV text views, a progress row, a RecyclerView,
 * and the header and loader includes as nested bindings. The inflate overloads produce the view
 * tree and pass it to bind. bind looks up the eight children in a fixed order and builds the
 * instance only when none is missing. The first missing child, in that order, is the one named in
 * the thrown NullPointerException.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * ActivityTrackProgressSubTopicsBinding class using ViewBinding library
 * This class holds reference to the activity_track_progress_sub_topics.xml file
 */
public final class ActivityTrackProgressSubTopicsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookNameTV;

  @NonNull
  public final TextView correctTV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final TextView incorrectTV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final LinearLayout progressLL;

  /**
   * Only located here; its adapter and layout manager are left for the caller to set.
   */
  @NonNull
  public final RecyclerView trackProgressRV;

  @NonNull
  public final TextView unAttemptedTV;

  /**
   * Called solely from bind once all eight children are known to be non-null.
   */
  private ActivityTrackProgressSubTopicsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookNameTV, @NonNull TextView correctTV,
      @NonNull CommonHeaderBinding headerV, @NonNull TextView incorrectTV,
      @NonNull LoaderBinding loader, @NonNull LinearLayout progressLL,
      @NonNull RecyclerView trackProgressRV, @NonNull TextView unAttemptedTV) {
    this.rootView = rootView;
    this.bookNameTV = bookNameTV;
    this.correctTV = correctTV;
    this.headerV = headerV;
    this.incorrectTV = incorrectTV;
    this.loader = loader;
    this.progressLL = progressLL;
    this.trackProgressRV = trackProgressRV;
    this.unAttemptedTV = unAttemptedTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackProgressSubTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackProgressSubTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below is what honours attachToParent, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_track_progress_sub_topics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackProgressSubTopicsBinding bind(@NonNull View rootView) {
    // E.g. with bookNameTV through loader present and progressLL absent, the break leaves id at
    // R.id.progressLL, which the exception then names.
    int id;
    missingId: {
      id = R.id.bookNameTV;
      TextView bookNameTV = ViewBindings.findChildViewById(rootView, id);
      if (bookNameTV == null) {
        break missingId;
      }

      id = R.id.correctTV;
      TextView correctTV = ViewBindings.findChildViewById(rootView, id);
      if (correctTV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // Header and loader are searched as plain Views and turned into their own bindings
      // immediately, so their inner views are checked in the middle of this chain.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.incorrectTV;
      TextView incorrectTV = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTV == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.progressLL;
      LinearLayout progressLL = ViewBindings.findChildViewById(rootView, id);
      if (progressLL == null) {
        break missingId;
      }

      id = R.id.trackProgressRV;
      RecyclerView trackProgressRV = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressRV == null) {
        break missingId;
      }

      id = R.id.unAttemptedTV;
      TextView unAttemptedTV = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedTV == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrongly typed root is reported by
      // ClassCastException only when every child exists.
      return new ActivityTrackProgressSubTopicsBinding((RelativeLayout) rootView, bookNameTV,
          correctTV, binding_headerV, incorrectTV, binding_loader, progressLL, trackProgressRV,
          unAttemptedTV);
    }
    // Only reachable via break; the resource name of id is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
