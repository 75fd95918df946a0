/*
 * Binds test_layout, whose ConstraintLayout root holds a Material BottomNavigationView and a
 * FloatingActionButton, both required. inflate creates the tree and hands it to bind, which finds
 * the two children in order. The instance is built only when both exist; otherwise bind throws
 * with the missing id's name.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvimex.ebook.R;

public final class TestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id bottom_nav_instructor; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final BottomNavigationView bottomNavInstructor;

  @NonNull
  public final FloatingActionButton fab;

  private TestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavInstructor, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomNavInstructor = bottomNavInstructor;
    this.fab = fab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than parent; the
    // root is then added to parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    // The bottom navigation is looked up before fab, so when both are missing the error names
    // bottom_nav_instructor.
    missingId: {
      id = R.id.bottom_nav_instructor;
      BottomNavigationView bottomNavInstructor = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInstructor == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException.
      return new TestLayoutBinding((ConstraintLayout) rootView, bottomNavInstructor, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
