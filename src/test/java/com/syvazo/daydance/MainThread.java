package com.syvazo.daydance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's main thread under Robolectric's paused looper: runs it and reads its toasts. */
public final class MainThread {
    private MainThread() {
    }

    /** Runs the main looper for 100 ms of its clock. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper, with its clock, until the condition holds (the server answers on its own threads). */
    public static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Whether the app's toast shows this text: a PopupToast dialog over its own screens, else a system toast. */
    public static boolean toastShown(String text) {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && shows(toast.getView().findViewById(R.id.text), text)) return true;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.findViewById(R.id.text), text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }
}
