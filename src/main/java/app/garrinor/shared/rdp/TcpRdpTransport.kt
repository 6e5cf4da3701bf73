/*
 * Opens an RDP connection over TCP and returns a started session. The public connect first asks
 * for TLS and CredSSP together. Only when the host's negotiation failure says TLS is not allowed
 * does it try again, on a fresh socket, asking for standard RDP security. Each attempt runs
 * negotiate on the raw socket. If the host picked TLS or CredSSP, it wraps that socket in TLS,
 * lets the verifier judge the certificate and runs CredSSP for the hybrid choice. It then builds
 * and starts the session, and any failure closes both sockets before the error propagates.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.audio.AudioOutputs
import app.garrinor.shared.audio.PcmPlayer
import app.garrinor.shared.rdp.egfx.H264DecoderFactory
import app.garrinor.shared.rdp.nla.CredSsp
import app.garrinor.shared.rdp.nla.JcaNtlmCrypto
import app.garrinor.shared.rdp.nla.NtlmCredentials
import app.garrinor.shared.rdp.nla.NtlmCrypto
import java.io.DataInputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.security.MessageDigest
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo

/**
 * [RdpTransport] over TCP: X.224 negotiation asking for TLS and CredSSP, the TLS handshake with
 * the certificate left to [verifier], NLA through [CredSsp] when the host picks it, then
 * [RdpSession.start]. A host that allows no TLS is asked again for standard RDP security, which
 * [RdpSession] runs over the plain socket.
 */
class TcpRdpTransport(
    private val verifier: RdpCertificateVerifier,
    private val crypto: NtlmCrypto = JcaNtlmCrypto(),
    private val licenseCrypto: RdpLicenseCrypto = JcaRdpLicenseCrypto(),
    private val connectTimeoutMillis: Int = 15_000,
    private val audioOutputs: AudioOutputs? = null,
    private val h264: H264DecoderFactory? = null,
) : RdpTransport {
    /**
     * Runs on the IO dispatcher because every step below blocks on the socket.
     */
    override suspend fun connect(target: RdpTarget, credentials: RdpCredentials): RdpSession =
        withContext(Dispatchers.IO) {
            try {
                connect(target, credentials, PROTOCOL_SSL or PROTOCOL_HYBRID)
            } catch (e: RdpNegotiationException) {
                // Any other negotiation failure, like every other exception, reaches the caller
                // unchanged, and the fallback makes exactly one more attempt.
                if (e.reason != RdpNegotiationFailure.SSL_NOT_ALLOWED_BY_SERVER) throw e
                connect(target, credentials, PROTOCOL_RDP)
            }
        }

    private suspend fun connect(target: RdpTarget, credentials: RdpCredentials, protocols: Int): RdpSession {
        // Each attempt gets a new socket, because a failed attempt closes its own socket in the
        // catch below.
        val tcp = Socket()
        var connection: RdpConnection? = null
        try {
            tcp.connect(InetSocketAddress(target.host, target.port), connectTimeoutMillis)
            // The connect timeout also bounds each blocking read through negotiation, TLS, CredSSP
            // and session start; clearReadTimeout is called only after start has returned.
            tcp.soTimeout = connectTimeoutMillis
            tcp.tcpNoDelay = true
            val negotiation = negotiate(tcp, target, credentials, protocols)
            val protocol = negotiation.selectedProtocol
            // With neither the TLS nor the CredSSP bit set, the session runs over the plain socket
            // and has no server public key, hence the empty array.
            val conn = if (protocol and (PROTOCOL_SSL or PROTOCOL_HYBRID) == 0) {
                RdpConnection(tcp, protocol, negotiation, ByteArray(0))
            } else {
                // Layers TLS over the already negotiated socket; the final true makes closing the
                // TLS socket close the TCP socket too.
                val ssl = tlsContext().socketFactory.createSocket(tcp, target.host, target.port, true) as SSLSocket
                ssl.startHandshake()
                val certificate = ssl.session.peerCertificates[0] as X509Certificate
                // SHA-256 of the DER certificate, written as uppercase hex pairs joined by colons,
                // so 32 bytes give a 95-character string.
                val fingerprint = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
                    .joinToString(":") { "%02X".format(it) }
                val offer = RdpCertificateOffer(target.host, target.port, certificate.subjectX500Principal.name, fingerprint)
                if (!verifier.verify(offer)) throw RdpCertificateRejectedException(offer)
                // Takes only the subjectPublicKey bits inside SubjectPublicKeyInfo, not the whole
                // encoded structure; these are the bytes CredSSP receives as the server key.
                val publicKey = SubjectPublicKeyInfo.getInstance(certificate.publicKey.encoded).publicKeyData.bytes
                RdpConnection(ssl, protocol, negotiation, publicKey)
            }.also { connection = it }
            // NLA runs only for the hybrid choice and completes before the session uses the same
            // streams.
            if (protocol and PROTOCOL_HYBRID != 0) {
                CredSsp(conn.source, conn.sink, crypto).authenticate(
                    NtlmCredentials(credentials.domain, credentials.username, credentials.password, target.clientName),
                    conn.serverPublicKey,
                )
            }
            // Audio plays here when the target asks for it, on its chosen output if that is present.
            val player = audioOutputs?.takeIf { target.audioOutput }?.let { PcmPlayer(it.device(target.audioDeviceId)) }
            // audioOpened tells the client settings whether a player was actually created.
            val session = RdpSession(
                conn,
                target.clientSettings(protocol, audioOpened = player != null),
                RdpLogonInfo(credentials.domain, credentials.username, credentials.password),
                title = target.host,
                licenseCrypto = licenseCrypto,
                audio = player?.let { RdpAudio(it::play, it::close) },
                h264 = h264,
            )
            session.start()
            conn.clearReadTimeout()
            return session
        } catch (e: Throwable) {
            // connection stays null until an RdpConnection exists, so tcp.close() covers earlier
            // failures; closing an already closed socket has no effect.
            connection?.close()
            tcp.close()
            throw e
        }
    }

    /** X.224 Connection Request with the routing cookie and RDP_NEG_REQ; parses the Confirm. */
    private fun negotiate(tcp: Socket, target: RdpTarget, credentials: RdpCredentials, protocols: Int): X224NegotiationResponse {
        // A load-balance string takes precedence over the username cookie, and with neither the
        // request carries no cookie; both end in CRLF.
        val cookie = when {
            target.loadBalanceInfo.isNotEmpty() -> target.loadBalanceInfo + "\r\n"
            credentials.username.isNotEmpty() -> "Cookie: mstshash=${credentials.username}\r\n"
            else -> ""
        }.toByteArray(Charsets.US_ASCII)
        // The length indicator counts the TPDU bytes after itself: 6 fixed bytes plus the cookie
        // plus the 8-byte negotiation request. With no cookie it is 14 and the TPDU is 15 bytes.
        val tpdu = RdpWriter().u8(6 + cookie.size + 8).u8(0xE0).u16be(0).u16be(0).u8(0).bytes(cookie)
            .u8(1).u8(0).u16le(8).u32le(protocols).toByteArray()
        tcp.getOutputStream().apply {
            // TPKT header: version 3, a reserved byte and a big-endian total length that includes
            // these 4 bytes, so 19 with no cookie.
            write(RdpWriter().u8(3).u8(0).u16be(tpdu.size + 4).bytes(tpdu).toByteArray())
            flush()
        }
        val input = DataInputStream(tcp.getInputStream())
        val head = ByteArray(4).also(input::readFully)
        if (head[0] != 3.toByte()) throw RdpProtocolException("not an RDP host")
        // Reads exactly the rest of the TPKT, which is its big-endian length minus the 4 header
        // bytes already read.
        val body = ByteArray((((head[2].toInt() and 0xFF) shl 8) or (head[3].toInt() and 0xFF)) - 4).also(input::readFully)
        val r = RdpReader(body)
        r.skip(1)
        // Skips the length indicator, then requires the Connection Confirm code in the high
        // nibble.
        if (r.u8() and 0xF0 != 0xD0) throw RdpProtocolException("X.224 connection refused")
        r.skip(5)
        // A confirm without the 8-byte negotiation structure is read as standard RDP security with
        // no flags.
        if (r.remaining < 8) return X224NegotiationResponse(0, 0)
        val type = r.u8()
        val flags = r.u8()
        r.skip(2)
        val value = r.u32le()
        // Type 3 carries a failure code; codes that RdpNegotiationFailure.of does not know are
        // shown as the raw number.
        if (type == 3) {
            val reason = RdpNegotiationFailure.of(value)
            throw RdpNegotiationException(reason, "the host refused the security protocols (${reason ?: value})")
        }
        return X224NegotiationResponse(flags, value)
    }

    /** Trusts any chain: the certificate is judged by [verifier] after the handshake. */
    private fun tlsContext(): SSLContext =
        SSLContext.getInstance("TLS").apply {
            // No key managers, so no client certificate is offered, and the default random source.
            init(
                null,
                arrayOf(object : X509TrustManager {
                    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
                    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit
                    override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
                }),
                null,
            )
        }

    /**
     * Bit values of the requested and selected protocol fields; the first attempt requests 1 or 2,
     * that is 3.
     */
    private companion object {
        const val PROTOCOL_RDP = 0
        const val PROTOCOL_SSL = 1
        const val PROTOCOL_HYBRID = 2
    }
}
