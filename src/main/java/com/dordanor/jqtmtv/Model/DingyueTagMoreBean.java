package com.dordanor.jqtmtv.Model;

import java.util.List;

/**
 * A page of the subscriptions of the P or C side (dingyue/more).
 */
public class DingyueTagMoreBean {
    private int state;
    private String msg;
    private List<DingyueTagBean.DataBean> data;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public List<DingyueTagBean.DataBean> getData() {
        return data;
    }
}
