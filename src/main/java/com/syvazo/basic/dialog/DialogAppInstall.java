/*
 * App-update dialog built from a ReleaseInfo. setData must supply the release and the install
 * listener before show, because onCreate inflates the layout and bindViews reads releaseInfo to
 * fill in the notes and version and to decide whether the dialog can be dismissed. Install and
 * confirm taps are forwarded to the caller's listener, and the caller then drives the download
 * state through setDownloading, setInstallNow and updateProgress. Those methods touch views bound
 * in bindViews, so onCreate must have run first. Cancel and close record the current time as the
 * auto-update cancel time when the host is MainActivity.
 */
package com.syvazo.basic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.ixdatia.datasdk.model.ReleaseInfo;

import listener.SimpleClickListener;

public class DialogAppInstall extends Dialog {

  public ReleaseInfo releaseInfo;
  public TextView installView;
  public TextView confirmView;
  public TextView cancelView;
  public TextView descView;
  public TextView progressText;
  public ProgressBar progressBar;
  public View.OnClickListener installClickListener;
  public TextView versionView;
  public View middleView;
  public TextView tipsView;
  public final Context context;
  public boolean installing;
  public boolean installNow;
  public ImageView closeView;

  public static DialogAppInstall newInstance(Context context) {
    return new DialogAppInstall(context);
  }

  public DialogAppInstall(Context context) {
    super(context, R.style.NewDialog);
    this.context = context;
    // Back and outside taps do not close it, which leaves the cancel and close buttons as the
    // user's way out.
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public DialogAppInstall setData(View.OnClickListener listener, ReleaseInfo release) {
    installClickListener = listener;
    releaseInfo = release;
    return this;
  }

  public final void bindViews() {
    cancelView = findViewById(R.id.tv_cancel);
    versionView = findViewById(R.id.tv_app_version);
    confirmView = findViewById(R.id.tv_confirm);
    middleView = findViewById(R.id.v_middleView);
    descView = findViewById(R.id.tv_app_des);
    installView = findViewById(R.id.tv_app_install);
    progressBar = findViewById(R.id.down_progress);
    progressText = findViewById(R.id.tv_progress);
    tipsView = findViewById(R.id.tv_tips_down);
    closeView = findViewById(R.id.iv_app_close);

    descView.setText(StringUtils.unescapeNewline(releaseInfo.info));
    versionView.setText("v" + releaseInfo.version);
    versionView.getPaint().setFakeBoldText(true);

    // A forced release (force == 1) hides cancel, close and the divider, leaving no button in the
    // dialog that dismisses it.
    if (releaseInfo.force == 1) {
      cancelView.setVisibility(View.GONE);
      middleView.setVisibility(View.GONE);
      closeView.setVisibility(View.GONE);
    } else {
      cancelView.setVisibility(View.VISIBLE);
      middleView.setVisibility(View.VISIBLE);
      closeView.setVisibility(View.VISIBLE);
    }

    installView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (installClickListener != null) {
          installClickListener.onClick(view);
        }
        // installing is read after the listener runs, so a listener that calls
        // setDownloading(true) gets the button swapped for the progress text and bar in the same
        // tap.
        if (installing) {
          installView.setVisibility(View.GONE);
          progressText.setVisibility(View.VISIBLE);
          progressBar.setVisibility(View.VISIBLE);
        }
      }
    });

    confirmView.setOnClickListener(new SimpleClickListener() {
      @Override public void onClick(View v) {
        super.onClick(v);
        if (installClickListener != null) {
          installClickListener.onClick(v);
        }
        if (installing) {
          progressBar.setVisibility(View.VISIBLE);
        }
        // Confirming from MainActivity writes an empty cancel time, while cancel and close below
        // store the current epoch milliseconds as a string.
        if (context != null && context instanceof MainActivity) {
          AppPreferences.setAutoUpdateCancelTime(context.getApplicationContext(), "");
        }
      }
    });

    cancelView.setOnClickListener(new SimpleClickListener() {
      @Override public void onClick(View v) {
        super.onClick(v);
        if (context != null && context instanceof MainActivity) {
          AppPreferences.setAutoUpdateCancelTime(context.getApplicationContext(),
              System.currentTimeMillis() + "");
        }
        dismiss();
      }
    });

    closeView.setOnClickListener(new SimpleClickListener() {
      @Override public void onClick(View v) {
        super.onClick(v);
        if (context != null && context instanceof MainActivity) {
          AppPreferences.setAutoUpdateCancelTime(context.getApplicationContext(),
              System.currentTimeMillis() + "");
        }
        dismiss();
      }
    });
  }

  public void setDownloading(boolean installing) {
    this.installing = installing;
    // Only true hides the tips; false records the state but leaves the tips view as it is.
    if (installing) {
      tipsView.setVisibility(View.GONE);
    }
  }

  public void setInstallNow(boolean installNow) {
    this.installNow = installNow;
    if (installNow) {
      confirmView.setText("立即安装");
      tipsView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * For example, 42 sets the text to 42% and the bar to 42, measured against the bar's own
   * maximum.
   */
  public void updateProgress(int progress) {
    AppLogger.debugWithTag("", "setProgressText : " + progress);
    progressText.setText(progress + "%");
    progressBar.setProgress(progress);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_app_install);

    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    // A zero dim amount leaves the screen behind the full-size window undimmed.
    params.dimAmount = 0.0f;
    window.setAttributes(params);
    bindViews();
  }
}
