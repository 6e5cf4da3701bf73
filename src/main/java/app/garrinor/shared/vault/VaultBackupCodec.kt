/*
 * Turns a vault into backup text and back. Export opens each kept record's payload and wraps the
 * records in a plain VaultBackup JSON. For an encrypted backup it seals that whole JSON with a key
 * derived from the password and a fresh salt, and stores the salt beside the ciphertext. Load
 * reads the format field first to choose a path; an encrypted file is opened and its inner JSON
 * must itself be a plain backup. Every failure comes back as a BackupLoadResult rather than an
 * exception.
 */
package app.garrinor.shared.vault

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.toByteString

/**
 * Reads and writes backup files. A plain backup is the [VaultBackup] JSON itself; an encrypted
 * one is an envelope whose [EncryptedBackup.data] seals that JSON under a key derived from the
 * master password and the envelope's own salt.
 */
object VaultBackupCodec {
    /**
     * ignoreUnknownKeys lets files carrying fields this code doesn't know still load;
     * encodeDefaults writes every field, defaults included.
     */
    private val json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /** The encrypted file's shape; its format string is bound to the ciphertext as AAD. */
    @Serializable
    private data class EncryptedBackup(
        val format: String,
        val version: Int,
        val createdAt: String,
        val salt: String,
        val data: String,
    )

    /**
     * The records of [vault] with their payloads opened, as backup text: [encrypt] seals every
     * record under [password]; a plain backup holds the hosts and snippets only, no secret. [now]
     * stamps the backup.
     */
    fun export(
        vault: Vault,
        crypto: VaultCrypto,
        password: CharArray,
        encrypt: Boolean,
        now: () -> String,
    ): String {
        /**
         * A plain backup drops keys, tunnels and every other type; an encrypted one keeps all
         * records, tombstones included.
         */
        val kept = vault.records().filter { encrypt || it.type == RecordType.HOST || it.type == RecordType.SNIPPET }
        val records = kept.mapNotNull { rec ->
            val payload = if (rec.deleted) null else vault.openPayload(rec.id) ?: return@mapNotNull null
            BackupRecord(
                id = rec.id, type = rec.type, version = rec.version, deviceId = rec.deviceId,
                updatedAt = rec.updatedAt, deleted = rec.deleted, payload = payload?.toByteString()?.base64(),
            )
        }
        /**
         * One timestamp serves both the inner backup and the envelope.
         */
        val createdAt = now()
        val plain = json.encodeToString(
            VaultBackup.serializer(),
            VaultBackup(format = VaultBackup.FORMAT_PLAIN, createdAt = createdAt, records = records),
        )
        if (!encrypt) return plain
        /**
         * A fresh salt per export, so each encrypted file is sealed under a different key even
         * with the same password.
         */
        val salt = crypto.newSalt()
        val key = backupKey(crypto, password, salt)
        try {
            // The format string is the AAD, so a file whose format field was altered no longer
            // opens.
            val sealed = crypto.seal(key, plain.encodeToByteArray(), VaultBackup.FORMAT_ENCRYPTED.encodeToByteArray())
            return json.encodeToString(
                EncryptedBackup.serializer(),
                EncryptedBackup(
                    format = VaultBackup.FORMAT_ENCRYPTED,
                    version = VaultBackup.FORMAT_VERSION,
                    createdAt = createdAt,
                    salt = salt.toByteString().base64(),
                    data = sealed.toByteString().base64(),
                ),
            )
        } finally {
            // Zeroed even when sealing throws.
            key.zeroize()
        }
    }

    /**
     * Reads backup [text]. An encrypted backup needs [password]: a null or wrong one gives
     * [BackupLoadResult.WrongPassword]; anything unreadable gives [BackupLoadResult.Corrupted].
     */
    fun load(text: String, crypto: VaultCrypto, password: CharArray?): BackupLoadResult = try {
        // The format is read from a generic JSON tree before any typed decode; text that isn't a
        // JSON object, or has no format field, falls to Corrupted.
        when (json.parseToJsonElement(text).jsonObject["format"]?.jsonPrimitive?.content) {
            VaultBackup.FORMAT_PLAIN -> BackupLoadResult.Ok(json.decodeFromString(VaultBackup.serializer(), text))
            VaultBackup.FORMAT_ENCRYPTED -> loadEncrypted(json.decodeFromString(EncryptedBackup.serializer(), text), crypto, password)
            else -> BackupLoadResult.Corrupted
        }
    } catch (_: Exception) {
        // Any parse or decode failure ends here, including one thrown while decoding the inner
        // JSON in loadEncrypted.
        BackupLoadResult.Corrupted
    }

    private fun loadEncrypted(envelope: EncryptedBackup, crypto: VaultCrypto, password: CharArray?): BackupLoadResult {
        // No password is reported as WrongPassword without deriving anything.
        if (password == null) return BackupLoadResult.WrongPassword
        val salt = envelope.salt.decodeBase64()?.toByteArray() ?: return BackupLoadResult.Corrupted
        val sealed = envelope.data.decodeBase64()?.toByteArray() ?: return BackupLoadResult.Corrupted
        val key = backupKey(crypto, password, salt)
        // The envelope's own format is the AAD; it equals the value export bound, because load
        // only routes that value here. A failed open can't tell a wrong password from altered
        // bytes, so both read as WrongPassword.
        val plain = try {
            crypto.open(key, sealed, envelope.format.encodeToByteArray())
        } finally {
            key.zeroize()
        } ?: return BackupLoadResult.WrongPassword
        val backup = json.decodeFromString(VaultBackup.serializer(), plain.decodeToString())
        // The sealed content must be a plain backup; anything else, such as a nested envelope, is
        // Corrupted.
        return if (backup.format == VaultBackup.FORMAT_PLAIN) BackupLoadResult.Ok(backup) else BackupLoadResult.Corrupted
    }

    /** The password-derived key that seals a backup; the master key's bytes serve as it directly. */
    private fun backupKey(crypto: VaultCrypto, password: CharArray, salt: ByteArray): DataKey =
        DataKey(crypto.deriveMasterKey(password, salt).bytes)
}
