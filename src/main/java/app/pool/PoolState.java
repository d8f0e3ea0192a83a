package app.pool;

/**
 * Records whether a {@link FactoryPools.Poolable} object currently sits in its pool: set when the
 * object is released to the pool and cleared when a caller acquires it.
 */
public class PoolState {
    private volatile boolean inPool;

    public void setInPool(boolean inPool) {
        this.inPool = inPool;
    }
}
