/*
 * Adds titles to the fragment pager, looked up by the same position as the fragment, so titles
 * must be at least as long as the fragment list.
 */
package com.normerix.library.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * A pager of fragments whose tabs show the given titles.
 */
public class MyAdapter extends MainAdapter {

    private final List<String> titles;

    public MyAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A TabLayout linked to the pager asks for each page's title here; a short title list
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
