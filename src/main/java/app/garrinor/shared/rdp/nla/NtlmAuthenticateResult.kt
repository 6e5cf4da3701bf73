package app.garrinor.shared.rdp.nla

/**
 * A fully built AUTHENTICATE: the `message` bytes to send, plus the derived `session`.
 */
class NtlmAuthenticateResult(val message: ByteArray, val session: NtlmSession)
