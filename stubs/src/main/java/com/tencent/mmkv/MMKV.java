/*
 * Stand-in for Tencent's MMKV (com.tencent.mmkv.MMKV), a key-value store. The served artifact is
 * a native library that cannot load here, so each store is kept in the SharedPreferences file
 * "mmkv_<id>" of the application the process runs (so no initialisation is needed).
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** The running application, looked up on each use (it is not kept). */
    private static Context context() {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
        if (app == null) {
            throw new IllegalStateException("no running application");
        }
        return app;
    }
}
