/*
 * Wraps the main bookshelf screen, whose root is a CoordinatorLayout, and exposes the add image,
 * the delete controls, the bottom navigation bar and two text labels as typed fields. Inflation
 * always resolves to bind, which checks that every listed id exists under the root before building
 * the object. A missing id stops construction with a NullPointerException that names it. The
 * container field and getRoot return the same root object.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityBookshellMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: it is the root itself cast to CoordinatorLayout, not a child found by
   * id.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView fabAddBook;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView tvActivateBook;

  @NonNull
  public final TextView tvDeleteCourse;

  private ActivityBookshellMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ImageView fabAddBook,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
      @NonNull BottomNavigationView navView, @NonNull TextView tvActivateBook,
      @NonNull TextView tvDeleteCourse) {
    this.rootView = rootView;
    this.container = container;
    this.fabAddBook = fabAddBook;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.navView = navView;
    this.tvActivateBook = tvActivateBook;
    this.tvDeleteCourse = tvDeleteCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookshellMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookshellMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the parent only supplies layout parameters, and addView
    // below does the attaching, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_bookshell_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookshellMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing id is reported.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Ids are checked in alphabetical order of their names, and id is updated before each
      // lookup. If nav_view and tv_delete_course are both absent, the message names nav_view,
      // because its check comes first.
      id = R.id.fab_add_book;
      ImageView fabAddBook = rootView.findViewById(id);
      if (fabAddBook == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tv_activate_book;
      TextView tvActivateBook = rootView.findViewById(id);
      if (tvActivateBook == null) {
        break missingId;
      }

      id = R.id.tv_delete_course;
      TextView tvDeleteCourse = rootView.findViewById(id);
      if (tvDeleteCourse == null) {
        break missingId;
      }

      return new ActivityBookshellMainBinding((CoordinatorLayout) rootView, container, fabAddBook,
          ivDelete, llDelete, navView, tvActivateBook, tvDeleteCourse);
    }
    // Only a break reaches this point; the last id assigned is turned into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
