/*
 * Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb.WebLifeCycle): passes the screen's
 * lifecycle to the WebView (resume, pause, and on destroy: take it out of its parent and destroy
 * it). The AgentWeb library is not served by any registry here.
 */
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
