package app.garrinor.shared.mosh

import java.io.IOException

/** Bytes from the mosh peer that do not decode: a malformed datagram, instruction or host message. */
class MoshWireException(message: String) : IOException(message)
