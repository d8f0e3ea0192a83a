package com.syvazo.daydance.app.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.state.BaseManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * NetworkComponent
 * 作用：网络状态组件，查询当前是否联网，并在网络连上或断开时发布新的状态
 */
class NetworkComponent : BaseManager() {

    private val connectivityManager: ConnectivityManager
    private val subject: BehaviorSubject<Int>

    init {
        // Construction reads the application context, so the first getInstance must come after the
        // application is set up.
        connectivityManager = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        subject = BehaviorSubject.createDefault(networkType())
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                subject.onNext(networkType())
            }

            override fun onLost(network: Network) {
                subject.onNext(networkType())
            }
        })
    }

    fun isNetworkAvailable(): Boolean {
        val info = connectivityManager.activeNetworkInfo
        return info != null && info.isConnected
    }

    fun isMobileNetwork(): Boolean = networkType() == 1

    /**
     * -1 offline, 0 Wi-Fi or another network that is not mobile data, 1 mobile data.
     */
    private fun networkType(): Int {
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) return -1
        return if (info.type == ConnectivityManager.TYPE_MOBILE) 1 else 0
    }

    /**
     * Emits the current network type on subscribe, then each change.
     */
    fun observeNetworkState(): Observable<Int> = subject.distinctUntilChanged()

    /**
     * Request errors are reported only while the device is online: an error seen offline says
     * nothing about the server, and its report could not be sent anyway.
     */
    fun isErrorReportEnabled(): Boolean = isNetworkAvailable()

    companion object {
        private val instanceLazy = lazy { NetworkComponent() }

        @JvmStatic
        fun getInstance(): NetworkComponent = instanceLazy.value
    }
}
