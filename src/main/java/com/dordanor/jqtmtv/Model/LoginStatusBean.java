package com.dordanor.jqtmtv.Model;

/**
 * The login state polled with the code token; on 200 it carries the user.
 */
public class LoginStatusBean {
    private int state;
    private String msg;
    private String face;
    private String mid;
    private String uname;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getFace() {
        return face;
    }

    public String getMid() {
        return mid;
    }

    public String getUname() {
        return uname;
    }
}
