/*
 * Shows a short message, optionally with an icon, in a non-focusable, non-touchable dialog that
 * hides itself after a delay. The constructor inflates the layout and configures the window once;
 * show fills the views, re-shows the dialog and schedules mHideRunnable, while cancel and
 * dismissByUser remove that callback first. After cancel the object never shows or dismisses
 * again; after dismissByUser, further cancel and dismissByUser calls are ignored until
 * clearSuspended. lastMessage and mToastType keep the latest text so a quick user dismissal can
 * hand it to ToastUtils.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.R

class PopupToast {

    private var mDialog: Dialog? = null
    private var mIcon: ImageView? = null
    private var mText: TextView? = null
    private var mCardView: View? = null

    // 用户手动关闭后为true,直到调用 clearSuspended
    private var mSuspended = false
    private var mCancelled = false

    // true:全屏显示(隐藏状态栏)
    var isImmersive = false
        set(immersive) {
            field = immersive
        }

    /**
     * The no-argument Handler binds to the looper of the thread creating the toast, so the hide
     * runnable runs there.
     */
    private val mHandler = Handler()
    private val mHideRunnable = Runnable {
        dismissDialog()
    }

    private var mToastType = 0

    /* 记录显示时间 */
    private var mShowTime: Long = 0

    constructor(context: Context) {
        val inflater = LayoutInflater.from(context)
        mDialog = Dialog(context, R.style.popuptoast_dialog)
        // Setup failures are swallowed, so the views and window settings may stay unset.
        try {
            val layout = inflater.inflate(R.layout.popup_toast, null)
            mCardView = layout
            mIcon = mCardView!!.findViewById<View>(R.id.icon) as ImageView
            mText = mCardView!!.findViewById<View>(R.id.text) as TextView

            //计算文字最大宽度
            val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val screenWidth = wm.defaultDisplay.width
            // For example, a 1080 px wide screen gives 1080 * 0.75 - 80 = 730 px.
            val maxWidth = (screenWidth * 0.75 - 80).toInt()
            mText!!.maxWidth = maxWidth

            mDialog!!.setContentView(mCardView!!)
            // Together these flags let touches and focus pass to the window underneath.
            mDialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mDialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mDialog!!.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mDialog!!.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            mDialog!!.window?.setGravity(Gravity.CENTER)
            mDialog!!.window?.setWindowAnimations(R.style.popuptoast_dialog_anim)
        } catch (ignored: Throwable) {
        }

    }

    companion object

    fun dismissDialog() {
        // After cancel, even the scheduled hide does nothing.
        if (mCancelled) return

        try {
            if (mDialog != null && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (exception: Exception) {
        }

    }

    // 沉浸式全屏,隐藏状态栏
    fun setImmersiveFlags() {
        mDialog!!.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }


    fun cancel() {
        if (mCancelled || mSuspended) return
        mHandler.removeCallbacks(mHideRunnable)
        dismissDialog()
        // Set after the dismiss, since dismissDialog returns early once mCancelled is true.
        mCancelled = true
    }

    fun dismissByUser() {
        if (mCancelled || mSuspended) return
        mHandler.removeCallbacks(mHideRunnable)
        dismissDialog()
        // Blocks further cancel and dismissByUser until clearSuspended, but does not block show.
        mSuspended = true
        val currentTime = System.currentTimeMillis()
        //如果当前时间与上次展示时间间隔小于100ms
        if (currentTime - mShowTime < 100L) {
            ToastUtils.getInstance().showToastWithFlag(lastMessage, mToastType, true)
        }
    }

    fun clearSuspended() {
        mSuspended = false
    }

    fun show(iconResId: Int, textResId: Int, textStr: String?, toastType: Int, gravity: Int, text_size: Float) {
        // Type 1 stays 7 s and any other type 4 s, so the delay check never stops a call here.
        val delay = if (toastType == 1) 7000L else 4000L
        if (mCancelled || delay <= 0) return

        var hasValidToast = false
        // The icon shows only for a positive resource id; a positive text resource id wins over
        // textStr.
        if (iconResId > 0) {
            hasValidToast = true
            mIcon!!.setImageResource(iconResId)
            mIcon!!.visibility = View.VISIBLE
        } else {
            mIcon!!.visibility = View.GONE
        }

        if (textResId > 0) {
            mText!!.setText(textResId)
            hasValidToast = true
        } else if (!TextUtils.isEmpty(textStr)) {
            mText!!.setText(textStr)
            hasValidToast = true
        }
        // Size is in dp and changed only when positive; otherwise the previous size persists.
        if (text_size > 0) {
            mText!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP,text_size)
        }
        // With neither icon nor text nothing is shown, though icon visibility and text size may
        // already have changed.
        if (!hasValidToast) return

        // Removing the pending hide first makes each show restart the full delay.
        mHandler.removeCallbacks(mHideRunnable)
        dismissDialog()
        try {
            mDialog!!.window?.setGravity(gravity)
            if (isImmersive) setImmersiveFlags()
            mDialog!!.show()
            mHandler.postDelayed(mHideRunnable, delay)
        } catch (exception: Exception) {
            Log.e("tagg", "showToast: error=" + exception.message)
        }

        // Recorded even if showing threw; dismissByUser measures its 100 ms window from here.
        mShowTime = System.currentTimeMillis()

    }

    var lastMessage = ""

    fun showMessage(message: String, textSize: Float, toastType: Int) {
        showMessageWithType(message, textSize, toastType, Gravity.CENTER)
    }

    fun showMessageWithType(message: String, textSize: Float, toastType: Int = 0, gravity: Int = Gravity.CENTER) {
        // Stored before showing so dismissByUser can resend them; resource ids of 0 make show use
        // only the string.
        lastMessage = message
        mToastType = toastType
        show(0, 0, message, toastType, gravity, textSize)
    }
}
