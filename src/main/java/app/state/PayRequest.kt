/*
 * Fixed payment fields plus a mutable status and payload. Impl is the concrete subtype shown, and
 * status can be set through setStatus but has no getter here.
 */
package app.state

/**
 * PayRequest
 * 作用：支付请求模型，由支付总线分发
 */
sealed class PayRequest(
    val tag: String,
    val code: Int,
    val title: String,
    val subtitle: String,
    private var status: Int,
    var payload: String
) {
    fun setStatus(value: Int) {
        status = value
    }

    class Impl(
        tag: String,
        code: Int,
        title: String,
        subtitle: String,
        status: Int,
        payload: String
    ) : PayRequest(tag, code, title, subtitle, status, payload)
}
