/*
 * Holds typed references to the views of the activity_test_yourself layout so callers can reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id, wraps the headerV and loader includes in their
 * own bindings, and only then calls the private constructor. Once an instance exists every public
 * field is non-null, because bind throws instead of returning when any lookup fails. Instances
 * hold no other state and are not changed after construction.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvimex.ebook.R;

/**
 * ActivityTestYourselfBinding class using ViewBinding library
 * This class holds reference to the activity_test_yourself.xml file
 */
public final class ActivityTestYourselfBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot so the interface
   * method can return the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton allMcqs;

  @NonNull
  public final LinearLayout allPastLL;

  @NonNull
  public final TextView chapterNameTV;

  @NonNull
  public final Button explainationIV;

  /**
   * Nested binding for the included header, built by CommonHeaderBinding.bind from the view found
   * under R.id.headerV; the raw view itself is not stored.
   */
  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final AppCompatButton pastPapers;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that the only way to get an instance is through bind, which checks every argument
   * for null first.
   */
  private ActivityTestYourselfBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton allMcqs, @NonNull LinearLayout allPastLL,
      @NonNull TextView chapterNameTV, @NonNull Button explainationIV,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader,
      @NonNull LinearLayout mainLL, @NonNull ImageView nextButton,
      @NonNull AppCompatButton pastPapers, @NonNull ImageView prevButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allMcqs = allMcqs;
    this.allPastLL = allPastLL;
    this.chapterNameTV = chapterNameTV;
    this.explainationIV = explainationIV;
    this.headerV = headerV;
    this.loader = loader;
    this.mainLL = mainLL;
    this.nextButton = nextButton;
    this.pastPapers = pastPapers;
    this.prevButton = prevButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created with no parent layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here and the explicit addView below does the attaching; if
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestYourselfBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was missing;
    // e.g. when the first three lookups succeed and explainationIV is not found, id is still
    // R.id.explainationIV and the exception names that resource.
    int id;
    // Every break leaves this labelled block and drops to the throw below; the return at its end
    // is reached only when all eleven lookups succeed.
    missingId: {
      id = R.id.allMcqs;
      AppCompatButton allMcqs = ViewBindings.findChildViewById(rootView, id);
      if (allMcqs == null) {
        break missingId;
      }

      id = R.id.allPastLL;
      LinearLayout allPastLL = ViewBindings.findChildViewById(rootView, id);
      if (allPastLL == null) {
        break missingId;
      }

      id = R.id.chapterNameTV;
      TextView chapterNameTV = ViewBindings.findChildViewById(rootView, id);
      if (chapterNameTV == null) {
        break missingId;
      }

      id = R.id.explainationIV;
      Button explainationIV = ViewBindings.findChildViewById(rootView, id);
      if (explainationIV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so if CommonHeaderBinding.bind throws, it
      // does so before any of the later views are searched.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      id = R.id.mainLL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pastPapers;
      AppCompatButton pastPapers = ViewBindings.findChildViewById(rootView, id);
      if (pastPapers == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after all lookups, so a root that is not a RelativeLayout fails
      // with a ClassCastException rather than the missing-view error.
      return new ActivityTestYourselfBinding((RelativeLayout) rootView, allMcqs, allPastLL,
          chapterNameTV, explainationIV, binding_headerV, binding_loader, mainLL, nextButton,
          pastPapers, prevButton, viewPager);
    }
    // Reached only through a break; getResourceName resolves id through the root view's resources
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
