/*
 * Binds the questions layout: a LinearLayout root with a button, a RecyclerView, a nested
 * LinearLayout and a question TextView, each required. Callers inflate or bind once and then read
 * the public final fields. Construction happens only inside bind after all four lookups succeed,
 * so an instance never holds a null child.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class QuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton answerBT;

  @NonNull
  public final RecyclerView answerRV;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final TextView questionTV;

  private QuestionsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton answerBT,
      @NonNull RecyclerView answerRV, @NonNull LinearLayout quesLayout,
      @NonNull TextView questionTV) {
    this.rootView = rootView;
    this.answerBT = answerBT;
    this.answerRV = answerRV;
    this.quesLayout = quesLayout;
    this.questionTV = questionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step and only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // Example: if answerRV and questionTV are both absent, id holds R.id.answerRV when the break
    // fires, so only that name is reported and questionTV is never checked.
    missingId: {
      id = R.id.answerBT;
      // The local is typed AppCompatButton, so the generic lookup result is cast to that class at
      // this assignment; a view of another class under this id throws ClassCastException here.
      AppCompatButton answerBT = ViewBindings.findChildViewById(rootView, id);
      if (answerBT == null) {
        break missingId;
      }

      id = R.id.answerRV;
      RecyclerView answerRV = ViewBindings.findChildViewById(rootView, id);
      if (answerRV == null) {
        break missingId;
      }

      id = R.id.quesLayout;
      LinearLayout quesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.questionTV;
      TextView questionTV = ViewBindings.findChildViewById(rootView, id);
      if (questionTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new QuestionsBinding((LinearLayout) rootView, answerBT, answerRV, quesLayout,
          questionTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
