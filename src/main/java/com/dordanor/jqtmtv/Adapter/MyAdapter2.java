/*
 * Shows a list of strings as cells of R.layout.cell. setData() replaces the list and rebinds every
 * cell. onBindViewHolder writes each cell's text and stores its position as an Integer tag.
 */
package com.dordanor.jqtmtv.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.jqtmtv.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView adapter of Test2: one focusable cell per string, its view tagged with its
 * position, which Test2 reads back with Integer.parseInt(tag.toString()).
 */
public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.ViewHolder> {

    private final Context mContext;
    private List<String> mData = new ArrayList<>();

    public MyAdapter2(Context context) {
        this.mContext = context;
    }

    public void setData(List<String> data) {
        // null becomes an empty list; otherwise the caller's list itself is stored, so changes
        // made to it later show only after another notify.
        mData = data == null ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cell, parent, false);
        // Each cell must take focus itself for D-pad navigation to land on it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(mData.get(position));
        // The tag is the position at bind time; when a view is rebound for another position, its
        // tag is overwritten.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            // The text view inside R.layout.cell that onBindViewHolder fills.
            tvTitle = (TextView) view.findViewById(R.id.tv);
        }
    }
}
