/*
 * Lazily builds one ConfigStore from the subclass's default config and key and loads it once; get
 * and put both go through getStore, so whichever is called first triggers the load.
 */
package com.nj.baijiayun.module_public.webconfig;

public abstract class ConfigCache<T extends Versioned> {

    private ConfigStore<T> cache;

    protected abstract T getDefaultConfig();

    protected abstract String getCacheKey();

    public T get() {
        getStore();
        return cache.getData();
    }

    public void put(T data, String msg) {
        getStore();
        cache.save(data, msg);
    }

    // creates and loads the store on first use
    public ConfigStore getStore() {
        if (cache == null) {
            cache = new ConfigStore<T>(getDefaultConfig(), getCacheKey());
            cache.load();
        }
        return cache;
    }

    /**
     * Drops the store, so the next get, put or getStore builds and loads a fresh one.
     */
    public void clear() {
        cache = null;
    }

}
