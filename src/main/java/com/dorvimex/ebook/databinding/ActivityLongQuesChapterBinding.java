/*
 * Wraps an activity_long_ques_chapter view tree: two tab buttons, the header and the question
 * list. inflate builds the tree and hands it to bind. bind checks each child below the root in
 * order, wraps the header, and either returns the binding or throws NullPointerException naming
 * the first missing id.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

/**
 * Holds the views of R.layout.activity_long_ques_chapter: the two tab buttons and the question
 * list.
 */
public final class ActivityLongQuesChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton allQues;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final AppCompatButton pastPapers;

  @NonNull
  public final RecyclerView questions;

  private ActivityLongQuesChapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton allQues, @NonNull CommonHeaderBinding headerV,
      @NonNull AppCompatButton pastPapers, @NonNull RecyclerView questions) {
    this.rootView = rootView;
    this.allQues = allQues;
    this.headerV = headerV;
    this.pastPapers = pastPapers;
    this.questions = questions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongQuesChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongQuesChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but the inflater is told not to attach it, leaving
    // that to the flag below.
    View root = inflater.inflate(R.layout.activity_long_ques_chapter, parent, false);
    // If attachToParent is true, parent must be a non-null ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongQuesChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order is allQues, headerV, pastPapers, questions; a tree missing both buttons
      // reports allQues.
      id = R.id.allQues;
      AppCompatButton allQues = ViewBindings.findChildViewById(rootView, id);
      if (allQues == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The header field holds this wrapper rather than the header's view.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.pastPapers;
      AppCompatButton pastPapers = ViewBindings.findChildViewById(rootView, id);
      if (pastPapers == null) {
        break missingId;
      }

      id = R.id.questions;
      RecyclerView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the four children found are passed in declaration order.
      return new ActivityLongQuesChapterBinding((LinearLayout) rootView, allQues, binding_headerV,
          pastPapers, questions);
    }
    // Only a break leads here, so id is always one of the four ids above: the first one that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
