package com.syvazo.daydance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's main thread under Robolectric's paused looper: runs it, opens the activities that the app starts, and
 * reads its screens and toasts.
 */
public final class MainThread {
    private MainThread() {
    }

    /** Runs the main looper for 100 ms of its clock. */
    public static void idle() {
        idle(100);
    }

    /** Runs the main looper for this time of its clock. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Real time for the threads beside the main looper (the server's answers, the player's). */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, with its clock, until the condition holds (the server answers on its own threads). */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 100);
    }

    /** Runs the main looper in steps of this time of its clock, 20 ms of real time after each, until the condition holds. */
    public static boolean await(BooleanSupplier condition, long stepMillis) {
        for (int i = 0; i < 200; i++) {
            idle(stepMillis);
            if (condition.getAsBoolean()) return true;
            sleep(20);
        }
        return false;
    }

    /** Runs the main looper until the app starts an activity; its intent. */
    public static Intent awaitStartedActivity() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] next = new Intent[1];
        if (!await(() -> (next[0] = app.getNextStartedActivity()) != null)) throw new AssertionError("no activity started");
        return next[0];
    }

    /** The intent's activity, created and shown as Android does, once its first turn of the looper has run. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the activity's screen shows the text, now or once the looper has run. */
    public static boolean awaitText(Activity activity, String text) {
        View screen = activity.getWindow().getDecorView();
        return find(screen, text) != null || await(() -> find(screen, text) != null);
    }

    /** The first TextView under root that shows the text, or null. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a list row by its text: the view around it that listens for clicks. */
    public static void tapRow(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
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
