/*
 * Holds one process-wide instance each of the RxJava computation, I/O, new-thread, single and
 * trampoline schedulers. The static block builds all of them except the trampoline by handing a
 * supplier to the matching RxJavaPlugins init hook, which may substitute its own scheduler. Each
 * supplier reads a holder class whose field is created only when that class is first touched. The
 * getters pass the stored scheduler through the per-call hook on every request, except the
 * trampoline getter, which returns it as is.
 */
package scheduler;

import io.reactivex.Scheduler;

import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Provides access to different schedulers
 */
public abstract class Schedulers {
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    public static final Scheduler trampolineScheduler;

    public static final Scheduler newThreadScheduler;

    static {
        // Runs once at class load. A hook that returns its own scheduler without calling the
        // supplier leaves the holder class uninitialized and the default scheduler never built.
        singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleSupplier());
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationSupplier());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoSupplier());
        // Taken straight from TrampolineScheduler, without an init hook.
        trampolineScheduler = TrampolineScheduler.instance();
        newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * 返回经钩子处理后的计算调度器。
     */
    public static Scheduler getComputationScheduler() {
        // The hook is applied on each call, so a hook installed after class load still takes
        // effect here.
        return RxJavaPlugins.onComputationScheduler(computationScheduler);
    }

    /**
     * 返回经钩子处理后的 I/O 调度器。
     */
    public static Scheduler getIoScheduler() {
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }

    /**
     * 返回经钩子处理后的新线程调度器。
     */
    public static Scheduler getNewThreadScheduler() {
        return RxJavaPlugins.onNewThreadScheduler(newThreadScheduler);
    }

    /** 直接返回 trampoline 调度器，不经钩子处理。 */
    public static Scheduler getTrampolineScheduler() {
        return trampolineScheduler;
    }

    /**
     * Reading IoHolder.scheduler here is what first initializes that holder class, so the default
     * I/O scheduler is created on the first call; the other three suppliers follow the same
     * pattern.
     */
    public static final class IoSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    public static final class ComputationSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class SingleSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    }

    public static final class NewThreadSupplier implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static abstract class SingleHolder {
        public static final Scheduler scheduler = new SingleScheduler();
    }

    public static abstract class ComputationHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.ComputationScheduler();
    }

    public static abstract class NewThreadHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.NewThreadScheduler();
    }

    public static abstract class IoHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.IoScheduler();
    }
}
