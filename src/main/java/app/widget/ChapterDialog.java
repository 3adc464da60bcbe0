/*
 * The catalogue is built once, in the constructor, as two parallel lists: pages holds each entry's
 * raw page attribute and titles its title. A wheel row's index therefore selects the same entry in
 * both lists. Each time the dialog starts, it marks the last entry whose page is not above
 * currentItem. A pick dismisses the dialog before reporting that entry's raw page string.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlavio.dtedu.util.DTConstantsUtil;
import com.dorlavio.dtedu.util.DTDomParsingXmlUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

import app.book.pager.PageSource;
import app.wheel.view.WheelView;

/**
 * The catalogue of a book, from its catalogue.xml: every element with a "page" attribute, in
 * document order, shown by its "title"; the page is a printed page number ("!" for a minus sign).
 * The entry holding currentItem (a printed page) is marked; picking one gives its page to
 * onChapterSelectedListener.
 */
public class ChapterDialog extends Dialog {

    public interface OnChapterSelectedListener {
        void onChapterSelected(String chapter);
    }

    public int currentItem;
    public OnChapterSelectedListener onChapterSelectedListener;
    public final int totalPages;

    private final List<String> pages = new ArrayList<>();
    private final WheelView wheelView;

    public ChapterDialog(Context context, int totalPages, String bookId) {
        super(context);
        this.totalPages = totalPages;
        List<String> titles = new ArrayList<>();
        // When parse returns null, both lists stay empty and the wheel shows no rows.
        Document catalogue = DTDomParsingXmlUtil.parse(DTConstantsUtil.EBOOK_FILEPATH + bookId + DTConstantsUtil.EBOOK + DTConstantsUtil.CATALOGUE);
        if (catalogue != null) {
            // "*" matches every element at any depth in document order, so nested entries follow
            // their parents. An element without a page attribute is skipped even if it has a
            // title.
            NodeList nodes = catalogue.getElementsByTagName("*");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element element = (Element) nodes.item(i);
                if (element.hasAttribute("page")) {
                    pages.add(element.getAttribute("page"));
                    // A missing title attribute gives an empty string, so the row still exists and
                    // stays aligned with its page.
                    titles.add(element.getAttribute("title"));
                }
            }
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView titleView = new TextView(context);
        titleView.setText("目录");
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#222222"));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView);
        wheelView = new WheelView(context);
        wheelView.setItemSource(new PageSource(titles), titles.size());
        wheelView.setOnItemPickedListener(index -> {
            dismiss();
            if (onChapterSelectedListener != null) {
                // The raw attribute is passed on with any "!" still in it, so the listener has to
                // decode it.
                onChapterSelectedListener.onChapterSelected(pages.get(index));
            }
        });
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, context.getResources().getDisplayMetrics());
        layout.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setContentView(layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The last match wins, so the mark is right only when pages ascend. For example, pages
        // "!2", "1", "5", "9" with currentItem 6 parse to -2, 1, 5, 9 and mark index 2.
        int current = -1;
        for (int i = 0; i < pages.size(); i++) {
            // A page that is still not a whole number after the "!" swap is skipped, and the scan
            // goes on.
            try {
                if (Integer.parseInt(pages.get(i).replace("!", "-")) <= currentItem) {
                    current = i;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // When no page is at or below currentItem, the wheel keeps whatever mark it had from an
        // earlier show.
        if (current >= 0) {
            wheelView.setCurrentItem(current);
        }
    }
}
