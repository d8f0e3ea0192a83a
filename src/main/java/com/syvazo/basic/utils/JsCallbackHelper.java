package com.syvazo.basic.utils;

import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class JsCallbackHelper {
    /**
     * Produces a URL such as "javascript:cb({...})", which calls the named page function with the
     * response JSON.
     */
    public static String buildJsCallback(String appUid, String callback) {
        return "javascript:" + callback + "(" + buildResponseJson(appUid) + ")";
    }

    public static String buildResponseJson(String appUid) {
        Map<String, Object> data = new HashMap<>();
        data.put("app_uid", appUid);
        data.put("sign", buildSign(appUid));

        Map<String, Object> response = new HashMap<>();
        response.put("code", 0);
        response.put("msg", "ok");
        response.put("data", data);

        return JsonHelper.getInstance().toJson(response);
    }

    /**
     * Keys sort as app_secret, app_uid, meium_id, so the signed string is those three values
     * joined in that order.
     */
    public static String buildSign(String appUid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("app_uid", appUid);
        params.put("meium_id", "YOUR_MEDIUM_ID");
        return signParams(params);
    }

    // Concatenates the values in key order and hashes the result
    public static String signParams(HashMap params) {
        StringBuilder signParams = new StringBuilder();
        TreeMap<String, Object> treeMap = new TreeMap<>(params);
        for (Map.Entry<String, Object> entry : treeMap.entrySet()) {
            // Every value must be a String or the cast throws. A null appUid is appended as
            // "null".
            signParams.append((String) entry.getValue());
        }
        return Md5Util.md5Of(signParams.toString());
    }
}
