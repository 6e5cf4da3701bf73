package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.SshKeyGenerator
import app.garrinor.shared.vault.SshKeyType
import app.garrinor.ui.identity.CredentialDraft
import app.garrinor.ui.identity.CredentialKind
import app.garrinor.ui.identity.CredentialManagerController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Generates a keypair of [type] on the default dispatcher, stores it as a
 *  `PRIVATE_KEY` credential and selects the id of the saved credential. */
internal suspend fun generateAndSaveKey(
    credentials: CredentialManagerController,
    name: String,
    notes: String,
    generator: SshKeyGenerator,
    type: SshKeyType,
    selectedId: MutableState<String?>,
) {
    // Key generation is CPU-bound, so it runs on the default dispatcher instead of the caller's
    // context.
    val keyPair = withContext(Dispatchers.Default) {
        generator.generate(type, comment = name)
    }
    // Only the private key PEM is stored; the public half of the pair is not passed to the draft.
    val id = credentials.save(
        CredentialDraft(
            name = name,
            kind = CredentialKind.PRIVATE_KEY,
            privateKeyPem = keyPair.privateKeyPem,
            notes = notes,
        ),
    )
    // Selection happens only after save returns, so a failed generate or save leaves the previous
    // selection.
    selectedId.value = id
}
