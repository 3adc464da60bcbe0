/*
 * Gives BookPagerAdapter's page callbacks a handle on their ElectFragment.
 */
package app.book.elect;

import app.book.pager.BookPagerAdapter;

public class ElectPagerHost implements BookPagerAdapter.PagerHost {

    public final ElectFragment fragment;

    public ElectPagerHost(ElectFragment fragment) {
        this.fragment = fragment;
    }

}
