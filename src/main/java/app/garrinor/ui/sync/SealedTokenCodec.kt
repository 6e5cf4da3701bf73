package app.garrinor.ui.sync

import app.garrinor.shared.vault.DataKey
import app.garrinor.shared.vault.VaultCrypto

/**
 * Sella y abre el refresh token con la dataKey mediante
 * `VaultCrypto.seal/open`; el sobre viaja codificado en hex.
 */
internal class SealedTokenCodec(private val crypto: VaultCrypto) {

    /**
     * The AAD ties each envelope to this token use. Changing the string makes every stored blob
     * fail to open.
     */
    private val tokenAad = "garrinor-sync-refresh-token".encodeToByteArray()

    /** Sella el refresh token en claro en un blob hex. */
    fun seal(dataKey: DataKey, token: String): String =
        crypto.seal(dataKey, token.encodeToByteArray(), tokenAad).toHex()

    /**
     * Abre el blob hex. Nulo si el hex no es válido o si `VaultCrypto.open`
     * no logra abrirlo.
     */
    fun open(dataKey: DataKey, hex: String): String? {
        // Invalid hex returns null before any decryption is attempted.
        val sealed = hex.hexToBytesOrNull() ?: return null
        return crypto.open(dataKey, sealed, tokenAad)?.decodeToString()
    }
}
