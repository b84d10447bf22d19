/*
 * Extracts the ASCII digits from a string, keeping their order.
 */
package me.goldze.mvvmhabit.utils;

/**
 * 字符串处理
 */
public class StringUtils {

    /**
     * 按顺序取出字符串中的全部数字字符，如 "[0, 3, 6]" 得 "036"；null 得空字符串
     */
    public static String getNumbers(String content) {
        if (content == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            // Only '0' to '9' count; full-width digits and digits from other scripts are dropped.
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
