/*
 * Binds the activity_track_progress_chapters layout, whose root is a LinearLayout, to four typed
 * fields. Two of them are nested bindings for the header and loader includes, plus a RecyclerView
 * and a RelativeLayout card. inflate builds the tree and passes it to bind, which checks each
 * child in the order headerV, loader, progressRV, trackProgressCard. It constructs the instance
 * only when all are present. A missing child ends in a NullPointerException naming that id, so a
 * returned binding never carries null fields.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * ActivityTrackProgressChaptersBinding class using ViewBinding library
 * This class holds reference to the activity_track_progress_chapters.xml file
 */
public final class ActivityTrackProgressChaptersBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, returned by getRoot; callers use it as the activity's
   * content view or attach it themselves.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView progressRV;

  @NonNull
  public final RelativeLayout trackProgressCard;

  private ActivityTrackProgressChaptersBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader,
      @NonNull RecyclerView progressRV, @NonNull RelativeLayout trackProgressCard) {
    this.rootView = rootView;
    this.headerV = headerV;
    this.loader = loader;
    this.progressRV = progressRV;
    this.trackProgressCard = trackProgressCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackProgressChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackProgressChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation, so passing true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_track_progress_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackProgressChaptersBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception below reports whichever of the four views
    // was missing first in lookup order.
    int id;
    missingId: {
      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // If CommonHeaderBinding.bind throws on a malformed header, the remaining three lookups are
      // never reached.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.progressRV;
      RecyclerView progressRV = ViewBindings.findChildViewById(rootView, id);
      if (progressRV == null) {
        break missingId;
      }

      id = R.id.trackProgressCard;
      RelativeLayout trackProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (trackProgressCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has passed; a root of
      // another type throws ClassCastException at this point.
      return new ActivityTrackProgressChaptersBinding((LinearLayout) rootView, binding_headerV,
          binding_loader, progressRV, trackProgressCard);
    }
    // Reached only through a break; the message is the fixed prefix followed by the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
