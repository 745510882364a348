/*
 * Binds one knowledge entry per row: its title, publish time, a number taken from its id, and a
 * thumbnail drawn from the first image block among its contents, falling back to a fixed icon.
 */
package com.normerix.library.ui.adapter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.normerix.library.R;
import com.normerix.library.entitys.DBKnowledgeEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class KnowledgeAdapter extends BaseRecylerAdapter<DBKnowledgeEntity> {

    private Context context;

    public KnowledgeAdapter(Context context, List<DBKnowledgeEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getTitle());
        // An empty or null publish time is shown as an empty string.
        holder.setText(R.id.tv_time, StringUtils.isEmpty(mDatas.get(position).getPublish_time()) ? "" : mDatas.get(position).getPublish_time());
        // Every "c" in the id is removed, so an id of "c42" shows as "42".
        holder.setText(R.id.tv_count, mDatas.get(position).getId().replace("c", ""));
        if (mDatas.get(position).getContent() != null && mDatas.get(position).getContent().size() > 0) {
            String ct = "";
            // Scans the blocks in order and stops at the first one of type "1" whose ct starts
            // with "http"; later matches are ignored.
            for (int i = 0; i < mDatas.get(position).getContent().size(); i++) {
                if ("1".equals(mDatas.get(position).getContent().get(i).getType()) && !StringUtils.isEmpty(mDatas.get(position).getContent().get(i).getCt())
                        && mDatas.get(position).getContent().get(i).getCt().startsWith("http")) {
                    ct = mDatas.get(position).getContent().get(i).getCt();
                    break;
                }
            }
            if (!StringUtils.isEmpty(ct)) {
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_base_error)
                        .error(R.drawable.ic_base_error).priority(Priority.HIGH);
                options = RequestOptions.bitmapTransform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL);
                // The found URL is loaded straight into iv_title with rounded corners of 20 and
                // full disk caching.
                Glide.with(context).load(ct).apply(options).into(holder.getImageView(R.id.iv_title));
            } else {
                // A content list with no matching image block gets the same ic_why icon as a null
                // or empty list.
                holder.setImageResource(R.id.iv_title, R.mipmap.ic_why);
            }
        } else {
            holder.setImageResource(R.id.iv_title, R.mipmap.ic_why);
        }
    }
}
