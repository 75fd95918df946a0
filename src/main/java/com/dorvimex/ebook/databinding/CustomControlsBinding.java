/*
 * Holds typed references to every view in the custom_controls layout, a media player control
 * overlay, so callers can skip repeated findViewById lookups. Both inflate overloads build the
 * view tree detached and pass its root to bind. bind resolves each required child by ID in a fixed
 * order and either builds the binding or throws an exception naming the first ID it could not
 * find. The layout root must be a CoordinatorLayout; it is exposed both through getRoot and as
 * customController. All fields are final and set once in the private constructor, so a binding
 * never changes after it is created.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.dorvimex.ebook.R;

public final class CustomControlsBinding implements ViewBinding {
  /**
   * Same object as customController; both are taken from the view passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout centerControl;

  @NonNull
  public final TextView chapterNameTV;

  @NonNull
  public final CoordinatorLayout customController;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final LinearLayout exoExit;

  @NonNull
  public final ImageView exoFastforword;

  @NonNull
  public final RelativeLayout exoFullscreenButton;

  @NonNull
  public final ImageView exoFullscreenIcon;

  /**
   * Play, pause, position, duration and progress use IDs from the ExoPlayer library's resources
   * rather than the app's, which lets the ExoPlayer control view find and drive these views
   * itself.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageView exoPlaybackSpeed;

  @NonNull
  public final TextView exoPosition;

  /**
   * Seek bar whose position and buffered range the ExoPlayer control view updates through the
   * exo_progress ID.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRewind;

  @NonNull
  public final ImageView exoTrackSelectionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton retry;

  @NonNull
  public final ImageView settingIV;

  private CustomControlsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout centerControl, @NonNull TextView chapterNameTV,
      @NonNull CoordinatorLayout customController, @NonNull TextView exoDuration,
      @NonNull LinearLayout exoExit, @NonNull ImageView exoFastforword,
      @NonNull RelativeLayout exoFullscreenButton, @NonNull ImageView exoFullscreenIcon,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull ImageView exoPlaybackSpeed, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRewind,
      @NonNull ImageView exoTrackSelectionView, @NonNull ProgressBar progressBar,
      @NonNull ImageButton retry, @NonNull ImageView settingIV) {
    this.rootView = rootView;
    this.centerControl = centerControl;
    this.chapterNameTV = chapterNameTV;
    this.customController = customController;
    this.exoDuration = exoDuration;
    this.exoExit = exoExit;
    this.exoFastforword = exoFastforword;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRewind = exoRewind;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.progressBar = progressBar;
    this.retry = retry;
    this.settingIV = settingIV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the returned views are detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so bind receives the layout's own root rather than
    // the parent; a non-null parent still lets layout parameters be generated. If attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the block can report which
    // one failed.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below; the
    // return inside is reached only when every required view was found.
    missingId: {
      id = R.id.center_control;
      LinearLayout centerControl = ViewBindings.findChildViewById(rootView, id);
      if (centerControl == null) {
        break missingId;
      }

      id = R.id.chapterNameTV;
      TextView chapterNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTV == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException rather than with the missing-ID message.
      CoordinatorLayout customController = (CoordinatorLayout) rootView;

      id = com.google.android.exoplayer2.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_exit;
      LinearLayout exoExit = ViewBindings.findChildViewById(rootView, id);
      if (exoExit == null) {
        break missingId;
      }

      id = R.id.exo_fastforword;
      ImageView exoFastforword = ViewBindings.findChildViewById(rootView, id);
      if (exoFastforword == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      RelativeLayout exoFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      ImageView exoPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rewind;
      ImageView exoRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoRewind == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public
      // customController.
      return new CustomControlsBinding((CoordinatorLayout) rootView, centerControl, chapterNameTV,
          customController, exoDuration, exoExit, exoFastforword, exoFullscreenButton,
          exoFullscreenIcon, exoPause, exoPlay, exoPlaybackSpeed, exoPosition, exoProgress,
          exoRewind, exoTrackSelectionView, progressBar, retry, settingIV);
    }
    // getResourceName returns the package:type/entry form, so if the retry button were absent the
    // message would read "Missing required view with ID: <package>:id/retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
