/*
 * Binds one content block of a knowledge item per row, showing it either as an image loaded from a
 * URL or as plain text, depending on the block's type.
 */
package com.normerix.library.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.normerix.library.R;
import com.normerix.library.entitys.DBContentEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBContentAdapter extends BaseRecylerAdapter<DBContentEntity> {

    private Context context;

    public DBContentAdapter(Context context, List<DBContentEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        if ("1".equals(mDatas.get(position).getType())) {
            // Both views' visibility is set on every branch because recycled holders keep the
            // state of the row they showed before.
            holder.getTextView(R.id.tv_con).setVisibility(View.GONE);
            if (!StringUtils.isEmpty(mDatas.get(position).getCt()) && mDatas.get(position).getCt().startsWith("http")) {
                holder.getImageView(R.id.iv_img).setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
                holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getCt(), options);
            } else {
                holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            }
        } else {
            holder.getImageView(R.id.iv_img).setVisibility(View.GONE);
            holder.getTextView(R.id.tv_con).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_con, mDatas.get(position).getCt());
        }
    }
}
