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
     * Each component wraps a factory lambda. The getters cast getValue() to a concrete type, so
     * each cast must match what the corresponding create method returns.
     */
    public static final aa.d_2 userComponent = aa.e_2.a(() -> createUserComponent());
    public static final aa.d_2 networkComponent = aa.e_2.a(() -> createNetworkComponent());
    public static final aa.d_2 configComponent = aa.e_2.a(() -> createConfigComponent());
    public static final aa.d_2 sessionComponent = aa.e_2.a(() -> createSessionComponent());
    public static final aa.d_2 activityComponent = aa.e_2.a(() -> createActivityComponent());
    public static final aa.d_2 screenActionComponent = aa.e_2.a(() -> createScreenActionComponent());

    public static final aa.d_2 logger = aa.e_2.a(() -> createLogger());
    public static final aa.d_2 eventComponent = aa.e_2.a(() -> createEventComponent());
    public static final aa.d_2 fileComponent = aa.e_2.a(() -> createFileComponent());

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
     * This ListCache is the app.state type, not app.registry.ListCache.
     */
    public static final ListCache getEventComponent() {
        return (ListCache) eventComponent.getValue();
    }



    public static final EventLogger createLogger() {
        EventLogger eventLogger = new EventLogger(GlobalApplication.getGlobalApp().getApplicationContext(), Constants.getLogUrl(), "log.php", 8L, 15, null);
        // The provider calls getCommonParams each time it is invoked, so the parameters are read
        // at that moment rather than fixed at creation.
        eventLogger.setInfoProvider(() -> getCommonParams());
        return eventLogger;
    }

    public static final Map getCommonParams() {
        // Whatever commonParamFunc returns is passed through unchecked.
        return (Map) GlobalApplication.commonParamFunc.get();
    }



    public static final ApmMonitor createFileComponent() {
        ApmMonitor apmMonitor = new ApmMonitor(GlobalApplication.getGlobalApp());
        // init() runs before the monitor is handed out, so getFileComponent never returns it
        // uninitialized.
        apmMonitor.init();
        return apmMonitor;
    }

    public static final NetworkComponent createNetworkComponent() {
        return NetworkComponent.companion.getInstance();
    }

    public static final PermissionManager createUserComponent() {
        return PermissionManager.companion.getInstance();
    }

    public static final PhoneStateMonitor createConfigComponent() {
        return PhoneStateMonitor.companion.getInstance();
    }

    public static final StateEventBus createSessionComponent() {
        return StateEventBus.companion.getInstance();
    }

    public static final ListCache createEventComponent() {
        return ListCache.companion.getInstance();
    }

    public static final ActivityTracker createActivityComponent() {
        return ActivityTracker.companion.getInstance();
    }

    public static final ScreenActionComponent createScreenActionComponent() {
        return ScreenActionComponent.companion.getInstance();
    }





}
