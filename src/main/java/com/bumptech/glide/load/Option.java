/*
 * A typed, named option whose identity is its key string. It carries an optional default value and
 * an updater that writes the key bytes and a value into a message digest. The static methods f, a,
 * b and g differ only in whether a default and a custom updater are supplied; f and g use the
 * shared no-op updater returned by c.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Ignores its arguments, so options built with it add nothing to a disk-cache digest.
     */
    private static final b_2<Object> EMPTY_UPDATER = new b_2<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest digest) {
        }
    };
    private final T defaultValue;
    private final String key;
    /**
     * Volatile so an array cached by one thread is visible to others; two threads that miss at
     * once each encode and store an equal array.
     */
    private volatile byte[] keyBytes;
    private final b_2<T> b;

    private Option(@NonNull String key, @Nullable T defaultValue, @NonNull b_2<T> updater) {
        // The preconditions helpers reject an empty key and a null updater here.
        this.key = Preconditions.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.b = Preconditions.checkNotNull(updater);
    }

    @NonNull
    public static <T> Option<T> f(@NonNull String key) {
        return new Option(key, null, c());
    }

    @NonNull
    public static <T> Option<T> a(@NonNull String key, @NonNull b_2<T> updater) {
        return new Option(key, (T) null, updater);
    }

    @NonNull
    public static <T> Option<T> b(@NonNull String key, @Nullable T defaultValue, @NonNull b_2<T> updater) {
        return new Option(key, defaultValue, updater);
    }

    @NonNull
    public static <T> Option<T> g(@NonNull String key, @NonNull T defaultValue) {
        return new Option(key, defaultValue, c());
    }

    @NonNull
    private static <T> b_2<T> c() {
        // One shared instance serves every type; the unchecked cast holds because the updater
        // never touches its arguments.
        return (b_2<T>)EMPTY_UPDATER;
    }

    @NonNull
    private byte[] getKeyBytes() {
        // Encoded lazily and cached
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }

        return this.keyBytes;
    }

    @Nullable
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            Option other = (Option) obj;
            // Only the key is compared, not the default or the updater, so two options with the
            // same key share one slot in an Options map.
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    public void h(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // Passes the cached UTF-8 key bytes, the value and the digest to the updater.
        this.b.update(this.getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public interface b_2<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest digest);
    }
}
