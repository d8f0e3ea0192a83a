package rx.action

/**
 * The state of a subscribed action still waiting for its stream; carries the action's value.
 */
class PendingResult(value: Any?) : ActionResult(value)
