/*
 * Clickable text span with a pressed state. updateDrawState draws it in the pressed or normal
 * colour according to the mIsPressed flag, and onClick passes the click on to several listeners.
 * Touch handlers set the flag through setPressed before and after the click. Callbacks come from
 * the constructor and from addSpanClickListener, and each receives the span's URL string.
 */
package com.syvazo.daydance.views.expandabletext;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import link.SpanLink;

public class TouchableSpan extends ClickableSpan {
    protected boolean useDefaultClick = true;
    protected SpanLink mLink;
    protected String mSpanUrl;
    protected View.OnClickListener mSpanClickListener;

    protected boolean mSendClickEvent;

    protected int mPressedColor;

    protected int mNormalColor;

    protected boolean mIsPressed;

    /**
     * Callbacks run in the order they were added; null entries may be added and are skipped in
     * onClick.
     */
    protected List<ITouchableSpanClick> mSpanCallback = new ArrayList<>();

    protected ITouchableSpanClick mEllipseClickSpan = null;

    public interface ITouchableSpanClick {
        void onSpanClick(String url);
    }

    public interface IDefaultClickListener {
        public void defaultClick(View widget, SpanLink mLink, String mSpanUrl);
    }

    private IDefaultClickListener mDefaultClickListener;

    public TouchableSpan(String spanUrl, final ITouchableSpanClick callback, int NormalColor, int pressedColor) {
        this(spanUrl, callback, NormalColor, pressedColor, false);
    }

    public TouchableSpan(String spanUrl, final ITouchableSpanClick callback, int NormalColor, int pressedColor, boolean sendClickEvent) {
        this(spanUrl, callback, NormalColor, pressedColor, sendClickEvent, null);
    }

    public TouchableSpan(String spanUrl, final ITouchableSpanClick callback, int NormalColor, int pressedColor, boolean sendClickEvent,
                         IDefaultClickListener clickListener) {
        init(spanUrl, callback, NormalColor, pressedColor, sendClickEvent, clickListener);
    }


    /**
     * Each call appends the callback rather than replacing it, so calling init again on the same
     * span makes a callback run twice per click.
     */
    public void init(String spanUrl, ITouchableSpanClick callback, int NormalColor, int pressedColor,
                        boolean sendClickEvent, IDefaultClickListener clickListener) {
        mSpanUrl = spanUrl;
        mNormalColor = NormalColor;
        mPressedColor = pressedColor;
        mSendClickEvent = sendClickEvent;
        mSpanCallback.add(callback);
        mDefaultClickListener = clickListener;

    }

    public void addSpanClickListener(ITouchableSpanClick callback){
        mSpanCallback.add(callback);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Underline and fake bold are turned off after the base ClickableSpan styling, so the span
        // differs from its text only by colour.
        ds.setColor(mIsPressed ? mPressedColor : mNormalColor);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
    }

    /**
     * Runs in order: mSpanClickListener, the default-click listener when useDefaultClick is set,
     * each callback in the list, and then mEllipseClickSpan.
     */
    @Override
    public void onClick(View widget){
        if (mSpanClickListener != null)
            mSpanClickListener.onClick(widget);

        if(useDefaultClick && mDefaultClickListener != null){
            mDefaultClickListener.defaultClick(widget, null, mSpanUrl);
        }

        if(mSpanCallback != null){
            for (ITouchableSpanClick callback : mSpanCallback) {
                if(callback != null){
                    callback.onSpanClick(mSpanUrl);
                }
            }
        }

        if(mEllipseClickSpan != null){
            mEllipseClickSpan.onSpanClick(mSpanUrl);
        }
    }

    public String getmSpanUrl() {
        return mSpanUrl;
    }

    public SpanLink getmLink() {
        return null;
    }

    public void bindLink(SpanLink link) {
        useDefaultClick = true;
    }

    public boolean shouldSendClickEvents() {
        return mSendClickEvent;
    }

    public void setPressed(boolean pressed) {
        // Only stores the flag; the new colour shows when the text is next drawn.
        mIsPressed = pressed;
    }

    /**
     * With false, onClick skips the default-click listener.
     */
    public void setUseDefaultClick(boolean value) {
        useDefaultClick = value;
    }

    public boolean getUseDefaultClick() {
        return useDefaultClick;
    }

    public void setEllipseClickListener(ITouchableSpanClick listener){
        this.mEllipseClickSpan = listener;
    }
}
