package app.garrinor.shared.vault

/**
 * The outcome of a merge: the records that were [applied] and those that were
 * [rejected].
 */
data class MergeResult(
    val applied: List<VaultRecord>,
    val rejected: List<VaultRecord>,
) {
    companion object {
        /**
         * One shared instance for a merge with nothing applied or rejected.
         */
        val EMPTY = MergeResult(applied = emptyList(), rejected = emptyList())
    }
}
