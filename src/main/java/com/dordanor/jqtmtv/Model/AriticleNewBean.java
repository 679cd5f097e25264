package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * A page of articles (home, filtered list, search, XiongAn).
 */
public class AriticleNewBean {
    private int state;
    private String msg;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article: aid opens it from the home, search and filter lists, id from the XiongAn list;
     * typeid and infotype are the texts shown in the cell, senddate is in seconds.
     */
    public static class DataBean {
        private String id;
        private String aid;
        private String title;
        private String typeid;
        private String infotype;
        private String senddate;

        public String getId() {
            return id;
        }

        public String getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getInfotype() {
            return infotype;
        }

        public String getSenddate() {
            return senddate;
        }
    }
}
