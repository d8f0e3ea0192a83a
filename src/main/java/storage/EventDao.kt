package storage

import android.content.ContentValues

/**
 * Reads and writes EventRecord rows of an EventDatabase. Every value goes to SQLite as a bound
 * argument.
 */
class EventDao(private val database: EventDatabase) {

    /**
     * Stores the record and returns its new row id, or -1 if SQLite refused it. A record with id 0
     * gets a generated id; any other id is stored as given.
     */
    fun insert(record: EventRecord): Long {
        val values = ContentValues()
        if (record.id != 0L) {
            values.put(EventDatabase.COLUMN_ID, record.id)
        }
        values.put(EventDatabase.COLUMN_KEY, record.key)
        values.put(EventDatabase.COLUMN_DATA, record.data)
        values.put(EventDatabase.COLUMN_TIME, record.time)
        return database.writableDatabase.insert(EventDatabase.TABLE_EVENTS, null, values)
    }

    /**
     * The oldest stored events first, at most limit of them.
     */
    fun loadEvents(limit: Int): List<EventRecord> {
        val events = mutableListOf<EventRecord>()
        database.readableDatabase.query(
            EventDatabase.TABLE_EVENTS,
            arrayOf(
                EventDatabase.COLUMN_ID,
                EventDatabase.COLUMN_KEY,
                EventDatabase.COLUMN_DATA,
                EventDatabase.COLUMN_TIME
            ),
            null, null, null, null,
            "${EventDatabase.COLUMN_ID} ASC",
            limit.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                events.add(
                    EventRecord(
                        cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3)
                    )
                )
            }
        }
        return events
    }

    /**
     * Removes the given records by id, all in one transaction.
     */
    fun deleteEvents(records: List<EventRecord>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            for (record in records) {
                db.delete(
                    EventDatabase.TABLE_EVENTS,
                    "${EventDatabase.COLUMN_ID} = ?",
                    arrayOf(record.id.toString())
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
