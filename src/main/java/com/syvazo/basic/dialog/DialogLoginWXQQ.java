/*
 * Login dialog offering WeChat and QQ. Each button creates the matching SocialLoginBase with the
 * shared LoginHandler and starts authorization. The WeChat result comes back as a broadcast that
 * WxLoginReceiver hands to the current login, and the login managers report back through
 * LoginHandler messages. The handler parses the result JSON, calls loginCallback with the message
 * type or reports failure, then dismisses the dialog. The receiver is registered on create or
 * start and unregistered on dismiss.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.basic.utils.WeakHandler;
import com.syvazo.daydance.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.share.QqShareManager;
import app.share.SocialLoginBase;
import app.share.WeChatManager;

public class DialogLoginWXQQ extends Dialog {
  public ImageView closeView;
  public TextView weixinView;
  public TextView qqView;
  public SocialLoginBase currentLogin;
  public final Activity activity;
  public final LoginHandler handler = new LoginHandler(this);
  public LoginCallback loginCallback;
  public WxLoginReceiver loginReceiver;

  public DialogLoginWXQQ(Context context) {
    super(context, R.style.NewDialog);
    // The constructor casts, so the context must be an Activity; the receiver is registered on it.
    activity = (Activity) context;
    setCanceledOnTouchOutside(false);
  }

  /**
   * Nulling the receiver after unregistering keeps a second dismiss from unregistering twice and
   * lets onStart register again when the dialog is shown again.
   */
  @Override public void dismiss() {
    super.dismiss();
    if (loginReceiver != null) {
      activity.unregisterReceiver(loginReceiver);
      loginReceiver = null;
    }
  }

  public final void initViews() {
    closeView = findViewById(R.id.iv_close);
    weixinView = findViewById(R.id.tv_weixin);
    qqView = findViewById(R.id.tv_qq);

    closeView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (isShowing()) {
          dismiss();
        }
      }
    });

    weixinView.setOnClickListener(view -> onWeixinClick(view));
    qqView.setOnClickListener(view -> onQqClick(view));
  }

  public final void onWeixinClick(View v) {
    currentLogin = new WeChatManager(activity, handler);
    currentLogin.authorize(true);
  }

  public final void onQqClick(View v) {
    currentLogin = new QqShareManager(activity, handler, "");
    currentLogin.authorize(true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_wx_qq_login);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    registerLoginReceiver();
    initViews();
  }

  /**
   * onCreate runs once per dialog, so a show after dismiss relies on this to re-register; right
   * after onCreate the receiver is non-null and no second one is added.
   */
  @Override protected void onStart() {
    super.onStart();
    if (loginReceiver == null) {
      registerLoginReceiver();
    }
  }

  private void registerLoginReceiver() {
    loginReceiver = new WxLoginReceiver();
    IntentFilter intentFilter = new IntentFilter("com.syvazo.daydance.action.ACTION_LOGIN_WX_SUCCEED");
    // From API 33 the receiver is registered with the not-exported flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      activity.registerReceiver(loginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      activity.registerReceiver(loginReceiver, intentFilter);
    }
  }

  public static class LoginHandler extends WeakHandler {
    public LoginHandler(DialogLoginWXQQ owner) {
      super(owner);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      Bundle data = msg.getData();
      String result = (String) data.get("result");
      // An empty result is ignored without dismissing, so the dialog stays open.
      if (TextUtils.isEmpty(result)) return;
      String openid = "";
      try {
        JSONObject jsonObject = new JSONObject(result);
        openid = jsonObject.optString("openid");
      } catch (JSONException e) {
        e.printStackTrace();
      }
      // A result that lacks an openid or fails to parse ends in failure.
      if (TextUtils.isEmpty(openid)) {
        ((DialogLoginWXQQ) getOwner()).dismiss();
        if (((DialogLoginWXQQ) getOwner()).loginCallback != null) {
          ((DialogLoginWXQQ) getOwner()).loginCallback.onFail();
        }
        return;
      }
      if (((DialogLoginWXQQ) getOwner()).loginCallback != null) {
        // The message type passes through as loginType: 2 and 3 reach onComplete, and any other
        // type with a valid openid reports failure.
        switch (msg.what) {
          case 2:
            ((DialogLoginWXQQ) getOwner()).loginCallback.onComplete(2, result);
            break;
          case 3:
            ((DialogLoginWXQQ) getOwner()).loginCallback.onComplete(3, result);
            break;
          default:
            ((DialogLoginWXQQ) getOwner()).loginCallback.onFail();
            break;
        }
      }
      ((DialogLoginWXQQ) getOwner()).dismiss();
    }
  }

  public void setLoginCallback(LoginCallback loginCallback) {
    this.loginCallback = loginCallback;
  }

  public interface LoginCallback {
    void onComplete(int loginType, String result);
    void onFail();
  }

  public class WxLoginReceiver extends BroadcastReceiver {

    // Hands the WeChat login broadcast on to the login in progress.
    @Override public void onReceive(Context context, Intent intent) {
      // A broadcast that arrives before either button is tapped finds no login and is dropped.
      if (currentLogin != null) {
        currentLogin.onActivityResult(0, 0, intent);
      }
    }
  }
}
