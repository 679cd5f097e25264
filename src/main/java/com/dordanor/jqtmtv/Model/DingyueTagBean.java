package com.dordanor.jqtmtv.Model;

/**
 * Holder of the subscription item; the lists of them come as DingyueTagMoreBean.
 */
public class DingyueTagBean {

    /**
     * One subscription and the filters it was made with.
     */
    public static class DataBean {
        private String id;
        private String keyword;
        private String placename;
        private String infoname;
        private String typename;
        private String functionname;

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getPlacename() {
            return placename;
        }

        public String getInfoname() {
            return infoname;
        }

        public String getTypename() {
            return typename;
        }

        public String getFunctionname() {
            return functionname;
        }
    }
}
