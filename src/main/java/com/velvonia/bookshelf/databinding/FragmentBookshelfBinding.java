/*
 * Gives typed access to the fragment_bookshelf views under a FrameLayout root: the two lists, the
 * refresh container, the content and empty panes, and the text views. inflate() creates the tree
 * without attaching it, adds it to the parent only on request, then calls bind(). bind() must find
 * all seven views before the private constructor runs. The fields are final, so an instance keeps
 * the same view references for its whole life, and a re-inflated layout needs a fresh bind.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

public final class FragmentBookshelfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnActivateCourse;

  @NonNull
  public final LinearLayout llBookshelfContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final RecyclerView rvBookshelfTabs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvManager;

  private FragmentBookshelfBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnActivateCourse, @NonNull LinearLayout llBookshelfContent,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvBooks,
      @NonNull RecyclerView rvBookshelfTabs, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvManager) {
    this.rootView = rootView;
    this.btnActivateCourse = btnActivateCourse;
    this.llBookshelfContent = llBookshelfContent;
    this.llEmpty = llEmpty;
    this.rvBooks = rvBooks;
    this.rvBookshelfTabs = rvBookshelfTabs;
    this.swipeRefresh = swipeRefresh;
    this.tvManager = tvManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the flag is true, so the root is attached at most
    // once, by addView below. If the flag is true and parent is null, that call throws.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookshelfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several ids are missing, only the first one checked is
    // named in the exception. For example, with both btn_activate_course and tv_manager absent,
    // btn_activate_course is reported.
    missingId: {
      id = R.id.btn_activate_course;
      TextView btnActivateCourse = rootView.findViewById(id);
      if (btnActivateCourse == null) {
        break missingId;
      }

      id = R.id.ll_bookshelf_content;
      LinearLayout llBookshelfContent = rootView.findViewById(id);
      if (llBookshelfContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_books;
      RecyclerView rvBooks = rootView.findViewById(id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.rv_bookshelf_tabs;
      RecyclerView rvBookshelfTabs = rootView.findViewById(id);
      if (rvBookshelfTabs == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Another root type gives a
      // ClassCastException instead of the missing-view error.
      return new FragmentBookshelfBinding((FrameLayout) rootView, btnActivateCourse,
          llBookshelfContent, llEmpty, rvBooks, rvBookshelfTabs, swipeRefresh, tvManager);
    }
    // When the block is left by break, id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
