package com.ixdatia.datasdk.model;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

/**
 * The logged-in user as the server returns it, plus what the social logins fill in before the
 * server is asked (type, openid, unionid, expireTime).
 */
public class Account {
    public String uid;
    public String token;
    public String name;
    public String avatar;
    public String gender;
    public String age;
    public String mobile;
    public String sign;
    public String follow_num;
    public String type;
    public String openid;
    public String unionid;
    public String expireTime;

    public static Account fromJson(String json) {
        return JsonHelper.getInstance().fromJson(json, Account.class);
    }

    public static String toJsonString(Account account) {
        return JsonHelper.getInstance().toJson(account);
    }
}
