package me.goldze.mvvmhabit.http;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a JSON request body from a map, for @Body parameters.
 */
public class MapToRequestBody {

    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Each entry becomes one property of a JSON object; nested lists, maps and objects are
     * written as JSON too, and null values are left out.
     */
    public static RequestBody mapToRequestBody(Map<String, Object> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }
}
