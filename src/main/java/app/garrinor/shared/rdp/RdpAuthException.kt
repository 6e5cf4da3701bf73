package app.garrinor.shared.rdp

/** Authentication failure. */
class RdpAuthException(message: String) : Exception(message)
