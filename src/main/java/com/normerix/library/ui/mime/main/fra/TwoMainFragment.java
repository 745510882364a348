/*
 * Shows a vertical list of title records read from the local database beside a tabbed pager
 * holding a single knowledge page. initView builds the list adapter and the pager, and bindEvent
 * then hooks clicks on the list, so it needs the adapter that initView created. Clicking a title
 * that is not already selected stores its index in the adapter and asks the pager's first child
 * page to list entries for that title.
 */
package com.normerix.library.ui.mime.main.fra;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.library.R;
import com.normerix.library.databinding.FraMainTwoBinding;
import com.normerix.library.entitys.DBTitlteEntity;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.ui.adapter.DBTitlteAdapter;
import com.normerix.library.ui.adapter.MyAdapter;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    private List<String> mTitle;

    private List<Fragment> fragmentList;

    private KnowledgeFragment oneFra;
    private KnowledgeFragment twoFra;

    private DBKnowledgeDaoUtil daoUtil;

    /**
     * Title list adapter; it also holds the selected index that getSe reads back.
     */
    private DBTitlteAdapter adapter;
    private List<DBTitlteEntity> listAda;


    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);

        listAda = new ArrayList<>();
        listAda.addAll(daoUtil.getDBTitlteAll());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(linearLayoutManager);

        adapter = new DBTitlteAdapter(mContext, listAda, R.layout.item_title);
        binding.recycler.setAdapter(adapter);

        // Tab titles and pages are kept as two lists with one title per page, here one entry each.
        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // oneFra is the only page the pager adapter gets; after a restore the pager shows the
        // restored page instead, so bindEvent pushes the selected title into the child it holds.
        oneFra = KnowledgeFragment.newInstance("new");

        mTitle.add("最新");

        fragmentList.add(oneFra);
        // This local shadows the adapter field: it is the pager adapter, while the field stays the
        // title list adapter that bindEvent and getSe use.
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);

        // 设置缓存的页面数。默认预加载两侧fragment
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(adapter);
        //和viewPager进行关联
        binding.tabLayout.setupWithViewPager(binding.viewpager);

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the tab each time the fragment resumes, not only on first creation.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBTitlteEntity>() {
            @Override
            public void onItemClick(View view, int position, DBTitlteEntity item) {
                // Clicking the already selected row does nothing; otherwise the new index is
                // stored first, because getSe reads it to build the argument for showList.
                if (adapter.getSe() != position) {
                    adapter.setSe(position);
                    ((KnowledgeFragment) getChildFragmentManager().getFragments().get(0)).showList(getSe());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException if no titles were loaded or the stored index
     * is outside the list.
     */
    public DBTitlteEntity getSe() {
        return listAda.get(adapter.getSe());
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
