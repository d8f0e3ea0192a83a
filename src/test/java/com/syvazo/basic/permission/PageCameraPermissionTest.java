package com.syvazo.basic.permission;

import static com.syvazo.daydance.MainThread.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import apm.monitor.AppComponents;
import app.state.ActivityTracker;
import com.syvazo.basic.dialog.SingleChooseDialog;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A page's file chooser: the camera asks for its permission first, the gallery opens as before. */
@RunWith(RobolectricTestRunner.class)
public class PageCameraPermissionTest extends AppTestBase {
    private WebViewActivity page;
    private final List<Uri[]> chosen = new ArrayList<>();

    /** The app may manage shared storage; the camera is not granted yet. */
    @Before
    public void openAPage() {
        trackThisApplicationsActivities(app);
        // FileProvider keeps the roots of its first use in this JVM; each test has its own storage folder
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        AppPreferences.setHasShowPrivateAlert(app, true);
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("EXTRA_WEBVIEW_URL", server.baseUrl() + "page/upload.html");
        page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void grantedCameraOpensTheCamera() {
        PermissionsActivity ask = choose("拍照");
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(ask).getLastRequestedPermission().requestedPermissions);
        idle(200);
        assertTrue("the note on what the camera is for", ask.popupWindow.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ask.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(ask.popupWindow.isShowing());
        assertTrue(started(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    @Test
    public void deniedCameraEndsTheChoiceWithNothing() {
        PermissionsActivity ask = choose("拍照");
        ask.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(1, chosen.size());
        assertEquals(null, chosen.get(0));
        assertFalse(started(MediaStore.ACTION_IMAGE_CAPTURE));
        idle(1600);
        assertTrue(ask.isFinishing());
    }

    @Test
    public void galleryOpensWithStorageAllowed() {
        choose("相册");
        assertTrue(started(Intent.ACTION_PICK));
    }

    /**
     * The page's script asks for a file: the web view's chooser callback offers 拍照 / 相册; the
     * choice starts PermissionsActivity, which Android then shows.
     */
    private PermissionsActivity choose(String item) {
        android.webkit.WebView system = (android.webkit.WebView) page.webView.getView();
        ValueCallback<Uri[]> callback = chosen::add;
        shadowOf(system).getWebChromeClient().onShowFileChooser(system, callback, new ImageParams());
        SingleChooseDialog dialog = (SingleChooseDialog) ShadowDialog.getLatestDialog();
        row(dialog.itemsLayout, item).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionsActivity.class, started).setup().get();
    }

    /**
     * On a phone the activity tracker (which PermissionsActivity asks for the resumed activity that
     * shows AppPermPopupWindow) is made by the process's one application; here each test has its own
     * application, and the tracker made by the run's first one is told of this one's activities too.
     */
    private static void trackThisApplicationsActivities(Application app) {
        Application first = ReflectionHelpers.getField(AppComponents.getActivity(), "app");
        if (first == app) return;
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(first, "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            if (callback.getClass().getName().startsWith(ActivityTracker.class.getName())) {
                app.registerActivityLifecycleCallbacks(callback);
            }
        }
    }

    /** The tracker forgets this test's activities, as it had not seen them, for the tests after it. */
    @After
    public void untrackThisApplicationsActivities() {
        Application first = ReflectionHelpers.getField(AppComponents.getActivity(), "app");
        if (first == app) return;
        List<Application.ActivityLifecycleCallbacks> callbacks = ReflectionHelpers.getField(first, "mActivityLifecycleCallbacks");
        for (Application.ActivityLifecycleCallbacks callback : callbacks) app.unregisterActivityLifecycleCallbacks(callback);
        ReflectionHelpers.setField(AppComponents.getActivity(), "resumedActivityRef", null);
    }

    /** Whether the page started an activity for a result with this action. */
    private boolean started(String action) {
        for (ShadowActivity.IntentForResult next; (next = shadowOf(page).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(next.intent.getAction())) return true;
        }
        return false;
    }

    private static View row(ViewGroup items, String text) {
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i).findViewById(R.id.item);
            if (item != null && text.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.text)).getText())) {
                return item;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** An `<input type="file" accept="image/*">` without capture. */
    private static class ImageParams extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
