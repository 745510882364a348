/*
 * Lists titles with one selected row, whose index is held in se. The selected row gets a white
 * background and a visible top marker, and every other row gets grey with the marker hidden.
 */
package com.normerix.library.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.normerix.library.R;
import com.normerix.library.entitys.DBTitlteEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class DBTitlteAdapter extends BaseRecylerAdapter<DBTitlteEntity> {

    /**
     * Index of the selected row; it starts at 0, so the first row is highlighted until setSe is
     * called, and a value outside the list highlights none.
     */
    private int se = 0;
    private Context context;

    public DBTitlteAdapter(Context context, List<DBTitlteEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
        if (se == position) {
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhiteFFF));
            holder.getView(R.id.view_top).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.con_item).setBackgroundColor(ContextCompat.getColor(context, R.color.colorGreyF8F));
            holder.getView(R.id.view_top).setVisibility(View.GONE);
        }
    }

    public void setSe(int se) {
        this.se = se;
        // Rebinds every row so the old selection loses its highlight as the new one gains it.
        notifyDataSetChanged();
    }

    public int getSe() {
        return this.se;
    }
}
