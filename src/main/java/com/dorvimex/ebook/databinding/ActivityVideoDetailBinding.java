/*
 * Binds the activity_video_detail layout to typed fields: a progress bar, a player view, a
 * RecyclerView, the report-an-issue row and a FrameLayout. The root is also exposed a second time
 * as the main field. inflate creates the tree and hands its root to bind, which casts the root
 * first, then finds six children by id and calls the private constructor. A missing child throws a
 * NullPointerException naming the id. Unlike the other bindings here, there are no nested include
 * bindings.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dorvimex.ebook.R;

/**
 * ActivityVideoDetailBinding class using ViewBinding library
 * This class holds reference to the activity_video_detail.xml file
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as main.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  /**
   * A FrameLayout child found under R.id.root; it is not the object getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull ProgressBar pb, @NonNull PlayerView playerView, @NonNull RecyclerView rec,
      @NonNull LinearLayout reportAnIssueLL, @NonNull TextView reportAnIssueTV,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.main = main;
    this.pb = pb;
    this.playerView = playerView;
    this.rec = rec;
    this.reportAnIssueLL = reportAnIssueLL;
    this.reportAnIssueTV = reportAnIssueTV;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated layout's top view, unrelated to the root field.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the error after a break names the missing view.
    int id;
    missingId: {
      // The root is taken as main directly rather than searched for, since findChildViewById looks
      // only among the root's descendants. The cast runs before any lookup, so a root that is not
      // a RelativeLayout fails with ClassCastException even when every child exists.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The id resource is player_view while the field is playerView, so renaming the layout id
      // means changing this line.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.reportAnIssueLL;
      LinearLayout reportAnIssueLL = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueLL == null) {
        break missingId;
      }

      id = R.id.reportAnIssueTV;
      TextView reportAnIssueTV = ViewBindings.findChildViewById(rootView, id);
      if (reportAnIssueTV == null) {
        break missingId;
      }

      // Looked up like the others; if this FrameLayout is absent, id is R.id.root in the message.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, main, pb, playerView, rec,
          reportAnIssueLL, reportAnIssueTV, root);
    }
    // Reached only through a break; the message ends with the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
