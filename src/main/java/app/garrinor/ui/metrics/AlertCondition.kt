package app.garrinor.ui.metrics

/** One alert condition: the [kind], and the [subject] it is about ("/var" for a disk). */
data class AlertCondition(
    val kind: AlertKind,
    val subject: String,
) {
    /** The identity of an alert: [kind], plus [subject] for disk alerts, where one condition can fire per mount. */
    val identity: Pair<AlertKind, String>
        get() = kind to (if (kind == AlertKind.DiskFull) subject else "")
}
