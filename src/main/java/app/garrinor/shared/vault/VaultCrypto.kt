package app.garrinor.shared.vault

/**
 * The vault's crypto boundary: the key hierarchy password → [MasterKey] (KDF over a salt) →
 * wrapped [DataKey] → records sealed under the DataKey with their metadata as associated data.
 */
interface VaultCrypto {
    /** Fresh random salt for [deriveMasterKey]. */
    fun newSalt(): ByteArray

    /** Fresh random DataKey. */
    fun newDataKey(): DataKey

    /** Derive the master key from [password] and [salt]; the same inputs give the same key. */
    fun deriveMasterKey(password: CharArray, salt: ByteArray): MasterKey

    /** Encrypt [dataKey] under [masterKey]. */
    fun wrapDataKey(masterKey: MasterKey, dataKey: DataKey): ByteArray

    /** Reverse [wrapDataKey]; null when [masterKey] is wrong or [wrapped] was altered. */
    fun unwrapDataKey(masterKey: MasterKey, wrapped: ByteArray): DataKey?

    /** Authenticated encryption of [plaintext] bound to [aad]; the nonce travels in the result. */
    fun seal(dataKey: DataKey, plaintext: ByteArray, aad: ByteArray): ByteArray

    /** Reverse [seal]; null when the key, the [aad] or the bytes don't match. */
    fun open(dataKey: DataKey, sealed: ByteArray, aad: ByteArray): ByteArray?
}
