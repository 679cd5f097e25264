/*
 * Leanback presenter that fills an article cell with the title, type, info type and send date, and
 * passes clicks to a replaceable listener. Each inflated cell uses this presenter as its click
 * handler. Binding stores the item in the view's tag, so onClick can pass it on unchanged. Text
 * sizes are set once per holder from the shared scale factor, not on each bind.
 */
package com.dordanor.jqtmtv.Adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.AriticleNewBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;

public class HomeArticleAdapter extends Presenter implements View.OnClickListener {

    /**
     * onClick reads this at click time, so setOnItemClickListener takes effect for cells that
     * already exist. While it is null, clicks do nothing.
     */
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;
    public Activity mContext;

    public HomeArticleAdapter(Activity context, MyOnItemClickListener.OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v.getTag());
        }
    }

    public void setOnItemClickListener(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_article, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // The tag is set for any object, but an item that is not an article leaves the cell's
        // previous texts in place.
        viewHolder.view.setTag(o);
        if (o instanceof AriticleNewBean.DataBean) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_title.setText(((AriticleNewBean.DataBean) o).getTitle());
            holder.tv_project.setText(((AriticleNewBean.DataBean) o).getTypeid());
            holder.tv_infotype.setText(((AriticleNewBean.DataBean) o).getInfotype());
            holder.tv_time.setText(((AriticleNewBean.DataBean) o).getSenddate());
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * presenter.
     */
    public class ViewHolder extends Presenter.ViewHolder {
        TextView tv_title, tv_project, tv_infotype, tv_time;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_project = view.findViewById(R.id.tv_project);
            tv_infotype = view.findViewById(R.id.tv_infotype);
            tv_time = view.findViewById(R.id.tv_time);
            // The title is 26 sp and the other fields are 22 sp, each times the shared scale; a
            // scale of 1.2 gives 31.2 sp and 26.4 sp. This runs only in the constructor, so a
            // later change to the scale reaches only newly created cells.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26 * UrlConfig.textScale);
            tv_project.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * UrlConfig.textScale);
            tv_infotype.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * UrlConfig.textScale);
            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * UrlConfig.textScale);
        }
    }
}
