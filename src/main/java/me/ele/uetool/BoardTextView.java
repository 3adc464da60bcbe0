/*
 * A small translucent blue label in white 9-size text that shows the tool name and the target
 * activity's class name, with updateInfo putting extra lines above that text.
 */
package me.ele.uetool;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.ele.uetool.base.DimenUtil;

public class BoardTextView extends AppCompatTextView {

    private final String defaultInfo;
    private final int padding;

    public BoardTextView(Context context) {
        this(context, null);
    }

    public BoardTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Computed once at construction, so UETool must already have a target activity here, or
        // getClass() fails on null.
        defaultInfo = getResources().getString(R.string.uet_name) + " / " +
                UETool.getInstance().getTargetActivity().getClass().getName();
        // Must be set before initView, which reads it for all four sides.
        padding = DimenUtil.dip2px(3);
        initView();
    }

    private void initView() {
        setBackgroundColor(0x902395FF);
        setPadding(padding, padding, padding, padding);
        setTextColor(0xffffffff);
        setTextSize(9);
        setText(defaultInfo);
    }

    /**
     * Example: updateInfo("w:10") shows "w:10" on the first line and the default text below;
     * earlier info is replaced, not appended.
     */
    public void updateInfo(String info) {
        setText(info + "\n" + defaultInfo);
    }

}
