package app.garrinor.shared.terminal

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The pattern has no separators beyond the dash, so the stamp can go into a file name.
 */
private val STAMP = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss")

public fun epochMillis(): Long = System.currentTimeMillis()

/** Локальные дата и время в виде `yyyyMMdd-HHmmss` для имени файла записи. */
public fun recordingStamp(): String = LocalDateTime.now().format(STAMP)
