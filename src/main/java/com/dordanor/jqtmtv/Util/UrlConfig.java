package com.dordanor.jqtmtv.Util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

/**
 * Backend addresses and the request signature. The base address comes from the system property
 * "jqtmtv.server" (for example http://127.0.0.1:8080/), so no server address is written here.
 */
public class UrlConfig {

    public static String YZBUrl = System.getProperty("jqtmtv.server", "");

    /** AES key of every encrypted body and of the signature (16 characters) */
    public static final String JM_mima = "jqtm0dordanor0tv";

    public static final String data_error = "数据异常";
    public static final String net_error = "网络异常";

    /** Text size factor of the list cells */
    public static float textScale = 1f;

    private static String url(String path) {
        return YZBUrl + "index.php/index/" + path;
    }

    public static String isLogin() {
        return url("user/islogin");
    }

    public static String getTokenImg() {
        return url("login/tokenimg");
    }

    public static String getLoginStatus() {
        return url("login/status");
    }

    public static String getnewsListData() {
        return url("newss/newslist");
    }

    public static String getAreaList() {
        return url("area/province");
    }

    public static String getXianList() {
        return url("area/city");
    }

    public static String getListMenu() {
        return url("lists/menu");
    }

    public static String getListData() {
        return url("lists/data");
    }

    public static String searchArticle() {
        return url("lists/search");
    }

    /** type 0: the P side, 1: the C side */
    public static String myDingyueList_more(int type) {
        return url("dingyue/more?type=" + type);
    }

    public static String myDingyueList_content(int type) {
        return url("dingyue/content?type=" + type);
    }

    public static String getHome5() {
        return url("home/titles");
    }

    public static String getListCaigouMenu() {
        return url("home/caigoumenu");
    }

    public static String getHomeListData() {
        return url("home/articles");
    }

    public static String getYejiList() {
        return url("qbg/yeji");
    }

    public static String getCompanyList() {
        return url("qbg/company");
    }

    public static String getPeopleList() {
        return url("qbg/people");
    }

    public static String getQiandaoData() {
        return url("user/qiandaoinfo");
    }

    public static String Qiandao() {
        return url("user/qiandao");
    }

    /**
     * Signs a request: "sign" holds {"mid":stored user id,"time":milliseconds}, AES-encrypted with
     * JM_mima, so the server knows the caller. The context is the one OkGo was initialised with.
     */
    public static void JM(Request request) {
        Context context = OkGo.getInstance().getContext();
        String mid = PreferenceUtils.getInstance(context).getUserId();
        String sign = "{\"mid\":\"" + mid + "\",\"time\":" + System.currentTimeMillis() + "}";
        request.params("sign", AESUtil.encrypt(JM_mima, sign));
    }
}
