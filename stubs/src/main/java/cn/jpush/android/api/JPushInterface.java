/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api.JPushInterface). There is no push
 * service here: init, the debug flag and the alias and tags last set are recorded in the
 * SharedPreferences file "jpush" (keys "initialized", "debug_mode", "alias", "tags"), and
 * setAliasAndTags answers its callback on the main looper with code 0 and the alias and tags it
 * recorded. The push SDK needs its push service and servers (and the Maven artifact of that name
 * is a server-side REST client, not the Android SDK), so it cannot run here.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush";
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        prefs(context).edit()
                .putBoolean("initialized", true)
                .putBoolean("debug_mode", debugMode)
                .apply();
        if (debugMode) {
            Log.d(TAG, "init");
        }
    }

    public static void setAliasAndTags(Context context, final String alias, Set<String> tags,
                                       final TagAliasCallback callback) {
        final Set<String> recorded = tags == null
                ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new HashSet<>(tags));
        prefs(context).edit()
                .putString("alias", alias)
                .putStringSet("tags", new HashSet<>(recorded))
                .apply();
        if (debugMode) {
            Log.d(TAG, "alias=" + alias + " tags=" + recorded);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, recorded);
                }
            });
        }
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
