package app.garrinor.ui.sync

import app.garrinor.shared.sync.DeviceInfo
import app.garrinor.shared.sync.FileSyncStateStore
import app.garrinor.shared.sync.HttpSyncClient
import app.garrinor.shared.sync.PairingResult
import app.garrinor.shared.sync.RemoteDevice
import app.garrinor.shared.sync.SyncClient
import app.garrinor.shared.sync.SyncException
import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.SyncSettings
import app.garrinor.shared.sync.SyncSettingsStore
import app.garrinor.shared.sync.SyncSignal
import app.garrinor.shared.sync.SyncStateStore
import app.garrinor.shared.sync.WebAccessClient
import app.garrinor.shared.vault.DataKey
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okio.Path

/**
 * Local changes within this window are pushed as one sync.
 */
private const val PUSH_DEBOUNCE_MS = 1_500L

/**
 * Retry delays rise from the minimum and are capped at the maximum.
 */
private const val SYNC_RETRY_MIN_MS = 5_000L

private const val SYNC_RETRY_MAX_MS = 60_000L

private const val WATCH_RETRY_MIN_MS = 1_000L

private const val WATCH_RETRY_MAX_MS = 60_000L

/** A fresh opaque device id: a random salt, hex-encoded. */
private fun randomDeviceId(crypto: VaultCrypto): String = crypto.newSalt().toHex()

/** How this app names its platform to the server. */
private const val PLATFORM = "android"

/** Associated data of the DataKey sealed into a pairing ticket. */
private val PAIRING_AAD = "garrinor-pairing-datakey".encodeToByteArray()

/**
 * Garrinor Sync for the app: creates or signs in to an account on a sync server ([connect]),
 * pairs devices ([startPairing], [pairWithCode]), keeps the session and runs a sync round on local
 * changes, server signals, "sync now" and when the server comes back, and exposes [status] and the
 * "what syncs" [syncSettings]. All records leave the device sealed under the vault's DataKey; the
 * account password only ever yields derived keys ([deriveAccountSecrets]).
 *
 * Call [restoreSession] once the vault is unlocked (at start and after each unlock); it reconnects
 * from the saved [SyncConfig] when the device was set to keep connected.
 */
class SyncCoordinator internal constructor(
    internal val vault: Vault,
    private val crypto: VaultCrypto,
    internal val configStore: SyncConfigStore,
    internal val settingsStore: SyncSettingsStore,
    internal val syncState: SyncStateStore,
    private val scope: CoroutineScope,
    private val clientFactory: (String) -> SyncClient = ::HttpSyncClient,
    private val deviceName: String = "Android",
) {
    /** The coordinator of the app: its config and cursor files in [appDir]. */
    constructor(
        vault: Vault,
        crypto: VaultCrypto,
        appDir: Path,
        scope: CoroutineScope,
        deviceName: String = "Android",
    ) : this(
        vault, crypto, FileSyncConfigStore(appDir / "sync_config.json"), SyncSettingsStore(vault),
        FileSyncStateStore(appDir / "sync_state.json"), scope, deviceName = deviceName,
    )

    internal val _status = MutableStateFlow(idleStatus())

    /** What the settings screens show. */
    val status: StateFlow<SyncStatus> = _status.asStateFlow()

    internal val _syncSettings = MutableStateFlow(SyncSettings())

    /** Which kinds sync; read from the vault by [refreshSyncSettings]. */
    val syncSettings: StateFlow<SyncSettings> = _syncSettings.asStateFlow()

    private val _biometricResetPending = MutableStateFlow(false)

    /** True once sync gave the vault a new key or password, until [acknowledgeBiometricReset]. */
    val biometricResetPending: StateFlow<Boolean> = _biometricResetPending.asStateFlow()

    /** Receives the team, share and membership signals of the change stream. */
    var onTeamSignal: ((SyncSignal) -> Unit)? = null

    /** Called after a round that changed local records, so the app reloads what it shows. */
    var onRecordsChanged: (() -> Unit)? = null

    internal var client: SyncClient? = null
    internal var session: SyncSession? = null

    /** Set while the vault is locked: nothing syncs until [restoreSession]. */
    internal var lockPaused = false

    private var runner: SyncRunner? = null
    private val syncLock = Mutex()
    private var jobs: List<Job> = emptyList()
    private var probeJob: Job? = null
    private var pendingReplace: PendingReplace? = null

    /** The saved connection, if any. */
    internal val savedConfig: SyncConfig? get() = configStore.load()

    /** The saved server's URL, for the clients that talk to the same server. */
    val serverUrl: String? get() = savedConfig?.serverUrl

    /** The live session for the team and share clients; reconnects first when there is none. */
    suspend fun session(): SyncSession? {
        if (session == null) restoreSession()
        return session
    }

    private fun idleStatus(): SyncStatus =
        configStore.load()?.let { SyncStatus.Configured(it.serverUrl, it.accountId) } ?: SyncStatus.Disabled

    /**
     * Signs in to [accountId] on [serverUrl], or creates the account around this vault's DataKey
     * when the server doesn't know it. An account with another DataKey is adopted: the local records
     * are re-sealed under it, and when [password] differs from the vault's master password the
     * master password is replaced too, after [confirmPasswordReplace]. [password] is not cleared.
     */
    suspend fun connect(serverUrl: String, accountId: String, password: CharArray, keepConnected: Boolean) {
        if (!vault.isUnlocked) {
            _status.value = SyncStatus.Failed(SyncFailureReason.VaultLocked)
            return
        }
        cancelPasswordReplace()
        _status.value = SyncStatus.Busy
        val url = serverUrl.trim().trimEnd('/')
        val id = accountId.trim()
        val client = clientFactory(url)
        val deviceId = configStore.load()?.takeIf { it.serverUrl == url && it.accountId == id }?.deviceId
            ?: randomDeviceId(crypto)
        val device = DeviceInfo(deviceId, deviceName, PLATFORM)
        val config = SyncConfig(url, id, deviceId, keepConnected)
        val secrets = withContext(Dispatchers.Default) { deriveAccountSecrets(crypto, id, password) }
        try {
            val session = try {
                client.login(id, secrets.authKey, device)
            } catch (e: SyncException) {
                if (e.kind != SyncException.Kind.NOT_FOUND) throw e
                // No such account yet: it is created around this vault's DataKey.
                val created = client.register(id, secrets.authKey, wrapLocalKey(secrets), device)
                startSession(client, created, config)
                return
            }
            val accountKey = crypto.unwrapDataKey(secrets.kek, client.fetchWrappedDataKey(session))
            if (accountKey == null) {
                _status.value = SyncStatus.Failed(SyncFailureReason.AccountKeyNotAdopted)
                return
            }
            val local = vault.exportDataKey()
            val same = local.bytes.contentEquals(accountKey.bytes)
            local.zeroize()
            if (same) {
                accountKey.zeroize()
                startSession(client, session, config)
                return
            }
            val pending = PendingReplace(client, session, config, accountKey, password.copyOf())
            if (withContext(Dispatchers.Default) { vault.verifyPassword(password) }) {
                // The master password stays as it is, so only the key is adopted and nothing is asked.
                applyReplace(pending)
            } else {
                pendingReplace = pending
                _status.value = SyncStatus.NeedsPasswordReplaceConfirm(url, id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _status.value = connectFailure(e)
        } finally {
            secrets.zeroize()
        }
    }

    /** Goes on with the adoption [connect] stopped at: the master password becomes the account's. */
    fun confirmPasswordReplace() {
        val pending = pendingReplace ?: return
        pendingReplace = null
        scope.launch { applyReplace(pending) }
    }

    /** Drops a pending adoption; nothing changed locally. */
    fun cancelPasswordReplace() {
        val pending = pendingReplace ?: return
        pendingReplace = null
        pending.zeroize()
        if (_status.value is SyncStatus.NeedsPasswordReplaceConfirm) _status.value = idleStatus()
    }

    /** Biometrics were re-enrolled under the new vault key. */
    fun acknowledgeBiometricReset() {
        _biometricResetPending.value = false
    }

    private suspend fun applyReplace(pending: PendingReplace) {
        _status.value = SyncStatus.Busy
        val password = pending.password.copyOf()
        val adopted = withContext(Dispatchers.Default) {
            vault.rekeyRecords(pending.accountKey) && vault.rewrapUnder(password)
        }
        pending.zeroize()
        if (!adopted) {
            _status.value = SyncStatus.Failed(SyncFailureReason.VaultRekeyFailed)
            return
        }
        _biometricResetPending.value = true
        startSession(pending.client, pending.session, pending.config)
    }

    /**
     * A pairing code for a new device of this account: the DataKey goes to the server sealed under
     * the code's secret half. Null when not connected or the server refused.
     */
    suspend fun startPairing(): PairingOffer? {
        val client = client ?: return null
        val session = session ?: return null
        return try {
            val secret = PairingCode.create("")
            val dataKey = vault.exportDataKey()
            val sealed = try {
                crypto.seal(secret.sealingKey(), dataKey.bytes, PAIRING_AAD)
            } finally {
                dataKey.zeroize()
            }
            val ticket = client.startPairing(session, sealed)
            PairingOffer(secret.copy(ticket = ticket.code).display, ticket.expiresAt)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Joins the account behind a pairing [code] shown on another device, against [serverUrl]: the
     * vault is created (or, when one is open, re-sealed) under the account's DataKey and wrapped
     * under [password]. True when the device is paired; [status] tells why not.
     */
    suspend fun pairWithCode(serverUrl: String, code: String, password: CharArray): Boolean {
        val parsed = PairingCode.parse(code)
        if (parsed == null) {
            _status.value = SyncStatus.Failed(SyncFailureReason.PairingCodeMalformed)
            return false
        }
        _status.value = SyncStatus.Busy
        val url = serverUrl.trim().trimEnd('/')
        val client = clientFactory(url)
        val deviceId = randomDeviceId(crypto)
        try {
            val paired = client.claimPairing(parsed.ticket, DeviceInfo(deviceId, deviceName, PLATFORM))
            if (paired !is PairingResult.Paired) {
                _status.value = SyncStatus.Failed(SyncFailureReason.PairingFailed)
                return false
            }
            val bytes = crypto.open(parsed.sealingKey(), paired.encryptedDataKey, PAIRING_AAD)
            if (bytes == null) {
                _status.value = SyncStatus.Failed(SyncFailureReason.PairingFailed)
                return false
            }
            val dataKey = DataKey(bytes)
            val joined = withContext(Dispatchers.Default) {
                if (vault.exists() && vault.isUnlocked) {
                    vault.rekeyRecords(dataKey) && vault.rewrapUnder(password.copyOf())
                } else {
                    if (!vault.exists()) vault.createWithDataKey(dataKey)
                    vault.adoptDataKey(dataKey, password)
                }
            }
            dataKey.zeroize()
            if (!joined) {
                _status.value = SyncStatus.Failed(SyncFailureReason.VaultRekeyFailed)
                return false
            }
            // A paired device knows no account password to sign in with again, so it keeps its token.
            startSession(client, paired.session, SyncConfig(url, paired.accountId, deviceId, keepConnected = true))
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _status.value = pairingFailure(e)
            return false
        }
    }

    /**
     * Reconnects after start or an unlock: a paused session goes on; otherwise a saved config with a
     * sealed refresh token signs in again, and one without it shows as linked.
     */
    suspend fun restoreSession() {
        lockPaused = false
        if (pendingReplace != null) return
        val live = session
        if (live != null && client != null) {
            startJobs()
            runSync()
            return
        }
        val config = configStore.load()
        if (config == null) {
            _status.value = SyncStatus.Disabled
            return
        }
        val token = config.sealedRefreshToken?.takeIf { vault.isUnlocked }?.let { sealed ->
            val key = vault.exportDataKey()
            try {
                SealedTokenCodec(crypto).open(key, sealed)
            } finally {
                key.zeroize()
            }
        }
        if (token == null) {
            _status.value = SyncStatus.Configured(config.serverUrl, config.accountId)
            return
        }
        val client = clientFactory(config.serverUrl)
        _status.value = SyncStatus.Busy
        try {
            val fresh = client.refresh(SyncSession(config.accountId, config.deviceId, "", token))
            startSession(client, fresh, config)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _status.value = syncFailure(e)
            // Retried when the server is reachable again.
            startProbe()
        }
    }

    /** Stops syncing while the vault is locked; the session is kept for [restoreSession]. */
    fun pauseForLock() {
        lockPaused = true
        stopJobs()
        probeJob?.cancel()
        probeJob = null
    }

    /** Forgets the connection on this device; the account and its data stay on the server. */
    fun disconnect() {
        cancelPasswordReplace()
        stopJobs()
        probeJob?.cancel()
        probeJob = null
        session = null
        client = null
        runner = null
        configStore.clear()
        _status.value = SyncStatus.Disabled
    }

    /** Runs a round now, reconnecting first when there is no session. */
    fun syncNow() {
        scope.launch { if (session == null) restoreSession() else runSync() }
    }

    /** Re-reads the "what syncs" settings from the vault. */
    fun refreshSyncSettings() {
        _syncSettings.value = settingsStore.load()
    }

    /** Saves [settings] ([applySyncSettings]) and syncs with them. */
    fun setSyncSettings(settings: SyncSettings) {
        val previous = _syncSettings.value
        _syncSettings.value = settings
        scope.launch {
            applySyncSettings(this@SyncCoordinator, settings, previous)
            runSync()
        }
    }

    /** The account's devices; empty when not connected or the list can't be fetched. */
    suspend fun listDevices(): List<RemoteDevice> {
        val client = client ?: return emptyList()
        val session = session ?: return emptyList()
        return try {
            client.listDevices(session)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Unlinks [deviceId] from the account; false (with [status] telling why) when it didn't. */
    suspend fun revokeDevice(deviceId: String): Boolean {
        val client = client ?: return false
        val session = session ?: return false
        return try {
            client.revokeDevice(session, deviceId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _status.value = SyncStatus.Failed(SyncFailureReason.RevokeFailed, e.message)
            false
        }
    }

    /**
     * Changes the account password from [old] to [next] on the server and re-wraps the vault under
     * [next], the master password following the account's. Neither array is cleared.
     */
    suspend fun changeAccountPassword(old: CharArray, next: CharArray): AccountPasswordChange {
        val client = client ?: return AccountPasswordChange.NotConnected
        val config = configStore.load()
        if (session == null || config == null) return AccountPasswordChange.NotConnected
        val oldSecrets = withContext(Dispatchers.Default) { deriveAccountSecrets(crypto, config.accountId, old) }
        val newSecrets = withContext(Dispatchers.Default) { deriveAccountSecrets(crypto, config.accountId, next) }
        return try {
            val fresh = client.changePassword(
                config.accountId, oldSecrets.authKey, newSecrets.authKey, wrapLocalKey(newSecrets),
                DeviceInfo(config.deviceId, deviceName, PLATFORM),
            )
            session = fresh
            saveConfig(config, fresh)
            val rewrapped = withContext(Dispatchers.Default) { vault.rewrapUnder(next.copyOf()) }
            if (rewrapped) AccountPasswordChange.Success else AccountPasswordChange.RewrapFailed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failure = syncFailure(e)
            if (failure.reason == SyncFailureReason.Unauthorized) {
                AccountPasswordChange.WrongPassword
            } else {
                AccountPasswordChange.Failed(failure.reason, failure.detail)
            }
        } finally {
            oldSecrets.zeroize()
            newSecrets.zeroize()
        }
    }

    /** Whether a web-access password is set; null when not connected or unknown. */
    suspend fun webAccessEnabled(): Boolean? {
        val web = client as? WebAccessClient ?: return null
        val session = session ?: return null
        return try {
            webAccessEnabledStep(web, session)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** Sets or replaces the web-access password; [password] is not cleared. */
    suspend fun setWebPassword(password: CharArray): WebAccessChange =
        webAccessChange { web, session -> setWebPasswordStep(web, session, password) }

    /** Removes the web-access password. */
    suspend fun clearWebPassword(): WebAccessChange =
        webAccessChange { web, session -> clearWebPasswordStep(web, session) }

    private suspend fun webAccessChange(step: suspend (WebAccessClient, SyncSession) -> Unit): WebAccessChange {
        val web = client as? WebAccessClient ?: return WebAccessChange.NotConnected
        val session = session ?: return WebAccessChange.NotConnected
        return try {
            step(web, session)
            WebAccessChange.Success
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failure = syncFailure(e)
            WebAccessChange.Failed(failure.reason, failure.detail)
        }
    }

    /** Whether a signal's [cursor] is past what [accountId] has pulled. */
    internal fun signalAdvancesCursor(accountId: String, cursor: Long): Boolean = cursor > syncState.cursor(accountId)

    /** One round through the [SyncRunner]; a rejected token is refreshed once. */
    internal suspend fun runSync() {
        if (lockPaused) return
        syncLock.withLock {
            val current = session ?: return
            val runner = runner ?: return
            if (!vault.isUnlocked) {
                _status.value = SyncStatus.Failed(SyncFailureReason.VaultLocked)
                return
            }
            _status.value = SyncStatus.Busy
            try {
                val outcome = try {
                    runner.sync(current)
                } catch (e: SyncException) {
                    if (e.kind != SyncException.Kind.UNAUTHORIZED) throw e
                    runner.sync(refreshSession(current))
                }
                _status.value = SyncStatus.Online(current.accountId, outcome.pushed, outcome.pulled)
                if (outcome.pulled > 0 || outcome.rejected > 0) onRecordsChanged?.invoke()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _status.value = syncFailure(e)
            }
        }
    }

    private suspend fun refreshSession(stale: SyncSession): SyncSession {
        val fresh = checkNotNull(client).refresh(stale)
        session = fresh
        configStore.load()?.let { saveConfig(it, fresh) }
        return fresh
    }

    private suspend fun startSession(client: SyncClient, session: SyncSession, config: SyncConfig) {
        stopJobs()
        this.client = client
        this.session = session
        runner = EngineSyncRunner(client, this)
        lockPaused = false
        saveConfig(config, session)
        refreshSyncSettings()
        startJobs()
        startProbe()
        runSync()
    }

    /** Saves [config], with [session]'s refresh token sealed in when the device keeps connected. */
    private fun saveConfig(config: SyncConfig, session: SyncSession) {
        val sealed = if (config.keepConnected) {
            val key = vault.exportDataKey()
            try {
                SealedTokenCodec(crypto).seal(key, session.refreshToken)
            } finally {
                key.zeroize()
            }
        } else {
            null
        }
        configStore.save(config.copy(sealedRefreshToken = sealed))
    }

    private fun wrapLocalKey(secrets: AccountSecrets): ByteArray {
        val key = vault.exportDataKey()
        return try {
            crypto.wrapDataKey(secrets.kek, key)
        } finally {
            key.zeroize()
        }
    }

    @OptIn(FlowPreview::class)
    private fun startJobs() {
        stopJobs()
        jobs = listOf(
            scope.launch { watch() },
            scope.launch { vault.localChanges.debounce(PUSH_DEBOUNCE_MS).collect(LocalPushCollector(this@SyncCoordinator)) },
        )
    }

    private fun stopJobs() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }

    /** Follows the change stream, reconnecting with a growing delay. */
    private suspend fun watch() {
        val backoff = Ref.LongRef().apply { element = WATCH_RETRY_MIN_MS }
        while (currentCoroutineContext().isActive) {
            val client = client ?: return
            val session = session ?: return
            try {
                client.changes(session).collect(WatchSignalCollector(backoff, this, session))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The stream dropped; reconnected below.
            }
            delay(backoff.element)
            backoff.element = (backoff.element * 2).coerceAtMost(WATCH_RETRY_MAX_MS)
        }
    }

    /** Probes the saved server while a connection is saved; see [ReachabilityCollector]. */
    private fun startProbe() {
        if (probeJob?.isActive == true) return
        val previous = Ref.ObjectRef<ServerReachable>().apply { element = ServerReachable.UNKNOWN }
        probeJob = scope.launch { reachability().collect(ReachabilityCollector(previous, this@SyncCoordinator)) }
    }

    private fun reachability(): Flow<ServerReachable> = flow {
        var wait = SYNC_RETRY_MIN_MS
        while (true) {
            val client = client ?: configStore.load()?.let { clientFactory(it.serverUrl) } ?: return@flow
            val up = client.ping()
            emit(if (up) ServerReachable.REACHABLE else ServerReachable.UNREACHABLE)
            if (up) {
                wait = SYNC_RETRY_MIN_MS
                delay(SYNC_RETRY_MAX_MS)
            } else {
                delay(wait)
                wait = (wait * 2).coerceAtMost(SYNC_RETRY_MAX_MS)
            }
        }
    }

    /** An adoption waiting for [confirmPasswordReplace]: the signed-in session and the account key. */
    private class PendingReplace(
        val client: SyncClient,
        val session: SyncSession,
        val config: SyncConfig,
        val accountKey: DataKey,
        val password: CharArray,
    ) {
        fun zeroize() {
            accountKey.zeroize()
            password.fill(' ')
        }
    }
}
