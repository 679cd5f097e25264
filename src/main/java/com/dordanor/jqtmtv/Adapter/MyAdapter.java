/*
 * Minimal leanback presenter that shows a model's title and stores the model's index as the view's
 * tag. It registers no click handler, so any use of the tag is left to code that holds the view.
 */
package com.dordanor.jqtmtv.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.dordanor.jqtmtv.Model.MyModel;
import com.dordanor.jqtmtv.R;

public class MyAdapter extends Presenter {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // Unlike the sibling presenters, an object that is not a model leaves both the text and
        // the tag as they were.
        if (o instanceof MyModel) {
            ((ViewHolder) viewHolder).tvTitle.setText(((MyModel) o).getTitle());
            // The tag is the model's index, not the model itself.
            viewHolder.view.setTag(((MyModel) o).getIndex());
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    static class ViewHolder extends Presenter.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv);
        }
    }

}
