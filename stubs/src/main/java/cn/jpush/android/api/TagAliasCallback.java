/*
 * Stand-in for JPush's TagAliasCallback (cn.jpush.android.api.TagAliasCallback): told the outcome
 * of JPushInterface.setAliasAndTags (code 0 = success). The push SDK needs its push service and
 * servers, which do not exist here.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
