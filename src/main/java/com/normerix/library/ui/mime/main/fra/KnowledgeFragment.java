/*
 * Lists the knowledge entries that belong to a title entity taken from the parent TwoMainFragment.
 * showList builds the list on an io thread by looking up two id lists of that entity through the
 * DAO. It then replaces the adapter's contents on the main thread and shows a warning text when
 * the list is empty. A tap passes through a VTBEventMgr common event before the detail screen
 * opens. initView must run before showList, since it creates both daoUtil and adapter.
 */
package com.normerix.library.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normerix.library.R;
import com.normerix.library.databinding.FraKnowledgeBinding;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.entitys.DBTitlteEntity;
import com.normerix.library.greendao.daoUtils.DBKnowledgeDaoUtil;
import com.normerix.library.ui.adapter.KnowledgeTitleAdapter;
import com.normerix.library.ui.mime.details.KnowledgeDetailsActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeFragment extends BaseFragment<FraKnowledgeBinding,BasePresenter> {

    private String type;

    private KnowledgeTitleAdapter adapter;
    private DBKnowledgeDaoUtil daoUtil;

    public static KnowledgeFragment newInstance(String type) {
        return new KnowledgeFragment(type);
    }

    /**
     * Android recreates fragments through this no-argument constructor, so a recreated instance
     * has a null type.
     */
    public KnowledgeFragment() {
    }

    public KnowledgeFragment(String type) {
        this.type = type;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_knowledge;
    }

    @Override
    public void initView() {
        daoUtil = new DBKnowledgeDaoUtil(mContext);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        // The adapter starts with no data; showList fills it.
        adapter = new KnowledgeTitleAdapter(mContext, null, R.layout.item_knowledge_title);
        binding.recycler.setAdapter(adapter);
        // The parent must be a TwoMainFragment or the cast throws ClassCastException; its getSe()
        // result supplies the entity to list.
        showList(((TwoMainFragment)getParentFragment()).getSe());
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DBKnowledgeEntity>() {
            @Override
            public void onItemClick(View view, int i, DBKnowledgeEntity item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Opens details for the clicked entity only after the common event reports
                        // it has finished.
                        KnowledgeDetailsActivity.start(mContext,item);
                    }
                });
            }
        });

    }

    @Override
    public void onClickCallback(View view) {
    }

    public void showList(DBTitlteEntity en) {
        // The loading dialog stays up until the result reaches the subscriber, which hides it.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<DBKnowledgeEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DBKnowledgeEntity>> emitter) throws Exception {
                List<DBKnowledgeEntity> list = new ArrayList<>();
                // A null or empty id list is skipped, and hot_new entries come before hot_bd
                // entries. With new ids [3,5] and bd ids [7], the list holds whatever the DAO
                // returns for 3 and 5, followed by the result for 7.
                if(en.getHot_new_id()!=null&&en.getHot_new_id().size()>0){
                    list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_new_id()));
                }

                if(en.getHot_bd_id()!=null&&en.getHot_bd_id().size()>0){
                    list.addAll(daoUtil.getDBKnowledgeOnLong(en.getHot_bd_id()));
                }

                // Emits one list and does not call onComplete, so the subscriber runs once per
                // showList call.
                emitter.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<DBKnowledgeEntity>>() {
                    @Override
                    public void accept(List<DBKnowledgeEntity> list) throws Exception {
                        hideLoadingDialog();
                        // Replaces the previous contents instead of appending, so repeated
                        // showList calls do not pile up entries.
                        adapter.addAllAndClear(list);
                        // An empty result shows tvWarn in place of the list; any non-empty result
                        // hides it again.
                        if(list.size()==0){
                            binding.tvWarn.setVisibility(View.VISIBLE);
                        }else {
                            binding.tvWarn.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
