/*
 * Maps the stored auto-lock setting to an idle timeout.
 */
package app.garrinor.ui.app

/**
 * How long the unlocked vault may sit untouched before it locks again; [idleMs] null = never.
 * [id] is what the `auto_lock` settings file holds.
 */
enum class AutoLock(val id: String, val idleMs: Long?) {
    Never("never", null),
    OneMinute("1m", 60_000L),
    FiveMinutes("5m", 300_000L),
    FifteenMinutes("15m", 900_000L),
    ThirtyMinutes("30m", 1_800_000L);

    /**
     * The stored id is trimmed before matching, so " 5m " gives FiveMinutes, and null falls back
     * to Never.
     */
    companion object {
        /** The choice for [id]; an unknown or missing id never locks. */
        fun fromId(id: String?): AutoLock = entries.firstOrNull { it.id == id?.trim() } ?: Never
    }
}
