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
    private val subject: BehaviorSubject<Boolean>

    init {
        // Construction reads the application context, so the first getInstance must come after the
        // application is set up.
        connectivityManager = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        subject = BehaviorSubject.createDefault(isNetworkAvailable())
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                subject.onNext(true)
            }

            override fun onLost(network: Network) {
                subject.onNext(isNetworkAvailable())
            }
        })
    }

    fun isNetworkAvailable(): Boolean {
        val info = connectivityManager.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Emits the current state on subscribe, then each change (true = connected).
     */
    fun observeNetworkState(): Observable<Boolean> = subject.distinctUntilChanged()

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
