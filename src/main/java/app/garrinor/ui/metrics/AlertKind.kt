package app.garrinor.ui.metrics

/** The conditions Garrinor watches for. */
enum class AlertKind {
    /** A mount is nearly or completely full. */
    DiskFull,

    /** Memory usage is high. */
    MemoryHigh,

    /** Swap usage is heavy. */
    SwapHeavy,

    /** Load average is high. */
    LoadHigh,
}
