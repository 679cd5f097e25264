/*
 * Parses the company list. The records sit three levels down: getContent().getContent().getData().
 * Every value, counts included, is kept as a String, so callers convert whatever they need as a
 * number.
 */
package com.dordanor.jqtmtv.Model.QBG;

import java.util.List;

/**
 * Companies (qbg/company, plain JSON): name, legal person, qualification count, registered capital,
 * project count, founding date, registered people and logo address.
 */
public class CompanyBean {
    /**
     * The key is status, not state as in most of the app's beans.
     */
    private int status;
    private String msg;
    /**
     * The outer content object, which wraps a second content object holding data.
     */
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
        /**
         * The inner content object; its data array holds the companies.
         */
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
                /**
                 * Fields are named after the JSON keys qymc, fddb, zizhi, zzzb, xiangmu, clrq,
                 * rynum and image, and must keep these names.
                 */
                private String qymc;
                private String fddb;
                private String zizhi;
                private String zzzb;
                private String xiangmu;
                private String clrq;
                private String rynum;
                /**
                 * The logo address as the server sends it.
                 */
                private String image;

                public String getQymc() {
                    return qymc;
                }

                public String getFddb() {
                    return fddb;
                }

                public String getZizhi() {
                    return zizhi;
                }

                public String getZzzb() {
                    return zzzb;
                }

                public String getXiangmu() {
                    return xiangmu;
                }

                public String getClrq() {
                    return clrq;
                }

                public String getRynum() {
                    return rynum;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
