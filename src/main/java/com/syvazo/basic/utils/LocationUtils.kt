/*
 * Gets a device location and turns it into a postal Address passed to a callback. requestLocation
 * first obtains a Location through fetchLocation, which uses the last known network fix or else
 * waits for a GPS update. reverseGeocode then runs the Geocoder lookup on the RxJava io scheduler
 * and delivers the result on the main thread. A geocoding failure or an empty result reaches the
 * callback as null, but if fetchLocation throws before it has a location, the callback is not
 * called at all.
 */
package com.syvazo.basic.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.ixdatia.datasdk.GsonTypeAdapter.JsonHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LocationUtils {

    /**
     * 获取位置信息（带地址）
     * 使用网络定位+GPS定位
     */
    fun requestLocation(context: Context, callback: (Address?) -> Unit) {
        fetchLocation(context) { location ->
            reverseGeocode(context, location, callback)
        }
    }

    /**
     * 根据经纬度逆向解析地址
     */
    private fun reverseGeocode(
        context: Context,
        location: Location,
        callback: (Address?) -> Unit
    ) {
        // fromCallable moves the blocking Geocoder call off the caller's thread. A null from the
        // callable makes the RxJava 2 Single emit an error, which the error branch turns into
        // callback(null).
        Single.fromCallable {
            geocodeLocation(context, location)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ address ->
                callback(address)
            }, {
                callback(null)
            })
    }

    /**
     * 执行地理编码
     */
    private fun geocodeLocation(context: Context, location: Location): Address? {
        var address: Address? = null
        try {
            val geocoder = Geocoder(context)
            // Asks for at most three candidates, keeps the first and logs each one as JSON under
            // "LocTag".
            val addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,
                3
            )
            if (!addresses.isNullOrEmpty()) {
                address = addresses[0]
                // 调试日志
                addresses.forEachIndexed { index, item ->
                    AppLogger.debugWithTagAndThrowable(
                        "LocTag",
                        "getAddress: [$index] =  ${JsonHelper.getInstance().toJson(item)}"
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    /**
     * 获取当前位置（优先网络最后已知位置，其次GPS）
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation(context: Context, callback: (Location) -> Unit) {
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
                    as LocationManager

            // 优先使用最后已知位置
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                ?.let {
                    callback(it)
                    return
                }

            // 设置位置监听器
            var locationListener: LocationListener? = null
            locationListener = LocationListener { location ->
                callback(location)
                locationManager.removeUpdates(locationListener!!)
            }

            // 请求GPS位置更新
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                60000,
                10f,
                locationListener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
