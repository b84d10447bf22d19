/*
 * Sends error and info messages to the Android log, using the fixed tag "KLog" when no tag is
 * given. Every message object becomes text through String.valueOf, so a null message prints as
 * "null".
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * android.util.Log 的简单封装：不传 tag 时使用默认 tag
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    /**
     * 不带内容时打印调用处（类.方法(文件:行)），用于标记代码执行到了这里
     */
    public static void e() {
        // Index 0 of a fresh Throwable's stack trace is this method, so index 1 is the caller
        // whose class, method, file and line get logged.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        e(DEFAULT_TAG, stack.length > 1 ? "execute " + stack[1].toString() : "execute");
    }

    public static void e(Object msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
