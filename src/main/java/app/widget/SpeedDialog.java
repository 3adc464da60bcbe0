/*
 * Builds the panel once from a fixed list of strings: a title the caller fills through titleView,
 * above a 220dp-tall WheelView of the items. A pick first moves the mark through setCurrentIndex
 * and then reports the index. The popup does not dismiss itself on a pick, so the listener decides
 * whether to close it. Because it is focusable and touchable outside, a touch outside or the back
 * key dismisses it.
 */
package app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.book.pager.PageSource;
import app.wheel.view.WheelView;

/**
 * A panel above a line of the screen to pick one of a list (a speed, a page): a title and a wheel
 * of the items. Picking an item sets currentIndex and calls onItemSelectedListener.
 */
public class SpeedDialog extends PopupWindow {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public TextView titleView;
    public WheelView wheelView;
    public int currentIndex;
    public OnItemSelectedListener onItemSelectedListener;

    public SpeedDialog(Context context, List<String> items) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#222222"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);
        wheelView = new WheelView(context);
        wheelView.setItemSource(new PageSource(items), items.size());
        // The index is the position in items, so callers map it back to their own list.
        wheelView.setOnItemPickedListener(index -> {
            setCurrentIndex(index);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        });
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, context.getResources().getDisplayMetrics());
        layout.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because on older platforms a PopupWindow dismisses on an
        // outside touch or the back key only when it has one.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Call this before showAt to mark the current choice. It also scrolls the wheel so the choice
     * sits third from the top where possible.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        wheelView.setCurrentItem(index);
    }

    /** Shows the panel with its bottom on the anchor's top edge. */
    public void showAt(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // With bottom gravity, the y offset is measured up from the window's bottom. Root height
        // minus the anchor's top therefore puts the panel's bottom on that edge; for example, a
        // root of 1920 and an anchor top of 1700 give 220.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, anchor.getRootView().getHeight() - location[1]);
    }
}
