/*
 * Leanback presenter that shows one line of text per item, drawn from three kinds of item: a type
 * name, a subscription keyword with a fixed prefix, or an info type name. Clicks go through the
 * presenter, which passes the view's tag, the item bound last, to the listener if one is set.
 */
package com.dordanor.jqtmtv.Adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.DingyueTagBean;
import com.dordanor.jqtmtv.Model.ListMenuCaigouBean;
import com.dordanor.jqtmtv.Model.TitleListBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;

public class HomeTitleAdapter extends Presenter implements View.OnClickListener {

    /**
     * onClick reads this at click time, and clicks are dropped while it is null.
     */
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public HomeTitleAdapter(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_home_title, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        viewHolder.view.setTag(o);
        // An object matching none of the three types still replaces the tag but keeps the cell's
        // previous text.
        if (o instanceof TitleListBean.TypeBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((TitleListBean.TypeBean) o).getTypename());
        } else if (o instanceof DingyueTagBean.DataBean) {
            // TextUtils.isEmpty treats null and "" alike, so either one shows a placeholder after
            // the prefix instead of a bare prefix.
            String key = ((DingyueTagBean.DataBean) o).getKeyword();
            ((ViewHolder) viewHolder).tvTitle.setText("关键字：" + (TextUtils.isEmpty(key) ? "暂无关键字" : key));
        } else if (o instanceof ListMenuCaigouBean.InfotypeBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuCaigouBean.InfotypeBean) o).getName());
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        TextView tvTitle;
        LinearLayout layout_parent;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            layout_parent = (LinearLayout) view.findViewById(R.id.layout_parent);
        }
    }
}
