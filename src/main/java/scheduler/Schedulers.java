package scheduler;

import reactive.Scheduler;

import io.reactivex.internal.schedulers.i_2;
import io.reactivex.internal.schedulers.j_2;

import java.util.concurrent.Callable;

import plugins.SchedulerHooks;

/**
 * Provides access to different schedulers
 */
public abstract class Schedulers {
    /**
     * These fields are assigned once, when the class loads. The init hooks receive a supplier
     * rather than a ready scheduler.
     */
    public static final Scheduler singleScheduler;
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    public static final Scheduler trampolineScheduler;

    public static final Scheduler newThreadScheduler;

    static {
        // Each scheduler except trampoline goes through its init hook with a supplier. The holder
        // behind a supplier is initialized, and its scheduler created, only when that supplier's
        // call() first runs.
        singleScheduler = SchedulerHooks.initSingleScheduler(new SingleSupplier());
        computationScheduler = SchedulerHooks.initComputationScheduler(new ComputationSupplier());
        ioScheduler = SchedulerHooks.initIoScheduler(new IoSupplier());
        // Taken straight from j_2, without an init hook.
        trampolineScheduler = j_2.f();
        newThreadScheduler = SchedulerHooks.initNewThreadScheduler(new NewThreadSupplier());
    }

    /**
     * 返回经钩子处理后的计算调度器。
     */
    public static Scheduler getComputationScheduler() {
        // Each getter passes the stored scheduler through its hook on every call, so what is
        // returned can differ from the field.
        return SchedulerHooks.onComputationScheduler(computationScheduler);
    }

    /**
     * 返回经钩子处理后的 I/O 调度器。
     */
    public static Scheduler getIoScheduler() {
        return SchedulerHooks.onIoScheduler(ioScheduler);
    }

    /**
     * 返回经钩子处理后的新线程调度器。
     */
    public static Scheduler getNewThreadScheduler() {
        return SchedulerHooks.onNewThreadScheduler(newThreadScheduler);
    }

    /** 直接返回 trampoline 调度器，不经钩子处理。 */
    public static Scheduler getTrampolineScheduler() {
        return trampolineScheduler;
    }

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

    /**
     * The JVM initializes a holder class on its first access. So each scheduler is built at most
     * once, and only if its supplier is called.
     */
    public static abstract class SingleHolder {
        public static final Scheduler scheduler = new i_2();
    }

    public static abstract class ComputationHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.b_2();
    }

    public static abstract class NewThreadHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.e_2();
    }

    public static abstract class IoHolder {
        public static final Scheduler scheduler = new io.reactivex.internal.schedulers.d_2();
    }
}
