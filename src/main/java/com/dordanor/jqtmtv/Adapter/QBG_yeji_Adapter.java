/*
 * Leanback presenter that lists companies with their project counts: each record shows its company
 * name and its count wrapped in a fixed prefix and suffix. It has no click handling or image
 * loading.
 */
package com.dordanor.jqtmtv.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.QBG.YejiBean;
import com.dordanor.jqtmtv.R;

public class QBG_yeji_Adapter extends Presenter {

    @Override
    public YejiViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_qbg_yeji, viewGroup, false);
        return new YejiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // Any other object leaves the cell unchanged.
        if (o instanceof YejiBean.ContentBeanX.ContentBean.DataBean) {
            YejiViewHolder holder = (YejiViewHolder) viewHolder;
            holder.tv_title.setText(((YejiBean.ContentBeanX.ContentBean.DataBean) o).getQymc());
            // The count is joined by string concatenation, so a count of 12 shows as the prefix,
            // "12", then the suffix, and a null count appears as "null".
            holder.tv_num.setText("业绩" + ((YejiBean.ContentBeanX.ContentBean.DataBean) o).getXiangmu() + "项");
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class YejiViewHolder extends Presenter.ViewHolder {
        TextView tv_title, tv_num;

        public YejiViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
        }
    }

}
