package com.dordanor.jqtmtv.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of news (newss/newslist); the list comes under the name "new".
 */
public class NewsSearchBean {
    private int state;
    private String msg;
    @SerializedName("new")
    private List<NewBean> newX;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<NewBean> getNewX() {
        return newX;
    }

    /**
     * One news item; click is its view count, senddate is in seconds.
     */
    public static class NewBean {
        private String id;
        private String title;
        private String click;
        private String senddate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getClick() {
            return click;
        }

        public String getSenddate() {
            return senddate;
        }
    }
}
