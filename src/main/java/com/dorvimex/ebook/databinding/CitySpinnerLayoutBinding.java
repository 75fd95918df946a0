package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class CitySpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityText;

  private CitySpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cityText) {
    this.rootView = rootView;
    this.cityText = cityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySpinnerLayoutBinding bind(@NonNull View rootView) {
    // With a single child to check, no labelled block is needed: R.id.cityText is used directly
    // for both the lookup and the error message.
    TextView cityText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cityText);
    if (cityText == null) {
      // The readable resource name is used so the message shows the ID's name rather than its
      // integer value.
      String missingId = rootView.getResources().getResourceName(R.id.cityText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast, matching the return type of getRoot.
    return new CitySpinnerLayoutBinding((LinearLayout) rootView, cityText);
  }
}
