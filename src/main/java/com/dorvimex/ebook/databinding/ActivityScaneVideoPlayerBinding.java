/*
 * Binds the video-player screen from R.layout.activity_scane_video_player, whose root is a
 * RelativeLayout, to typed fields. inflate builds the tree and calls bind. bind looks up six
 * children by ID and reuses the root itself for the main field. The PlayerView is only referenced
 * here; no player is attached to it. A missing child makes bind throw with its resource name
 * instead of returning a partial binding.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dorvimex.ebook.R;

public final class ActivityScaneVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout loaderCL;

  /**
   * main is the same object as rootView, exposed under the root's own ID.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  /**
   * root is a FrameLayout child found under R.id.root and is distinct from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout root;

  private ActivityScaneVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout loaderCL,
      @NonNull RelativeLayout main, @NonNull PlayerView playerView,
      @NonNull LinearLayout reportAnIssueLL, @NonNull TextView reportAnIssueTV,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.loaderCL = loaderCL;
    this.main = main;
    this.playerView = playerView;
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
  public static ActivityScaneVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScaneVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root for bind. Attachment then
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scane_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScaneVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.loaderCL;
      ConstraintLayout loaderCL = ViewBindings.findChildViewById(rootView, id);
      if (loaderCL == null) {
        break missingId;
      }

      // main is the root view itself. findChildViewById searches only the root's descendants, so
      // the root's own ID is taken by casting rather than by lookup, and it cannot be null.
      RelativeLayout main = (RelativeLayout) rootView;

      // The resource ID is player_view while the field is named playerView.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as main, so both fields hold the same
      // view.
      return new ActivityScaneVideoPlayerBinding((RelativeLayout) rootView, animationView, loaderCL,
          main, playerView, reportAnIssueLL, reportAnIssueTV, root);
    }
    // The message carries the full resource name of the first child not found. For example, a
    // missing FrameLayout yields a name ending in id/root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
