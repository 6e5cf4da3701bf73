/*
 * Turns a display name into a portable file-name stem. Example: "My Host: prod.1" gives
 * "My-Host-prod-1", or "My-Host-prod.1" with preserveDots, and "..." gives the fallback either
 * way.
 */
package app.garrinor.shared.io

/** Characters kept in a file stem; everything else becomes '-'. */
private val UNSAFE = Regex("[^A-Za-z0-9_-]+")
private val UNSAFE_KEEP_DOTS = Regex("[^A-Za-z0-9_.-]+")

/**
 * [name] as a file-name stem safe on every platform: runs of other characters become one '-',
 * dots only survive with [preserveDots], and leading/trailing '-' and '.' go; [fallback] when
 * nothing is left.
 */
fun safeFileStem(name: String, fallback: String, preserveDots: Boolean = false): String =
    name.replace(if (preserveDots) UNSAFE_KEEP_DOTS else UNSAFE, "-").trim('-', '.').ifEmpty { fallback }
