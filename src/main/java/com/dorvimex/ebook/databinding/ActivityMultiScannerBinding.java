/*
 * Binds the activity_multi_scanner layout, a ConstraintLayout holding camera, toggle and action
 * controls, to nineteen typed, non-null fields. The inflate overloads create the view tree and
 * pass it to bind. bind resolves each child ID in a fixed order and wraps the included loader
 * layout in a LoaderBinding. It returns a binding only when every lookup succeeds. The first
 * missing view stops the process, and its resource name is put into a NullPointerException.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityMultiScannerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ConstraintLayout, so getRoot and
   * the cast in bind use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final CardView cameraCV;

  @NonNull
  public final SwitchCompat drawRect;

  @NonNull
  public final SwitchCompat drawText;

  @NonNull
  public final SwitchCompat focus;

  @NonNull
  public final CheckBox fromXml;

  @NonNull
  public final SwitchCompat frontCam;

  /**
   * The only included layout in this binding; it has no header binding.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final SwitchCompat onFlash;

  @NonNull
  public final CheckBox pause;

  @NonNull
  public final Button refresh;

  @NonNull
  public final ImageView refreshIV;

  @NonNull
  public final LinearLayout reportAnIssueLL;

  @NonNull
  public final TextView reportAnIssueTV;

  @NonNull
  public final Button stop;

  @NonNull
  public final SwitchCompat supportMultiple;

  @NonNull
  public final SwitchCompat switchSC;

  @NonNull
  public final SwitchCompat touchCallback;

  /**
   * The parameter order here must match the argument order in bind's final constructor call,
   * because many parameters share the types SwitchCompat, CheckBox or Button. Swapping two of them
   * would compile but bind the wrong widgets.
   */
  private ActivityMultiScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull ImageView backIV, @NonNull CardView cameraCV,
      @NonNull SwitchCompat drawRect, @NonNull SwitchCompat drawText, @NonNull SwitchCompat focus,
      @NonNull CheckBox fromXml, @NonNull SwitchCompat frontCam, @NonNull LoaderBinding loader,
      @NonNull SwitchCompat onFlash, @NonNull CheckBox pause, @NonNull Button refresh,
      @NonNull ImageView refreshIV, @NonNull LinearLayout reportAnIssueLL,
      @NonNull TextView reportAnIssueTV, @NonNull Button stop, @NonNull SwitchCompat supportMultiple,
      @NonNull SwitchCompat switchSC, @NonNull SwitchCompat touchCallback) {
    this.rootView = rootView;
    this.actions = actions;
    this.backIV = backIV;
    this.cameraCV = cameraCV;
    this.drawRect = drawRect;
    this.drawText = drawText;
    this.focus = focus;
    this.fromXml = fromXml;
    this.frontCam = frontCam;
    this.loader = loader;
    this.onFlash = onFlash;
    this.pause = pause;
    this.refresh = refresh;
    this.refreshIV = refreshIV;
    this.reportAnIssueLL = reportAnIssueLL;
    this.reportAnIssueTV = reportAnIssueTV;
    this.stop = stop;
    this.supportMultiple = supportMultiple;
    this.switchSC = switchSC;
    this.touchCallback = touchCallback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false keeps the inflater from adding the view, so the explicit
    // addView below is the single place where attachment happens.
    View root = inflater.inflate(R.layout.activity_multi_scanner, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The checks run in declaration order. If both focus and stop are absent, focus is reported
    // because it is checked first.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.cameraCV;
      CardView cameraCV = ViewBindings.findChildViewById(rootView, id);
      if (cameraCV == null) {
        break missingId;
      }

      // Snake_case layout IDs such as draw_rect map to camelCase fields such as drawRect; the
      // field name and the ID name differ.
      id = R.id.draw_rect;
      SwitchCompat drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.draw_text;
      SwitchCompat drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.focus;
      SwitchCompat focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      // fromXml and pause are CheckBoxes, not SwitchCompat toggles; the declared type must match
      // the layout element or the assignment fails at runtime.
      id = R.id.from_xml;
      CheckBox fromXml = ViewBindings.findChildViewById(rootView, id);
      if (fromXml == null) {
        break missingId;
      }

      id = R.id.front_cam;
      SwitchCompat frontCam = ViewBindings.findChildViewById(rootView, id);
      if (frontCam == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Wrapped right after its lookup, so the LoaderBinding exists before the remaining views are
      // checked.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.on_flash;
      SwitchCompat onFlash = ViewBindings.findChildViewById(rootView, id);
      if (onFlash == null) {
        break missingId;
      }

      id = R.id.pause;
      CheckBox pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      // refresh, a Button, and refreshIV, an ImageView, have distinct IDs and are separate views,
      // even though their names look alike.
      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refreshIV;
      ImageView refreshIV = ViewBindings.findChildViewById(rootView, id);
      if (refreshIV == null) {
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

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      id = R.id.support_multiple;
      SwitchCompat supportMultiple = ViewBindings.findChildViewById(rootView, id);
      if (supportMultiple == null) {
        break missingId;
      }

      id = R.id.switchSC;
      SwitchCompat switchSC = ViewBindings.findChildViewById(rootView, id);
      if (switchSC == null) {
        break missingId;
      }

      id = R.id.touch_callback;
      SwitchCompat touchCallback = ViewBindings.findChildViewById(rootView, id);
      if (touchCallback == null) {
        break missingId;
      }

      // A ClassCastException rather than the missing-view error results if the root is not a
      // ConstraintLayout.
      return new ActivityMultiScannerBinding((ConstraintLayout) rootView, actions, backIV, cameraCV,
          drawRect, drawText, focus, fromXml, frontCam, binding_loader, onFlash, pause, refresh,
          refreshIV, reportAnIssueLL, reportAnIssueTV, stop, supportMultiple, switchSC,
          touchCallback);
    }
    // With every view present except touch_callback, id is R.id.touch_callback at the break, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
