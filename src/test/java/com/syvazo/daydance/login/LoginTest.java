package com.syvazo.daydance.login;

import static com.syvazo.daydance.MainThread.await;
import static com.syvazo.daydance.MainThread.awaitStartedActivity;
import static com.syvazo.daydance.MainThread.idle;
import static com.syvazo.daydance.MainThread.open;
import static com.syvazo.daydance.MainThread.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.NavigationUtils;
import com.syvazo.daydance.AppTestBase;
import com.syvazo.daydance.R;
import com.syvazo.daydance.activity.MainActivity;
import com.syvazo.daydance.app.GlobalApplication;
import com.syvazo.daydance.country.CountryActivity;
import com.syvazo.daydance.country.CountryModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Sign-in from the Mine tab's 去登录: one-key, SMS code by both paths, a wrong code, the country picker. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {
    private MainActivity main;

    @Before
    public void consentGivenAsInAFreshProcess() {
        AppPreferences.setHasShowPrivateAlert(app, true);
        GlobalApplication.getCommonFunc();
        // as in a fresh process: an earlier test's login page (a static flag) no longer holds back the next one
        NavigationUtils.setLoginNavigating(false);
    }

    @After
    public void signOutAndTakeTheSim() {
        AccountUtils.logout();
        givePhone(null);
    }

    @Test
    public void oneKeyLoginSignsInWithTheSimsNumber() {
        LoginOneKeyActivity page = (LoginOneKeyActivity) openLoginFromMine("13800138000");
        assertEquals("138****8000", ((TextView) page.findViewById(R.id.tv_phone_num)).getText().toString());

        ((CheckBox) page.findViewById(R.id.chk_provision)).setChecked(true);
        page.findViewById(R.id.tvSubmit).performClick();
        assertTrue(await(page::isFinishing));
        assertTrue(AccountUtils.isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(await(() -> AccountUtils.getName().contentEquals(((TextView) main.findViewById(R.id.tv_username)).getText())));
    }

    @Test
    public void smsCodeSignsInByTheSmsServiceThenByTheAppsServer() {
        AppPreferences.setSmsLoop(app, "1,2");
        String[] phones = {"13900000001", "13900000002"};
        for (int i = 0; i < phones.length; i++) {
            LoginByCodeActivity page = (LoginByCodeActivity) openLoginFromMine(null);
            String code = requestCode(page, phones[i]);
            assertEquals(String.valueOf(i + 1), page.loginType);
            login(page, code);
            assertTrue(await(page::isFinishing));
            assertTrue(AccountUtils.isLogin());
            AccountUtils.logout();
        }
    }

    @Test
    public void emptyPhoneAndWrongCodeSayWhyAndDoNotSignIn() {
        LoginByCodeActivity page = (LoginByCodeActivity) openLoginFromMine(null);
        page.findViewById(R.id.tvget_code).performClick();
        assertTrue(await(() -> toastShown("请输入正确的手机号码")));

        String code = requestCode(page, "13900000003");
        login(page, code.equals("000000") ? "000001" : "000000");
        assertTrue(await(() -> toastShown("wrong code")));
        assertFalse(page.isFinishing());
        assertFalse(AccountUtils.isLogin());
    }

    @Test
    public void countryRowPicksTheCountryCode() {
        LoginByCodeActivity page = (LoginByCodeActivity) openLoginFromMine(null);
        page.findViewById(R.id.ll_login_country).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(229, picker.requestCode);

        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class, picker.intent).setup().get();
        ListView list = countries.findViewById(R.id.country_lv_list);
        for (int i = 0; i < list.getCount(); i++) {
            if ("hk".equals(((CountryModel) list.getItemAtPosition(i)).country)) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        assertTrue(countries.isFinishing());
        shadowOf(page).receiveResult(picker.intent, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("852", ((TextView) page.findViewById(R.id.tv_login_country)).getText().toString());
    }

    /**
     * Starts the app on a phone with this SIM number (null: no SIM), taps Mine's 去登录 and opens the
     * login page that the app starts for it.
     */
    private Activity openLoginFromMine(String simNumber) {
        givePhone(simNumber);
        main = openTab(R.id.hbv_mine);
        TextView name = main.findViewById(R.id.tv_username);
        assertEquals("去登录", name.getText().toString());
        name.performClick();
        open(awaitStartedActivity());
        Intent login = awaitStartedActivity();
        // past the second in which NavigationUtils opens no other login page
        idle(1000);
        return open(login);
    }

    /** A China Mobile SIM with this number (null: none), as the app finds it at its start. */
    private static void givePhone(String simNumber) {
        // FlyVerify reads the SIM through MobSDK's context
        ShadowTelephonyManager sim = shadowOf((TelephonyManager) MobSDK.getContext().getSystemService(Context.TELEPHONY_SERVICE));
        sim.setSimState(simNumber == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
        sim.setSimOperator(simNumber == null ? null : "46000");
        sim.setLine1Number(simNumber);
        GlobalApplication.initOneKeyLogin();
        idle();
    }

    /** Types the phone, taps 获取验证码 and reads the code that was sent to it. */
    private static String requestCode(LoginByCodeActivity page, String phone) {
        ((EditText) page.findViewById(R.id.edtphone)).setText(phone);
        page.findViewById(R.id.tvget_code).performClick();
        assertTrue(await(() -> server.sentCode(phone) != null));
        return server.sentCode(phone);
    }

    /** Types the code, ticks the agreement and taps 登录. */
    private static void login(LoginByCodeActivity page, String code) {
        ((EditText) page.findViewById(R.id.edtAutoCode)).setText(code);
        ((CheckBox) page.findViewById(R.id.chk_provision)).setChecked(true);
        View button = page.findViewById(R.id.btn_login);
        assertTrue(button.isEnabled());
        button.performClick();
    }
}
