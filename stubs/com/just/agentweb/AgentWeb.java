// Stand-in for AgentWeb (com.just.agentweb.AgentWeb), written from this app's calls: the builder
// chain of ArticleDetailActivity puts a real android.webkit.WebView (with a progress indicator)
// into the given parent, applies the settings, adds the JavaScript interfaces and the clients;
// go(url) loads a page and back() goes back in its history.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AgentWeb {

    /** STRICT_CHECK adds only JavaScript interfaces that mark their methods @JavascriptInterface. */
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private static final String TAG = "AgentWeb";

    private final Activity mActivity;
    private final WebView mWebView;
    private final ProgressBar mIndicator;
    private final PermissionInterceptor mPermissionInterceptor;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWeb(AgentBuilder b) {
        mActivity = b.mActivity;
        mPermissionInterceptor = b.mPermissionInterceptor;
        mWebView = new WebView(mActivity);
        FrameLayout frame = new FrameLayout(mActivity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.mIndicatorHeightDp > 0) {
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressTintList(ColorStateList.valueOf(b.mIndicatorColor));
            int height = (int) (b.mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, height), Gravity.TOP));
        } else {
            mIndicator = null;
        }
        ViewGroup.LayoutParams lp = b.mLayoutParams != null ? b.mLayoutParams : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        b.mParent.addView(frame, b.mIndex, lp);

        IAgentWebSettings settings = b.mSettings;
        if (settings == null) {
            settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
        }
        settings.toSetting(mWebView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }

        for (Map.Entry<String, Object> entry : b.mJavaObjects.entrySet()) {
            if (b.mSecurityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(entry.getValue())) {
                Log.w(TAG, "not added, no @JavascriptInterface method: " + entry.getKey());
                continue;
            }
            mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }

        AgentWebUIController controller = b.mUIController != null ? b.mUIController : new AgentWebUIController(mActivity);
        controller.bind(frame, mWebView, b.mErrorLayout, b.mReloadViewId);
        mWebView.setWebViewClient(new DefaultWebClient(controller, b.mInterceptUnknownUrl));
        mWebView.setWebChromeClient(new ChromeClient());
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    /**
     * Nothing is set up here and this same AgentWeb comes back, so go is called on it; the
     * library's ready returns a separate PreAgentWeb whose go finishes the setup and then loads
     * the page.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
        return this;
    }

    /**
     * Goes one page back in the WebView's history; false when there is none. On the UI thread
     * only: like the WebView's own methods, it throws on any other.
     */
    public boolean back() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("A WebView method was called on thread '" + Thread.currentThread().getName() + "'");
        }
        if (!mWebView.canGoBack()) return false;
        mWebView.goBack();
        return true;
    }

    private boolean allowed(String url, String permission, String action) {
        if (mPermissionInterceptor != null && mPermissionInterceptor.intercept(url, new String[]{permission}, action)) {
            return false;
        }
        return mActivity.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator == null) return;
            mIndicator.setProgress(newProgress);
            mIndicator.setVisibility(newProgress < 100 ? ProgressBar.VISIBLE : ProgressBar.GONE);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            callback.invoke(origin, allowed(origin, Manifest.permission.ACCESS_FINE_LOCATION, "Location"), false);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            List<String> granted = new ArrayList<>();
            for (String resource : request.getResources()) {
                String permission = PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource) ? Manifest.permission.CAMERA
                        : PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) ? Manifest.permission.RECORD_AUDIO : null;
                if (permission != null && allowed(String.valueOf(request.getOrigin()), permission, "PermissionRequest")) {
                    granted.add(resource);
                }
            }
            if (granted.isEmpty()) {
                request.deny();
            } else {
                request.grant(granted.toArray(new String[0]));
            }
        }
    }

    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private int mIndex = -1;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor;
        private int mIndicatorHeightDp;
        private IAgentWebSettings mSettings;
        private PermissionInterceptor mPermissionInterceptor;
        private SecurityType mSecurityType = SecurityType.DEFAULT_CHECK;
        private AgentWebUIController mUIController;
        private int mErrorLayout = -1;
        private int mReloadViewId = -1;
        private final Map<String, Object> mJavaObjects = new LinkedHashMap<>();
        private boolean mInterceptUnknownUrl;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        /** index -1 adds the web view after the parent's other children. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = lp;
            return this;
        }

        /** A progress line of this color and height (dp) on top of the page while it loads. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            mPermissionInterceptor = interceptor;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIController controller) {
            mUIController = controller;
            return this;
        }

        /** The layout shown over the page on a main-frame error; a click on reloadViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int reloadViewId) {
            mErrorLayout = layoutRes;
            mReloadViewId = reloadViewId;
            return this;
        }

        /** Another app's page is never opened from here: DISALLOW, the one way there is. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // The argument is dropped in this stub, unlike the library, which keeps it so that its
            // web client opens another app's page directly, asks the user first or refuses, as the
            // chosen way says.
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJavaObjects.put(name, object);
            return this;
        }

        /** Links to addresses the web view can't load (another app's) are swallowed. */
        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (mParent == null) throw new IllegalStateException("setAgentWebParent was not called");
            return new AgentWeb(this);
        }
    }
}
