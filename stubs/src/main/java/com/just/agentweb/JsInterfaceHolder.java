/*
 * Stand-in for AgentWeb's JsInterfaceHolder (com.just.agentweb.JsInterfaceHolder): registers a
 * Java object with the WebView under a name for the page's JavaScript
 * (WebView.addJavascriptInterface). The AgentWeb library is not served by any registry here.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
