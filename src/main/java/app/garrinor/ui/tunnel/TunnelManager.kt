package app.garrinor.ui.tunnel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.DynamicForwardSpec
import app.garrinor.shared.ssh.LocalForwardSpec
import app.garrinor.shared.ssh.PortForward
import app.garrinor.shared.ssh.RemoteForwardSpec
import app.garrinor.shared.ssh.SshConnection
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.shared.tunnel.Tunnel
import app.garrinor.shared.tunnel.TunnelDirection
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultRecordCodec
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** How often live throughput is sampled. */
private const val SAMPLE_MILLIS = 1000L

/**
 * The saved tunnels (`TUNNEL` records in [vault]) and the running ones. [activate] resolves the
 * tunnel's host through [findHost] and [findCredential], connects over [transport] on [scope] and
 * opens the forward; while any runs, throughput is sampled every second and a dropped connection
 * marks its tunnel failed. The first [reload] with the vault open also starts the autostart
 * tunnels, again after [closeAll]; those that fail are listed in [autostartFailures].
 */
class TunnelManager(
    private val vault: Vault,
    private val transport: SshTransport,
    private val findHost: (String) -> Host?,
    private val findCredential: (String?) -> Credential?,
    private val scope: CoroutineScope,
    trash: TrashStore? = null,
    private val newId: () -> String = { UUID.randomUUID().toString() },
) {
    private val codec = VaultRecordCodec(vault, RecordType.TUNNEL, Tunnel.serializer(), trash, Tunnel::label)

    /** A running forward and the connection carrying it. */
    private class Live(val connection: SshConnection, val forward: PortForward, var up: Long = 0, var down: Long = 0)

    private val live = ConcurrentHashMap<String, Live>()
    private val starting = ConcurrentHashMap<String, Job>()
    private var sampler: Job? = null
    private var autostarted = false

    var tunnels: List<TunnelEntry> by mutableStateOf(emptyList())
        private set

    /** Ids of autostart tunnels that failed to start, until dismissed. */
    var autostartFailures: List<String> by mutableStateOf(emptyList())
        private set

    internal val services = ServiceScanController(transport, ::resolve, scope)

    init {
        reload()
    }

    /** Reads the saved tunnels again, keeping the live state of those still there. */
    fun reload() {
        val saved = if (vault.isUnlocked) codec.list() else emptyList()
        val old = tunnels.associateBy { it.id }
        tunnels = saved.map { t -> old[t.id]?.copy(tunnel = t) ?: TunnelEntry(t) }
        (old.keys - saved.map { it.id }.toSet()).forEach { stop(it) }
        if (!autostarted && vault.isUnlocked) {
            autostarted = true
            saved.filter { it.autostart }.forEach { start(it.id, autostart = true) }
        }
    }

    /** Saves [draft] and returns its id, minted for a new tunnel. A running forward is left as is. */
    fun save(draft: TunnelDraft): String {
        val id = draft.id ?: newId()
        val tunnel = Tunnel(
            id, draft.label, draft.hostId, draft.direction, draft.bindHost, draft.bindPort,
            draft.destHost, draft.destPort, draft.autostart,
        )
        codec.put(id, tunnel)
        tunnels = if (tunnels.any { it.id == id }) {
            tunnels.map { if (it.id == id) it.copy(tunnel = tunnel) else it }
        } else {
            tunnels + TunnelEntry(tunnel)
        }
        return id
    }

    fun delete(id: String) {
        stop(id)
        codec.remove(id)
        tunnels = tunnels.filterNot { it.id == id }
    }

    fun activate(id: String) = start(id, autostart = false)

    fun deactivate(id: String) {
        stop(id)
        setStatus(id, TunnelStatus.Stopped)
    }

    /** Stops every tunnel (the vault is locking); the next unlock autostarts again. */
    fun closeAll() {
        (live.keys + starting.keys).forEach { deactivate(it) }
        autostarted = false
    }

    fun dismissAutostartFailures() {
        autostartFailures = emptyList()
    }

    private fun start(id: String, autostart: Boolean) {
        val entry = tunnels.firstOrNull { it.id == id } ?: return
        if (entry.status is TunnelStatus.Active || entry.status is TunnelStatus.Connecting) return
        setStatus(id, TunnelStatus.Connecting)
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val failure = open(entry.tunnel)
            starting.remove(id)
            if (failure == null) {
                setStatus(id, TunnelStatus.Active)
                startSampling()
            } else {
                setStatus(id, failure)
                if (autostart) autostartFailures = autostartFailures + id
            }
        }
        starting[id] = job
        job.start()
    }

    /** Connects and opens the forward of [t]; the failure, or null once it runs. */
    private suspend fun open(t: Tunnel): TunnelStatus.Failed? {
        val ready = when (val resolved = resolve(t.hostId)) {
            is TunnelResolution.Unavailable -> return TunnelStatus.Failed(reason = resolved.reason)
            is TunnelResolution.Ready -> resolved
        }
        var connection: SshConnection? = null
        return try {
            val c = transport.connect(ready.target, ready.auth)
            connection = c
            val forward = when (t.direction) {
                TunnelDirection.Local -> c.forwardLocal(LocalForwardSpec(t.bindHost, t.bindPort, t.destHost.orEmpty(), t.destPort ?: 0))
                TunnelDirection.Remote -> c.forwardRemote(RemoteForwardSpec(t.bindHost, t.bindPort, t.destHost.orEmpty(), t.destPort ?: 0))
                TunnelDirection.Dynamic -> c.forwardDynamic(DynamicForwardSpec(t.bindHost, t.bindPort))
            }
            live[t.id] = Live(c, forward)
            null
        } catch (e: CancellationException) {
            connection?.let { c -> scope.launch(NonCancellable) { runCatching { c.disconnect() } } }
            throw e
        } catch (e: Exception) {
            connection?.let { runCatching { it.disconnect() } }
            TunnelStatus.Failed(message = friendlyTunnelError(e))
        }
    }

    private fun stop(id: String) {
        starting.remove(id)?.cancel()
        live.remove(id)?.let { l ->
            runCatching { l.forward.close() }
            scope.launch { runCatching { l.connection.disconnect() } }
        }
    }

    private fun resolve(hostId: String): TunnelResolution = resolveTunnelHost(hostId, findHost, findCredential)

    private fun setStatus(id: String, status: TunnelStatus) {
        tunnels = tunnels.map { if (it.id == id) it.copy(status = status, upRate = 0, downRate = 0) else it }
    }

    /** Samples byte counters into rates while anything runs; a dropped connection fails its tunnel. */
    private fun startSampling() {
        if (sampler?.isActive == true) return
        sampler = scope.launch {
            while (isActive && live.isNotEmpty()) {
                delay(SAMPLE_MILLIS)
                val rates = HashMap<String, ThroughputSample>()
                for ((id, l) in live) {
                    if (!l.connection.isConnected) {
                        stop(id)
                        setStatus(id, TunnelStatus.Failed())
                        continue
                    }
                    val up = l.forward.bytesUp
                    val down = l.forward.bytesDown
                    rates[id] = ThroughputSample((up - l.up) * 1000 / SAMPLE_MILLIS, (down - l.down) * 1000 / SAMPLE_MILLIS)
                    l.up = up
                    l.down = down
                }
                tunnels = tunnels.map { e -> rates[e.id]?.let { e.copy(upRate = it.up, downRate = it.down) } ?: e }
            }
        }
    }
}
