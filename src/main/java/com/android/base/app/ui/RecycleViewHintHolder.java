package com.android.base.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The placeholder views of a RecyclerView: one for an empty list and one for a failed load, each
 * inflated once from its layout, with its click listener on the whole view. A Java class, so
 * Kotlin callers may read getNoDataView() both as a call and as the noDataView property.
 */
public class RecycleViewHintHolder {

    private final Builder mBuilder;
    private View mNoDataView;
    private View mErrorView;

    private RecycleViewHintHolder(Builder builder) {
        mBuilder = builder;
    }

    public View getNoDataView() {
        if (mNoDataView == null) {
            mNoDataView = inflate(mBuilder.mEmptyViewRes, mBuilder.mNoDataListener);
        }
        return mNoDataView;
    }

    public View getErrorView() {
        if (mErrorView == null) {
            mErrorView = inflate(mBuilder.mErrorViewRes, mBuilder.mErrorViewListener);
        }
        return mErrorView;
    }

    private View inflate(@LayoutRes int layout, View.OnClickListener listener) {
        View view = LayoutInflater.from(mBuilder.mContext).inflate(layout, mBuilder.mRecyclerView, false);
        view.setOnClickListener(listener);
        return view;
    }

    public static class Builder {

        private Context mContext;
        private RecyclerView mRecyclerView;
        private int mEmptyViewRes;
        private View.OnClickListener mNoDataListener;
        private int mErrorViewRes;
        private View.OnClickListener mErrorViewListener;

        public Builder context(Context context) {
            mContext = context;
            return this;
        }

        public Builder recycleView(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
            return this;
        }

        public Builder emptyViewRes(@LayoutRes int emptyViewRes) {
            mEmptyViewRes = emptyViewRes;
            return this;
        }

        public Builder noDataListener(View.OnClickListener listener) {
            mNoDataListener = listener;
            return this;
        }

        public Builder errorViewRes(@LayoutRes int errorViewRes) {
            mErrorViewRes = errorViewRes;
            return this;
        }

        public Builder errorViewListener(View.OnClickListener listener) {
            mErrorViewListener = listener;
            return this;
        }

        public RecycleViewHintHolder build() {
            return new RecycleViewHintHolder(this);
        }
    }
}
