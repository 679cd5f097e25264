/*
 * Presents DingyueListBean.ListBean.DataBean items as leanback cells built from the cell_article
 * layout, and reports clicks to one listener. onCreateViewHolder inflates a cell, makes this
 * presenter its click handler and caches four text views. onBindViewHolder stores the bound item
 * as the view's tag and fills in the texts. onClick reads that tag back, so the listener receives
 * the data item rather than the view.
 */
package com.dordanor.jqtmtv.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.DingyueListBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.Util;

/**
 * One instance acts as the presenter and as the shared click handler for every cell it creates.
 */
public class SRMSArticleAdapter extends Presenter implements  View.OnClickListener{
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public SRMSArticleAdapter(MyOnItemClickListener.OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds whatever item was bound to this cell most recently, so a click reports
            // the cell's current item.
            mOnItemClickListener.onItemClick(v.getTag());
        }
    }

    public void setOnItemClickListener(MyOnItemClickListener.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.cell_article, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // The tag is set before the type check, so an object of any type becomes the click
        // payload.
        viewHolder.view.setTag(o);
        // Items of other types leave the four text views showing their previous contents.
        // Appending "000" to the send date multiplies it by 1000 as a string of digits before
        // Util.stampToDate formats it, so 42 becomes "42000".
        if (o instanceof DingyueListBean.ListBean.DataBean) {
            ((ViewHolder) viewHolder).tv_title.setText(((DingyueListBean.ListBean.DataBean) o).getTitle());
            ((ViewHolder) viewHolder).tv_project.setText(((DingyueListBean.ListBean.DataBean) o).getTypename());
            ((ViewHolder) viewHolder).tv_infotype.setText(((DingyueListBean.ListBean.DataBean) o).getInfoname());
            ((ViewHolder) viewHolder).tv_time.setText(Util.stampToDate(((DingyueListBean.ListBean.DataBean) o).getSenddate()+"000"));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder{
        TextView tv_project,tv_title,tv_infotype,tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_project = (TextView) view.findViewById(R.id.tv_project);
            tv_infotype = (TextView) view.findViewById(R.id.tv_infotype);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
