package com.dordanor.jqtmtv.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.UIController;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;

public class ArticleDetailActivity extends BaseActvitiy {


    LinearLayout layout_content;
    boolean isNews;
    String url = UrlConfig.YZBUrl + "public/contentss-test.html";
    String urlNew = UrlConfig.YZBUrl + "index.php/index/newss/content?act=app";
    protected AgentWeb mAgentWeb;
    String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        isNews = getIntent().getBooleanExtra("isNews",false);
        // The isNews extra defaults to false, which keeps the contentss-test page.
        if (isNews) {
            url = urlNew;
        }
        // The id extra is appended as the aid parameter (the news address already holds a query),
        // and a missing extra becomes the text "null" through string concatenation.
        url += (url.contains("?") ? "&aid=" : "?aid=") + mId;
        Log.e("****文章详情", url);
        // The web view fills layout_content. JsInteration is exposed to page script under the name
        // "control".
        mAgentWeb = AgentWeb.with(this)//
                .setAgentWebParent(layout_content, -1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//
                .useDefaultIndicator(Color.parseColor("#7CCD7C"), 3)//
                .setAgentWebWebSettings(getSettings())//
                .setPermissionInterceptor(mPermissionInterceptor)//
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//
                .setAgentWebUIController(new UIController(this))//
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//
                .addJavascriptInterface("control", new JsInteration())
                .interceptUnkownUrl()//
                .createAgentWeb()//
                .ready()//
                .go(url);

    }

    /**
     * Only layout_back is wired to this method, by the generated binding, so the switch has a
     * single case.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }


    /**
     * The settings object keeps its own AgentWeb reference, which is separate from the activity's
     * mAgentWeb field.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;

            @Override
            protected void bindAgentWebSupport(AgentWeb as) {
                this.mAgentWeb = as;
            }

        };
    }

    /**
     * Page script calls these methods as control.mBack() and control.mClose(). Both return
     * "Success" to the script.
     */
    public class JsInteration {

        @JavascriptInterface
        public String mBack() {
            // Page script calls in on its own thread, and the web view is used on the UI thread
            // only. back() returns false when the page has no history left, so the activity closes
            // instead.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!mAgentWeb.back()) {
                        finish();
                    }
                }
            });
            return "Success";
        }

        @JavascriptInterface
        public String mClose() {
            finish();
            return "Success";
        }
    }


    /**
     * Returning false means no permission request is intercepted, so AgentWeb handles requests
     * normally.
     */
    protected PermissionInterceptor mPermissionInterceptor = new PermissionInterceptor() {

        @Override
        public boolean intercept(String origin, String[] permissions, String action) {
            return false;
        }

    };

    @Override
    public void RebackRefresh(EventBusModel ebModel) {

    }

    @Override
    public void EventHandle(Object ebModel) {

    }

}
