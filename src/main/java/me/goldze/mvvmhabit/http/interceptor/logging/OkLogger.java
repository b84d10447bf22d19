/*
 * Wraps android.util.Log behind one process-wide on/off switch and a default tag held in static
 * fields. Each one-argument level method forwards to its two-argument form with the stored tag,
 * and every two-argument form logs only while the switch is on. The debug methods set the switch,
 * and optionally the tag, for all later calls.
 */
package me.goldze.mvvmhabit.http.interceptor.logging;

import android.util.Log;

public class OkLogger {

    private static boolean isLogEnable = true;
    private static String tag = "OkHttp";

    public static void debug(boolean enable) {
        debug(tag, enable);
    }

    /**
     * Replaces the default tag for every later one-argument call; debug(boolean) passes the
     * current tag back in, so only the switch changes.
     */
    public static void debug(String tag, boolean enable) {
        OkLogger.tag = tag;
        isLogEnable = enable;
    }

    public static void v(String print) {
        v(tag, print);
    }

    public static void v(String tag, String print){
        if (isLogEnable) {
            Log.v(tag, print);
        }
    }

    public static void d(String print) {
        d(tag, print);
    }

    public static void d(String tag, String print) {
        if (isLogEnable) {
            Log.d(tag, print);
        }
    }

    public static void i(String print) {
        i(tag, print);
    }

    public static void i(String tag, String print) {
        if (isLogEnable) {
            Log.i(tag, print);
        }
    }

    public static void w(String print) {
        w(tag, print);
    }

    public static void w(String tag, String print) {
        if (isLogEnable) {
            Log.w(tag, print);
        }
    }

    public static void e(String print) {
        e(tag, print);
    }

    public static void e(String tag, String print){
        if (isLogEnable) {
            Log.e(tag, print);
        }
    }




    /**
     * Prints through Throwable.printStackTrace, not Log, so the tag is not used; a null throwable
     * is skipped.
     */
    public static void printStackTrace(Throwable throwable){
        if(isLogEnable&&throwable!=null){
            throwable.printStackTrace();
        }
    }

}
