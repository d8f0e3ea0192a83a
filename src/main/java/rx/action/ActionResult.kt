package rx.action

/**
 * 表示Action当前状态
 *
 * PendingResult  正在等待结果 订阅后为此状态
 * SuccessResult  执行成功
 * ErrorResult    执行失败
 */
sealed class ActionResult constructor(val value: Any? = null)
