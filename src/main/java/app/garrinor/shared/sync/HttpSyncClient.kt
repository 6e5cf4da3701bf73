/*
 * Implements account sync and web access as JSON calls through one SyncHttp helper, converting
 * wire objects into sessions, record pages, devices and signals. Registration and password change
 * compute an SRP salt and verifier locally from the auth key. Sign-in runs the client half of a
 * three-step SRP handshake against the challenge and verify endpoints and accepts tokens only
 * after checking the server's proof. Authenticated calls pass the session's access token, refresh
 * swaps both tokens in a copy of the session, and HTTP or decode failures surface as
 * SyncException.
 */
package app.garrinor.shared.sync

import app.garrinor.sync.wire.ChallengeRequest
import app.garrinor.sync.wire.ChallengeResponse
import app.garrinor.sync.wire.DevicesResponse
import app.garrinor.sync.wire.KeysResponse
import app.garrinor.sync.wire.PairingClaimRequest
import app.garrinor.sync.wire.PairingClaimResponse
import app.garrinor.sync.wire.PairingStartRequest
import app.garrinor.sync.wire.PairingStartResponse
import app.garrinor.sync.wire.PasswordChangeRequest
import app.garrinor.sync.wire.PullResponse
import app.garrinor.sync.wire.PushRequest
import app.garrinor.sync.wire.PushResponse
import app.garrinor.sync.wire.RecordDto
import app.garrinor.sync.wire.RefreshRequest
import app.garrinor.sync.wire.RegisterRequest
import app.garrinor.sync.wire.SignalDto
import app.garrinor.sync.wire.TokenResponse
import app.garrinor.sync.wire.VerifyRequest
import app.garrinor.sync.wire.VerifyResponse
import app.garrinor.sync.wire.WebAccessResponse
import app.garrinor.sync.wire.WebPasswordRequest
import com.nimbusds.srp6.SRP6ClientSession
import com.nimbusds.srp6.SRP6CryptoParams
import com.nimbusds.srp6.SRP6VerifierGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import java.math.BigInteger

/**
 * The [SyncClient] and [WebAccessClient] over HTTP(S) against the sync server at [serverUrl].
 * Sign-in is SRP-6a: the auth key never leaves the device, the server keeps only a verifier.
 */
class HttpSyncClient(serverUrl: String) : SyncClient, WebAccessClient {
    private val http = SyncHttp(serverUrl)

    override suspend fun ping(): Boolean =
        try {
            // Any 2xx reply means reachable; any SyncException, whether network or HTTP status,
            // gives false.
            http.send("GET", "/v1/health")
            true
        } catch (e: SyncException) {
            false
        }

    override suspend fun register(
        accountId: String,
        authKey: ByteArray,
        wrappedDataKey: ByteArray,
        device: DeviceInfo,
    ): SyncSession {
        val (salt, verifier) = verifier(accountId, authKey)
        val request = RegisterRequest(
            accountId, salt, verifier, wrappedDataKey.b64(), device.id, device.name, device.platform,
        )
        // The create call already returns tokens, so the new account is signed in without a
        // separate login.
        val tokens = http.decode<TokenResponse>(http.send("POST", "/v1/accounts", body = http.encode(request)).body)
        return SyncSession(accountId, device.id, tokens.accessToken, tokens.refreshToken)
    }

    override suspend fun login(accountId: String, authKey: ByteArray, device: DeviceInfo): SyncSession {
        val srp = SRP6ClientSession()
        // step1 takes the account id as SRP identity and the hex of the auth key as password, the
        // same form verifier uses; it must run before step2.
        srp.step1(accountId, authKey.toHex())
        val challenge = http.decode<ChallengeResponse>(
            http.send("POST", "/v1/auth/challenge", body = http.encode(ChallengeRequest(accountId))).body,
        )
        // The server's salt and public value B arrive as hex and are parsed in base 16. step2
        // produces the client's public value A and proof M1, which are sent back in hex.
        val credentials = srp.step2(SRP_PARAMS, BigInteger(challenge.salt, 16), BigInteger(challenge.b, 16))
        val request = VerifyRequest(
            challenge.challengeId, credentials.A.toString(16), credentials.M1.toString(16),
            device.id, device.name, device.platform,
        )
        // challengeId ties this verify call to the server's state from the challenge step.
        val verified = http.decode<VerifyResponse>(http.send("POST", "/v1/auth/verify", body = http.encode(request)).body)
        // Proves the server knew the verifier; a forged answer throws SRP6Exception here.
        srp.step3(BigInteger(verified.m2, 16))
        return SyncSession(accountId, device.id, verified.accessToken, verified.refreshToken)
    }

    override suspend fun changePassword(
        accountId: String,
        currentAuthKey: ByteArray,
        newAuthKey: ByteArray,
        newWrappedDataKey: ByteArray,
        device: DeviceInfo,
    ): SyncSession {
        // Signing in with the current key first proves the old password and supplies the access
        // token that authorises the change.
        val current = login(accountId, currentAuthKey, device)
        val (salt, verifier) = verifier(accountId, newAuthKey)
        val request = PasswordChangeRequest(salt, verifier, newWrappedDataKey.b64())
        val tokens = http.decode<TokenResponse>(
            http.send("POST", "/v1/account/password", current.accessToken, http.encode(request)).body,
        )
        // Keeps the account and device ids from the fresh login and swaps in the tokens returned
        // by the change.
        return current.copy(accessToken = tokens.accessToken, refreshToken = tokens.refreshToken)
    }

    override suspend fun refresh(session: SyncSession): SyncSession {
        val tokens = http.decode<TokenResponse>(
            http.send("POST", "/v1/auth/refresh", body = http.encode(RefreshRequest(session.refreshToken))).body,
        )
        return session.copy(accessToken = tokens.accessToken, refreshToken = tokens.refreshToken)
    }

    override suspend fun pull(session: SyncSession, since: Long): RecordPage {
        // since is the cursor to continue from, 0 for a full pull. caughtUp is the inverse of
        // hasMore, so a page with more left carries the cursor for the next pull.
        val page = http.decode<PullResponse>(http.send("GET", "/v1/records?since=$since", session.accessToken).body)
        return RecordPage(page.records.map { it.toRemote() }, page.cursor, caughtUp = !page.hasMore)
    }

    override suspend fun push(session: SyncSession, records: List<RemoteRecord>): RecordPage {
        val body = http.encode(PushRequest(records.map { it.toDto() }))
        val page = http.decode<PushResponse>(http.send("POST", "/v1/records", session.accessToken, body).body)
        // A push answer always counts as caught up; its records and cursor are passed on as the
        // server sent them.
        return RecordPage(page.records.map { it.toRemote() }, page.cursor, caughtUp = true)
    }

    override suspend fun fetchWrappedDataKey(session: SyncSession): ByteArray =
        http.decode<KeysResponse>(http.send("GET", "/v1/keys", session.accessToken).body).wrappedDataKey.unb64()

    override suspend fun startPairing(session: SyncSession, encryptedDataKey: ByteArray): PairingTicket {
        val body = http.encode(PairingStartRequest(encryptedDataKey.b64()))
        val ticket = http.decode<PairingStartResponse>(http.send("POST", "/v1/pairing", session.accessToken, body).body)
        return PairingTicket(ticket.code, ticket.expiresAt)
    }

    override suspend fun claimPairing(code: String, device: DeviceInfo): PairingResult {
        val body = http.encode(PairingClaimRequest(code, device.id, device.name, device.platform))
        val response = http.send("POST", "/v1/pairing/claim", body = body)
        // Status 202 is checked before decoding, since only a completed claim is decoded as
        // PairingClaimResponse.
        if (response.status == 202) return PairingResult.Pending
        val claimed = http.decode<PairingClaimResponse>(response.body)
        return PairingResult.Paired(
            claimed.accountId,
            claimed.encryptedDataKey.unb64(),
            SyncSession(claimed.accountId, device.id, claimed.accessToken, claimed.refreshToken),
        )
    }

    override suspend fun listDevices(session: SyncSession): List<RemoteDevice> =
        http.decode<DevicesResponse>(http.send("GET", "/v1/devices", session.accessToken).body).devices.map {
            RemoteDevice(
                it.id, it.name, it.platform, it.createdAt, it.lastSeenAt, it.revoked,
                current = it.id == session.deviceId,
            )
        }

    override suspend fun revokeDevice(session: SyncSession, deviceId: String): Boolean =
        try {
            // The device id is percent-encoded through seg, so an id containing a slash or space
            // stays a single path segment.
            http.send("DELETE", "/v1/devices/${seg(deviceId)}", session.accessToken)
            true
        } catch (e: SyncException) {
            // Only a refusal is a plain "no"; an unreachable server is still an error.
            if (e.kind == SyncException.Kind.NETWORK) throw e
            // Example: a 403 or 404 gives false, while a timeout is NETWORK and is rethrown.
            false
        }

    override suspend fun accountSummary(session: SyncSession): AccountSummary =
        http.decode(http.send("GET", "/v1/account", session.accessToken).body)

    override fun changes(session: SyncSession): Flow<SyncSignal> =
        http.events("/v1/changes", session.accessToken).mapNotNull { line ->
            val signal = http.decode<SignalDto>(line)
            // An account signal without a cursor becomes cursor 0, and a team or shares signal
            // without teamId is dropped like an unknown kind.
            when (signal.kind) {
                "account" -> SyncSignal.Account(signal.cursor ?: 0L)
                "team" -> signal.teamId?.let { SyncSignal.Team(it) }
                "shares" -> signal.teamId?.let { SyncSignal.Shares(it) }
                "membership" -> SyncSignal.Membership
                // Kinds this build doesn't know are skipped.
                else -> null
            }
        }

    /**
     * No connection is held between calls, since each request opens and disconnects its own, so
     * there is nothing to release.
     */
    override suspend fun close() = Unit

    override suspend fun webAccessEnabled(session: SyncSession): Boolean =
        http.decode<WebAccessResponse>(http.send("GET", "/v1/web-access", session.accessToken).body).enabled

    override suspend fun setWebPassword(session: SyncSession, password: CharArray) {
        // The CharArray is copied into a String for the JSON body.
        http.send("PUT", "/v1/web-access", session.accessToken, http.encode(WebPasswordRequest(String(password))))
    }

    override suspend fun clearWebPassword(session: SyncSession) {
        // A request built with no password, sent on the same PUT used to set one, is what clears
        // it.
        http.send("PUT", "/v1/web-access", session.accessToken, http.encode(WebPasswordRequest()))
    }

    /** A fresh random salt and the SRP verifier of [authKey] under it, both hex. */
    private fun verifier(accountId: String, authKey: ByteArray): Pair<String, String> {
        val generator = SRP6VerifierGenerator(SRP_PARAMS)
        // The 16 random bytes are read as a non-negative number. Salt and verifier go out as
        // lowercase hex, the form login parses back in base 16.
        val salt = BigInteger(1, generator.generateRandomSalt(SALT_BYTES))
        return salt.toString(16) to generator.generateVerifier(salt, accountId, authKey.toHex()).toString(16)
    }

    private companion object {
        /** The SRP group and hash the server expects. */
        val SRP_PARAMS: SRP6CryptoParams = SRP6CryptoParams.getInstance(2048, "SHA-256")
        const val SALT_BYTES = 16
    }
}

/** The SRP password form of an auth key. */
private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * Blobs travel as Base64 and are held as raw bytes in RemoteRecord; a malformed blob throws a
 * PROTOCOL SyncException from unb64.
 */
internal fun RecordDto.toRemote(): RemoteRecord =
    RemoteRecord(id, type, version, updatedAt, deviceId, deleted, blob.unb64())

/**
 * The inverse of toRemote, with every field copied and the blob re-encoded as Base64.
 */
internal fun RemoteRecord.toDto(): RecordDto =
    RecordDto(id, type, version, updatedAt, deviceId, deleted, blob.b64())
