/*
 * Builds Pools.Pool instances whose acquire falls back to a Factory when the wrapped pool is
 * empty. On release, the wrapper runs a Resetter before handing the object back to the wrapped
 * pool. Objects implementing Poolable also get their PoolState in-pool flag updated on each
 * acquire and release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a Pools.Pool so a Factory supplies objects when it is empty, and a Resetter runs on
 * every release.
 */
public abstract class FactoryPools {
    /**
     * Shared raw instance behind getNoOpResetter, which createPool uses.
     */
    public static final Resetter NO_OP_RESETTER = new Resetter() {
        @Override
        public void reset(Object object) {
        }
    };

    public static <T> Pools.Pool createPool(Pools.Pool pool, Factory<T> factory) {
        return newPool(pool, factory, getNoOpResetter());
    }

    public static <T> Pools.Pool newPool(Pools.Pool pool, Factory<T> factory, Resetter<T> resetter) {
        return new PoolWrapper(pool, factory, resetter);
    }

    public static <T> Resetter<T> getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    /**
     * A SynchronizedPool with maxSize slots and no reset step.
     */
    public static <T> Pools.Pool createSizedPool(int maxSize, Factory<T> factory) {
        return createPool(new Pools.SynchronizedPool(maxSize), factory);
    }

    /**
     * Twenty pooled ArrayLists, each cleared on release.
     */
    public static Pools.Pool createDefaultPool() {
        return createListPool(20);
    }

    public static Pools.Pool createListPool(int maxSize) {
        return newPool(new Pools.SynchronizedPool(maxSize), new Factory<List>() {
            @Override
            public List create() {
                return new ArrayList();
            }
        }, new Resetter<List>() {
            @Override
            public void reset(List object) {
                object.clear();
            }
        });
    }

    public interface Resetter<T> {
        public void reset(T object);
    }

    public interface Factory<T> {
        public T create();
    }

    public interface Poolable {
         PoolState getPoolState();
    }

    public static final class PoolWrapper implements Pools.Pool {
        public final Pools.Pool pool;
        public final Factory factory;
        public final Resetter resetter;

        public PoolWrapper(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            // An empty pool returns null, so the factory makes a fresh object.
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }

            // The flag is cleared on every acquire, whether the object came from the pool or is
            // new.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setInPool(false);
            }

            return result;
        }

        @Override
        public boolean release(Object resource) {
            if (resource instanceof Poolable) {
                ((Poolable) resource).getPoolState().setInPool(true);
            }

            // Reset runs before the object goes back, so a later acquire gets it cleared; it also
            // runs when a full pool refuses the object.
            this.resetter.reset(resource);
            // Returns the wrapped pool's answer; the androidx pools return false when they are
            // full.
            return this.pool.release(resource);
        }
    }
}
