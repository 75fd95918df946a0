/*
 * Gives typed access to the views of R.layout.activity_resourc, whose root is cast to
 * RelativeLayout. inflate builds the tree and delegates to bind. bind looks up ten children by ID:
 * seven CardViews, a RecyclerView, and two included layouts. Those two includes, resourcesTB and
 * loader, are wrapped in CommonHeaderBinding and LoaderBinding. Lookups run in a fixed order and
 * stop at the first missing view, which is named in the thrown exception. No listener, adapter or
 * layout manager is set here.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class ActivityResourcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView eBookCV;

  /**
   * Nested binding for the included loader layout, created from the view found under R.id.loader.
   */
  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final CardView longQuestionCV;

  @NonNull
  public final CardView mcqsCV;

  @NonNull
  public final CardView pastPaperCV;

  @NonNull
  public final RecyclerView resourceRV;

  /**
   * The header include here uses the same CommonHeaderBinding type as the other screens' headers,
   * bound from the view with ID resourcesTB.
   */
  @NonNull
  public final CommonHeaderBinding resourcesTB;

  @NonNull
  public final CardView shortQuestionCV;

  @NonNull
  public final CardView smartLearningCV;

  @NonNull
  public final CardView videoLectureCV;

  private ActivityResourcBinding(@NonNull RelativeLayout rootView, @NonNull CardView eBookCV,
      @NonNull LoaderBinding loader, @NonNull CardView longQuestionCV, @NonNull CardView mcqsCV,
      @NonNull CardView pastPaperCV, @NonNull RecyclerView resourceRV,
      @NonNull CommonHeaderBinding resourcesTB, @NonNull CardView shortQuestionCV,
      @NonNull CardView smartLearningCV, @NonNull CardView videoLectureCV) {
    this.rootView = rootView;
    this.eBookCV = eBookCV;
    this.loader = loader;
    this.longQuestionCV = longQuestionCV;
    this.mcqsCV = mcqsCV;
    this.pastPaperCV = pastPaperCV;
    this.resourceRV = resourceRV;
    this.resourcesTB = resourcesTB;
    this.shortQuestionCV = shortQuestionCV;
    this.smartLearningCV = smartLearningCV;
    this.videoLectureCV = videoLectureCV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns the layout root rather than the parent.
    // When asked, it is added to parent manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_resourc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourcBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this block leaves id at the ID that was not found. Control then skips the
    // constructor call and reaches the exception.
    missingId: {
      id = R.id.eBookCV;
      CardView eBookCV = ViewBindings.findChildViewById(rootView, id);
      if (eBookCV == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The nested bind runs only after the include view itself was found, so a missing include is
      // reported under its own ID.
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.longQuestionCV;
      CardView longQuestionCV = ViewBindings.findChildViewById(rootView, id);
      if (longQuestionCV == null) {
        break missingId;
      }

      id = R.id.mcqsCV;
      CardView mcqsCV = ViewBindings.findChildViewById(rootView, id);
      if (mcqsCV == null) {
        break missingId;
      }

      id = R.id.pastPaperCV;
      CardView pastPaperCV = ViewBindings.findChildViewById(rootView, id);
      if (pastPaperCV == null) {
        break missingId;
      }

      id = R.id.resourceRV;
      // Only the reference is kept; the RecyclerView gets no adapter or layout manager from this
      // class.
      RecyclerView resourceRV = ViewBindings.findChildViewById(rootView, id);
      if (resourceRV == null) {
        break missingId;
      }

      id = R.id.resourcesTB;
      View resourcesTB = ViewBindings.findChildViewById(rootView, id);
      if (resourcesTB == null) {
        break missingId;
      }
      CommonHeaderBinding binding_resourcesTB = CommonHeaderBinding.bind(resourcesTB);

      id = R.id.shortQuestionCV;
      CardView shortQuestionCV = ViewBindings.findChildViewById(rootView, id);
      if (shortQuestionCV == null) {
        break missingId;
      }

      id = R.id.smartLearningCV;
      CardView smartLearningCV = ViewBindings.findChildViewById(rootView, id);
      if (smartLearningCV == null) {
        break missingId;
      }

      id = R.id.videoLectureCV;
      CardView videoLectureCV = ViewBindings.findChildViewById(rootView, id);
      if (videoLectureCV == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout whose root has another type would throw
      // ClassCastException even after every child was found.
      return new ActivityResourcBinding((RelativeLayout) rootView, eBookCV, binding_loader,
          longQuestionCV, mcqsCV, pastPaperCV, resourceRV, binding_resourcesTB, shortQuestionCV,
          smartLearningCV, videoLectureCV);
    }
    // The numeric ID is turned into its resource name so the message reads, for example, ending in
    // id/mcqsCV when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
