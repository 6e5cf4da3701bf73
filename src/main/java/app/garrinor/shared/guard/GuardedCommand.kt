package app.garrinor.shared.guard

/** A risky [command] held by [ProductionGuard] until the operator confirms it. */
data class GuardedCommand(val command: String)
