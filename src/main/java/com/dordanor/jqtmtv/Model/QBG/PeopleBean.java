/*
 * Parses the registered people list. It has the same nesting as CompanyBean, with the records
 * reached through getContent().getContent().getData().
 */
package com.dordanor.jqtmtv.Model.QBG;

import java.util.List;

/**
 * Registered people (qbg/people, plain JSON): name, registration class, speciality and photo.
 */
public class PeopleBean {
    /**
     * status, not state, as in the other QBG beans.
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
                /**
                 * name, zclb, zczy and image are the JSON keys, all kept as Strings.
                 */
                private String name;
                private String zclb;
                private String zczy;
                private String image;

                public String getName() {
                    return name;
                }

                public String getZclb() {
                    return zclb;
                }

                public String getZczy() {
                    return zczy;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
