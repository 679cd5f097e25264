package com.dordanor.jqtmtv.Util;

import android.app.Activity;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.AgentWebUIController;

/**
 * The web page's UI controller: the base shows the error page over the web view when the page
 * fails to load; this one also logs what failed.
 */
public class UIController extends AgentWebUIController {

    public UIController(Activity activity) {
        super(activity);
    }

    @Override
    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e("****网页加载失败", errorCode + " " + description + " " + failingUrl);
        super.onMainFrameError(view, errorCode, description, failingUrl);
    }
}
