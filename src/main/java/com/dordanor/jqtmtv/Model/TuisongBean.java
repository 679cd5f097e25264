package com.dordanor.jqtmtv.Model;

/**
 * A push message: the subscription id, its keyword and its side (0 P, 1 C).
 */
public class TuisongBean {
    private int id;
    private String title;
    private int type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
