/*
 * Static helpers over the AccountManager singleton. The account it holds decides whether the user
 * counts as logged in. Each getter returns one field of that account, or a fixed fallback when no
 * account is stored. Logout writes the login-state store and then clears the account.
 */
package com.syvazo.basic.utils;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;
import com.ixdatia.datasdk.model.Account;

import loginstate.LoginStateStore;

/**
 * 账号信息工具
 */
public abstract class AccountUtils {
    /**
     * 退出登录
     */
    public static void logout() {
        // The login-state store gets -1 before the account is cleared; isLogin reads only the
        // account, never this state.
        LoginStateStore.setState(-1);
        AccountManager.getInstance().clearAccount();
    }


    public static Account getAccount() {
        return AccountManager.getInstance().getAccount();
    }

    /**
     * @return 用户头像地址，如果未登录，则返回null
     */
    public static String getAvatar() {
        if (isLogin()) {
            return getAccount().avatar;
        }
        return null;
    }

    /**
     * @return 用户性别，值为"0"或未登录时返回空字符串
     */
    public static String getGender() {
        if (isLogin()) {
            String gender = getAccount().gender;
            // A stored gender of "0" is treated like logged out: "0" gives "", and "1" gives "1".
            return "0".equals(gender) ? "" : gender;
        }
        return "";
    }


    public static String getMobile() {
        if (isLogin()) {
            return getAccount().mobile;
        }
        return "";
    }

    /**
     * @return 用户名字，如果未登录，则返回空字符串
     */
    public static String getName() {
        if (isLogin()) {
            return getAccount().name;
        }
        return "";
    }
    public static String getSign() {
        if(isLogin()){
            return getAccount().sign;
        }
        // When logged out this returns "0", while the other string getters return "" or null.
        return "0";
    }
    /**
     * @return 用户token，如果未登录，则返回空字符串
     */
    public static String getToken() {
        if (isLogin()) {
            return getAccount().token;
        }
        return "";
    }

    /**
     * @return 用户id，如果未登录，则返回空字符串
     */
    public static String getUid() {
        if (isLogin()) {
            return getAccount().uid;
        }
        return "";
    }

    /**
     * @return 是否已登录
     */
    public static boolean isLogin() {
        // Login status rests only on whether the manager returns an account, so each getter calls
        // getAccount twice: once here and once for the field.
        return getAccount() != null;
    }

    /**
     * 把账号信息保存到本地
     */
    public static void saveAccount(Account account) {
        new StringBuilder().append("saveAccount -- account = ").append(JsonHelper.getInstance().toJson(account));
        // Storage goes through the manager singleton, which getAccount and isLogin also read.
        AccountManager.getInstance().saveAccount(account);
    }
}
