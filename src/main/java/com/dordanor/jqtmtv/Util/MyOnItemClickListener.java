package com.dordanor.jqtmtv.Util;

/**
 * Holder of the click callback the presenters hand the bound item to (the cell's tag).
 */
public class MyOnItemClickListener {

    public interface OnItemClickListener {
        void onItemClick(Object object);
    }
}
