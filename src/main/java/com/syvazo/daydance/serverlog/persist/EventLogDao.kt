package com.syvazo.daydance.serverlog.persist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * The queue of log requests that failed to send; oldest rows come out first.
 */
@Dao
interface EventLogDao {
  @Insert
  fun insertLogs(logs: List<EventLogEntity>)

  @Query("SELECT * FROM EventLogEntity ORDER BY id ASC LIMIT :limit")
  fun loadEventLogs(limit: Int): List<EventLogEntity>

  @Delete
  fun removeLogs(logs: List<EventLogEntity>)
}
