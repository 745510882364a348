/*
 * Looks up the main screen's pager and its three radio buttons once from the inflated root and
 * exposes them as final fields.
 */
package com.normerix.library.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.normerix.library.R;

/**
 * The views of activity_main.xml that the code uses.
 */
public class ActivityMainBinding {

    public final ViewPager mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMine;

    /**
     * A view that is missing under root leaves its field null.
     */
    public ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMine = root.findViewById(R.id.rb_mine);
    }
}
