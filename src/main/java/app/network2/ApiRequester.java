/*
 * Sends blocking HTTP requests over HttpURLConnection and builds the signed common parameter set
 * that goes with them. executeRequest checks connectivity, opens a connection through
 * openConnection2 (which reroutes on a cmwap mobile network), and sends the parameters in the body
 * for POST or appends them to the URL otherwise. It then joins the response into one string with a
 * leading byte-order mark removed. Every failure except a connect timeout surfaces as an
 * RpcException. The static helpers chain together: buildCommonParams gathers account, device,
 * session and config values, buildParamList adds hardware fields, signParams hashes them with a
 * salt, and buildSignedQuery appends that hash and URL-encodes the result.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.syvazo.basic.rpc.NoSignalException;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.utils.AccountUtils;
import com.syvazo.basic.utils.AppPreferences;
import com.syvazo.basic.utils.DeviceUtils;
import com.syvazo.basic.utils.Md5Util;
import com.syvazo.basic.utils.StringUtils;
import com.syvazo.basic.utils.UrlParamsBuilder;
import com.syvazo.basic.utils.net.NetWorkHelper;
import com.syvazo.daydance.app.GlobalApplication;
import com.ixdatia.datasdk.model.Account;

import apm.monitor.DeviceInfo;
import config.ConfigAccessor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;

public abstract class ApiRequester {
    /**
     * Must be set before executeRequest or openConnection2 is called, since both read network
     * state through it.
     */
    public Context context;
    public final int retryCount = 2;
    public boolean cancelled = false;

    public boolean fallbackEnabled = false;
    /**
     * Null means not computed yet; isVirtualApp fills it once and reuses it afterwards.
     */
    public static Boolean isVirtualAppCache = null;

    public ApiRequester() {
    }

    public String executeRequest(String host, UrlParamsBuilder builder, String postOrGet, int readTimeout, int connectTimeout) throws RpcException, ConnectTimeoutException {
        HttpURLConnection conn = null;
        InputStreamReader reader = null;
        String result = "";
        try {
            // With no network, the request fails before any connection is opened.
            switch (NetWorkHelper.getNetworkType(context)) {
                case "NOTHING": {
                    throw new RpcException(
                            new NoSignalException());
                }
                default:
                    String url = "";
                    // For POST the host is used as given and the parameters go in the body.
                    // Otherwise builder.build() is appended straight to host with no separator
                    // added here.
                    if ("POST".equals(postOrGet)) {
                        url = host;
                        conn = openConnection2(new URL(url));
                    } else {
                        url = host + builder.build();
                        conn = openConnection2(new URL(url));
                    }

                    if ("POST".equals(postOrGet))//使用post请求参数不需放到url中
                    {
                        conn.setDoInput(true);
                        conn.setDoOutput(true);
                        conn.setRequestMethod(postOrGet);
                        conn.setConnectTimeout(connectTimeout);
                        conn.setReadTimeout(readTimeout);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        conn.setRequestProperty("Charset", "utf-8");
                        // builder.build() is called separately for the length and for the body, so
                        // it must return the same string both times.
                        conn.setRequestProperty("Content-Length", String.valueOf(builder.build().getBytes().length));

                        conn.setUseCaches(false);
                        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                        out.writeBytes(builder.build());
                        out.flush();
                        out.close();
                    } else {
                        conn.setDoOutput(false);
                        // Redirects are not followed, so a redirect response is read as is.
                        conn.setInstanceFollowRedirects(false);
                        conn.setRequestMethod("GET");
                        conn.setConnectTimeout(connectTimeout);
                        conn.setReadTimeout(readTimeout);
                        conn.setRequestProperty("Content-Type", "text/plain");
                        conn.setRequestProperty("charset", "utf-8");
                        conn.connect();
                    }

                    reader = new InputStreamReader(
                            conn.getInputStream());

                    StringBuilder sb = new StringBuilder();
                    String line = "";
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
                    while ((line = bufferedReader.readLine()) != null) {
                        sb.append(line);
                    }
                    // Only a single leading U+FEFF is removed; see stripBom.
                    result = stripBom(sb.toString());
                    return result;
            }
        } catch (ConnectTimeoutException e) {
            // ConnectTimeoutException is an IOException, so this branch must come before the
            // IOException one for timeouts to reach callers unwrapped.
            throw e;
        } catch (ClientProtocolException e) {
            throw new RpcException(e);
        } catch (IOException e) {
            throw new RpcException(e);
        } catch (Exception e) {
            // This branch also catches the RpcException thrown for no signal and wraps it in a
            // second RpcException.
            throw new RpcException(e);
        } finally {
            // Runs on every path, including the normal return, so the connection is always
            // released; a failure closing the reader is only printed.
            if (conn != null) {
                conn.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public HttpsURLConnection openConnection2(URL url) throws IOException {
        HttpsURLConnection conn;
        // On cmwap the request goes to a fixed gateway host with the same protocol, port and file
        // (path plus query). X-Online-Host carries the real host name. The cast needs an https
        // URL, and executeRequest wraps any ClassCastException as an RpcException.
        if (isCmwapNetwork(context)) {
            conn = (HttpsURLConnection) new URL(url.getProtocol(), "10.0.0.172", url.getPort(), url.getFile())
                    .openConnection();
            conn.setRequestProperty("X-Online-Host", url.getHost());
        } else {
            conn = (HttpsURLConnection) url.openConnection();
        }
        return conn;
    }

    public static boolean isCmwapNetwork(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
        // All conditions must hold: an active network that is available, type name "mobile" and
        // extra info exactly "cmwap". A null network info gives false.
        if ((info != null) && info.isAvailable() && info.getTypeName().equals("mobile") && (info.getExtraInfo() != null) && info.getExtraInfo().equals("cmwap")) {
            return true;
        }
        return false;
    }

    /**
     * 检测是否在虚拟环境中运行
     */
    public static boolean isVirtualApp() {
        if (isVirtualAppCache != null) {
            return isVirtualAppCache;
        }
        // more than one path segment containing a dot means the cache dir is nested inside another app
        String cachePath = GlobalApplication.getAppContext().getCacheDir().toString();
        // For example, "/data/user/0/x.y/cache" has one dotted segment, so k is 1 and the result
        // is false. "/data/data/p.q/virtual/data/user/0/x.y/cache" has two, giving true.
        String split[] = cachePath.split("/");
        int k = 0;
        for (String str : split) {
            if (str.contains(".")) {
                k++;
            }
        }
        // Cached for the life of the process, so later changes to the cache path are not seen.
        isVirtualAppCache = k > 1;
        return isVirtualAppCache;
    }

    public static void logDebug(String line) {
    }

    public static ArrayList buildParamList() {
        ArrayList params = new ArrayList();
        Map<String, String> dict = buildCommonParams();
        // Spaces become underscores, so a model of "Pixel 7" gives "Pixel_7", and device becomes
        // "Pixel_7-Android:" followed by the release string.
        dict.put("model", DeviceInfo.model.replace(" ", "_"));
        dict.put("device", DeviceInfo.model.replace(" ", "_") + "-Android:" + Build.VERSION.RELEASE);
        dict.put("manufacture", Build.MANUFACTURER.replace(" ", "_"));

        // Pairs follow the map's iteration order. buildSignedQuery signs and encodes the same
        // list, so the signed string and the sent query list the pairs in the same order.
        for (String key : dict.keySet()) {
            String v = dict.get(key);
            params.add(new BasicNameValuePair(key, v));
        }
        return params;
    }

    public static String getSignSalt() {
        // The salt is appended after the joined pairs before hashing, so changing it changes every
        // hash.
        byte[] s = "SIGN_SALT_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        return new String(s);
    }

    public static String signParams(ArrayList params, boolean is_https) {
        StringBuffer tmp = new StringBuffer();
        appendParams(params, tmp, is_https);

        // The hash is the MD5 of "k1=v1&k2=v2…" followed by the salt. is_https is passed on, but
        // appendParams does not read it.
        String s = tmp.append(getSignSalt()).toString();
        return Md5Util.getInstance().md5OfString(s);
    }

    public static Map buildCommonParams() {
        // ArrayMap iterates in its own internal order, not insertion order, and that order decides
        // the sequence of pairs that get signed.
        Map<String, String> dict = new androidx.collection.ArrayMap<>();
        dict.put("client", "2");
        Account account = AccountUtils.getAccount();
        if (account != null) {
            if (!TextUtils.isEmpty(account.token)) {
                dict.put("token", account.token);
            }
            if (!TextUtils.isEmpty(account.uid)) {
                dict.put("uid", account.uid);
            }
        }
        // Milliseconds since the epoch, so calls made in different milliseconds yield different
        // hashes.
        dict.put("time", String.valueOf(System.currentTimeMillis()));
        dict.put("div", DeviceInfo.versionName);
        dict.put("dic", GlobalApplication.umeng_channel);
        dict.put("uuid", DeviceInfo.deviceId);
        dict.put("startid", GlobalApplication.sessionFront);
        dict.put("all_startid", GlobalApplication.sessionAll);
        dict.put("stepid", "" + GlobalApplication.setpid);
        dict.put("sdkversion", Build.VERSION.RELEASE);
        dict.put("costid", ConfigAccessor.getCostId());
        dict.put("isvirtualapp", isVirtualApp() ? "1" : "0");
        // Every field from gtcid to bucketlist is added only once the private alert has been
        // shown; before that, only the basic fields are sent.
        if (AppPreferences.hasShowPrivateAlert(GlobalApplication.getAppContext())) {
            String id = AppPreferences.getGtCid(GlobalApplication.getAppContext());
            dict.put("gtcid", id);
            if (!TextUtils.isEmpty(DeviceInfo.getOaid())) {
                // NO_WRAP keeps Base64 from inserting line breaks into the value.
                dict.put("tdoa", new String(Base64.encode(DeviceInfo.getOaid().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
            }

            if (DeviceUtils.isMiui()) {
                dict.put("xiaomitoken", DeviceUtils.getMiuiDeviceToken(GlobalApplication.getAppContext()));
            }
            dict.put("compileabi", DeviceUtils.getAbiBitness());
            int buglyApplySuccess = AppPreferences.getBuglyApplySuccess(GlobalApplication.getAppContext());
            // Added only when the stored count is positive; zero or less omits the key.
            if (buglyApplySuccess > 0) {
                dict.put("buglyupdate", "" + buglyApplySuccess);
            }

            String deviceId = DeviceInfo.getHashedDeviceId();
            if (StringUtils.isNotEmptyText(deviceId)) {
                dict.put("device_id", deviceId);
            }
            List<String> abList = ConfigAccessor.instance.getAbList();
            if (!abList.isEmpty()) {
                dict.put("bucketlist", StringUtils.joinList(abList, ","));
            }
        }
        return dict;
    }

    public static String buildSignedQuery() {
        ArrayList params = new ArrayList();
        // The parameters are signed before hash is added, so the hash is not part of its own
        // input. The signature covers the raw values; URL encoding is applied only to the returned
        // string.
        params.addAll(buildParamList());
        String raw_hash = signParams(params, true);
        params.add(new BasicNameValuePair("hash", raw_hash));
        return URLEncodedUtils.format(params, "UTF-8");
    }

    public static void appendParams(ArrayList params, StringBuffer tmp, boolean is_https) {
        for (NameValuePair nvp : (ArrayList<NameValuePair>) params) {
            // The first pair gets no leading "&", so two pairs join as "a=1&b=2".
            if (tmp.length() == 0) {
                tmp.append(nvp.getName()).append("=").append(nvp.getValue());
            } else {
                tmp.append("&").append(nvp.getName()).append("=").append(nvp.getValue());
            }
        }
    }

    public static String stripBom(String str) {
        if (str == null) {
            return str;
        }
        // Only one leading mark is removed, and null is returned unchanged.
        if (str.startsWith("\ufeff")) {
            return str.substring(1);
        }
        return str;
    }
}
