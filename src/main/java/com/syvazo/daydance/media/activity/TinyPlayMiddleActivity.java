/*
 * Rewrites an incoming deep link from the "svideo" host to "video_immersive", reopens it as an
 * ACTION_VIEW intent marked with "app_scheme_open", and closes itself. The replacement runs
 * without checking the authority, so strings lacking the "svideo?" prefix pass through unchanged.
 */
package com.syvazo.daydance.media.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.app.BaseActivity;

public class TinyPlayMiddleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchImmersiveRedirect();
    }

    public void launchImmersiveRedirect() {
        try {
            String dataString = getIntent().getDataString();
            dataString = dataString.replace("ixdatia://svideo?", "ixdatia://video_immersive?");
            AppLogger.infoWithTag(logTag, "dataString:" + dataString);
            Uri targetUri = Uri.parse(dataString);
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            intent.putExtra("app_scheme_open", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so the activity closes even when the intent has no data string or no
        // activity handles the target URI.
        finish();
    }
}
