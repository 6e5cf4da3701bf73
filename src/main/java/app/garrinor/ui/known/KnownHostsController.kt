package app.garrinor.ui.known

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.HostKeyMismatch
import app.garrinor.shared.ssh.HostKeyMismatchStore
import app.garrinor.shared.ssh.KnownHost
import app.garrinor.shared.ssh.KnownHostsStore
import java.time.Instant

/**
 * The known-hosts screen's state: every recorded host key with its status, and the pending
 * [mismatches] (a host that offered another key). Accepting a mismatch records the offered key;
 * rejecting it keeps the recorded one; forgetting a key makes the next connect ask again.
 */
class KnownHostsController(
    private val store: KnownHostsStore,
    private val mismatchStore: HostKeyMismatchStore? = null,
    private val now: () -> String = { Instant.now().toString() },
) {
    var entries: List<KnownHostEntry> by mutableStateOf(emptyList())
        private set
    var mismatches: List<HostKeyMismatch> by mutableStateOf(emptyList())
        private set

    init {
        refresh()
    }

    /** Re-reads the store and the pending mismatches. */
    fun refresh() {
        val pending = mismatchStore?.all().orEmpty()
        mismatches = pending
        entries = store.all().sortedWith(compareBy({ it.host }, { it.port })).map { host ->
            val changed = pending.any { it.host == host.host && it.port == host.port && it.keyType == host.keyType }
            KnownHostEntry(host, if (changed) KnownHostStatus.Changed else KnownHostStatus.Verified)
        }
    }

    /** The pending mismatch of [host], if it offered another key. */
    fun mismatchOf(host: KnownHost): HostKeyMismatch? =
        mismatches.firstOrNull { it.host == host.host && it.port == host.port && it.keyType == host.keyType }

    /** Trusts the newly offered key of [mismatch] in place of the recorded one. */
    fun accept(mismatch: HostKeyMismatch) {
        store.replace(KnownHost(mismatch.host, mismatch.port, mismatch.keyType, mismatch.offeredFingerprint, now()))
        mismatchStore?.clear(mismatch.host, mismatch.port, mismatch.keyType)
        refresh()
    }

    /** Keeps the recorded key and drops [mismatch]; the host stays refused until it changes back. */
    fun reject(mismatch: HostKeyMismatch) {
        mismatchStore?.clear(mismatch.host, mismatch.port, mismatch.keyType)
        refresh()
    }

    /** Forgets [host]'s key, so the next connect asks to trust it again. */
    fun forget(host: KnownHost) {
        store.remove(host.host, host.port, host.keyType)
        mismatchStore?.clear(host.host, host.port, host.keyType)
        refresh()
    }
}

/**
 * Shortens a fingerprint for display: drops a leading `SHA256:` and, when the rest is
 * longer than 16 characters, keeps the first 10 and last 4 joined by an ellipsis.
 */
fun shortFingerprint(fingerprint: String): String {
    val h = fingerprint.removePrefix("SHA256:")
    // A 43-character hash becomes its first 10 characters, an ellipsis and its last 4, which is 15
    // characters.
    return if (h.length <= 16) h else h.take(10) + "…" + h.takeLast(4)
}
