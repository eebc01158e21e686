/*
 * Converts a string map to JSON and JSON to a given class through one shared Gson instance.
 */
package com.galnolix.lib.utils;

import com.google.gson.Gson;

import java.util.Map;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
