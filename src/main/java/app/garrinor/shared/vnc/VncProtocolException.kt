package app.garrinor.shared.vnc

/** The server speaks an RFB the client can't follow, or refused the connection. */
class VncProtocolException(message: String) : Exception(message)
