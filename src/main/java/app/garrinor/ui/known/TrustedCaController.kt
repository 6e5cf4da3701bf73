package app.garrinor.ui.known

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.CaKeyParser
import app.garrinor.shared.ssh.HostPattern
import app.garrinor.shared.ssh.TrustedCa
import app.garrinor.shared.ssh.TrustedCaStore

/**
 * Front of the CA trusted-authority list: exposes the stored authorities as
 * Compose state and adds/removes them one at a time, keeping the parsing,
 * host-pattern checks and store-mutation-plus-refresh here so the caller
 * only owns [TrustedCaStore] and [CaKeyParser] and passes them in.
 *
 * [refresh] is exposed so callers can resync when the backing store changes
 * outside this controller.
 */
class TrustedCaController(
    private val store: TrustedCaStore,
    private val parser: CaKeyParser,
    private val newId: () -> String,
    private val now: () -> String = { "" },
) {
    var authorities: List<TrustedCa> by mutableStateOf(emptyList())
        private set

    init {
        refresh()
    }

    /**
     * Parses [keyText], validates the host pattern (defaulting to the one
     * embedded in the key, if any), and stores the result. The fingerprint is
     * duplicate-checked, and the record re-read, inside this one call so the
     * answer reflects what the store actually holds rather than the caller's
     * possibly-stale snapshot.
     */
    fun add(
        keyText: String,
        hostPattern: String,
        label: String = "",
    ): AddCaResult {
        val key = parser.parse(keyText) ?: return AddCaResult.InvalidKey
        // A typed pattern wins; only a blank one falls back to the pattern carried in the key, and
        // a key without one yields blank.
        val effectivePattern = hostPattern.trim().ifBlank { key.hostPattern.orEmpty() }
        if (effectivePattern.isBlank()) return AddCaResult.MissingPattern
        // Rejects a pattern that no host could ever match, so a stored authority is never dead
        // weight.
        if (!HostPattern.coversAnyHost(effectivePattern)) return AddCaResult.InvalidPattern
        // Normalized before the duplicate check and before storing, so two spellings of the same
        // pattern compare equal.
        val normalized = HostPattern.normalize(effectivePattern)
        // Duplicates are checked against the store, not the [authorities] snapshot, and only on
        // the pair of fingerprint and normalized pattern, so one key may be trusted for several
        // different patterns.
        if (store.all().any { it.fingerprint == key.fingerprint && it.hostPattern == normalized }) {
            return AddCaResult.Duplicate
        }
        val authority =
            TrustedCa(
                id = newId(),
                hostPattern = normalized,
                keyType = key.keyType,
                publicKey = key.publicKey,
                fingerprint = key.fingerprint,
                label = label.trim().ifBlank { key.comment },
                addedAt = now(),
            )
        store.put(authority)
        // Refreshed before the id check below, which reads [authorities] and would otherwise see
        // the pre-write list.
        refresh()
        // Authoritative re-read, not a claim: only a record the store now
        // holds under this id is a real Added, so a backend that acknowledged
        // the write without persisting the row cannot produce a phantom "added".
        return if (authorities.any { it.id == authority.id }) {
            AddCaResult.Added(authority.id)
        } else {
            AddCaResult.NotStored
        }
    }

    fun remove(id: String) {
        store.remove(id)
        // Refreshes even when the id was absent, so the list always mirrors the store after a
        // call.
        refresh()
    }

    /** Re-reads [authorities] from the backing store. */
    fun refresh() {
        authorities = store.all()
    }
}

/** True when this trusted authority's host pattern covers ([host], [port]). */
internal fun TrustedCa.covers(
    host: String,
    port: Int,
): Boolean = HostPattern.matches(hostPattern, host, port)
