package rx.action

import action.Action
import action.ActionDeDuper

/**
 * An action of a type, named by its target; the name is the dedup token. The handler hears each
 * state the action goes through, and the deduper (may be null) keeps it while it is in flight.
 */
open class RxAction(
    val type: Int,
    val name: String?,
    val value: Any?,
    val handler: ((RxAction) -> Unit)?,
    val dedup: ActionDeDuper?
) : Action {

    override val token: String?
        get() = name
}
