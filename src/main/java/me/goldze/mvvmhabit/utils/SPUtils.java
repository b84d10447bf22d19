/*
 * Caches one wrapper per preference file name in a static map, so all getInstance calls with the
 * same name share one SharedPreferences opened from the application context. Writes go through
 * apply, and reads return the given default when a key is absent. BaseApplication's context must
 * be available before the first getInstance for a new name, because the constructor reads it.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * SharedPreferences 的简单封装：每个文件名对应一个实例，文件属于 Application 的 Context
 */
public final class SPUtils {

    /**
     * 不指定文件名时使用的默认文件
     */
    private static final String DEFAULT_NAME = "spUtils";

    /**
     * Guarded by synchronizing on the map itself. Entries are never removed, so each instance
     * lives for the whole process.
     */
    private static final Map<String, SPUtils> sSPMap = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = BaseApplication.getmContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * 默认文件的实例
     */
    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * @param spName 文件名，为空时使用默认文件
     */
    public static SPUtils getInstance(String spName) {
        // Blank names such as "  " fall back to the default file. Other names are used untrimmed,
        // so "a" and " a" open separate files.
        if (spName == null || spName.trim().length() == 0) {
            spName = DEFAULT_NAME;
        }
        // Lookup and insert happen under one lock, so two threads asking for a new name cannot
        // create two wrappers.
        synchronized (sSPMap) {
            SPUtils spUtils = sSPMap.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                sSPMap.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    public void put(String key, String value) {
        // apply makes the value visible to later reads right away, while the disk write happens in
        // the background.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 未保存过时返回空字符串
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type makes SharedPreferences throw
     * ClassCastException.
     */
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 未保存过时返回 false
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * Removing a key that was never stored has no effect.
     */
    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
