/*
 * Activity that works as a login relay. checkLogin calls the listener at once when AccountUtils
 * reports a login. Otherwise it stores the listener in the static pendingListener and starts this
 * Activity. onCreate then opens the login page for a result. onActivityResult finishes the
 * Activity, reports success or cancel to the stored listener and clears it. Only one pending
 * listener is held, so a second checkLogin before the first result replaces the earlier listener.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.stats.EventReporter;

import java.util.HashMap;

public class LoginUtil extends Activity {

	public static final int LOGIN_EVENT_PAY_COURSE = 0x1001;// 1001，付费课程
	public static final int LOGIN_EVENT_SEE_COURSE = 0x1002;// 1002，看课程
	public static final int LOGIN_EVENT_COLLOECT_VIDEO = 0x1003;// 1003，收藏视频

	/**
	 * Request code matched in onActivityResult; the same value is passed to the login page
	 * launcher in onCreate.
	 */
	public static int REQUEST_CODE_LOGIN = 1;

	/**
	 * Static so it survives between the static checkLogin call and the Activity instance that
	 * receives the result.
	 */
	public static LoginListener pendingListener;

	public interface LoginListener {
		public void onLogin();
	}

	public interface LoginResultListener extends LoginListener {
		/**
		 * 
		 * @param result
		 *            1:刚登录成功; 0:已是登录状态
		 */
		public void onLoginResult(int result);

		/**
		 * 取消
		 */
		public void onLoginCancel();
	}

	/**
	 * Adds a no-op cancel hook for listeners that only care about login; onActivityResult checks
	 * for this type when reporting a cancel.
	 */
	public static abstract class LoginAdapter implements LoginListener {
		public void onLoginCancel() {

		}
	}

	public static void checkLogin(Context context, LoginListener listener) {
		if (AccountUtils.isLogin()) {
			// Result 0 tells a LoginResultListener that the user was already logged in, as opposed
			// to 1 after a fresh login.
			if (listener instanceof LoginResultListener) {
				((LoginResultListener) listener).onLoginResult(0);
			} else {
				listener.onLogin();
			}
		} else {
			pendingListener = listener;
			context.startActivity(new Intent(context, LoginUtil.class));
		}
	}

	/**
	 * Reports a login event; p_page is added only when loginPoint is non-empty, and p_success is
	 * "1" or "0".
	 */
	public static void sendLoginLog(String loginType, String loginPoint,
			boolean success) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("event_id", "e_login_success");
		params.put("p_type", loginType);
		if (!TextUtils.isEmpty(loginPoint)) {
			params.put("p_page", loginPoint);
		}
		if (success) {
			params.put("p_success", "1");
		} else {
			params.put("p_success", "0");
		}
		EventReporter.sendEvent(params);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Finishing first keeps this relay Activity from staying on the back stack whatever the
		// result is.
		finish();
		if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
			if (pendingListener != null) {
				if (pendingListener instanceof LoginResultListener) {
					((LoginResultListener) pendingListener).onLoginResult(1);
				} else {
					pendingListener.onLogin();
				}
			}
		} else {
			// Any result other than RESULT_OK for the login request, including a back press,
			// counts as a cancel. A plain LoginListener gets no callback in that case.
			if (pendingListener instanceof LoginAdapter) {
				((LoginAdapter) pendingListener).onLoginCancel();
			} else if (pendingListener instanceof LoginResultListener) {
				((LoginResultListener) pendingListener).onLoginCancel();
			}
		}
		pendingListener = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NavigationUtils.startLoginPageForResult(this, false, REQUEST_CODE_LOGIN);
	}

}
