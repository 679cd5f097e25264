/*
 * Holds the state, message and purchase info types of home/caigoumenu, with each type an id and a
 * display name.
 */
package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * The purchase info types shown as home titles (home/caigoumenu).
 */
public class ListMenuCaigouBean {
    private int state;
    private String msg;
    private List<InfotypeBean> infotype;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<InfotypeBean> getInfotype() {
        return infotype;
    }

    /**
     * One info type; name is the text shown as a home title.
     */
    public static class InfotypeBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
