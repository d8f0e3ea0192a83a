/*
 * Shows a full-screen consent dialog that the user cannot dismiss with the back key or an outside
 * tap. Its body text holds three tappable links, each of which opens a page in
 * SimpleWebViewActivity, and below the text sit agree and deny buttons. onCreate sets the layout
 * and window size, then calls setupText, which builds the styled text, looks up the views and
 * wires the buttons. Each button dismisses the dialog before it calls the listener given through
 * setListener. Link taps start a page from the host activity and leave the dialog open.
 */
package com.syvazo.basic.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.SimpleWebViewActivity;

public class DialogPrivateAlert extends Dialog {

    /**
     * Activity that openPage starts the web pages from; a null here makes every link tap throw.
     */
    public final Activity activity;
    /**
     * May stay null, in which case both buttons only dismiss the dialog.
     */
    public PrivateAlertListener listener;

    public TextView agreeView;
    public TextView denyView;
    public TextView descView;

    public DialogPrivateAlert(Activity activity) {
        super(activity, R.style.NewDialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private_alert);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT in both directions makes the window cover the screen, and a dimAmount of
        // 0.7 darkens whatever lies behind it.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.7f;
        window.setAttributes(params);
        // Must come after setContentView, because setupText calls findViewById and would get null
        // views before the layout is set.
        setupText();
    }

    public final void setupText() {
        SpannableStringBuilder ssbuilder = new SpannableStringBuilder();
        ssbuilder.append("欢迎使用每日舞蹈！我们将通过《用户服务协议》和《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。点击“同意”按钮代表你已经同意前述协议及以下约定。");
        ssbuilder.append("\n\n");
        ssbuilder.append("1.在仅浏览时，我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如网络设备硬件地址、日志信息，用于识别设备，进行信息推送和安全风控。");
        ssbuilder.append("\n");
        ssbuilder.append("2.未经您同意，我们不会将上述信息共享给第三方或用于您未授权的其他用途；同时，本平台将向第三方共享信息进行了逐项列举【点击查看】。");

        // 设置用户协议点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPage("https://share.dancevendor.example/dailydance/user_agreement.html", "用户服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Runs on each draw of the span; turning the underline off overrides the
                // ClickableSpan default, so the link shows by colour alone.
                ds.setColor(getContext().getResources().getColor(R.color.c_004ba0));
                ds.setUnderlineText(false);
            }
        };
        // Span offsets are character indices into the whole built text, with the end excluded:
        // indices 14 to 21 are exactly 《用户服务协议》, title marks included. Editing any earlier wording
        // shifts every span that follows.
        ssbuilder.setSpan(clickableSpan, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置隐私政策点击事件
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPage("https://share.dancevendor.example/dailydance/privacy_policy.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.c_004ba0));
                ds.setUnderlineText(false);
            }
        };
        // 23 to 28 are 《隐私政策》; index 22 is the 和 between the two titles and stays plain.
        ssbuilder.setSpan(clickableSpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置第三方共享协议点击事件
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openPage("https://h5.dancevendor.example/cmspages/index.html?pid=324ba03b-8107-4a26-8d84-aef824f11b37", "第三方信息共享清单");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getContext().getResources().getColor(R.color.c_004ba0));
                ds.setUnderlineText(false);
            }
        };
        // Offset 208 is counted across the first paragraph, the two newlines and item 1, so a
        // change to any of them moves this span off its text.
        ssbuilder.setSpan(clickableSpan, 208, 215, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreeView = findViewById(R.id.tv_private_know);
        denyView = findViewById(R.id.tv_private_deny);
        descView = findViewById(R.id.tv_private_des);

        // Without LinkMovementMethod the TextView never routes taps to the ClickableSpans, and the
        // links would do nothing.
        descView.setMovementMethod(LinkMovementMethod.getInstance());
        descView.setText(ssbuilder, TextView.BufferType.SPANNABLE);

        denyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes first, so the callback runs with it already dismissed.
                dismiss();
                if (listener != null) {
                    listener.onDeny();
                }
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    public final void openPage(String url, String title) {
        // The URL and title travel as extras under these two keys, which the receiving activity
        // has to read with the same strings.
        Intent intent = new Intent(activity, SimpleWebViewActivity.class);
        intent.putExtra("EXTRA_WEBVIEW_URL", url);
        intent.putExtra("EXTRA_WEBVIEW_TITLE", title);
        activity.startActivity(intent);
    }

    public void setListener(PrivateAlertListener listener) {
        this.listener = listener;
    }
    public interface PrivateAlertListener{
        public void onAgree();
        public void onDeny();
    }
}
