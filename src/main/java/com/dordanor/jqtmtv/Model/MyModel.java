package com.dordanor.jqtmtv.Model;

/**
 * An item of the focus test screen.
 */
public class MyModel {
    private int index;
    private String title;

    public MyModel(int index, String title) {
        this.index = index;
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }
}
