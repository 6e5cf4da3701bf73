package app.garrinor.ui.vault

/** The shortest master password accepted. */
const val MIN_MASTER_PASSWORD_LENGTH: Int = 8

/** What is wrong with [password] as a new master password; null when it is acceptable. */
fun masterPasswordIssue(password: CharArray): MasterPasswordIssue? = when {
    password.all { it.isWhitespace() } -> MasterPasswordIssue.Blank
    password.size < MIN_MASTER_PASSWORD_LENGTH -> MasterPasswordIssue.TooShort
    else -> null
}

/**
 * Whether the vault should lock now: [idleLockMs] set (null or not positive = never) and at least
 * that long passed since [lastActivityMs].
 */
fun autoLockDue(lastActivityMs: Long, nowMs: Long, idleLockMs: Long?): Boolean =
    idleLockMs != null && idleLockMs > 0 && nowMs - lastActivityMs >= idleLockMs
