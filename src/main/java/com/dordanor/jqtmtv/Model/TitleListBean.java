/*
 * Holds the state, message and project types of one home tile, each type an id, a parent reid and
 * a display name.
 */
package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * The project types of one home tile (home/titles).
 */
public class TitleListBean {
    private int state;
    private String msg;
    private List<TypeBean> type;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<TypeBean> getType() {
        return type;
    }

    public static class TypeBean {
        private String id;
        /**
         * reid is the id of the parent project kind, like ListMenuBean's reid field.
         */
        private String reid;
        private String typename;

        public String getId() {
            return id;
        }

        public String getReid() {
            return reid;
        }

        public String getTypename() {
            return typename;
        }
    }
}
