package rx.action

/**
 * Carries the action's value together with the item the stream emitted.
 */
class SuccessResult(value: Any?, val data: Any?) : ActionResult(value)
