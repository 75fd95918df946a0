/*
 * Looks up the views of the books fragment layout and keeps them as final fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, then call bind, which resolves each id in turn and stops at the first one
 * missing. The header and loader children are wrapped by their own CommonHeaderBinding and
 * LoaderBinding, so callers reach their inner views through headerV and loader.
 */
package com.dorvimex.ebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvimex.ebook.R;

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addBook;

  @NonNull
  public final LinearLayout addBookLL;

  @NonNull
  public final RecyclerView booksRV;

  @NonNull
  public final CommonHeaderBinding headerV;

  @NonNull
  public final LoaderBinding loader;

  private FragmentBooksBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addBook,
      @NonNull LinearLayout addBookLL, @NonNull RecyclerView booksRV,
      @NonNull CommonHeaderBinding headerV, @NonNull LoaderBinding loader) {
    this.rootView = rootView;
    this.addBook = addBook;
    this.addBookLL = addBookLL;
    this.booksRV = booksRV;
    this.headerV = headerV;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is called directly
    // after an unattached inflate.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path; id keeps the last id
    // tried, so the message names the first missing view.
    missingId: {
      id = R.id.addBook;
      RelativeLayout addBook = ViewBindings.findChildViewById(rootView, id);
      if (addBook == null) {
        break missingId;
      }

      id = R.id.addBookLL;
      LinearLayout addBookLL = ViewBindings.findChildViewById(rootView, id);
      if (addBookLL == null) {
        break missingId;
      }

      id = R.id.booksRV;
      RecyclerView booksRV = ViewBindings.findChildViewById(rootView, id);
      if (booksRV == null) {
        break missingId;
      }

      id = R.id.headerV;
      View headerV = ViewBindings.findChildViewById(rootView, id);
      if (headerV == null) {
        break missingId;
      }
      // The found header view is wrapped by CommonHeaderBinding.bind, so the field holds a binding
      // rather than the raw view.
      CommonHeaderBinding binding_headerV = CommonHeaderBinding.bind(headerV);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding binding_loader = LoaderBinding.bind(loader);

      // The root cast assumes the layout's top view is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentBooksBinding((RelativeLayout) rootView, addBook, addBookLL, booksRV,
          binding_headerV, binding_loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource's full name, such as one ending in id/booksRV,
    // is thrown instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
