package app.garrinor.shared.vault

/**
 * A moment placed on the local clock: a count of [daysAgo] whole elapsed days (0 = today) and the
 * wall-clock [timeOfDay] ("HH:mm").
 */
data class SecurityMoment(
    val daysAgo: Int,
    val timeOfDay: String,
)
