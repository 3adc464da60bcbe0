/*
 * Inflates or wraps the add-book screen layout and keeps typed references to its button, its code
 * entry field and its title section. Both inflate overloads end in bind, which looks up each
 * required view under the root by id and throws as soon as one is absent, so a returned instance
 * always has every field set.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class ActivityAddBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBook;

  @NonNull
  public final AppCompatEditText etActivateCode;

  /**
   * Holds a nested binding over the included title layout rather than the raw view, so the title's
   * own children are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding title;

  private ActivityAddBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBook,
      @NonNull AppCompatEditText etActivateCode, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.btnAddBook = btnAddBook;
    this.etActivateCode = etActivateCode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // attaching; attaching is done explicitly below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break out of this block leaves id
    // naming the first missing view in the order checked.
    missingId: {
      id = R.id.btn_add_book;
      Button btnAddBook = rootView.findViewById(id);
      if (btnAddBook == null) {
        break missingId;
      }

      id = R.id.et_activate_code;
      AppCompatEditText etActivateCode = rootView.findViewById(id);
      if (etActivateCode == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddBookBinding((LinearLayout) rootView, btnAddBook, etActivateCode,
          binding_title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
