/*
 * Callbacks a web page host implements: page start and finish, title, progress and load errors, a
 * boolean URL-override decision, and requests to go full screen, close, switch theme, insert an ad
 * or set the back button type.
 */
package com.syvazo.daydance.activity.webview;

public interface WebViewInterface {

    void onPageStarted(String url);

    void onPageFinished(String url);

    void onReceivedTitle(String title);

    void onProgressChanged(int newProgress);

    boolean shouldOverrideUrlLoading(String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void setNetworkExcptionAlert(String code);

    void fullScreen();

    void finishActivity();

    void viewAction(int viewType, String msg);

    void controlProjection(String url);

    void controlTheme(int type);

    /**
     * 插播
     */
    void insertAd(int type, int time);

    void setBackButtonType(String type);

}
