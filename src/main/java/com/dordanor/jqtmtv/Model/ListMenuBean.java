/*
 * Holds the four filter menus of the filtered list, each a list of id and name entries matching
 * the JSON keys. Project kinds can carry a nested list of sub-types. Unlike most beans here, the
 * response has no state or msg field.
 */
package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * The filter menus of the filtered list (lists/menu).
 */
public class ListMenuBean {
    /**
     * The project kinds; each can hold its own sub-types in data.
     */
    private List<ReidBean> reid;
    private List<InfotypeBean> infotype;
    /**
     * Entries of the days menu, each an id and a display name.
     */
    private List<DaysBean> days;
    /**
     * The price ranges, stored under the key "function".
     */
    private List<FunctionBean> function;

    public List<ReidBean> getReid() {
        return reid;
    }

    public List<InfotypeBean> getInfotype() {
        return infotype;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public List<FunctionBean> getFunction() {
        return function;
    }

    /**
     * A project kind; data is null when it has no sub-types.
     */
    public static class ReidBean {
        private String id;
        private String name;
        private List<DataBean> data;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A sub-type of a project kind.
         */
        public static class DataBean {
            private String id;
            /**
             * The id of the ReidBean this sub-type belongs to.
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

    /**
     * One entry of the info type menu: an id to filter by and a name to show.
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

    public static class DaysBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A price range.
     */
    public static class FunctionBean {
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
