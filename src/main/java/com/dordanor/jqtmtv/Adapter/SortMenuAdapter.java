/*
 * Presents menu entries of several model types as leanback cells from the cell_menu layout, each
 * showing a single title, and passes the clicked entry to one listener. onCreateViewHolder
 * inflates the cell and makes this presenter its click handler. onBindViewHolder stores the bound
 * entry as the view's tag and picks its label. onClick hands that tag to the listener, so callers
 * receive the model object itself.
 */
package com.dordanor.jqtmtv.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.AreaNewBean;
import com.dordanor.jqtmtv.Model.ListMenuBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;

public class SortMenuAdapter extends Presenter implements  View.OnClickListener{
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public SortMenuAdapter(MyOnItemClickListener.OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks are ignored; setOnItemClickListener can replace or clear the
        // listener at any time.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v.getTag());
        }
    }

    public void setOnItemClickListener(MyOnItemClickListener.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.cell_menu, parent, false);
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // The tag is set for every object, so even an entry whose type is not recognised below is
        // still delivered on click.
        viewHolder.view.setTag(o);
        // The first matching type wins. ReidBean.DataBean supplies its type name and the other
        // types supply their name. An object that matches none of them keeps the previous title
        // text.
        if (o instanceof ListMenuBean.ReidBean.DataBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuBean.ReidBean.DataBean) o).getTypename());
        } else if (o instanceof ListMenuBean.InfotypeBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuBean.InfotypeBean) o).getName());
        } else if (o instanceof ListMenuBean.FunctionBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuBean.FunctionBean) o).getName());
        } else if (o instanceof ListMenuBean.DaysBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuBean.DaysBean) o).getName());
        } else if (o instanceof ListMenuBean.ReidBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((ListMenuBean.ReidBean) o).getName());
        } else if (o instanceof AreaNewBean.NativeplaceBean) {
            ((ViewHolder) viewHolder).tvTitle.setText(((AreaNewBean.NativeplaceBean) o).getName());
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }

    static class ViewHolder extends Presenter.ViewHolder{
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);

            tvTitle = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
