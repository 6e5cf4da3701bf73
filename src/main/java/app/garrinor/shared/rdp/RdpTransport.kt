package app.garrinor.shared.rdp

/** Opens authenticated, activated [RdpSession]s. */
interface RdpTransport {
    /**
     * Connects to [target] and logs on with [credentials].
     *
     * @throws RdpNegotiationException when the host refuses every offered security protocol
     * @throws RdpCertificateRejectedException when the verifier rejects the host's certificate
     * @throws RdpAuthException when the host refuses the credentials
     * @throws RdpProtocolException for a host the client can't follow
     */
    suspend fun connect(target: RdpTarget, credentials: RdpCredentials): RdpSession
}
