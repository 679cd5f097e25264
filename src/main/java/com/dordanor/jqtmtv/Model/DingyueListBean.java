/*
 * Holds the JSON of one subscription's article page, with field names matching its keys. The
 * articles sit two levels down, so callers reach them through getList().getData().
 */
package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * A page of the articles of one subscription (dingyue/content).
 */
public class DingyueListBean {
    /**
     * The state and message of the response, as in the app's other list beans.
     */
    private int state;
    private String msg;
    private ListBean list;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * The object under "list", whose "data" array holds the page.
     */
    public static class ListBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One article of a subscription; senddate is in seconds.
         */
        public static class DataBean {
            private String id;
            private String title;
            /**
             * typename and infoname are display texts, like typeid and infotype in
             * AriticleNewBean.
             */
            private String typename;
            private String infoname;
            private String senddate;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTypename() {
                return typename;
            }

            public String getInfoname() {
                return infoname;
            }

            public String getSenddate() {
                return senddate;
            }
        }
    }
}
