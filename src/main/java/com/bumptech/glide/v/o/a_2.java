/*
 * Builds Android object pools that create an instance whenever the backing pool is empty and reset
 * each instance when it is returned. The public factories wrap either a SimplePool or a
 * SynchronizedPool in e_2. On a miss, e_2 calls the d_2 factory, and on release it calls the g_2
 * resetter before storing the instance. Instances that implement f_2 have their verifier marked
 * not recycled on acquire and recycled on release. The list pool's resetter clears each list, so a
 * list taken from it starts out empty.
 */
package com.bumptech.glide.v.o;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class a_2
{
    private static final String a = "FactoryPools";
    private static final int b = 20;
    /**
     * Shared resetter that does nothing; c() casts it to any element type, which works because
     * reset never touches its argument.
     */
    private static final g_2<Object> c = new g_2<Object>()
    {
        @Override
        public void reset( @NonNull Object object )
        {
        }
    };

    private a_2()
    {
    }

    @NonNull
    private static <T extends f_2> Pools.Pool<T> a( @NonNull Pools.Pool<T> pool,
            @NonNull d_2<T> factory )
    {
        // Pools of f_2 objects need no reset step of their own, because e_2 already flags their
        // verifier on each acquire and release.
        return b( pool, factory, a_2.c() );
    }

    @NonNull
    private static <T> Pools.Pool<T> b( @NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory,
            @NonNull g_2<T> resetter )
    {
        return new e_2<>( pool, factory, resetter );
    }

    @NonNull
    private static <T> g_2<T> c()
    {
        return (g_2<T>)a_2.c;
    }

    @NonNull
    public static <T extends f_2> Pools.Pool<T> d( final int maxPoolSize,
            @NonNull final d_2<T> factory )
    {
        // Backed by an unsynchronized SimplePool, so acquire and release should come from one
        // thread.
        return a_2.a(
                new Pools.SimplePool<T>( maxPoolSize ), factory );
    }

    @NonNull
    public static <T extends f_2> Pools.Pool<T> e( final int maxPoolSize,
            @NonNull final d_2<T> factory )
    {
        // Same as d, but the backing SynchronizedPool locks acquire and release, so the pool can
        // be shared between threads.
        return a_2.a(
                new Pools.SynchronizedPool<T>( maxPoolSize ), factory );
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> f()
    {
        // Uses the default capacity of 20 lists.
        return a_2.g( a_2.b );
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> g( final int maxPoolSize )
    {
        return b( new Pools.SynchronizedPool<List<T>>( maxPoolSize ),
                new d_2<List<T>>()
                {
                    @Override
                    @NonNull
                    public List<T> create()
                    {
                        return new ArrayList<>();
                    }
                }, new g_2<List<T>>()
                {
                    @Override
                    public void reset( @NonNull List<T> object )
                    {
                        // Clearing on release means every list handed out again is empty.
                        object.clear();
                    }
                } );
    }

    public interface d_2<T>
    {
        T create();
    }

    public interface f_2
    {
        @NonNull StateVerifier getVerifier();
    }

    public interface g_2<T>
    {
        void reset( @NonNull T object );
    }

    // Pool that creates instances on demand and resets them when they are released.
    private static final class e_2<T> implements Pools.Pool<T>
    {
        private final Pools.Pool<T> c;
        private final d_2<T> a;
        private final g_2<T> b;

        e_2( @NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory,
                @NonNull g_2<T> resetter )
        {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @Override
        public T acquire()
        {
            T result = c.acquire();
            // An empty backing pool is not an error: a fresh instance is made, so acquire returns
            // null only if the factory does.
            if( result == null )
            {
                result = a.create();

                // The creation message is built and logged only when verbose logging is enabled
                // for the pool tag.
                if( Log.isLoggable( a_2.a, Log.VERBOSE ) )
                {
                    Log.v( a_2.a, "Created new " + result.getClass() );
                }
            }
            if( result instanceof f_2 )
            {
                ( (f_2)result ).getVerifier().setRecycled( false );
            }
            return result;
        }

        @Override
        public boolean release( @NonNull T instance )
        {
            if( instance instanceof f_2 )
            {
                ( (f_2)instance ).getVerifier().setRecycled( true );
            }
            // The reset runs before the instance goes back to the backing pool; if that pool is
            // already full, release returns false and the reset instance is simply not kept.
            b.reset( instance );
            return c.release( instance );
        }
    }
}
