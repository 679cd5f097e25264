// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb.DefaultWebClient), written from
// this app's calls: the WebViewClient of AgentWeb. Web addresses load in the WebView; another
// app's link (tel:, intent:, ...) is swallowed when AgentWeb intercepts unknown addresses; a
// main-frame error goes to the UI controller.
package com.just.agentweb;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Arrays;
import java.util.List;

public class DefaultWebClient extends WebViewClient {

    /**
     * Only DISALLOW exists in this stub; the library's enum also has ways that open another app's
     * page directly or after asking the user.
     */
    public enum OpenOtherPageWays { DISALLOW }

    private static final List<String> WEB_SCHEMES =
            Arrays.asList("http", "https", "file", "about", "data", "javascript", "blob");

    private final AgentWebUIController mController;
    private final boolean mInterceptUnknownUrl;
    private boolean mMainFrameError;

    DefaultWebClient(AgentWebUIController controller, boolean interceptUnknownUrl) {
        mController = controller;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideUrl(request.getUrl().toString());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrl(url);
    }

    /** Web addresses load here; another app's address never opens it (DISALLOW, what the app asks). */
    private boolean overrideUrl(final String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || WEB_SCHEMES.contains(scheme.toLowerCase())) return false;
        return mInterceptUnknownUrl;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mainFrameError(view, error.getErrorCode(), String.valueOf(error.getDescription()),
                    request.getUrl().toString());
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (Build.VERSION.SDK_INT < 23) mainFrameError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            mainFrameError(view, response.getStatusCode(), response.getReasonPhrase(),
                    request.getUrl().toString());
        }
    }

    private void mainFrameError(WebView view, int errorCode, String description, String failingUrl) {
        mMainFrameError = true;
        mController.onMainFrameError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mMainFrameError) mController.onShowMainFrame();
        mMainFrameError = false;
    }
}
