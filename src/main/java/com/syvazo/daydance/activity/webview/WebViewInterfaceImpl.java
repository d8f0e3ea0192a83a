/*
 * Gives each WebViewInterface callback an empty body, so a subclass can override just the
 * callbacks it needs. Nothing is stored and no callback has a side effect.
 */
package com.syvazo.daydance.activity.webview;

/**
 * No-op implementation of {@link WebViewInterface}.
 */
public class WebViewInterfaceImpl implements WebViewInterface {

    @Override
    public void finishActivity() {

    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onPageFinished(String view) {

    }

    @Override
    public void onPageStarted(String url) {

    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onProgressChanged(int progress) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        // This is the only callback here that returns a value, and it always returns false.
        return false;
    }

    @Override
    public void fullScreen() {

    }

    @Override
    public void controlTheme(int action) {

    }

    @Override
    public void setBackButtonType(String buttonType) {

    }

    @Override
    public void controlProjection(String value) {

    }

    @Override
    public void setNetworkExcptionAlert(String what) {

    }

    @Override
    public void viewAction(int tag, String name) {

    }

    @Override
    public void insertAd(int ad_id, int sourceId) {

    }

}
