/*
 * Binds the question_answer layout, a LinearLayout root holding a single required ImageView, and
 * exposes both through final fields. inflate builds the view tree and delegates to bind, which
 * fails fast if the image is absent.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class QuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answerImg;

  private QuestionAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView answerImg) {
    this.rootView = rootView;
    this.answerImg = answerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // With only one child there is one exit from the block, so reaching the code after it means
    // answerImg was not found.
    missingId: {
      id = R.id.answerImg;
      ImageView answerImg = ViewBindings.findChildViewById(rootView, id);
      if (answerImg == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout causes
      // ClassCastException.
      return new QuestionAnswerBinding((LinearLayout) rootView, answerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
