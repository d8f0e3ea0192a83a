/*
 * Builds the same mapping as reduceActionNonNull inline as the ActionReducer's lambda, with the
 * value of the when expression as the result. Pending and idle states pass through, and errors are
 * reported with code -4. A BaseModel success is split by code: 2 logs the user out and yields a
 * login-expired error, 0 yields success, and any other code yields a CodeErrorException.
 */
package app.network2

import android.content.Intent
import com.syvazo.arch.adapter.StateData
import com.ixdatia.datasdk.model.BaseModel
import com.syvazo.basic.rpc.CodeErrorException
import com.syvazo.basic.rpc.LoginExpiredException
import com.syvazo.basic.utils.AccountUtils
import com.syvazo.basic.utils.NavigationUtils
import com.syvazo.basic.utils.ToastUtils
import com.syvazo.daydance.app.GlobalApplication
import reducer.ActionReducer
import rx.action.IdleResult
import rx.action.PendingResult
import rx.action.ErrorResult
import rx.action.SuccessResult

class ResponseStateReducerLegacy @JvmOverloads constructor(
        isGlobal: Boolean = false
) : ActionReducer(
        isGlobal,
        { action ->
            when (val adaptedData = action.state) {
                is PendingResult, is IdleResult -> StateData(modelCodeV2 = null, adaptedData = adaptedData)

                is SuccessResult -> {
                    // A value that is not a BaseModel throws ClassCastException. A null value
                    // skips reporting and lands in the else branch with code -1.
                    val baseModel = adaptedData.data as BaseModel<*>?
                    if (baseModel != null && baseModel.code != 0) {
                        ApiManager.reportNetworkError(baseModel.code, baseModel.msg, action.actual)
                    }

                    when {
                        // Broadcast, logout, toast and login navigation share one try, so an
                        // exception stops the later steps. The login-expired error is still
                        // returned with the model's pagesize.
                        baseModel?.code == 2 -> {
                            try {
                                val intent = Intent("com.syvazo.daydance.logoutorlogout")
                                GlobalApplication.getAppContext().sendBroadcast(intent)
                                AccountUtils.logout()

                                ToastUtils.getInstance().showSafeToast(GlobalApplication.getAppContext(), baseModel.msg)
                                NavigationUtils.startLoginPage(GlobalApplication.getAppContext())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            val exception = LoginExpiredException("登录已过期")
                            val errorResult = ErrorResult(adaptedData.value, exception)
                            StateData(
                                modelCodeV2 = null,
                                adaptedData = errorResult,
                                pageSize = baseModel.pagesize
                            )
                        }

                        // Unlike reduceActionNonNull, a null data field is not treated as an error
                        // here; the StateData carries a null modelCodeV2 alongside the success
                        // state.
                        baseModel?.code == 0 -> {
                            StateData(
                                    modelCodeV2 = baseModel.data,
                                    adaptedData = adaptedData,
                                    endId = baseModel.endid,
                                    msg = baseModel.msg,
                                    param = baseModel.param,
                                    pageSize = baseModel.pagesize)
                        }

                        else -> {
                            // Example: code 7 with message m gives CodeErrorException(7, m),
                            // already reported above, and a null model gives -1 with the default
                            // message.
                            val code = baseModel?.code ?: -1
                            val msg = baseModel?.msg ?: "操作失败"
                            val exception = CodeErrorException(code, msg)
                            val errorResult = ErrorResult(adaptedData.value, exception)
                            StateData(modelCodeV2 = null, adaptedData = errorResult)
                        }

                    }
                }

                is ErrorResult -> {
                    // Failures that never produced a model are reported under the fixed code -4,
                    // with the error's text as the message.
                    ApiManager.reportNetworkError(-4, adaptedData.error.toString(), action.actual)
                    StateData(modelCodeV2 = null, adaptedData = adaptedData)
                }
            }
        }
)
