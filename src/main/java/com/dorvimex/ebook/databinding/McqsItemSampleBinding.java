/*
 * Binds the mcqs_item_sample layout, whose root is a CardView. bind() reuses that root as
 * mcqsItemCV and requires four children: a KatexView, a RelativeLayout, a TextView and a plain
 * View. Both inflate overloads inflate detached, attach only when asked, and finish in bind(). A
 * missing child raises a NullPointerException naming its id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.judemanutd.katexview.KatexView;
import com.dorvimex.ebook.R;

public final class McqsItemSampleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mcqsItemCV;

  @NonNull
  public final KatexView mcqsItemTV;

  @NonNull
  public final RelativeLayout mcqsNumberBgRL;

  @NonNull
  public final TextView mcqsNumberTV;

  @NonNull
  public final View view;

  private McqsItemSampleBinding(@NonNull CardView rootView, @NonNull CardView mcqsItemCV,
      @NonNull KatexView mcqsItemTV, @NonNull RelativeLayout mcqsNumberBgRL,
      @NonNull TextView mcqsNumberTV, @NonNull View view) {
    this.rootView = rootView;
    this.mcqsItemCV = mcqsItemCV;
    this.mcqsItemTV = mcqsItemTV;
    this.mcqsNumberBgRL = mcqsNumberBgRL;
    this.mcqsNumberTV = mcqsNumberTV;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static McqsItemSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McqsItemSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind() always receives the card. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mcqs_item_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McqsItemSampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast doubles as mcqsItemCV, so rootView and mcqsItemCV are the same card. A
      // non-card root fails here with a ClassCastException.
      CardView mcqsItemCV = (CardView) rootView;

      // id is set before each lookup so the exception after the block can report which child was
      // missing.
      id = R.id.mcqsItemTV;
      KatexView mcqsItemTV = ViewBindings.findChildViewById(rootView, id);
      if (mcqsItemTV == null) {
        break missingId;
      }

      id = R.id.mcqsNumberBgRL;
      RelativeLayout mcqsNumberBgRL = ViewBindings.findChildViewById(rootView, id);
      if (mcqsNumberBgRL == null) {
        break missingId;
      }

      id = R.id.mcqsNumberTV;
      TextView mcqsNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (mcqsNumberTV == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mcqsItemCV.
      return new McqsItemSampleBinding((CardView) rootView, mcqsItemCV, mcqsItemTV, mcqsNumberBgRL,
          mcqsNumberTV, view);
    }
    // id still holds the failed lookup. For example, if only R.id.view is absent, the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
