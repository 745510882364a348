/*
 * Resolves the search screen's views once from the inflated root: the input field and its two
 * tappable TextViews, the result list with its warning text, the paging row with previous, home
 * and next controls, and a container.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;

/**
 * The views of activity_search.xml that the code uses.
 */
public class ActivitySearchBinding {

    /**
     * Typed TextView, so the layout must hold a TextView or a subclass at this id, or the
     * assignment below throws ClassCastException.
     */
    public final TextView ivBack;
    public final EditText etSearch;
    public final TextView ivSearch;
    public final RecyclerView recycler;
    public final TextView tvWarn;
    public final LinearLayout llOffset;
    public final TextView tvPreviousPage;
    public final TextView tvHomePage;
    public final TextView tvNextPage;
    public final FrameLayout container;

    /**
     * Each lookup searches root and all its descendants; an id that is absent leaves its field
     * null.
     */
    public ActivitySearchBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        etSearch = root.findViewById(R.id.et_search);
        ivSearch = root.findViewById(R.id.iv_search);
        recycler = root.findViewById(R.id.recycler);
        tvWarn = root.findViewById(R.id.tv_warn);
        llOffset = root.findViewById(R.id.ll_offset);
        tvPreviousPage = root.findViewById(R.id.tv_previous_page);
        tvHomePage = root.findViewById(R.id.tv_home_page);
        tvNextPage = root.findViewById(R.id.tv_next_page);
        container = root.findViewById(R.id.container);
    }
}
