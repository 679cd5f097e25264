package com.dordanor.jqtmtv.Model;

/**
 * The login code image (without scheme) and the token polled for its state.
 */
public class TokenImgBean {
    private int state;
    private String msg;
    private String image;
    private String token;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getImage() {
        return image;
    }

    public String getToken() {
        return token;
    }
}
