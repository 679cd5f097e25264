// Stand-in for AgentWeb's settings interface (com.just.agentweb.IAgentWebSettings), written from
// this app's calls: applies its settings to the WebView that AgentWeb creates.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
