/*
 * Hosts the main screen: three tab fragments sit in a ViewPager and three radio buttons are kept
 * in step with it in both directions. Checking a button moves the pager, and swiping the pager
 * checks the matching button. radiobuttons and mFragmentList share index order (0 one, 1 two, 2
 * mine), which is what lets a page position pick its button. initView fills both lists before any
 * listener is attached.
 */
package com.normerix.library.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normerix.library.R;
import com.normerix.library.databinding.ActivityMainBinding;
import com.normerix.library.ui.adapter.MainAdapter;
import com.normerix.library.ui.mime.main.fra.MineMainFragment;
import com.normerix.library.ui.mime.main.fra.OneMainFragment;
import com.normerix.library.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：主页面
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter>
        implements MainContract.View {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MineMainFragment mineFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMine);

        MainAdapter adapter = new MainAdapter(getSupportFragmentManager(), mFragmentList);
        // With three pages, keeping up to three offscreen pages on each side means no tab fragment
        // is destroyed while swiping.
        binding.mainPage.setOffscreenPageLimit(3);

        binding.mainPage.setAdapter(adapter);
        binding.mainPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Indexes radiobuttons by page position, so it relies on both lists being filled
                // in the same order.
                RadioButton button = radiobuttons.get(position);
                // The listener is detached while checking the button; otherwise the check would
                // call setCurrentItem back on the page just selected.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMine.setOnCheckedChangeListener(onCheckedChangeListener);

        VTBEventMgr.getInstance().statEventFirst(this);
    }
    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Filled in initView in the same order as mFragmentList, so index n of each refers to the same
     * tab.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking a button also fires this listener, so only the newly checked button moves
            // the pager.
            if (isChecked) {
                int id= buttonView.getId();
                // Button ids map to fixed page positions, for example rb_two gives
                // setCurrentItem(1); an unknown id changes nothing.
                if(id == R.id.rb_one) {
                    binding.mainPage.setCurrentItem(0);
                } else if(id == R.id.rb_two) {
                    binding.mainPage.setCurrentItem(1);
                } else if(id == R.id.rb_mine) {
                    binding.mainPage.setCurrentItem(2);
                }
            }
        }
    };
}
