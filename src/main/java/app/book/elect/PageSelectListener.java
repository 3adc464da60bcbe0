/*
 * Moves the pager straight to the picked page with no scroll animation, the index being the pager
 * position, and then closes the page picker.
 */
package app.book.elect;

import app.widget.SpeedDialog;

//选择页码后跳转
public class PageSelectListener implements SpeedDialog.OnItemSelectedListener {

    public final ElectFragment fragment;

    public PageSelectListener(ElectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int index) {
        fragment.pageViewPager.setCurrentItem(index, false);
        fragment.pageSelectDialog.dismiss();
    }
}
