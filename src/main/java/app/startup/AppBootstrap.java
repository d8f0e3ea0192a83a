package app.startup;

import android.app.Activity;

import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.services.InitializeService;

public final class AppBootstrap {
    public static final AppBootstrap INSTANCE =
            (new AppBootstrap());

    /**
     * Sets the preference flag first, then initializes the application services and BD with the
     * global application.
     */
    public  final void initialize(Activity activity) {
        AppPreferences.setFlag(activity, true);
        InitializeService.companion.initApplication(GlobalApplication.getAppContext());
        GlobalApplication.initBD(GlobalApplication.getGlobalApp());
    }
}
