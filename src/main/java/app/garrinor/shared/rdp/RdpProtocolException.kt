/*
 * Carries only a message; RdpImageBounds throws it for rejected image sizes.
 */
package app.garrinor.shared.rdp

class RdpProtocolException(message: String) : Exception(message)
