/*
 * Signals a failed negotiation with a message and a reason that may be null, which is what
 * RdpNegotiationFailure.of returns for an unknown code.
 */
package app.garrinor.shared.rdp

class RdpNegotiationException(
    val reason: RdpNegotiationFailure?,
    message: String,
) : Exception(message)
