package com.bumptech.glide.v.o;

import androidx.annotation.NonNull;

/**
 * Tracks whether a pooled object has been released, so use after release can be caught.
 */
public abstract class StateVerifier
{
    @NonNull
    public static StateVerifier newInstance()
    {
        return new DefaultStateVerifier();
    }

    private StateVerifier()
    {
    }

    /**
     * Throws if the object has been released back to its pool.
     */
    public abstract void throwIfRecycled();

    abstract void setRecycled( boolean isRecycled );

    private static class DefaultStateVerifier extends StateVerifier
    {
        private volatile boolean isReleased;

        @Override
        public void throwIfRecycled()
        {
            if( isReleased )
            {
                throw new IllegalStateException( "Already released" );
            }
        }

        @Override
        public void setRecycled( boolean isRecycled )
        {
            this.isReleased = isRecycled;
        }
    }
}
