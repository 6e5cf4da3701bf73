/*
 * An in-memory known-hosts store for tests. Its entries live in a public list that tests read
 * directly, and the locked flag only affects allOrNull.
 */
package app.garrinor.shared.ssh

/** An in-memory [KnownHostsStore]; [locked] makes it unreadable like a locked vault. */
class MemoryKnownHosts(var locked: Boolean = false) : KnownHostsStore {
    /**
     * Tests assert on this list directly; all() hands out a copy.
     */
    val hosts = mutableListOf<KnownHost>()

    override fun all(): List<KnownHost> = hosts.toList()

    override fun allOrNull(): List<KnownHost>? = if (locked) null else all()

    override fun add(host: KnownHost) {
        hosts += host
    }

    /**
     * Removes every entry with the same host, port and key type first, so exactly one remains
     * afterwards. add alone allows duplicates.
     */
    override fun replace(host: KnownHost) {
        remove(host.host, host.port, host.keyType)
        add(host)
    }

    override fun remove(host: String, port: Int, keyType: String) {
        hosts.removeAll { it.host == host && it.port == port && it.keyType == keyType }
    }
}
