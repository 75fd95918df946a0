/*
 * Binds the views of activity_long_questions by looking them up by ID on a root that is already
 * inflated, and keeps them as final fields. Both inflate overloads inflate without attaching, add
 * the root to the parent themselves when asked, and then call bind, so every path runs the same
 * lookups. bind turns the included header and loader into their own bindings and casts the list to
 * a RecyclerView. The constructor only stores what bind found, so no field is null afterwards: a
 * missing view throws instead.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_long_questions: the header, the list and the loader.
 */
public final class ActivityLongQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView longQuesRV;

  private ActivityLongQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader,
      @NonNull RecyclerView longQuesRV) {
    this.rootView = rootView;
    this.headerV = headerV;
    this.loader = loader;
    this.longQuesRV = longQuesRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. When attachToParent is true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_long_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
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

      id = R.id.longQuesRV;
      RecyclerView longQuesRV = ViewBindings.findChildViewById(rootView, id);
      if (longQuesRV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLongQuestionsBinding((LinearLayout) rootView, binding_headerV,
          binding_loader, longQuesRV);
    }
    // For example, if the header and loader are found but the list is not, id still holds
    // R.id.longQuesRV and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
