/*
 * Acts as a pass-through screen: on creation it rewrites the incoming deep-link URI, reopens it as
 * an ACTION_VIEW intent flagged with "app_scheme_open", and then finishes itself. Only the "video"
 * authority is rewritten. Any other authority is relaunched unchanged.
 */
package com.syvazo.daydance.media.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.daydance.app.BaseActivity;

public class MediaMiddleActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchRedirectedIntent();

    }

    @Override
    public String getPageName() {
        return null;
    }

    public void launchRedirectedIntent() {
        try {
            String dataString = getIntent().getDataString();
            if ("video".equals(getIntent().getData().getAuthority()))
                dataString = dataString.replace("ixdatia://video?", "ixdatia://video_old?");
            Uri targetUri = Uri.parse(dataString);
            AppLogger.infoWithTag(logTag, "dataString:" + dataString);
            Intent intent = new Intent(Intent.ACTION_VIEW, targetUri);
            intent.putExtra("app_scheme_open", true);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish() sits outside the try, so the screen closes even when parsing or startActivity
        // fails.
        finish();
    }
}
