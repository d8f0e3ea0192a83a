/*
 * Declares an empty abstract class that has no members and cannot be instantiated.
 */
package com.syvazo.daydance.activity.webview;

public abstract class WebViewConstants {

}
