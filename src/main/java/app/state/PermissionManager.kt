/*
 * Checks runtime permission grants and relays permission requests and results as events on one
 * PublishSubject. A caller sends a request with requestPermissions, and a subscriber performs it
 * and reports back with postPermissionResult. getEvents subscribers see code 0 for a request, 1
 * for granted and 2 for denied. The companion keeps common permission groups as arrays, and the
 * manager is a lazily created singleton.
 */
package app.state

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import com.syvazo.basic.utils.DeviceUtils
import com.syvazo.daydance.app.GlobalApplication
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import androidx.core.content.ContextCompat

/**
 * PermissionManager
 * 作用：管理权限请求与状态查询，封装系统版本差异
 */
class PermissionManager : BaseManager() {

    class PermissionResult(
        val code: Int,
        val permissions: Array<String>
    )

    fun hasStoragePermission(): Boolean {
        return hasPermissions(storagePermissions)
    }

    fun hasLocationPermission(): Boolean {
        return hasPermissions(locationPermissions)
    }

    /**
     * True only when no entry is missing, so an empty array passes. On Android 11 and later, both
     * external storage permissions are judged by all-files access instead of a runtime grant. For
     * example, WRITE_EXTERNAL_STORAGE passes only if isExternalStorageManager is true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        return permissions.none {
            if (DeviceUtils.isAndroid11OrLater() && (it == Manifest.permission.READ_EXTERNAL_STORAGE || it == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                !Environment.isExternalStorageManager()
            } else {
                ContextCompat.checkSelfPermission(GlobalApplication.getAppContext(), it) != PackageManager.PERMISSION_GRANTED
            }
        }
    }

    fun requestPermissions(permissions: Array<String>) {
        subject.onNext(PermissionResult(0, permissions))
    }

    fun postPermissionResult(permissions: Array<String>, success: Boolean) {
        if (success) {
            subject.onNext(PermissionResult(1, permissions))
        } else {
            subject.onNext(PermissionResult(2, permissions))
        }
    }

    /**
     * Initialized during construction, before any method can run on the instance, so the methods
     * declared above still see it set.
     */
    private val subject: Subject<PermissionResult> = PublishSubject.create()

    fun getEvents(): Observable<PermissionResult> = subject.hide()

    /**
     * Exact string match over the varargs; false when none are given.
     */
    fun containsPermission(targetPermission: String, vararg permissions: String): Boolean {
        for (p in permissions) {
            if (p == targetPermission) return true
        }
        return false
    }

    companion object {
        val storagePermissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val audioCameraPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA
        )
        val audioPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )
        val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val phoneStatePermissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE
        )
        val accountPermissions = arrayOf(
            Manifest.permission.GET_ACCOUNTS
        )

        private val instanceLazy = lazy { PermissionManager() }

        @JvmStatic

        fun getInstance(): PermissionManager {
            return instanceLazy.value
        }

        fun get(): PermissionManager {
            return getInstance()
        }
    }
}
