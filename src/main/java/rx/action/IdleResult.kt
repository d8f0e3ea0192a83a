package rx.action

/**
 * The state of an action that has not been subscribed yet.
 */
class IdleResult : ActionResult()
