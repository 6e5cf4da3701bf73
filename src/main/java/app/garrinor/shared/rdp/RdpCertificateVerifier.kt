package app.garrinor.shared.rdp

/**
 * Certificate verification callback. Return true to trust the offered
 * server certificate, false to reject it.
 */
interface RdpCertificateVerifier {
    /**
     * Called once per offered certificate; false rejects the connection.
     */
    fun verify(offer: RdpCertificateOffer): Boolean
}
