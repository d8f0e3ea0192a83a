/*
 * Holds app-wide singletons as static Kotlin lazies. Each one is built on its first getValue() by
 * the matching create method and handed out by a typed getter that casts the value. Most factories
 * only forward to another class's Companion.getInstance(). createLogger builds an EventLogger that
 * reads shared common parameters, and createFileComponent builds and initializes an ApmMonitor.
 * Kotlin's default lazy mode is synchronized, so concurrent first calls run a factory only once;
 * if a factory throws, the next access runs it again.
 */
package apm.monitor;

import analytics.EventLogger;

import app.state.ActivityTracker;
import app.state.ListCache;
import app.state.PermissionManager;
import app.state.PhoneStateMonitor;
import app.state.StateEventBus;

import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.app.components.NetworkComponent;
import com.syvazo.daydance.app.components.ScreenActionComponent;
import com.google.gson.Gson;
import com.ixdatia.datasdk.app.Constants;

import java.util.Map;

public final class AppComponents {

    public static final AppComponents INSTANCE = new AppComponents();
    public static final Gson GSON = new Gson();
    /**
     * The lazy names do not follow their types: this one yields PermissionManager, which
     * getUserComponent casts back.
     */
    public static final kotlin.Lazy userComponent = kotlin.LazyKt.lazy(() -> createUserComponent());
    public static final kotlin.Lazy networkComponent = kotlin.LazyKt.lazy(() -> createNetworkComponent());
    /**
     * Yields the PhoneStateMonitor singleton; read through getValue() and cast, since this class
     * has no typed getter for it.
     */
    public static final kotlin.Lazy configComponent = kotlin.LazyKt.lazy(() -> createConfigComponent());
    public static final kotlin.Lazy sessionComponent = kotlin.LazyKt.lazy(() -> createSessionComponent());
    public static final kotlin.Lazy activityComponent = kotlin.LazyKt.lazy(() -> createActivityComponent());
    public static final kotlin.Lazy screenActionComponent = kotlin.LazyKt.lazy(() -> createScreenActionComponent());

    public static final kotlin.Lazy logger = kotlin.LazyKt.lazy(() -> createLogger());
    public static final kotlin.Lazy eventComponent = kotlin.LazyKt.lazy(() -> createEventComponent());
    /**
     * Yields an ApmMonitor that has already had init() called, because createFileComponent does
     * both steps before the lazy stores it.
     */
    public static final kotlin.Lazy fileComponent = kotlin.LazyKt.lazy(() -> createFileComponent());

    public static final ActivityTracker getActivity() {
        return (ActivityTracker) activityComponent.getValue();
    }

    public static final StateEventBus getSessionComponent() {
        return (StateEventBus) sessionComponent.getValue();
    }

    public static final ApmMonitor getFileComponent() {
        return (ApmMonitor) fileComponent.getValue();
    }


    public static final EventLogger getLogger() {
        return (EventLogger) logger.getValue();
    }

    public static final NetworkComponent getNetworkComponent() {
        return (NetworkComponent) networkComponent.getValue();
    }

    public static final PermissionManager getUserComponent() {
        return (PermissionManager) userComponent.getValue();
    }

    /**
     * The cast target is app.state.ListCache, which is imported above, not the
     * app.registry.ListCache class of the same name.
     */
    public static final ListCache getEventComponent() {
        return (ListCache) eventComponent.getValue();
    }



    public static final EventLogger createLogger() {
        // The info callback is a lambda rather than a captured map, so the common parameters are
        // fetched again through GlobalApplication.commonParamFunc each time the logger asks for
        // them, not fixed at creation.
        EventLogger eventLogger = new EventLogger(GlobalApplication.getGlobalApp().getApplicationContext(), Constants.getLogUrl(), "log.php", 8L, 15, null);
        eventLogger.setInfoCallback(() -> getCommonParams());
        return eventLogger;
    }

    /**
     * Performs an unchecked cast of whatever the global supplier returns into a raw Map.
     */
    public static final Map getCommonParams() {
        return (Map) GlobalApplication.commonParamFunc.get();
    }



    public static final ApmMonitor createFileComponent() {
        ApmMonitor apmMonitor = new ApmMonitor(GlobalApplication.getGlobalApp());
        // init() runs before the object is returned to the lazy, so no getter can see an
        // uninitialized monitor.
        apmMonitor.init();
        return apmMonitor;
    }

    public static final NetworkComponent createNetworkComponent() {
        return NetworkComponent.Companion.getInstance();
    }

    public static final PermissionManager createUserComponent() {
        return PermissionManager.Companion.getInstance();
    }

    public static final PhoneStateMonitor createConfigComponent() {
        return PhoneStateMonitor.Companion.getInstance();
    }

    public static final StateEventBus createSessionComponent() {
        return StateEventBus.Companion.getInstance();
    }

    public static final ListCache createEventComponent() {
        return ListCache.Companion.getInstance();
    }

    public static final ActivityTracker createActivityComponent() {
        return ActivityTracker.Companion.getInstance();
    }

    public static final ScreenActionComponent createScreenActionComponent() {
        return ScreenActionComponent.Companion.getInstance();
    }





}
