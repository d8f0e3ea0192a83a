package com.syvazo.daydance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the local server (stubs/server), points the app at it, then the manifest's launcher activity under Robolectric;
 * prints each screen's view tree and saves PNGs (the first launch's privacy dialog, then the screen after agreeing).
 * Not a test (no Test suffix): the README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    // before the application is created, so that its first request goes to the local server
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.get();
        // a phone's shared storage
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * The launcher's activity as the root of a new task; on a first launch its privacy dialog,
     * which is agreed to; then the activity it starts, until its screen settles.
     */
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        shadowOf(controller.get()).setIsTaskRoot(true);
        Activity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File png = new File(System.getProperty("screenshot", "target/screen.png"));
        show(activity.getWindow().getDecorView(), "Launched " + type.getName(), png);

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            show(dialog.getWindow().getDecorView(), "Dialog " + dialog.getClass().getName(),
                    new File(png.getPath().replaceAll("\\.png$", "") + "-dialog.png"));
            View agree = dialog.findViewById(R.id.tv_private_know);
            if (agree != null) {
                System.out.println("Agreeing");
                agree.performClick();
            }
        }
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> nextType =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(nextType, next).setup().get();
                for (int k = 0; k < 50; k++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                show(activity.getWindow().getDecorView(), "Started " + nextType.getName(), png);
                break;
            }
            Thread.sleep(20);
        }
    }

    private static void show(View root, String title, File png) throws Exception {
        System.out.println(title + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made at run time have no name
            }
        }
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
