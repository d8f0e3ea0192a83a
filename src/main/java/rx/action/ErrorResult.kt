/*
 * Final state of an action whose source signalled an error, holding the Throwable.
 */
package rx.action

class ErrorResult(value: Any?, val error: Throwable) : ActionResult(value)
