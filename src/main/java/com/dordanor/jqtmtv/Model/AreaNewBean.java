package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * Provinces (area/province) or the cities of one province (area/city).
 */
public class AreaNewBean {
    private int state;
    private String msg;
    private List<NativeplaceBean> nativeplace;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<NativeplaceBean> getNativeplace() {
        return nativeplace;
    }

    /**
     * A province or city; the screens add a "全部" entry with id "0" themselves.
     */
    public static class NativeplaceBean {
        private String id;
        private String name;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
