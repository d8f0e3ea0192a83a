package storage

/**
 * One stored analytics event. id 0 means not yet stored: EventDao lets SQLite assign the id on
 * insert. data is the event's JSON object as text.
 */
data class EventRecord(
    val id: Long,
    val key: String,
    val data: String,
    val time: Long
)
