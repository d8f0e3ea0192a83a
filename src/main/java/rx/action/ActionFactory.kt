/*
 * Turns a builder lambda into a SubscribedAction without subscribing to it; create only delegates
 * to build.
 */
@file:JvmName("ActionFactory")

package rx.action

import java.security.InvalidParameterException
import app.action.GlobalActionHandler

fun create(init: ActionBuilder.() -> Unit): SubscribedAction {
    return build(init)
}

fun build(init: ActionBuilder.() -> Unit): SubscribedAction {
    val builder = ActionBuilder().apply(init)
    // At least one source is required. When both are set, the Observable is used and the Single is
    // ignored.
    if (builder.actual == null && builder.single == null) {
        throw InvalidParameterException("observable and single can't be both null!")
    }
    // A global action needs a real type; -1 is accepted only with a different handler or a null
    // one.
    if (builder.type == -1) {
        if (builder.handler is GlobalActionHandler) {
            throw InvalidParameterException("type must be lager than 0 if this is a global action")
        }
    }
    // Global actions always share the companion deduper, which replaces any deduper set in the
    // lambda.
    if (builder.handler is GlobalActionHandler) {
        builder.deduper = SubscribedAction.deduper
    }
    return SubscribedAction(
            actionType = builder.type,
            target = builder.name,
            value = builder.value,
            confirmer = builder.handler,
            deduper = builder.deduper,
            actual = builder.actual ?: builder.single!!.toObservable(),
            subscribeScheduler = builder.subscribeScheduler,
            observeScheduler = builder.observeScheduler
    )
}
