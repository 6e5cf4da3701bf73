package app.garrinor.shared.team

/** An account's published keys: the key-agreement [publicKey] and the [signPublicKey]. */
class AccountKeys(
    val publicKey: ByteArray,
    val signPublicKey: ByteArray,
)
