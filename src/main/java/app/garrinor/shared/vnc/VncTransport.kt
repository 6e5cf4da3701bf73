package app.garrinor.shared.vnc

import app.garrinor.shared.ssh.SshTarget

/** Factory for [VncSession]s over SSH. */
public interface VncTransport {
    /**
     * Connects to [target], forwards the RFB port and runs RFB auth.
     *
     * @throws app.garrinor.shared.ssh.SshException for SSH-layer failures
     * @throws VncProtocolException for an unsupported or mismatched server
     */
    public suspend fun connect(target: SshTarget, auth: VncAuth): VncSession
}
