/*
 * Forwards activity results to the Tencent SDK so it can finish its flow. The listener passed in
 * ignores every outcome, so no result reaches app code.
 */
package app.share

import android.content.Intent
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class TencentCallbacks {
    class EmptyUiListener : IUiListener{
        override fun onComplete(p0: Any?) {}
        override fun onCancel() {}
        override fun onError(p0: UiError?)
        {

        }
        override fun onWarning(p0: Int) {}
    }

    companion object {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            Tencent.onActivityResultData(requestCode, resultCode, data, EmptyUiListener())
        }
    }
}
