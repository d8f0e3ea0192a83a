package action

/**
 * Keeps the actions in flight by token, so an equal action is not started twice.
 */
interface ActionDeDuper {
    fun add(action: Action)

    fun contains(action: Action): Boolean

    fun find(token: String): Action?

    fun remove(action: Action)
}
