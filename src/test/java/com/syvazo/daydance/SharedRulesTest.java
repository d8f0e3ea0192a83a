package com.syvazo.daydance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import apm.monitor.AppComponents;
import app.state.StateEvent;

import com.syvazo.basic.utils.AppPreferences;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/** The shared pieces the screens rest on: the preference store and the session bus. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void consentSurvivesTheStoreBeingMadeAgain() {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences.setHasShowPrivateAlert(app, true);
        PreferenceStore.init(app);
        assertTrue(AppPreferences.hasShowPrivateAlert(app));
    }

    @Test
    public void sessionBusHandsEachEventToItsStream() {
        TestObserver<StateEvent> foreground = AppComponents.getSessionComponent().getForegroundEvents().test();
        TestObserver<StateEvent> background = AppComponents.getSessionComponent().getBackgroundEvents().test();
        AppComponents.getSessionComponent().post(new StateEvent.Foreground());
        AppComponents.getSessionComponent().post(new StateEvent.Idle());
        AppComponents.getSessionComponent().post(new StateEvent.Background());
        assertEquals(1, foreground.valueCount());
        assertEquals(1, background.valueCount());
    }
}
