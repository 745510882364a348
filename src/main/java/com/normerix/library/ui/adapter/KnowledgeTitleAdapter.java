/*
 * Binds knowledge entries as a plain list showing only each entry's title in tv_title, with no
 * image, time or selection state.
 */
package com.normerix.library.ui.adapter;

import android.content.Context;

import com.normerix.library.R;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeTitleAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    public KnowledgeTitleAdapter(Context context, List<DBKnowledgeEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
    }
}
