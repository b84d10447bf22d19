/*
 * Stand-in for AgentWeb's AgentWebCompat (com.just.agentweb.AgentWebCompat):
 * setDataDirectorySuffix gives WebView a data folder of its own in every process other than the
 * app's main one (Android 9+ does not let two processes share it). The AgentWeb library is not
 * served by any registry here.
 */
package com.just.agentweb;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public final class AgentWebCompat {

    private AgentWebCompat() {
    }

    public static void setDataDirectorySuffix(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        String processName = Application.getProcessName();
        if (processName != null && !processName.equals(context.getPackageName())) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
