/*
 * Resolves the second main page's list, tab strip, pager and container once from the inflated
 * root, so callers can wire the tabs to the pager through these fields.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.normerix.library.R;

/**
 * The views of fra_main_two.xml that the code uses.
 */
public class FraMainTwoBinding {

    public final RecyclerView recycler;
    public final TabLayout tabLayout;
    public final ViewPager viewpager;
    public final FrameLayout container;

    /**
     * Each field is null when its id is not under root.
     */
    public FraMainTwoBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager = root.findViewById(R.id.viewpager);
        container = root.findViewById(R.id.container);
    }
}
