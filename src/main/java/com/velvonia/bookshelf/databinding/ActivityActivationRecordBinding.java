/*
 * Inflates the activation record layout and resolves its seven required views into final fields,
 * with the title stored as a nested binding. Inflation and binding are separate steps, so a caller
 * that already holds the view tree can call bind directly, and both inflate overloads funnel into
 * bind. Lookups run in a fixed order, and the first absent id ends binding with an exception that
 * names it.
 */
package com.velvonia.bookshelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvonia.bookshelf.R;

/**
 * Holds the views of activity_activation_record: the storage bar and record list, or the empty state.
 */
public final class ActivityActivationRecordBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so any other root type
   * fails with ClassCastException once all the lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnErrorAction;

  @NonNull
  public final LinearLayout llErrorContent;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps the subtree found under id title rather than storing that view directly.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvMemory;

  /**
   * Private, so every instance comes from bind after each of the seven views has been found.
   */
  private ActivityActivationRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnErrorAction, @NonNull LinearLayout llErrorContent, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvRecords, @NonNull NestedScrollView scrollView, @NonNull TitleLayoutBinding title, @NonNull TextView tvMemory) {
    this.rootView = rootView;
    this.btnErrorAction = btnErrorAction;
    this.llErrorContent = llErrorContent;
    this.pbProgress = pbProgress;
    this.rvRecords = rvRecords;
    this.scrollView = scrollView;
    this.title = title;
    this.tvMemory = tvMemory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Adding the root to the parent happens in the
    // next step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, if
    // btn_error_action and ll_error_content are found but pb_progress is not, id stays at
    // R.id.pb_progress.
    missingId: {
      id = R.id.btn_error_action;
      TextView btnErrorAction = rootView.findViewById(id);
      if (btnErrorAction == null) {
        break missingId;
      }

      id = R.id.ll_error_content;
      LinearLayout llErrorContent = rootView.findViewById(id);
      if (llErrorContent == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = rootView.findViewById(id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as View, since only the TitleLayoutBinding built from it is stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      id = R.id.tv_memory;
      TextView tvMemory = rootView.findViewById(id);
      if (tvMemory == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view.
      return new ActivityActivationRecordBinding((LinearLayout) rootView, btnErrorAction, llErrorContent, pbProgress, rvRecords, scrollView, binding_title, tvMemory);
    }
    // Converts the id that was left in place into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
