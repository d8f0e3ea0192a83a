// Stand-in for MobTech's FlyVerify one-key login (cn.fly.verify), which no registry serves: only the
// members that the app calls. preVerify reads the SIM's carrier and line number as the carrier's
// gateway would; verify answers with a token that the app sends to its own server, which reads the
// number from it (Base64url of "number|operator|nonce"). Without a number or a known carrier, or
// before the privacy grant, both answer onFailure. Answers come on the main thread.
package cn.fly.verify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.fly.verify.common.callback.OperationCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.pure.entity.PreVerifyResult;
import cn.fly.verify.pure.entity.VerifyResult;

public class FlyVerify {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static void preVerify(OperationCallback<PreVerifyResult> callback) {
        answer(callback, () -> {
            String[] line = readLine();
            String number = line[0];
            String masked = number.length() > 7
                    ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number;
            return new PreVerifyResult(masked, line[1], "");
        });
    }

    public static void verify(OperationCallback<VerifyResult> callback) {
        answer(callback, () -> {
            String[] line = readLine();
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String token = Base64.encodeToString((line[0] + "|" + line[1] + "|" + nonce).getBytes(StandardCharsets.UTF_8),
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new VerifyResult(token, nonce, line[1]);
        });
    }

    private interface Step<T> {
        T run() throws VerifyException;
    }

    private static <T> void answer(OperationCallback<T> callback, Step<T> step) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            if (!policyGranted) {
                throw new VerifyException(6119140, "privacy policy not granted");
            }
            T result = step.run();
            main.post(() -> callback.onComplete(result));
        } catch (VerifyException e) {
            main.post(() -> callback.onFailure(e));
        }
    }

    /** The SIM's line number and its carrier code (CMCC, CUCC or CTCC). */
    private static String[] readLine() throws VerifyException {
        Context context = com.mob.MobSDK.getContext();
        if (context == null) {
            throw new VerifyException(6119001, "no context");
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            throw new VerifyException(6119002, "no SIM card");
        }
        String operator = carrier(telephony.getSimOperator());
        if (operator == null) {
            throw new VerifyException(6119003, "carrier not supported: " + telephony.getSimOperator());
        }
        String number;
        try {
            number = telephony.getLine1Number();
        } catch (SecurityException e) {
            throw new VerifyException(6119004, "no permission to read the number");
        }
        if (TextUtils.isEmpty(number)) {
            throw new VerifyException(6119005, "the carrier gave no number");
        }
        if (number.startsWith("+86")) {
            number = number.substring(3);
        }
        return new String[]{number, operator};
    }

    /** MCC+MNC of the three mainland carriers. */
    private static String carrier(String mccMnc) {
        if (mccMnc == null) {
            return null;
        }
        switch (mccMnc) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return null;
        }
    }
}
