package app.garrinor.shared.transfer

/** How an imported library file is applied to the existing one. */
enum class TransferMode {
    /** Imported items are added; items with the same id are updated. */
    MERGE,

    /** The existing library is replaced by the imported one. */
    REPLACE,
}
