package app.garrinor.shared.rdp

/**
 * The server's RDP_NEG_RSP from the X.224 Connection Confirm: its [flags] and the security
 * protocol it picked (0 standard RDP security, 1 TLS, 2 CredSSP/NLA). A server without
 * negotiation support answers with no RDP_NEG_RSP, read as protocol 0.
 */
data class X224NegotiationResponse(val flags: Int, val selectedProtocol: Int)
