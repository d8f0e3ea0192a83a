package com.syvazo.daydance;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that the deep links and the start rest on, under the first commit's ids. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void deepLinkSchemeKeepsItsIdAndTheLauncherIsSplash() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0x7f110343, R.string.tangdouscheme);
        assertEquals("ixdatia", context.getString(R.string.tangdouscheme));
        assertEquals(3, R.styleable.ArrowView_direction);

        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.syvazo.daydance.activity.SplashActivity", launch.getComponent().getClassName());
    }
}
