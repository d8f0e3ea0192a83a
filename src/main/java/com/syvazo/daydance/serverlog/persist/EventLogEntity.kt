/*
 * Room row for one event log string and its timestamp; an id of 0 lets Room assign the key.
 */
package com.syvazo.daydance.serverlog.persist

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class EventLogEntity(
  val data: String,
  val timestamp: Long,
  @PrimaryKey(autoGenerate = true) val id: Int = 0
)
