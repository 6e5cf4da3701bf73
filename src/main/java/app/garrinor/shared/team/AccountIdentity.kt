package app.garrinor.shared.team

import app.garrinor.shared.vault.SharingKeyPair
import app.garrinor.shared.vault.SigningKeyPair

/** The signed-in account's team identity: its [accountId], its key-agreement and signing pairs. */
class AccountIdentity(
    val accountId: String,
    val sharing: SharingKeyPair,
    val signing: SigningKeyPair,
)
