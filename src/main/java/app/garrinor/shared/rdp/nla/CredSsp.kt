/*
 * Authenticates to the host with CredSSP in three sends and two reads: the NTLM NEGOTIATE, then
 * the AUTHENTICATE with the sealed client key proof, then the sealed credentials once the host's
 * proof has checked out. encode lays out each outgoing TSRequest in DER, and read takes exactly
 * one incoming TSRequest off the stream by its DER length. All sealing goes through the one
 * NtlmSession from NtlmClient, whose RC4 streams and sequence numbers advance on every call, so
 * the seal, unseal, seal order in authenticate must stay as it is.
 */
package app.garrinor.shared.rdp.nla

import app.garrinor.shared.rdp.RdpAuthException
import app.garrinor.shared.rdp.RdpProtocolException
import app.garrinor.shared.rdp.RdpSink
import app.garrinor.shared.rdp.RdpSource
import java.io.IOException
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.DERTaggedObject

/**
 * CredSSP (MS-CSSP) over the TLS stream with NTLM: the SPNEGO-less TSRequest exchange that proves
 * the password to the host, binds the TLS key (public-key hash from version 5 on) and hands over
 * the credentials.
 */
class CredSsp(private val source: RdpSource, private val sink: RdpSink, private val crypto: NtlmCrypto) {
    /**
     * Holds what read() extracts; incoming authInfo and nonce fields are not kept.
     */
    private class TsRequest(val version: Int, val negoToken: ByteArray?, val pubKeyAuth: ByteArray?, val errorCode: Int?)

    @Throws(RdpAuthException::class, RdpProtocolException::class)
    suspend fun authenticate(credentials: NtlmCredentials, serverPublicKey: ByteArray) {
        val ntlm = NtlmClient(credentials, crypto)
        send(encode(VERSION, nego = ntlm.negotiate()))
        val challenge = read()
        /**
         * Both sides use the lower version: a host answering 3 gets the older key proof, one
         * answering 6 gets the hashed one.
         */
        val version = minOf(VERSION, challenge.version)
        val result = ntlm.authenticate(challenge.negoToken ?: throw RdpProtocolException("CredSSP: no NTLM challenge"))
        /**
         * The nonce goes out as field 5 and is hashed into both proofs from version 5 on; below
         * that it is generated but not sent.
         */
        val nonce = crypto.randomBytes(32)
        val clientProof =
            if (version >= 5) crypto.sha256(CLIENT_MAGIC + nonce + serverPublicKey) else serverPublicKey
        send(encode(version, nego = result.message, pubKeyAuth = result.session.seal(clientProof), nonce = nonce.takeIf { version >= 5 }))
        /**
         * A stream failure while waiting for this answer is reported as refused credentials, not
         * as a protocol error.
         */
        val answer = try {
            read()
        } catch (e: IOException) {
            throw RdpAuthException("the host refused the credentials")
        }
        val proof = answer.pubKeyAuth ?: throw RdpAuthException("the host refused the credentials")
        /**
         * Below version 5 the host must return the key with its first byte plus one, with 0xFF
         * wrapping to 0x00.
         */
        val expected = if (version >= 5) {
            crypto.sha256(SERVER_MAGIC + nonce + serverPublicKey)
        } else {
            serverPublicKey.copyOf().also { it[0] = (it[0] + 1).toByte() }
        }
        /**
         * unseal also checks the signature, and matching expected ties the host to the same TLS
         * public key the client used.
         */
        if (!result.session.unseal(proof).contentEquals(expected)) throw RdpAuthException("the host did not prove its TLS key")

        fun octets(tag: Int, text: String) = DERTaggedObject(true, tag, DEROctetString(text.toByteArray(Charsets.UTF_16LE)))
        /**
         * TSPasswordCreds: domain, user and password as UTF-16LE octet strings under tags 0 to 2.
         */
        val password = DERSequence(arrayOf(octets(0, credentials.domain), octets(1, credentials.user), octets(2, credentials.password)))
        /**
         * TSCredentials with credType 1 and the password structure DER-encoded into an octet
         * string.
         */
        val tsCredentials = DERSequence(
            arrayOf(DERTaggedObject(true, 0, ASN1Integer(1)), DERTaggedObject(true, 1, DEROctetString(password.encoded))),
        )
        send(encode(version, authInfo = result.session.seal(tsCredentials.encoded)))
    }

    /**
     * Version is always tag 0; each other field is added only when non-null, so tags come out in
     * the order 1, 2, 3, 5, and nego is wrapped as a one-entry NegoData sequence.
     */
    private fun encode(version: Int, nego: ByteArray? = null, authInfo: ByteArray? = null, pubKeyAuth: ByteArray? = null, nonce: ByteArray? = null): ByteArray {
        val v = ASN1EncodableVector()
        v.add(DERTaggedObject(true, 0, ASN1Integer(version.toLong())))
        nego?.let { v.add(DERTaggedObject(true, 1, DERSequence(DERSequence(DERTaggedObject(true, 0, DEROctetString(it)))))) }
        authInfo?.let { v.add(DERTaggedObject(true, 2, DEROctetString(it))) }
        pubKeyAuth?.let { v.add(DERTaggedObject(true, 3, DEROctetString(it))) }
        nonce?.let { v.add(DERTaggedObject(true, 5, DEROctetString(it))) }
        return DERSequence(v).encoded
    }

    private suspend fun send(bytes: ByteArray) = sink.write(bytes)

    /** Reads one DER TSRequest; an errorCode from the host is an authentication failure. */
    private suspend fun read(): TsRequest {
        // The stream has no framing of its own, so the DER header is read by hand to learn how
        // many bytes make up this TSRequest.
        val head = ByteArray(2)
        source.readFully(head, 0, 2)
        if (head[0] != 0x30.toByte()) throw RdpProtocolException("CredSSP: not a TSRequest")
        var length = head[1].toInt() and 0xFF
        // Long form: 0x82 means two length bytes follow, and 0x01 0x2C folds to 300; in short form
        // the byte itself is the length.
        val lengthBytes = if (length and 0x80 != 0) length and 0x7F else 0
        val ext = ByteArray(lengthBytes)
        if (lengthBytes > 0) {
            if (lengthBytes > 3) throw RdpProtocolException("CredSSP: TSRequest too long")
            source.readFully(ext, 0, lengthBytes)
            length = ext.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }
        }
        val body = ByteArray(length)
        source.readFully(body, 0, length)
        val seq = ASN1Sequence.getInstance(head + ext + body)
        var version = 0
        var nego: ByteArray? = null
        var pubKeyAuth: ByteArray? = null
        var errorCode: Int? = null
        for (element in seq) {
            val tagged = element as ASN1TaggedObject
            val inner = tagged.explicitBaseObject
            // Tags 2 and 5 and any unknown tags are skipped.
            when (tagged.tagNo) {
                0 -> version = ASN1Integer.getInstance(inner).intValueExact()
                1 -> nego = ASN1OctetString.getInstance(
                    ASN1TaggedObject.getInstance(ASN1Sequence.getInstance(ASN1Sequence.getInstance(inner).getObjectAt(0)).getObjectAt(0)).explicitBaseObject,
                ).octets
                3 -> pubKeyAuth = ASN1OctetString.getInstance(inner).octets
                4 -> errorCode = ASN1Integer.getInstance(inner).value.toInt()
            }
        }
        // Code 0 counts as success; -1 would print as ffffffff because it is shown unsigned.
        if (errorCode != null && errorCode != 0) {
            throw RdpAuthException("the host refused the credentials (0x${errorCode.toUInt().toString(16)})")
        }
        return TsRequest(version, nego, pubKeyAuth, errorCode)
    }

    private companion object {
        const val VERSION = 6
        /**
         * Both magic strings are hashed together with their trailing NUL byte.
         */
        val CLIENT_MAGIC = "CredSSP Client-To-Server Binding Hash\u0000".toByteArray(Charsets.US_ASCII)
        val SERVER_MAGIC = "CredSSP Server-To-Client Binding Hash\u0000".toByteArray(Charsets.US_ASCII)
    }
}
