/*
 * Holds an event payload, either a name, data string and numeric type or an mActivity string with
 * a string map; each constructor fills one of these subsets.
 */
package com.dordanor.jqtmtv.Model;

import java.util.HashMap;

public class EventBusModel {

    public String name = "";
    public String data = "";
    public int type = 0;
    /**
     * Left null by every constructor except the last, as is map; name and data default to empty
     * and type to 0.
     */
    public String mActivity;
    public HashMap<String, String> map;

    public EventBusModel(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public EventBusModel(String data) {
        this.data = data;
    }

    public EventBusModel(String name, String data, int type) {
        this.name = name;
        this.data = data;
        this.type = type;
    }

    public EventBusModel(String mActivity, HashMap<String, String> map) {
        this.mActivity = mActivity;
        this.map = map;
    }
}
