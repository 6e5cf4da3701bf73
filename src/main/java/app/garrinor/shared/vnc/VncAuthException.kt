package app.garrinor.shared.vnc

/** The server refused the credentials, or asks for a password none was given for. */
class VncAuthException(message: String) : Exception(message)
