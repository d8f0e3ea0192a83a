/*
 * Static helpers for clipboard text, dp and px conversion, hiding the soft keyboard, finding the
 * Activity behind a Context, launching another package, debug logging, and turning a Throwable
 * into a user-facing message. Both message builders first call unwrapThrowable to pick one
 * exception from the cause chain, then choose a string resource by testing its type in a fixed
 * order. Both also set the has-HTTP-error flag in AppPreferences when the chosen exception is an
 * IOException that none of the earlier branches caught. The class is abstract and only its static
 * members are used.
 */
package com.syvazo.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.syvazo.basic.rpc.ApiException;
import com.syvazo.basic.rpc.BitmapDecodeException;
import com.syvazo.basic.rpc.NoSignalException;
import com.syvazo.basic.rpc.RpcException;
import com.syvazo.basic.rpc.SdcardException;
import com.syvazo.basic.rpc.UploadException;
import com.syvazo.daydance.R;
import com.syvazo.daydance.app.GlobalApplication;

import java.io.EOFException;
import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

public abstract class AppUtils {

    /**
     * Gates logError: while it is false, which is the default for a static boolean, nothing is
     * logged.
     */
    public static boolean DEBUG;
    public static final String TAG = "j2";



    /**
     * android.text.ClipboardManager.setText replaces the current clip with plain text.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }

    // 根据密度，将dp转换为px。
    public static int dpToPx(Context ctx, float dp) {

        final float scale = getDisplayMetrics2(ctx).density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative results: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    // 根据密度，将px转换为Dp
    public static int pxToDp(Context ctx, float px) {
        final float scale = getDisplayMetrics2(ctx).density;
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5 truncates to
        // 10.
        return (int) (px / scale + 0.5f);
    }

    /**
     * Unlike dpToPx, the cast truncates: 10 dp at density 2.75 is 27.5 and returns 27.
     */
    public static int dpToPxTypedValue(Context ctx, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, ctx.getResources().getDisplayMetrics());
    }

    /**
     * Returns the context's own metrics, or a newly constructed DisplayMetrics after printing the
     * stack trace if getResources throws.
     */
    public static DisplayMetrics getDisplayMetrics2(Context ctx) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        try {
            Resources resources = ctx.getResources();
            mDisplayMetrics = resources.getDisplayMetrics();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mDisplayMetrics;
    }

    /**
     * Walks down the cause chain and stops at the first exception of a listed type, since those
     * already carry the detail the messages need. If none matches, the innermost cause is
     * returned. The last element is returned without a type check, because the loop only tests
     * exceptions that still have a cause. Example: a RuntimeException wrapping a
     * SocketTimeoutException that wraps something else returns the SocketTimeoutException. A null
     * argument returns null.
     */
    public static Throwable unwrapThrowable(Throwable throwable) {
        if (null == throwable)
            return null;
        Throwable tmp = throwable;
        while (null != tmp.getCause()) {
            if (tmp instanceof NoSignalException || tmp instanceof NoRouteToHostException
                    || tmp instanceof SocketTimeoutException || tmp instanceof UnknownHostException
                    || tmp instanceof IOException || tmp instanceof SdcardException || tmp instanceof JSONException) {

                break;
            }
            tmp = tmp.getCause();
        }

        return tmp;
    }


    /**
     * Exceptions are swallowed, including the one thrown when getCurrentFocus returns null because
     * no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }

    public static boolean isAppInstalled(Context context, String uri) {
        return false;
    }

    /**
     * Logs with an empty message under TAG, so only the stack trace carries information. Null
     * throwables are ignored.
     */
    public static void logError(Throwable e) {
        if (DEBUG && e != null) {
            try {
                Log.e(TAG, "", e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Recursively unwraps ContextWrapper base contexts until an Activity is found. It returns null
     * when it reaches a context that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
        }
    }

    /**
     * Any exception from resolving or starting the launch intent is swallowed, so the caller gets
     * no signal when nothing starts.
     */
    public static void launchApp(Context context, String packageName) {
        try {
            Intent it = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(it);
        } catch (Exception ex) {
        }

    }

    /**
     * Maps the unwrapped exception to one short localized message without technical detail.
     * NoSignalException, SdcardException, UploadException and unmatched types can supply their own
     * text instead. Any failure while building the message yields an empty string.
     */
    public static String getErrorMessage(Context context, Throwable throwable) {
        try {
            Throwable tmp = AppUtils.unwrapThrowable(throwable);
            String desc;
            if (tmp instanceof NoSignalException) {
                desc = TextUtils.isEmpty(tmp.getMessage()) ? context.getString(R.string.NoSignalException) : tmp.getMessage();
            } else if (tmp instanceof NoRouteToHostException) {
                desc = context.getString(R.string.NoRouteToHostException);
            } else if (tmp instanceof SocketTimeoutException) {
                desc = context.getString(R.string.SocketTimeoutException);
            } else if (tmp instanceof UnknownHostException) {
                desc = context.getString(R.string.UnknownHostException);
            } else if (tmp instanceof IOException) {
                desc = context.getString(R.string.IOException);
                // The preference is written only when it is not already true, so repeated IO
                // failures write it once.
                if (!AppPreferences.hasHttpError(GlobalApplication.getAppContext())) {
                    AppPreferences.setHasHttpError(GlobalApplication.getAppContext(), true);
                }
            } else if (tmp instanceof SdcardException) {
                desc = tmp.getMessage();
            } else if (tmp instanceof RpcException) {
                desc = context.getString(R.string.RpcException);
            } else if (tmp instanceof JSONException) {
                desc = context.getString(R.string.JsonException);
            } else if (tmp instanceof BitmapDecodeException) {
                desc = context.getString(R.string.BitmapDecodeException);
            } else if (tmp instanceof UploadException) {
                desc = ((UploadException) tmp).getErrorDesc();
            } else {
                try {
                    // A null throwable reaches this branch because every instanceof test is false.
                    // getMessage then throws a NullPointerException, and the inner catch returns
                    // the OthersException text.
                    desc = tmp.getMessage();
                } catch (Exception ex2) {
                    desc = context.getString(R.string.OthersException);
                }
            }

            return desc;
        } catch (Exception ex1) {
            return "";
        }
    }

    /**
     * Builds "<category>-<raw message>" for most types, then overrides a few types with fixed
     * text, and finally wraps the result in a format string. defaultErrorMessage is a string
     * resource id whose %s-style argument receives desc; 0 or a negative value selects
     * R.string.CommonError.
     */
    public static String getErrorMessageWithDetail(Context context, Throwable throwable, int defaultErrorMessage) {
        try {
            Throwable tmp = AppUtils.unwrapThrowable(throwable);
            String desc;
            if (tmp instanceof NoSignalException) {
                desc = TextUtils.isEmpty(tmp.getMessage()) ? context.getString(R.string.NoSignalException) : context.getString(R.string.NoSignalException) + "-" + tmp.getMessage();
            } else if (tmp instanceof NoRouteToHostException) {
                desc = context.getString(R.string.NoRouteToHostException) + "-" + tmp.getMessage();
            } else if (tmp instanceof SocketTimeoutException) {
                desc = context.getString(R.string.SocketTimeoutException) + "-" + tmp.getMessage();
            } else if (tmp instanceof UnknownHostException) {
                desc = context.getString(R.string.UnknownHostException) + "-" + tmp.getMessage();
            } else if (tmp instanceof EOFException) {
                desc = "EOFException" + " - " + tmp.getMessage();
            } else if (tmp instanceof IOException) {
                desc = context.getString(R.string.IOException) + "-" + tmp.getMessage();
                if (!AppPreferences.hasHttpError(GlobalApplication.getAppContext())) {
                    AppPreferences.setHasHttpError(GlobalApplication.getAppContext(), true);
                }
            } else if (tmp instanceof SdcardException) {
                desc = tmp.getMessage();
            } else if (tmp instanceof RpcException) {
                desc = context.getString(R.string.RpcException) + "-" + tmp.getMessage();
            } else if (tmp instanceof JSONException) {
                desc = context.getString(R.string.JsonException) + "-" + tmp.getMessage();
            } else if (tmp instanceof BitmapDecodeException) {
                desc = context.getString(R.string.BitmapDecodeException) + "-" + tmp.getMessage();
            } else if (tmp instanceof UploadException) {
                desc = ((UploadException) tmp).getErrorDesc();
            } else {
                // Unlike getErrorMessage, a null throwable makes this line throw outside any inner
                // try, so the method returns an empty string.
                desc = context.getString(R.string.OthersException) + "-" + tmp.getMessage();
            }

            // Second pass: for these types the detailed text built above is discarded.
            // ApiException uses its own description and falls back to CommonException when that is
            // empty.
            if (tmp instanceof RpcException) {
                desc = context.getString(R.string.CommonException);
            } else if (tmp instanceof JSONException) {
                desc = context.getString(R.string.JsonException);
            } else if (tmp instanceof ApiException) {
                desc = ((ApiException) tmp).getErrorDesc();
                if (TextUtils.isEmpty(desc)) {
                    desc = context.getString(R.string.CommonException);
                }
            }

            // Example: a SocketTimeoutException with message "connect timed out" and
            // defaultErrorMessage 0 formats CommonError with "<SocketTimeoutException
            // text>-connect timed out".
            return defaultErrorMessage > 0 ? context.getString(defaultErrorMessage, desc) : context.getString(R.string.CommonError, desc);
        } catch (Exception ex1) {
            return "";
        }
    }

}
