/*
 * Room database with the single EventLogEntity table. inst() exposes it as one process-wide
 * instance, built lazily from the application context on first access.
 */
package com.syvazo.daydance.serverlog.persist

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syvazo.daydance.app.GlobalApplication

@Database(entities = [EventLogEntity::class], version = 1, exportSchema = false)
abstract class OfflineLogDB : RoomDatabase() {
  abstract fun eventLogDao(): EventLogDao

  companion object {

    /**
     * by lazy is synchronized by default, so concurrent first calls to inst() build only one
     * database.
     */
    private val S_INST: OfflineLogDB by lazy {
      buildDatabase(GlobalApplication.getAppContext())
    }

    private fun buildDatabase(applicationContext: Context): OfflineLogDB {
      return Room.databaseBuilder(
          applicationContext.applicationContext,
          OfflineLogDB::class.java,
          "event_log.db"
      ).build()
    }

    fun inst(): OfflineLogDB = S_INST
  }
}
