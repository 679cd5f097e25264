/*
 * Leanback presenter that fills a company cell from a data record. It shows the name, legal
 * representative, counts of qualifications, projects and registered staff, capital and founding
 * date, plus an image loaded by Glide. It sets no click handler and no tag. Glide is tied to the
 * context given at construction, so image requests follow that context's lifecycle.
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
import com.dordanor.jqtmtv.Model.QBG.CompanyBean;
import com.dordanor.jqtmtv.R;

public class QBG_company_Adapter extends Presenter {
    /**
     * Used only to scope Glide requests.
     */
    Context mContext;

    public QBG_company_Adapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_qbg_company, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // Any other object leaves every field of the cell as it was.
        if (o instanceof CompanyBean.ContentBeanX.ContentBean.DataBean) {
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.tv_companyname.setText((((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getQymc()));
            // Concatenating with "" turns any value into text, and a null value shows as "null".
            holder.tv_faren.setText("" + (((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getFddb()));
            // Each count sits between a fixed prefix and a unit suffix; a value of 3 shows the
            // prefix, then "3", then the suffix.
            holder.tv_zizhi.setText("企业资质" + (((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getZizhi()) + "项");
            // The capital value is followed by a fixed unit text.
            holder.tv_ziben.setText(((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getZzzb() + "万元");
            holder.tv_yeji.setText("企业业绩" + (((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getXiangmu()) + "项");
            holder.tv_time.setText("" + (((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getClrq()));
            holder.tv_people.setText("注册人员" + (((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getRynum()) + "人");
            // Glide's into() cancels any earlier request on the same view, so a recycled cell's
            // older load cannot finish over this one.
            Glide.with(mContext).load((((CompanyBean.ContentBeanX.ContentBean.DataBean) o).getImage())).into(holder.img_headimg);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        ImageView img_headimg;
        TextView tv_companyname, tv_faren, tv_zizhi, tv_ziben, tv_yeji, tv_time, tv_people;

        public ViewHolder(View view) {
            super(view);
            img_headimg = (ImageView) view.findViewById(R.id.img_headimg);
            tv_companyname = (TextView) view.findViewById(R.id.tv_companyname);
            tv_faren = (TextView) view.findViewById(R.id.tv_faren);
            tv_zizhi = (TextView) view.findViewById(R.id.tv_zizhi);
            tv_ziben = (TextView) view.findViewById(R.id.tv_ziben);
            tv_yeji = (TextView) view.findViewById(R.id.tv_yeji);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_people = (TextView) view.findViewById(R.id.tv_people);
        }
    }
}
