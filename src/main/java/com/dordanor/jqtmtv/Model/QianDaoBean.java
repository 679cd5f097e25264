package com.dordanor.jqtmtv.Model;

/**
 * Sign-in state (user/qiandaoinfo) and sign-in answer (user/qiandao).
 */
public class QianDaoBean {
    private int status;
    private String msg;
    private SignBean sign;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public SignBean getSign() {
        return sign;
    }

    /**
     * 1 when the user has signed in today.
     */
    public static class SignBean {
        private int is_sign;

        public int getIs_sign() {
            return is_sign;
        }
    }
}
