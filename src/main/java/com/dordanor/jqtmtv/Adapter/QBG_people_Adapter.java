/*
 * Leanback presenter for a person record: the name, registration category and registered specialty
 * as text, plus a photo loaded with Glide. No click handler or tag is set, so selection is up to
 * whoever hosts the rows. onCreateViewHolder returns its own holder subtype, which
 * onBindViewHolder casts back.
 */
package com.dordanor.jqtmtv.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.dordanor.jqtmtv.Model.QBG.PeopleBean;
import com.dordanor.jqtmtv.R;

public class QBG_people_Adapter extends Presenter {

    Context mContext;

    public QBG_people_Adapter(Context context) {
        this.mContext = context;
    }

    @Override
    public PeopleViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_qbg_people, viewGroup, false);
        return new PeopleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        if (o instanceof PeopleBean.ContentBeanX.ContentBean.DataBean) {
            // This cast holds only because the holder came from this presenter's own
            // onCreateViewHolder.
            PeopleViewHolder holder = (PeopleViewHolder) viewHolder;
            holder.tv_name.setText(((PeopleBean.ContentBeanX.ContentBean.DataBean) o).getName());
            holder.tv_type.setText(((PeopleBean.ContentBeanX.ContentBean.DataBean) o).getZclb());
            holder.tv_zhuanye.setText(((PeopleBean.ContentBeanX.ContentBean.DataBean) o).getZczy());
            // into() replaces any pending request on a recycled view, so the photo matches this
            // record.
            Glide.with(mContext).load((((PeopleBean.ContentBeanX.ContentBean.DataBean) o).getImage())).into(holder.img_headimg);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class PeopleViewHolder extends Presenter.ViewHolder {
        TextView tv_name, tv_type, tv_zhuanye;
        ImageView img_headimg;
        public PeopleViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_zhuanye = (TextView) view.findViewById(R.id.tv_zhuanye);
            img_headimg = (ImageView) view.findViewById(R.id.img_headimg);
        }
    }
}
