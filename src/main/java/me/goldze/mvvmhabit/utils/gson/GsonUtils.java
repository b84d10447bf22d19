package me.goldze.mvvmhabit.utils.gson;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * 对象转 JSON 字符串；null 得 "null"
     */
    public static String parseObject(Object object) {
        return gson.toJson(object);
    }
}
