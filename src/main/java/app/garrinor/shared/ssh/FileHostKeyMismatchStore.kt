package app.garrinor.shared.ssh

import app.garrinor.shared.io.PrivateConfig
import java.nio.file.Files
import java.nio.file.Path

/**
 * [HostKeyMismatchStore] backed by a small local text file: one mismatch per
 * line, fields space-separated as
 * `host port keyType recordedFingerprint offeredFingerprint observedAt`. The
 * trailing `observedAt` is optional.
 * Malformed lines are skipped when loading.
 */
class FileHostKeyMismatchStore(private val path: Path) : HostKeyMismatchStore {

    /**
     * Guarded by this instance's monitor; all() hands out a copy so callers never see later
     * changes.
     */
    private val entries: MutableList<HostKeyMismatch> = mutableListOf()

    init {
        load()
    }

    override fun all(): List<HostKeyMismatch> = synchronized(this) { entries.toList() }

    override fun record(mismatch: HostKeyMismatch) = synchronized(this) {
        // Dedupe on the identity key, last write wins.
        entries.removeAll { it.sameKeyAs(mismatch.host, mismatch.port, mismatch.keyType) }
        entries.add(mismatch)
        persist()
    }

    override fun clear(host: String, port: Int, keyType: String) = synchronized(this) {
        // Rewrites the file only when something was actually removed.
        if (entries.removeAll { it.sameKeyAs(host, port, keyType) }) persist()
    }

    private fun persist() {
        // Each record ends with a newline; an empty store writes an empty file rather than a lone
        // newline.
        val text = entries.joinToString(separator = "\n", postfix = if (entries.isEmpty()) "" else "\n") {
            it.encode()
        }
        // Runs while the lock is held, so concurrent record and clear calls write the file one at
        // a time.
        PrivateConfig.atomicWrite(path, text.toByteArray(Charsets.UTF_8))
    }

    private fun HostKeyMismatch.encode(): String = buildString {
        append(host).append(' ').append(port).append(' ').append(keyType).append(' ')
        append(recordedFingerprint).append(' ').append(offeredFingerprint)
        // observedAt is last and written only when non-empty.
        if (observedAt.isNotEmpty()) append(' ').append(observedAt)
    }

    private fun load() {
        if (!Files.exists(path)) return
        PrivateConfig.harden(path)
        // An unreadable file is treated as empty rather than failing construction.
        val lines = runCatching { Files.readAllLines(path) }.getOrNull() ?: return
        for (line in lines) {
            // A host, key type or fingerprint containing a space would shift fields and the line
            // would then be dropped or misread.
            val f = line.trim().split(" ")
            // Five fields (no timestamp) or six (with it); anything else is skipped.
            if (f.size != 5 && f.size != 6) continue
            // A non-numeric port drops only this line; the rest still load.
            val port = f[1].toIntOrNull() ?: continue
            entries.add(
                HostKeyMismatch(
                    host = f[0],
                    port = port,
                    keyType = f[2],
                    recordedFingerprint = f[3],
                    offeredFingerprint = f[4],
                    observedAt = f.getOrElse(5) { "" },
                ),
            )
        }
    }

    private fun HostKeyMismatch.sameKeyAs(host: String, port: Int, keyType: String): Boolean =
        this.host == host && this.port == port && this.keyType == keyType
}
