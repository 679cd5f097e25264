/*
 * Leanback presenter that shows each area item as a title cell with a focus highlight, and passes
 * clicks to one shared listener. onCreateViewHolder inflates the cell and makes this presenter its
 * click handler. onBindViewHolder stores the bound item as the view's tag, so onClick hands that
 * same object to the listener. The listener can be replaced at any time through the setter, and
 * clicks are ignored while it is null.
 */
package com.dordanor.jqtmtv.Adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.AreaNewBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;

public class AreaAdapter extends Presenter implements View.OnClickListener {

    /**
     * Every cell this presenter creates shares this field, and onClick reads it at click time, so
     * replacing it also changes what cells already on screen report to.
     */
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public AreaAdapter(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is whatever object was bound last, even if it is not an area item.
            mOnItemClickListener.onItemClick(v.getTag());
        }
    }

    public void setOnItemClickListener(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_area, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // The tag is set before the type check, so a cell bound to some other object reports that
        // object on click but keeps its old title.
        viewHolder.view.setTag(o);
        if (o instanceof AreaNewBean.NativeplaceBean) {
            final ViewHolder vh = (ViewHolder) viewHolder;
            vh.tvTitle.setText(((AreaNewBean.NativeplaceBean) o).getName());
            // Each bind installs a fresh focus listener, replacing the old one. It captures vh, so
            // only this cell's own widgets are restyled. Styles change only on focus events, so a
            // cell shows its layout defaults until focus first reaches it.
            vh.view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The focused size is 28 sp times the shared scale and the unfocused size
                        // is 22 sp times it, so a scale of 1.5 gives 42 sp and 33 sp.
                        vh.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28 * UrlConfig.textScale);
                        vh.tvTitle.setTextColor(Color.parseColor("#00a0e9"));
                        vh.img_line.setVisibility(View.VISIBLE);
                    } else {
                        vh.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22 * UrlConfig.textScale);
                        vh.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                        // INVISIBLE rather than GONE keeps the line's space in the layout.
                        vh.img_line.setVisibility(View.INVISIBLE);
                    }

                }
            });

        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        TextView tvTitle;
        ImageView img_line;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            img_line = (ImageView) view.findViewById(R.id.img_line);
        }
    }
}
