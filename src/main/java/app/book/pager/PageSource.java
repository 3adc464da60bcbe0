/*
 * Feeds a wheel list from a string list, stripping every "#gd" marker from each returned item.
 */
package app.book.pager;

import java.util.List;

/**
 * 页面适配器
 */
public class PageSource implements app.wheel.view.adapter.ItemSource {

    public List<String> pages;//页面列表

    public PageSource(List<String> pages) {
        this.pages = pages;
    }

    @Override
    public Object getPage(int index) {
        return pages.get(index).replaceAll("#gd", "");
    }
}
