/*
 * Leanback presenter that binds either a news search result or an article into the same cell. It
 * shows the title and formatted send time, plus a view count only for news. Each cell's click
 * handler is this presenter, which passes the item stored in the tag to the listener given at
 * construction. There is no setter, so that listener is fixed for the presenter's life.
 */
package com.dordanor.jqtmtv.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.AriticleNewBean;
import com.dordanor.jqtmtv.Model.NewsSearchBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.Util;

public class NewsAdapter extends Presenter implements View.OnClickListener {

    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public NewsAdapter(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v.getTag());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_news, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        viewHolder.view.setTag(o);
        if (o instanceof NewsSearchBean.NewBean) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_title.setText(((NewsSearchBean.NewBean) o).getTitle());
            // The count follows a fixed label prefix.
            holder.tv_click.setText("浏览 " + ((NewsSearchBean.NewBean) o).getClick());
            // Shown again in case the cell was last bound to an article item.
            holder.tv_click.setVisibility(View.VISIBLE);
            // Appending "000" to the decimal timestamp multiplies it by a thousand before
            // formatting; 1500000000 becomes "1500000000000".
            holder.tv_time.setText(Util.stampToDate(((NewsSearchBean.NewBean) o).getSenddate() + "000"));
        } else if (o instanceof AriticleNewBean.DataBean) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_title.setText(((AriticleNewBean.DataBean) o).getTitle());
            // Cells are recycled between both item types, and GONE removes the count and its space
            // for articles.
            holder.tv_click.setVisibility(View.GONE);
            holder.tv_time.setText(Util.stampToDate(((AriticleNewBean.DataBean) o).getSenddate() + "000"));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        TextView tv_title, tv_click, tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_click = (TextView) view.findViewById(R.id.tv_click);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
