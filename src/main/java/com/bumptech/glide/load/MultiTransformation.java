/*
 * Combines several transformations into one that applies them in sequence, feeding each one's
 * output into the next. Equality, hash code and the disk-cache digest all derive from the held
 * collection, so two instances count as the same cache entry when their collections are equal.
 */
package com.bumptech.glide.load;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
    private final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationsArray) {
        // At least one transformation is required; empty input throws IllegalArgumentException.
        if (transformationsArray.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Arrays.asList wraps the varargs array without copying, giving a fixed-size list in
            // argument order.
            this.transformations = Arrays.asList(transformationsArray);
        }
    }

    public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformationsCollection) {
        if (transformationsCollection.isEmpty()) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        } else {
            // Stores the caller's collection itself, so later changes to it change this
            // transformation.
            this.transformations = transformationsCollection;
        }
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource transformed = resource;

        for (Transformation<T> temp : this.transformations) {
            Resource temp2 = temp.transform(context, transformed, outWidth, outHeight);
            // Recycle intermediate results, but never the caller's original resource
            if (transformed != null && !transformed.equals(resource) && !transformed.equals(temp2)) {
                transformed.recycle();
            }

            transformed = temp2;
        }

        return transformed;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation) obj;
            // Delegates to the collection's equals; for lists that means the same transformations
            // in the same order.
            return this.transformations.equals(other.transformations);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.transformations.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation<T> transformation : this.transformations) {
            // Digests each transformation in iteration order, so reordering the steps changes the
            // cache key.
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
}
