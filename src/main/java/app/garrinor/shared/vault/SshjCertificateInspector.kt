package app.garrinor.shared.vault

import com.hierynomus.sshj.userauth.certificate.Certificate
import java.time.Instant
import java.util.Base64
import net.schmizz.sshj.common.Buffer

/** [SshCertificateInspector] over sshj's certificate decoding; [now] decides [SshCertificateInfo.expired]. */
class SshjCertificateInspector(private val now: () -> Instant = Instant::now) : SshCertificateInspector {
    override fun inspect(certificate: String): SshCertificateInfo? = runCatching {
        // `<type>-cert-v01@openssh.com <base64> [comment]` on the first non-comment line.
        val tokens = certificate.lineSequence().map { it.trim() }
            .firstOrNull { it.isNotEmpty() && !it.startsWith("#") }
            ?.split(Regex("\\s+")) ?: return null
        if (tokens.size < 2 || !tokens[0].endsWith(CERT_SUFFIX)) return null
        val cert = Buffer.PlainBuffer(Base64.getDecoder().decode(tokens[1])).readPublicKey() as? Certificate<*>
            ?: return null
        val from = cert.validAfter?.toInstant()
        // OpenSSH writes "forever" as the largest uint64.
        val until = cert.validBefore?.toInstant()?.takeIf { it.toEpochMilli() >= 0 && it.isBefore(FOREVER) }
        SshCertificateInfo(
            keyType = tokens[0],
            keyId = cert.id.orEmpty(),
            principals = cert.validPrincipals.orEmpty(),
            validFrom = from?.takeIf { it.toEpochMilli() > 0 }?.toString(),
            validUntil = until?.toString(),
            expired = until != null && now().isAfter(until),
            caFingerprintSha256 = sshFingerprintSha256(cert.signatureKey),
        )
    }.getOrNull()

    private companion object {
        const val CERT_SUFFIX = "-cert-v01@openssh.com"
        val FOREVER: Instant = Instant.parse("9999-12-31T23:59:59Z")
    }
}
