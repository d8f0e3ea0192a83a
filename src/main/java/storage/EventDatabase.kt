package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * SQLite store of the events EventLogger has not uploaded yet.
 */
class EventDatabase(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_EVENTS (" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "$COLUMN_KEY TEXT NOT NULL, " +
                "$COLUMN_DATA TEXT NOT NULL, " +
                "$COLUMN_TIME INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists so far.
    }

    companion object {
        const val DB_NAME = "app_event_log.db"
        const val DB_VERSION = 1
        const val TABLE_EVENTS = "events"
        const val COLUMN_ID = "id"
        const val COLUMN_KEY = "event_key"
        const val COLUMN_DATA = "data"
        const val COLUMN_TIME = "time"
    }
}
