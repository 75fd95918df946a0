/*
 * Wraps a layout whose root is a LinearLayout and resolves three required children, a RecyclerView
 * and two TextViews, into final fields so callers reach them without repeated lookups. Both
 * inflate overloads funnel into bind, which does every lookup and either returns a fully populated
 * instance or throws.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class McqsViewPagerSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView McqsRV;

  @NonNull
  public final TextView mcqQuesNumTV;

  @NonNull
  public final TextView mcqQuestionTV;

  /**
   * Private, so every instance comes from bind, and bind calls it only after all three lookups
   * have found a view, which means no field is ever null.
   */
  private McqsViewPagerSampleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView McqsRV,
      @NonNull TextView mcqQuesNumTV, @NonNull TextView mcqQuestionTV) {
    this.rootView = rootView;
    this.McqsRV = McqsRV;
    this.mcqQuesNumTV = mcqQuesNumTV;
    this.mcqQuestionTV = mcqQuestionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McqsViewPagerSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqsViewPagerSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself while still letting parent
    // supply layout params; the view is attached below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mcqs_view_pager_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqsViewPagerSampleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first absence, so if both text views were missing
    // only the id mcqQuesNumTV would be named in the error.
    missingId: {
      id = R.id.McqsRV;
      RecyclerView McqsRV = ViewBindings.findChildViewById(rootView, id);
      if (McqsRV == null) {
        break missingId;
      }

      id = R.id.mcqQuesNumTV;
      TextView mcqQuesNumTV = ViewBindings.findChildViewById(rootView, id);
      if (mcqQuesNumTV == null) {
        break missingId;
      }

      id = R.id.mcqQuestionTV;
      TextView mcqQuestionTV = ViewBindings.findChildViewById(rootView, id);
      if (mcqQuestionTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new McqsViewPagerSampleBinding((LinearLayout) rootView, McqsRV, mcqQuesNumTV,
          mcqQuestionTV);
    }
    // getResourceName turns the integer id into its readable resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
