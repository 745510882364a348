/*
 * Resolves the mine page's views once from the inflated root: a switch, four tappable text rows
 * and a container.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.normerix.library.R;

/**
 * The views of fra_main_mine.xml that the code uses.
 */
public class FraMainMineBinding {

    /**
     * The layout must hold a Switch at this id, since the generic lookup casts to the field's
     * type.
     */
    public final Switch stGxh;
    /**
     * Though prefixed ll, these four fields are typed TextView, so the layout's views at these ids
     * must be TextViews or the lookup throws ClassCastException.
     */
    public final TextView llMineMessage;
    public final TextView llMineAboutUs;
    public final TextView llMineYinsi;
    public final TextView llMineTiaokuan;
    public final FrameLayout container;

    public FraMainMineBinding(View root) {
        stGxh = root.findViewById(R.id.st_gxh);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        container = root.findViewById(R.id.container);
    }
}
