/*
 * Shows a consent dialog before login: show hands DialogFactory a layout and bindViews as the
 * binder, which fills the agreement text with two tappable links and wires the buttons. Tapping
 * agree logs, passes the caller's int back through the callback, then dismisses; the close icon
 * only dismisses. Links open in a web view through NavigationUtils.
 */
package login;

import kotlin.Unit;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvazo.basic.utils.AppLogger;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.daydance.R;
import com.syvazo.daydance.views.DialogFactory;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginAgreementDialog {
    public static final LoginAgreementDialog instance = new LoginAgreementDialog();

    public static void show(Activity activity, int arg, Function1 callback) {
        DialogFactory.showCustomDialog(activity, true, true,
            "", "", "",
            false, false, 0.8F, 81,
            R.layout.dialog_login_pricy_alert,
                view -> {
                    return bindViews(activity, callback, arg, (View) view);
                },
            null, null, null);
    }

    // 默认参数入口：mask 第 2 位置位时 arg 取 0
    public static void show$default(Activity activity, int arg, Function1 callback, int mask, Object marker) {
        show(activity, (mask & 2) != 0 ? 0 : arg, callback);
    }

    // The form Kotlin callers use when they leave arg to its default of 0.
    public static void show(Activity activity, Function1 callback) {
        show(activity, 0, callback);
    }

    /**
     * Returns Unit.INSTANCE as the result of the binder lambda passed to showCustomDialog.
     */
    public static Unit bindViews(Activity activity, Function1 callback, int arg, View viewx) {
        View view = viewx;
            TextView tvLoginAgree = (TextView) view.findViewById(R.id.tv_login_agree);
            TextView tvLoginAgreeDes = (TextView) view.findViewById(R.id.tv_pricy_des);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("我已阅读并同意以下协议")
                    .append("《每日舞蹈App用户服务协议》")
                    .append("和")
                    .append("《隐私政策》");
            // Span offsets follow the appended text: the 11-character lead-in covers 0..11, the
            // 15-character user agreement title with its brackets covers 11..26, the joining
            // character sits at 26, and the 6-character privacy title covers 27..33; changing any
            // string shifts these ranges.
            spannableStringBuilder.setSpan(
                    new AgreementLinkSpan(
                            () -> {
                                return openUserAgreement(activity);
                            }),
                    11, 26,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.setSpan(new UnderlineSpan(), 11, 26,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(
                    new AgreementLinkSpan(
                            () -> {
                                return openPrivacyPolicy(activity);
                            }),
                    27, 33,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new UnderlineSpan(), 27, 33,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
            // without it the links would not respond.
            tvLoginAgreeDes.setMovementMethod(LinkMovementMethod.getInstance());
            tvLoginAgreeDes.setText(spannableStringBuilder);
            tvLoginAgree.setOnClickListener(v -> onAgree(callback, arg, v));
            ((ImageView)view.findViewById(R.id.iv_close)).setOnClickListener(v -> onClose(v));
        return Unit.INSTANCE;
        }

    public static Unit openUserAgreement(Activity activity) {
        String url = "https://share.example/app/user_agreement.html";

        HashMap map = new HashMap();
        // An empty map is passed as the extra parameters for the web view.
        NavigationUtils.startWebView(activity, url, map);
        return Unit.INSTANCE;
    }

    public static Unit openPrivacyPolicy(Activity activity) {
        String url = "https://share.example/app/privacy_policy.html";

        HashMap map = new HashMap();
        NavigationUtils.startWebView(activity, url, map);
        return Unit.INSTANCE;
    }

    /**
     * The callback runs before DialogFactory.dismiss(), so an exception thrown by it leaves the
     * dialog showing.
     */
    public static void onAgree(Function1 callback, int arg, View v) {
        AppLogger.debug("同意并继续");
        callback.invoke(arg);
        DialogFactory.dismiss();
    }

    public static void onClose(View v) {
        DialogFactory.dismiss();
    }

    /**
     * Clickable link that delegates taps to a supplied Function0 and draws its text in a fixed
     * color.
     */
    public static final class AgreementLinkSpan extends ClickableSpan {
        public final Function0 callback;

        public AgreementLinkSpan(Function0 callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(View view) {
            callback.invoke();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call applies the default link styling, then the color and underline are
            // overridden; underlining of the titles comes from the separate UnderlineSpan set on
            // the same ranges.
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#333333"));
            ds.setUnderlineText(false);
        }
    }
}
