/*
 * Full-screen, non-cancellable progress dialog that shows a tip text. onCreate may apply immersive
 * system-UI flags, then inflates the layout, binds the tip view and stretches the window to match
 * its parent.
 */
package com.syvazo.basic.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvazo.daydance.R;

public class CustomProgressDialog extends Dialog {

  public Context context;
  public boolean fullScreen;
  public int mode = 0;
  public TextView tipsView;
  public String tips = "";

  public CustomProgressDialog(Context context, boolean fullScreen) {
    super(context, R.style.CustomProgressDialog);
    this.context = context;
    this.fullScreen = fullScreen;
  }

  public final void findViews() {
    tipsView = findViewById(R.id.tv_dialog_tips);
  }

  /**
   * Before onCreate the view lookup finds nothing, so only tips is stored and onCreate applies it;
   * after onCreate the view is updated at once.
   */
  public void setTipsText(String text) {
    tipsView = findViewById(R.id.tv_dialog_tips);
    if (tipsView != null) {
      tipsView.setText(text);
    }
    tips = text;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (fullScreen) {
      try {
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    // mode defaults to 0, so this runs only when a caller sets it to 1 before the dialog is
    // created; its flag replaces the immersive flags set above.
    if (mode == 1) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
      ActionBar actionBar = getActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }
    }
    setContentView(R.layout.layout_sendcomment_dialog);
    findViews();
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    window.setGravity(Gravity.CENTER);
    params.width = ActionBar.LayoutParams.MATCH_PARENT;
    params.height = ActionBar.LayoutParams.MATCH_PARENT;
    tipsView.setText(tips);
    window.setAttributes(params);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }
}
