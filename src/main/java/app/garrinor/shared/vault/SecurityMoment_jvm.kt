package app.garrinor.shared.vault

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/** Places an ISO-8601 UTC timestamp on the local clock. Null if it doesn't parse. */
fun securityMoment(iso: String): SecurityMoment? =
    runCatching {
        val instant = Instant.parse(iso)
        val zone = ZoneId.systemDefault()
        val zoned = instant.atZone(zone)
        // Days are counted between local calendar dates, not 24-hour spans: 23:50 yesterday is 1
        // day ago. Future timestamps are clamped to 0.
        val daysAgo = ChronoUnit.DAYS.between(zoned.toLocalDate(), LocalDate.now(zone)).toInt()
        SecurityMoment(
            daysAgo = daysAgo.coerceAtLeast(0),
            timeOfDay = "${zoned.hour.toString().padStart(2, '0')}:${zoned.minute.toString().padStart(2, '0')}",
        )
    }.getOrNull()
