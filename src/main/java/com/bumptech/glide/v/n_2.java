/*
 * Supplies a list preloader with one fixed width and height, taken from a view once that view has
 * been measured. The inner ViewTarget subclass asks the view for its size as soon as it is built
 * and reports back to this object through onSizeReady. That callback stores the size and drops the
 * target. Until then, getPreloadSize returns null.
 */
package com.bumptech.glide.v;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Arrays;

public class n_2<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback
{
    // Target used only to be told the measured size of the view.
    private static final class a_2 extends ViewTarget<View, Object>
    {
        a_2( @NonNull View view, @NonNull SizeReadyCallback sizeReadyCallback )
        {
            super( view );
            // Registers the callback with Glide's ViewTarget, which calls onSizeReady once the
            // view has a size, which may be at once if the view is already laid out.
            getSize( sizeReadyCallback );
        }

        @Override
        public void onResourceReady( @NonNull Object resource, @Nullable Transition<? super Object> transition )
        {
        }
    }

    private int[] a;
    private a_2 b;

    public n_2()
    {
    }

    public n_2( @NonNull View viewToSize )
    {
        b = new a_2( viewToSize, this );
    }

    /**
     * Starts a measurement only if no size is stored yet and none is pending, so calls after the
     * first have no effect.
     */
    public void a( @NonNull View viewToSize )
    {
        if( a == null && b == null )
        {
            b = new a_2( viewToSize, this );
        }
    }

    @Override
    public
    @Nullable
    int[] getPreloadSize( @NonNull T item, int adapterPosition, int itemPosition )
    {
        // Hands out a copy, so callers that change the returned array cannot alter the stored
        // size.
        return a == null ? null : Arrays.copyOf( a, a.length );
    }

    @Override
    public void onSizeReady( int width, int height )
    {
        a = new int[] { width, height };
        // The target is dropped once the size is known, since nothing else needs it.
        b = null;
    }
}
