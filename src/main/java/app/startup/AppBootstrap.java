package app.startup;

import android.app.Activity;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.services.InitializeService;

public final class AppBootstrap {
    public static final AppBootstrap INSTANCE =
            (new AppBootstrap());

    /**
     * Records the privacy consent first, then starts InitializeService (the consent-gated steps
     * of the application's start) and BD with the global application.
     */
    public  final void initialize(Activity activity) {
        AppPreferences.setHasShowPrivateAlert(activity, true);
        InitializeService.start(GlobalApplication.getAppContext());
        GlobalApplication.initBD(GlobalApplication.getGlobalApp());
    }
}
