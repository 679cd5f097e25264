/*
 * Leanback presenter for on-screen keyboard keys: each item is a string shown as the key's label.
 * A click passes that same string, stored as the view's tag, to the listener.
 */
package com.dordanor.jqtmtv.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;

public class KeyBoardAdapter extends Presenter implements View.OnClickListener {

    /**
     * Checked on each click. While it is null, clicks go unreported, but focus and display are
     * unaffected.
     */
    private MyOnItemClickListener.OnItemClickListener mOnItemClickListener = null;

    public KeyBoardAdapter(MyOnItemClickListener.OnItemClickListener onItemClickListener) {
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_keyboard, viewGroup, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // Setting the tag first means onClick reports the object from the latest bind; a key bound
        // to "A" reports "A". An object that is not a string still becomes the tag but leaves the
        // old label.
        viewHolder.view.setTag(o);
        if (o instanceof String) {
            ((ViewHolder) viewHolder).tv_key.setText((String) o);
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        TextView tv_key;

        public ViewHolder(View view) {
            super(view);
            tv_key = (TextView) view.findViewById(R.id.tv_key);
        }
    }
}
