/*
 * Parses the company and project count pairs. It uses the same three-level nesting as CompanyBean.
 */
package com.dordanor.jqtmtv.Model.QBG;

import java.util.List;

/**
 * Companies with their project counts (qbg/yeji, plain JSON).
 */
public class YejiBean {
    /**
     * status, as in the other QBG beans.
     */
    private int status;
    private String msg;
    private ContentBeanX content;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ContentBeanX getContent() {
        return content;
    }

    public static class ContentBeanX {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String qymc;
                /**
                 * The project count as a String, the same key as in CompanyBean.
                 */
                private String xiangmu;

                public String getQymc() {
                    return qymc;
                }

                public String getXiangmu() {
                    return xiangmu;
                }
            }
        }
    }
}
