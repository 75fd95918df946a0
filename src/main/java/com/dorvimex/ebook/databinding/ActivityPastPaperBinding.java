/*
 * Binds the activity_past_paper layout, whose root is a RelativeLayout, to three spinners, two
 * container layouts, and the included header and loader layouts. inflate creates the view tree and
 * passes it to bind. bind resolves each ID in turn and wraps the included layouts in
 * CommonHeaderBinding and LoaderBinding. A binding is returned only when every view is found;
 * otherwise the first missing view's resource name goes into a NullPointerException.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityPastPaperBinding implements ViewBinding {
  /**
   * The top view returned by getRoot, which bind obtains by casting the view it receives to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner boardNameSpinner;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final Spinner subjectNameSpinner;

  @NonNull
  public final LinearLayout subjectlayout;

  @NonNull
  public final Spinner yearNameSpinner;

  @NonNull
  public final LinearLayout yearlayout;

  private ActivityPastPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner boardNameSpinner, @NonNull CommonHeaderBinding headerV,
      @NonNull LoaderBinding loader, @NonNull Spinner subjectNameSpinner,
      @NonNull LinearLayout subjectlayout, @NonNull Spinner yearNameSpinner,
      @NonNull LinearLayout yearlayout) {
    this.rootView = rootView;
    this.boardNameSpinner = boardNameSpinner;
    this.headerV = headerV;
    this.loader = loader;
    this.subjectNameSpinner = subjectNameSpinner;
    this.subjectlayout = subjectlayout;
    this.yearNameSpinner = yearNameSpinner;
    this.yearlayout = yearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPastPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is resolved against the parent but not attached here; attaching is conditional and
    // happens below.
    View root = inflater.inflate(R.layout.activity_past_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPastPaperBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // The ID board_name_spinner becomes the camelCase field boardNameSpinner, so searches for
      // one name will not find the other.
      id = R.id.board_name_spinner;
      Spinner boardNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (boardNameSpinner == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.subject_name_spinner;
      Spinner subjectNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameSpinner == null) {
        break missingId;
      }

      // The ID subjectlayout has no separator, so its field keeps the same all-lowercase name; the
      // same holds for yearlayout.
      id = R.id.subjectlayout;
      LinearLayout subjectlayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectlayout == null) {
        break missingId;
      }

      id = R.id.year_name_spinner;
      Spinner yearNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearNameSpinner == null) {
        break missingId;
      }

      id = R.id.yearlayout;
      LinearLayout yearlayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlayout == null) {
        break missingId;
      }

      // The arguments line up with the constructor's order. Because three of them are Spinners,
      // reordering them would compile yet bind board, subject and year to the wrong fields.
      return new ActivityPastPaperBinding((RelativeLayout) rootView, boardNameSpinner,
          binding_headerV, binding_loader, subjectNameSpinner, subjectlayout, yearNameSpinner,
          yearlayout);
    }
    // If year_name_spinner is the first view not found, id holds R.id.year_name_spinner, and
    // getResourceName turns it into the package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
