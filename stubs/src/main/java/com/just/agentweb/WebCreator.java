/*
 * Stand-in for AgentWeb's WebCreator (com.just.agentweb.WebCreator): gives the WebView that an
 * AgentWeb made or was given, and the layout placed in the parent. The AgentWeb library is not
 * served by any registry here.
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();

    /** The view that AgentWeb added to the parent given to setAgentWebParent. */
    ViewGroup getWebParentLayout();
}
