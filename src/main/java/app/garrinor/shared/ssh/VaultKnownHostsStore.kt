/*
 * Maps known-host entries onto vault records through a codec. Each record id is derived from host,
 * port and key type, so adding an entry for an existing triple overwrites it.
 */
package app.garrinor.shared.ssh

import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec

/**
 * A [KnownHostsStore] backed by a [Vault]: one [RecordType.KNOWN_HOST] record per host, port and
 * key type, so known hosts sync with the rest of the vault. While the vault is locked [all] is
 * empty and [allOrNull] is null, which the verifier reports as an unreadable trust store.
 */
class VaultKnownHostsStore(private val vault: Vault) : KnownHostsStore {
    private val codec = VaultRecordCodec(vault, RecordType.KNOWN_HOST, KnownHost.serializer())

    override fun all(): List<KnownHost> = allOrNull().orEmpty()

    /**
     * Null is the locked signal. all flattens it to an empty list, so only allOrNull can tell a
     * locked vault from an empty one.
     */
    override fun allOrNull(): List<KnownHost>? = if (vault.isUnlocked) codec.list() else null

    /**
     * Example: host example.org, port 22, key type ssh-ed25519 gives the id
     * known:example.org:22:ssh-ed25519.
     */
    override fun add(host: KnownHost) = codec.put(idOf(host.host, host.port, host.keyType), host)

    override fun replace(host: KnownHost) = add(host)

    override fun remove(host: String, port: Int, keyType: String) = codec.remove(idOf(host, port, keyType))

    /** The record id: the same host, port and key type always land on one record. */
    private fun idOf(host: String, port: Int, keyType: String): String = "known:$host:$port:$keyType"
}
