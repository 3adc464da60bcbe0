/*
 * A single-choice ListView of plain text rows backed by an ItemSource. setItemSource supplies the
 * items and their count, and setCurrentItem marks one row in orange and scrolls it into view. A
 * tap on any row reports its index to the OnItemPickedListener. Each setter that changes the rows'
 * look refreshes the adapter, so visible rows redraw.
 */
package app.wheel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.wheel.view.adapter.ItemSource;

/**
 * A list to pick one item from, the current one marked and scrolled into the middle.
 */
public class WheelView extends ListView {

    public interface OnItemPickedListener {
        void onItemPicked(int index);
    }

    /**
     * The number of rows comes from count, not from the source. getItem reads source directly, so
     * a source must be set before any nonzero count.
     */
    private ItemSource source;
    private int count;
    private int itemGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * -1 marks no row; getView compares each position against it.
     */
    private int currentItem = -1;

    public WheelView(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public Object getItem(int position) {
                return source.getPage(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused only when it is a TextView. Every attribute is set
                // again because a reused row still carries the look of the row it showed before.
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                int padding = dp(10);
                view.setPadding(dp(20), padding, dp(20), padding);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setGravity(itemGravity);
                // String.valueOf turns a null item into the text "null".
                view.setText(String.valueOf(getItem(position)));
                // Only the row equal to currentItem is orange. Every other row is set back to dark
                // grey, so recycled rows lose an old mark.
                view.setTextColor(position == currentItem ? Color.parseColor("#FF8A00") : Color.parseColor("#222222"));
                return view;
            }
        });
    }

    public void setItemSource(ItemSource source, int count) {
        this.source = source;
        this.count = count;
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setOnItemPickedListener(OnItemPickedListener listener) {
        setOnItemClickListener((parent, view, position, id) -> listener.onItemPicked(position));
    }

    /** Gravity of the item texts. */
    public void setGravity(int gravity) {
        itemGravity = gravity;
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    public void setCurrentItem(int index) {
        currentItem = index;
        setItemChecked(index, true);
        // Two rows are kept above the current one where possible. For example, index 7 scrolls row
        // 5 to the top, while 0 and 1 both scroll to row 0.
        setSelection(Math.max(0, index - 2));
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
