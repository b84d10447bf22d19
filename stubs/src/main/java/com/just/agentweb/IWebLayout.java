/*
 * Stand-in for AgentWeb's IWebLayout (com.just.agentweb.IWebLayout): supplies a ready layout and
 * the WebView inside it for AgentWeb to use instead of making its own. The AgentWeb library is
 * not served by any registry here; this and the other stand-ins in this package make a plain
 * wrapper around android.webkit.WebView.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {

    /** The layout to place in AgentWeb's parent; it holds getWebView(). */
    V getLayout();

    T getWebView();
}
