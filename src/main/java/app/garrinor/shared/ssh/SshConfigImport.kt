package app.garrinor.shared.ssh

import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret

/**
 * Builds an import plan from parsed `~/.ssh/config` hosts.
 *
 * Pure and side-effect free: it assigns host ids (the only non-deterministic
 * bit, via [newId]) and shared credential ids, and returns plain data. Persisting
 * it is the caller's job.
 *
 * Storage model: OpenSSH credentials are stored ONLY as `KeyFile` REFERENCES
 * (`privateKeyRef`/`certificateRef`). One imported credential is shared by every
 * host that uses the same `IdentityFile`+`CertificateFile` pair.
 */
object SshConfigImport {

    /**
     * @param hosts all parsed config hosts.
     * @param selected the aliases the user chose to import. Only these hosts are
     *   planned; a ProxyJump to an unselected alias is dropped.
     * @param defaultUser applied when a selected host has no `User` (so the stored
     *   `user` is never null).
     * @param newId supplies a fresh host/credential id (injected so tests are
     *   deterministic).
     * @param existingLabels labels already taken on the vault, so a new credential
     *   gets a unique label.
     */
    fun plan(
        hosts: List<SshConfigHost>,
        selected: Set<String>,
        defaultUser: String?,
        newId: () -> String,
        existingLabels: Set<String> = emptySet(),
    ): SshConfigImportPlan {
        val selectedHosts = hosts.filter { it.alias in selected }

        // Assign a stable host id per SELECTED alias up front, so a ProxyJump to
        // another selected alias can be mapped to that host's new id regardless of
        // order. A reference to an UNSELECTED alias has no id in this map and is
        // dropped (we do not create a host the user did not import).
        val aliasToId = LinkedHashMap<String, String>()
        for (host in selectedHosts) aliasToId[host.alias] = newId()

        // One credential per distinct key/certificate pair. A host with no
        // IdentityFile gets NO credential (credentialId stays null).
        val keyByRefs = LinkedHashMap<KeyRefs, Credential>()
        val takenLabels = existingLabels.toMutableSet()
        for (host in selectedHosts) {
            // A blank IdentityFile counts as absent, so such a host is planned with no credential.
            val keyFile = host.identityFile?.takeIf { it.isNotBlank() } ?: continue
            val certificate = host.certificateFile?.takeIf { it.isNotBlank() }
            val refs = KeyRefs(keyFile, certificate)
            // The same key and certificate pair seen again reuses the first credential. The same
            // key with another certificate gets a new credential.
            if (keyByRefs[refs] != null) continue
            val credentialId = newId()
            // The label is recorded as taken at once, so two different pairs with the same key
            // filename get "id_ed25519" and "id_ed25519 (2)".
            val label = uniqueLabel(labelFor(keyFile), takenLabels).also { takenLabels.add(it) }
            keyByRefs[refs] = Credential(
                id = credentialId,
                label = label,
                secret = CredentialSecret.KeyFile(
                    privateKeyRef = refs.key,
                    certificateRef = refs.certificate,
                ),
            )
        }

        // The refs are rebuilt with the same blank rules as the loop above, so the lookup finds
        // that loop's credential.
        val importedHosts = selectedHosts.map { host ->
            val refs = host.identityFile?.takeIf { it.isNotBlank() }?.let {
                KeyRefs(key = it, certificate = host.certificateFile?.takeIf { cert -> cert.isNotBlank() })
            }
            Host(
                id = aliasToId.getValue(host.alias),
                label = host.alias,
                address = host.hostName,
                port = host.port,
                username = host.user ?: defaultUser ?: "",
                credentialId = refs?.let { keyByRefs[it]?.id },
                connectionType = ConnectionType.SSH,
                // A self-reference or a reference to an unselected alias is dropped
                // rather than linked.
                jumpHostId = host.proxyJump?.takeIf { it != host.alias }?.let { aliasToId[it] },
            )
        }
        // keyByRefs is a LinkedHashMap, so credentials come out in the order their hosts were
        // first seen.
        return SshConfigImportPlan(hosts = importedHosts, credentials = keyByRefs.values.toList())
    }

    /** The base label for a credential: the key filename, or "key" as a last resort. */
    private fun labelFor(keyFile: String): String {
        // Both '/' and '\' separators are stripped, so "C:\keys\id_rsa" and "~/.ssh/id_rsa/" both
        // give "id_rsa".
        val base = keyFile.trimEnd('/').substringAfterLast('/').substringAfterLast('\\')
        return base.ifBlank { "key" }
    }

    /** Returns [base], or `base (2)`, `base (3)`, … if [base] is already taken. */
    private fun uniqueLabel(base: String, taken: Set<String>): String {
        // The search starts at 2, so with "key" and "key (2)" already taken the result is "key
        // (3)".
        if (base !in taken) return base
        var n = 2
        while ("$base ($n)" in taken) n++
        return "$base ($n)"
    }

    /** The identity-file pair keying a shared credential. */
    private data class KeyRefs(
        val key: String,
        val certificate: String?,
    )
}
