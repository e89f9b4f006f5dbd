package com.bumptech.glide.v;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.t.l.o_2;
import com.bumptech.glide.t.l.r;
import com.bumptech.glide.t.m.f_2;

import java.util.Arrays;

/**
 * Supplies the preload size of a view: null until the view has been measured once, then always
 * that width and height.
 */
public class n_2<T> implements com.bumptech.glide.g_2.b_2<T>, o_2
{
    // Target used only to be told the measured size of the view.
    private static final class a_2 extends r<View, Object>
    {
        a_2( @NonNull View view, @NonNull o_2 sizeReadyCallback )
        {
            super( view );
            f( sizeReadyCallback );
        }

        @Override
        public void b( @NonNull Object resource, @Nullable f_2<? super Object> transition )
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

    public void a( @NonNull View viewToSize )
    {
        // Attaches a view only while no size is known and none is waiting, so later calls are
        // ignored.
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
        // Returns a copy, so callers cannot change the stored size.
        return a == null ? null : Arrays.copyOf( a, a.length );
    }

    @Override
    public void onSizeReady( int width, int height )
    {
        a = new int[] { width, height };
        // The measuring target is no longer needed once a size is recorded.
        b = null;
    }
}
