/*
 * Shows the first tab: initView loads, on the calling thread, the entries the DAO matches for a
 * fixed title string and shows them in a vertical list with an express event in
 * binding.container5. The adapter is built over listAda, and the click handler reads listAda by
 * position, so both rely on the same list. Each time the tab resumes it reports a tab event, and
 * tapping the search header opens SearchActivity. A tap on an item goes through a VTBEventMgr
 * common event before details open.
 */
package com.normerix.library.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.library.R;
import com.normerix.library.databinding.FraMainOneBinding;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.ui.adapter.KnowledgeAdapter;
import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.library.ui.mime.search.SearchActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    private KnowledgeAdapter adapter;
    private List<DBKnowledgeEntity> listAda;
    private DBKnowledgeDaoUtil daoUtil;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);
        listAda = new ArrayList<>();
        // This query runs synchronously during initView, unlike KnowledgeFragment's io-thread
        // load.
        listAda.addAll(daoUtil.getDBKnowledgeOnTitle("为什么"));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));

        // listAda is handed to the adapter, and the click handler indexes listAda with the adapter
        // position, so both must keep the same order.
        adapter = new KnowledgeAdapter(mContext, listAda, R.layout.item_knowledge);
        binding.recycler.setAdapter(adapter);

        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the tab event is reported each time this
        // tab comes back into view.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.conTitleSearch.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {
            @Override
            public void onItemClick(View view, int i, DBKnowledgeEntity item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {

                        // Looks the entity up in listAda by position instead of using the item
                        // argument; the two match only while the adapter's data mirrors listAda.
                        KnowledgeDetailsActivity.start(mContext,listAda.get(i));
                    }
                });


            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the search header is wired to this callback, so any other id does nothing.
        if (id == R.id.con_title_search) {
            skipAct(SearchActivity.class);
        }
    }
}
