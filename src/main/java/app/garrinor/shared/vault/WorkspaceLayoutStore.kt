package app.garrinor.shared.vault

/**
 * Typed access to the [WorkspaceLayout] singleton. A thin wrapper over
 * [VaultSingletonStore] using the `group` record type on the well-known
 * [LAYOUT_ID].
 */
class WorkspaceLayoutStore(private val vault: Vault) {

    /**
     * The defaultValue lambda builds a fresh empty layout on each fallback, so a vault with no
     * layout record reads as no hosts ordered and no groups.
     */
    private val store = VaultSingletonStore(
        vault = vault,
        recordId = LAYOUT_ID,
        recordType = RecordType.GROUP,
        serializer = WorkspaceLayout.serializer(),
        defaultValue = { WorkspaceLayout() },
    )

    /** Loads the layout, falling back to an empty [WorkspaceLayout]. */
    fun read(): WorkspaceLayout = store.load()

    /** Persists [layout], replacing any previous one. */
    fun write(layout: WorkspaceLayout) = store.save(layout)

    /**
     * Changing LAYOUT_ID orphans any layout already stored under the old id.
     */
    companion object {
        /** Well-known record id of the layout singleton. */
        const val LAYOUT_ID = "garrinor.workspace.layout"
    }
}
