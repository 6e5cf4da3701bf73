package app.garrinor.ui.vault

/** What became of a file export. */
enum class ExportOutcome {
    Saved,

    /** The user backed out of the save picker. */
    Cancelled,
    Failed,
    ;

    /** Only a failure is worth telling the user about. */
    val worthReporting: Boolean get() = this == Failed
}
