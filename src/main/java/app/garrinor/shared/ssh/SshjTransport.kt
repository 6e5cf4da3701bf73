/*
 * Builds SSH connections on sshj clients, directly or through a chain of jump hosts. connect opens
 * the hop chain recursively, dialling the farthest hop first, then opens the target through the
 * nearest hop. Each open runs the transport, the host key check and authentication in that order,
 * and closes its own client if any step fails. Every client opened so far sits in the hops list,
 * which connect closes on failure and hands to SshjConnection on success. open maps low-level sshj
 * exceptions to the SSH-layer exception types.
 */
package app.garrinor.shared.ssh

import java.io.IOException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Base64

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.schmizz.keepalive.KeepAliveProvider
import net.schmizz.sshj.DefaultConfig
import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.common.Buffer
import net.schmizz.sshj.common.KeyType
import net.schmizz.sshj.userauth.UserAuthException
import net.schmizz.sshj.userauth.keyprovider.KeyProvider
import net.schmizz.sshj.userauth.method.AuthKeyboardInteractive
import net.schmizz.sshj.userauth.method.AuthPassword
import net.schmizz.sshj.userauth.method.PasswordResponseProvider
import net.schmizz.sshj.userauth.password.PasswordFinder
import net.schmizz.sshj.userauth.password.PasswordUtils

/**
 * [SshTransport] over sshj. Every host key, the target's and each jump hop's, goes through
 * [verifier]; [SshAuth.Interactive] prompts go to [keyboardInteractive]; [SshAuth.KeyFile]
 * references are read through [keyFiles] right before the handshake.
 *
 * Failures are thrown as [SshHostKeyRejectedException], [SshAuthenticationException] or
 * [SshConnectionException]; `hop` marks a refusal that came from a jump host.
 */
class SshjTransport(
    private val verifier: HostKeyVerifier,
    private val keyboardInteractive: KeyboardInteractiveResponder? = null,
    private val keyFiles: KeyFileResolver? = null,
    private val connectTimeoutMillis: Int = 15_000,
) : SshTransport {

    override suspend fun connect(target: SshTarget, auth: SshAuth): SshConnection = withContext(Dispatchers.IO) {
        val hops = ArrayList<SSHClient>()
        try {
            // For example, a jump A whose next is B opens B directly, then A through B, which
            // leaves hops as [B, A]; the target is then opened through A.
            val via = target.jump?.let { openHop(it, target.keepAliveSeconds, hops) }
            val client = open(target.host, target.port, target.username, auth, via, false, target.keepAliveSeconds)
            SshjConnection(target, client, hops)
        } catch (e: Throwable) {
            // The hops were opened farthest first; they are closed nearest first.
            hops.asReversed().forEach { runCatching { it.disconnect() } }
            // Rethrowing every Throwable, cancellation included, keeps the caller's failure type
            // after the hops are closed.
            throw e
        }
    }

    /** Opens [jump], after the hop it is reached through; every opened hop is added to [hops]. */
    private fun openHop(jump: SshJump, keepAlive: Int, hops: MutableList<SSHClient>): SSHClient {
        val via = jump.next?.let { openHop(it, keepAlive, hops) }
        return open(jump.host, jump.port, jump.username, jump.auth, via, true, keepAlive).also { hops += it }
    }

    private fun open(
        host: String,
        port: Int,
        username: String,
        auth: SshAuth,
        via: SSHClient?,
        hop: Boolean,
        keepAliveSeconds: Int,
    ): SSHClient {
        // A fresh client and host key check for each host keep one hop's offer and refusal from
        // being read as another's.
        val client = SSHClient(DefaultConfig().apply { keepAliveProvider = KeepAliveProvider.KEEP_ALIVE })
        val hostKeys = SshjHostKeyCheck(verifier)
        client.addHostKeyVerifier(hostKeys)
        client.connectTimeout = connectTimeoutMillis
        // The keep-alive thread starts with the connection when the interval is above zero.
        client.connection.keepAlive.keepAliveInterval = keepAliveSeconds.coerceAtLeast(0)
        try {
            // Through a hop, the transport runs over a direct-tcpip channel that the previous
            // client opens to host:port, so the host name is resolved by that hop.
            if (via == null) client.connect(host, port) else client.connectVia(via.newDirectConnection(host, port))
        } catch (e: IOException) {
            runCatching { client.close() }
            // A refusal recorded by the host key check means the handshake failed on the key
            // rather than the network, so it takes priority over the IOException's own message.
            val refusal = hostKeys.refusal
            if (refusal != null) {
                throw SshHostKeyRejectedException("Host key of $host:$port refused: $refusal", refusal, hop, hostKeys.offer)
            }
            // sshj checks a host certificate's signature, validity and principals before the key.
            if (e.message?.contains("certificate check failed", ignoreCase = true) == true) {
                throw SshHostKeyRejectedException(e.message.orEmpty(), HostKeyRefusal.CertificateRejected, hop)
            }
            throw SshConnectionException("Could not connect to $host:$port: ${e.message}", e)
        }
        try {
            authenticate(client, username, auth, hop, "$username@$host:$port")
        } catch (e: Throwable) {
            runCatching { client.close() }
            // UserAuthException is tested first because in sshj it is itself an IOException;
            // anything else, including SshAuthenticationException from reading a key, passes
            // through unchanged.
            if (e is UserAuthException) throw SshAuthenticationException("Authentication to $host:$port failed: ${e.message}", e)
            if (e is IOException) throw SshConnectionException("Connection to $host:$port failed: ${e.message}", e)
            throw e
        }
        return client
    }

    private fun authenticate(client: SSHClient, username: String, given: SshAuth, hop: Boolean, endpoint: String) {
        val auth = if (given is SshAuth.KeyFile) {
            // Key file references are turned into key material here, right before authentication;
            // with no resolver this fails as an authentication error.
            keyFiles?.resolve(given) ?: throw SshAuthenticationException("No reader for key files")
        } else {
            given
        }
        // A password login tries plain password first, then keyboard-interactive, and each method
        // gets its own one-off finder.
        when (auth) {
            // Servers that only offer keyboard-interactive get the password as the answer to its
            // password prompt.
            is SshAuth.Password -> client.auth(
                username,
                AuthPassword(finder(auth.secret)),
                AuthKeyboardInteractive(PasswordResponseProvider(finder(auth.secret))),
            )
            is SshAuth.PublicKey -> client.authPublickey(username, loadKey(client, auth.privateKeyPem, null, auth.passphrase))
            is SshAuth.Certificate ->
                client.authPublickey(username, loadKey(client, auth.privateKeyPem, auth.certificate, auth.passphrase))
            SshAuth.Interactive -> {
                val responder = keyboardInteractive
                    ?: throw SshAuthenticationException("Keyboard-interactive authentication is not available")
                // The exchange waits for the user, so its time limit replaces the usual one.
                val usual = client.transport.timeoutMs
                // The usual limit is saved here and restored in finally, so requests after the
                // exchange keep the normal timeout even when the exchange fails.
                client.transport.timeoutMs = KEYBOARD_INTERACTIVE_TIMEOUT_MILLIS.toInt()
                try {
                    client.auth(username, SshjKeyboardInteractive(responder, hop, endpoint))
                } finally {
                    client.transport.timeoutMs = usual
                }
            }
            is SshAuth.KeyFile -> error("resolved above")
        }
    }

    private fun finder(secret: String): PasswordFinder = PasswordUtils.createOneOff(secret.toCharArray())

    /**
     * Reads the key now, so a wrong passphrase or a malformed key fails as an authentication
     * problem before any request is sent. [certificate] is the OpenSSH certificate line, if any;
     * it is offered in place of the plain public key. (sshj's loadKeys drops a public key given as
     * text, so the certificate is attached here.)
     */
    private fun loadKey(client: SSHClient, pem: String, certificate: String?, passphrase: String?): KeyProvider {
        val keys = try {
            // An empty passphrase counts as none, so an unencrypted key is read without a finder.
            val finder = passphrase?.takeIf { it.isNotEmpty() }?.let { finder(it) }
            // Touching the private key forces it to be parsed and decrypted now instead of at
            // signing time.
            client.loadKeys(pem, null, finder).also { it.private }
        } catch (e: IOException) {
            throw SshAuthenticationException("Could not read the private key: ${e.message}", e)
        }
        if (certificate == null) return keys
        val cert = runCatching {
            // The certificate line is split on blanks and its second word is decoded from Base64.
            // A line with fewer words, bad Base64 or a key type that is not a certificate all end
            // in the error below.
            Buffer.PlainBuffer(Base64.getDecoder().decode(certificate.trim().split(Regex("\\s+"))[1])).readPublicKey()
        }.getOrNull()?.takeIf { KeyType.fromKey(it).parent != null }
            ?: throw SshAuthenticationException("Could not read the certificate")
        // The provider pairs the loaded private key with the certificate, so authentication offers
        // the certificate and signs with the private key.
        return object : KeyProvider {
            override fun getPrivate(): PrivateKey = keys.private
            override fun getPublic(): PublicKey = cert
            override fun getType(): KeyType = KeyType.fromKey(cert)
        }
    }
}
