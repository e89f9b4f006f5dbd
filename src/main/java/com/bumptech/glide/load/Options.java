/*
 * Maps typed options to values and serves as a cache key. Lookups fall back to the option's
 * default, and equality and hash code come from the map. The disk-cache digest is built by letting
 * each stored option write its own key and value.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public Options() {
    }

    private static <T> void e(@NonNull Option<T> option, @NonNull Object o, @NonNull MessageDigest messageDigest) {
        // Unchecked cast; it holds because set pairs each Option<T> with a T.
        option.h((T) o, messageDigest);
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey tells a missing option, which yields the default, apart from a stored one.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.getDefaultValue();
    }

    public void putAll(@NonNull Options other) {
        // Entries from other replace this map's values for equal options, meaning options with the
        // same key string.
        this.values.putAll(other.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        // Returns this so calls can be chained; setting the same option again replaces the old
        // value.
        this.values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); ++i) {
            // Walks the entries by index in the map's own order, and each option's updater decides
            // what goes into the digest.
            e(this.values.keyAt(i), this.values.valueAt(i), messageDigest);
        }

    }
}
