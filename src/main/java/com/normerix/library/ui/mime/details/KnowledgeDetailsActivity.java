/*
 * Shows one knowledge entry in full. start() packs the entry into the launching Intent, and
 * initView reads it back to fill the title and time and to list its content blocks, as text or
 * image, through DBContentAdapter in a RecyclerView. It also reports banner and screen statistics
 * through VTBEventMgr. Click and event callbacks are left empty.
 */
package com.normerix.library.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.library.R;
import com.normerix.library.databinding.ActivityDetailsBinding;
import com.normerix.library.entitys.DBContentEntity;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.normerix.library.ui.adapter.DBContentAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeDetailsActivity extends WrapperBaseActivity<ActivityDetailsBinding, BasePresenter> {

    private DBContentAdapter adapterOne;
    private List<DBContentEntity> listAda;

    /**
     * The entry travels as a Serializable extra under the key "knowledge", which initView must
     * read back with the same key.
     */
    public static void start(Context mContext, DBKnowledgeEntity entity) {
        Intent intent = new Intent(mContext, KnowledgeDetailsActivity.class);
        intent.putExtra("knowledge", entity);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout; the binding fields used in initView come from this layout.
        setDataBindingLayout(R.layout.activity_details);
    }

    @Override
    public void initView() {
        DBKnowledgeEntity entity = (DBKnowledgeEntity) getIntent().getSerializableExtra("knowledge");
        initToolBar("");
        binding.tvTitleName.setText(entity.getTitle());
        binding.tvTime.setText(StringUtils.isEmpty(entity.getPublish_time()) ? "" : entity.getPublish_time());
        // The content blocks are copied into a list owned by this activity, so the adapter works
        // on that list rather than the entity's own.
        listAda = new ArrayList<>();
        listAda.addAll(entity.getContent());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁用竖向滑动功能
                return false;
            }
        };
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Each block is laid out with item_details, whose tv_con and iv_img views DBContentAdapter
        // shows or hides per block.
        adapterOne = new DBContentAdapter(mContext, listAda, R.layout.item_details);
        binding.recycler.setAdapter(adapterOne);
        //统计事件
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void bindEvent() {

    }
}
