package com.dorlavio.dtedu.callback;

import android.view.View;

import com.dorlavio.dtedu.util.DTConstantsUtil;

/**
 * Drops a click that comes within 500 ms of the last one handled, app-wide.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - DTConstantsUtil.lastClickTime >= 500) {
            DTConstantsUtil.lastClickTime = now;
            onSingleClick(v);
        }
    }
}
