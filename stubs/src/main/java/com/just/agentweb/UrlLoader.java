/*
 * Stand-in for AgentWeb's UrlLoader (com.just.agentweb.UrlLoader): loads a URL into, or reloads,
 * the AgentWeb's WebView. The AgentWeb library is not served by any registry here.
 */
package com.just.agentweb;

public interface UrlLoader {

    void loadUrl(String url);

    void reload();
}
