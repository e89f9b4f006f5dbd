/*
 * Holds one server config of type T in memory, starting as the given default, with a message
 * string beside it. Each store uses its own key in a shared preferences file, and the message goes
 * under key + "_msg". Stores created with the same key overwrite each other's data.
 */
package com.nj.baijiayun.module_public.webconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nj.baijiayun.module_public.BaseApp;

/**
 * Keeps one config object in SharedPreferences under key, as JSON. load() replaces the default
 * with the stored copy when that copy is not older; save() stores a new copy.
 */
public class ConfigStore<T extends Versioned> {

    private static final String SP_NAME = "sp_web_config";

    private final Gson gson = new Gson();
    private final T defaultConfig;
    private final String key;
    private T data;
    private String msg;

    public ConfigStore(T defaultConfig, String key) {
        this.defaultConfig = defaultConfig;
        this.key = key;
        this.data = defaultConfig;
    }

    private SharedPreferences prefs() {
        return BaseApp.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public void load() {
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json) || defaultConfig == null) {
            return;
        }
        T stored = (T) gson.fromJson(json, defaultConfig.getClass());
        // With a default of version 3, a stored copy of version 3 or 4 replaces it, while one of
        // version 2 is ignored.
        if (stored != null && stored.getVersion() >= defaultConfig.getVersion()) {
            data = stored;
        }
        // The message is read even when the stored copy was rejected as older.
        msg = prefs().getString(key + "_msg", null);
    }

    public void save(T data, String msg) {
        this.data = data;
        this.msg = msg;
        prefs().edit().putString(key, gson.toJson(data)).putString(key + "_msg", msg).apply();
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
