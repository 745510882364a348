/*
 * Finds the first main page's search title, its list and its container once under the inflated
 * root and keeps them as fields.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;

/**
 * The views of fra_main_one.xml that the code uses.
 */
public class FraMainOneBinding {

    public final TextView conTitleSearch;
    public final RecyclerView recycler;
    /**
     * Named container5 as its id in the layout is, so the field and the id must stay in step.
     */
    public final FrameLayout container5;

    public FraMainOneBinding(View root) {
        conTitleSearch = root.findViewById(R.id.con_title_search);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }
}
