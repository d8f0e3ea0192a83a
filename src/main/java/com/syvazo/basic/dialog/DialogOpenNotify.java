/*
 * Prompt asking the user to turn on notifications, with its title and text chosen by sourceType.
 * Only sourceType 2 reports analytics: a show event, a settings-tap event that also enables push
 * through NoticeUtils, and a close report. The settings tap is also forwarded to
 * settingsClickListener. The dialog is closed only by its close button or by the caller.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.basic.utils.NoticeUtils;
import com.syvazo.daydance.R;
import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import app.stats.EventReporter;

import java.util.Map;

public class DialogOpenNotify extends Dialog {

  public ImageView closeView;
  public FrameLayout rootView;
  public TextView settingsView;
  public TextView titleView;
  public TextView descView;
  public View.OnClickListener settingsClickListener;
  public int sourceType;
  public int pushType;

  /**
   * The constructor is protected, so the dialog is built from this package or a subclass.
   * sourceType and pushType must be set before show, since initViews reads them in onCreate.
   */
  protected DialogOpenNotify(Context context) {
    super(context);
  }

  public final void reportEvent(String event) {
    // A pushType of -1 suppresses the event; the fixed prompt text is sent with it as p_text.
    if (pushType == -1) return;
    Map params = new HashMapReplaceNull<>();
    params.put("p_type", pushType);
    params.put("p_text", "打开通知获取每日最热舞蹈推送");
    EventReporter.reportEventWithParams(event, params);
  }

  public final void initViews() {
    rootView = findViewById(R.id.flRoot);
    settingsView = findViewById(R.id.tv_tongzhi_set);
    titleView = findViewById(R.id.tv_open_title);
    descView = findViewById(R.id.tv_open_des);
    closeView = findViewById(R.id.iv_open_close);

    // sourceType 1 gets its own title and text; every other value, including 2, gets the same text
    // that reportEvent sends.
    if (sourceType == 1) {
      titleView.setText("别错过TA的新舞！");
      descView.setText("打开通知第一时间欣赏TA的新舞");
    } else {
      titleView.setText("最热舞蹈别错过");
      descView.setText("打开通知获取每日最热舞蹈推送");
    }

    settingsView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (sourceType == 2) {
          reportEvent("e_open_notice_ck");
          NoticeUtils.setPushEnabled(true);
        }
        if (settingsClickListener != null) {
          settingsClickListener.onClick(view);
        }
      }
    });

    closeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (sourceType == 2) {
          NoticeUtils.reportNoticeClose(pushType, null, "打开通知获取每日最热舞蹈推送");
        }
        dismiss();
      }
    });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_open_notify);
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.dimAmount = 0.7f;
    window.setAttributes(params);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
    initViews();
  }

  @Override
  public void show() {
    // The show event is reported after super.show, so it fires each time the dialog is shown.
    super.show();
    if (sourceType == 2) {
      reportEvent("e_open_notice_sw");
    }
  }
}
