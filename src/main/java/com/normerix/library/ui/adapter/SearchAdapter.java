/*
 * Binds knowledge entries as search results, showing title, publish time and the id-derived number
 * the same way KnowledgeAdapter does, but without any image.
 */
package com.normerix.library.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.normerix.library.R;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class SearchAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    public SearchAdapter(Context context, List<DBKnowledgeEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Removing every "c" turns an id such as "c7" into "7".
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));
    }
}
