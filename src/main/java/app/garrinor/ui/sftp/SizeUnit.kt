package app.garrinor.ui.sftp

/**
 * Units used by [SizeParts], smallest first.
 */
enum class SizeUnit {
    /**
     * Declaration order matters: smallest unit first, so ordinal comparisons follow size.
     */
    Bytes,
    KB,
    MB,
    GB,
    TB,
    PB,
}
