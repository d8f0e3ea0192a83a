package com.syvazo.arch.adapter

import rx.action.ActionResult
import rx.action.SuccessResult

/**
 * What a reducer makes of one state of an action: the state itself (adaptedData) and, for an
 * answer with code 0, the envelope's data (modelCodeV2) with its paging fields.
 */
data class StateData(
    val modelCodeV2: Any?,
    val adaptedData: ActionResult,
    val endId: String? = null,
    val msg: String? = null,
    val param: Any? = null,
    val pageSize: Int = 0
) {
    /**
     * True only for an answer that the reducer kept as a success; a failed code turns the state
     * into an ErrorResult.
     */
    fun isSuccess(): Boolean = adaptedData is SuccessResult

    fun getData(): Any? = modelCodeV2
}
