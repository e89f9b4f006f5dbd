/*
 * Reads and writes SharedPreferences entries: each call opens the private preference file given by
 * name and addresses a value by key. Typed getters and setters sit beside put and get, which
 * choose the typed call from the runtime type of the value or of the default. Every write ends
 * with apply, so the change is in memory at once and reaches disk in the background.
 */
package com.nj.baijiayun.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences access by file name and key. Writes use apply.
 */
public final class SpUtils {

    private SpUtils() {
    }

    private static SharedPreferences sp(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String name, String key, String value) {
        sp(context, name).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String name, String key, String defValue) {
        return sp(context, name).getString(key, defValue);
    }

    public static void putInt(Context context, String name, String key, int value) {
        sp(context, name).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String name, String key, int defValue) {
        return sp(context, name).getInt(key, defValue);
    }

    public static void putBoolean(Context context, String name, String key, boolean value) {
        sp(context, name).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String name, String key, boolean defValue) {
        return sp(context, name).getBoolean(key, defValue);
    }

    /**
     * Stores the value by its type: String, Integer, Boolean, Long, Float or a String set. Any other
     * object is stored as its toString.
     */
    @SuppressWarnings("unchecked")
    public static void put(Context context, String name, String key, Object value) {
        SharedPreferences.Editor editor = sp(context, name).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // A null value is passed to putString, which removes the key; any other object, for
            // example a Double 1.5, is stored as the string "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value with the getter that matches the type of defValue.
     */
    public static Object get(Context context, String name, String key, Object defValue) {
        // If the key holds a different type from defValue, for example an int read with a String
        // default, the typed getter throws ClassCastException.
        SharedPreferences sp = sp(context, name);
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // For a null default or one of another type, such as a String set, the stored value is
        // returned as it is from getAll, whatever its type, and defValue only when the key is
        // absent.
        Object value = sp.getAll().get(key);
        return value == null ? defValue : value;
    }
}
