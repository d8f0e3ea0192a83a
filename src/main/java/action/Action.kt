package action

/**
 * Something that can be started and is known to a deduper by its token; actions without a token
 * are never deduplicated.
 */
interface Action {
    val token: String?
}
