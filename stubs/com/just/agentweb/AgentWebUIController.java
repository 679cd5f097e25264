// Stand-in for AgentWeb's UI controller base (com.just.agentweb), written from this app's calls
// (Util/UIController extends it): shows the main-frame error view over the WebView when a page
// fails (a click on it, or on its reload view, loads the page again) and hides it once a page
// loads.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AgentWebUIController {

    protected final Activity mActivity;
    private FrameLayout mFrame;
    private WebView mWebView;
    private int mErrorLayout = -1;
    private int mReloadViewId = -1;
    private View mErrorView;
    private View mReloadView;

    public AgentWebUIController(Activity activity) {
        mActivity = activity;
    }

    /** Called by AgentWeb once the WebView is in its frame. */
    void bind(FrameLayout frame, WebView webView, int errorLayout, int reloadViewId) {
        mFrame = frame;
        mWebView = webView;
        mErrorLayout = errorLayout;
        mReloadViewId = reloadViewId;
    }

    public void onMainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        if (mFrame == null) return;
        if (mErrorView == null) {
            if (mErrorLayout > 0) {
                mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mFrame, false);
            } else {
                TextView text = new TextView(mActivity);
                text.setGravity(Gravity.CENTER);
                text.setText("页面加载失败，点击重试");
                mErrorView = text;
            }
            mErrorView.setClickable(true);
            mFrame.addView(mErrorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mReloadView = mReloadViewId == -1 ? null : mErrorView.findViewById(mReloadViewId);
            if (mReloadView == null) mReloadView = mErrorView;
            mReloadView.setFocusable(true);
            mReloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.reload();
                }
            });
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.bringToFront();
        mReloadView.requestFocus();
    }

    public void onShowMainFrame() {
        if (mErrorView != null) mErrorView.setVisibility(View.GONE);
    }
}
