/*
 * Registers a call-state listener with the TelephonyManager when the singleton is first created.
 * It republishes idle, ringing and offhook changes as Int events carrying the TelephonyManager
 * constants. The listener is an inner class, so it emits on the monitor's own subject.
 */
package app.state

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.syvazo.daydance.app.GlobalApplication
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicInteger

/**
 * PhoneStateMonitor
 * 作用：通话状态监听器，收到状态变化时发布状态事件
 */
class PhoneStateMonitor : BaseManager() {

    private val telephonyManager: TelephonyManager
    private val subject: Subject<Int>
    private val listener: CallStateListener
    @Volatile
    private var callState: AtomicInteger = AtomicInteger(0)

    inner class CallStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Values other than the three known states are not emitted.
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> subject.onNext(TelephonyManager.CALL_STATE_IDLE)
                TelephonyManager.CALL_STATE_RINGING -> subject.onNext(TelephonyManager.CALL_STATE_RINGING)
                TelephonyManager.CALL_STATE_OFFHOOK -> subject.onNext(TelephonyManager.CALL_STATE_OFFHOOK)
            }
            super.onCallStateChanged(state, phoneNumber)
        }
    }

    init {
        val ctx = GlobalApplication.getAppContext()
        telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The subject must exist before listen registers the listener, because a callback may
        // arrive right away.
        subject = PublishSubject.create()
        listener = CallStateListener()
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Returns the subject itself, typed as Observable, without hide().
     */
    fun observeCallState(): Observable<Int> = subject

    companion object {
        private val instanceLazy = lazy { PhoneStateMonitor() }

        @JvmStatic

        fun getInstance(): PhoneStateMonitor = instanceLazy.value

        fun get(): PhoneStateMonitor = getInstance()
    }
}
