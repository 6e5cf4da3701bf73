package app.garrinor.ui.tunnel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.tunnel.TunnelDirection

/** The tunnel editor's fields as typed; [draft] is null until they make a valid tunnel. */
class TunnelFormState(
    private val id: String?,
    label: String = "",
    direction: TunnelDirection = TunnelDirection.Local,
    hostId: String? = null,
    bindHost: String = DEFAULT_BIND_HOST,
    bindPort: String = "",
    destHost: String = "",
    destPort: String = "",
    autostart: Boolean = false,
) {
    var label by mutableStateOf(label)
    var direction by mutableStateOf(direction)
    var hostId by mutableStateOf(hostId)
    var bindHost by mutableStateOf(bindHost)
    var bindPort by mutableStateOf(bindPort)
    var destHost by mutableStateOf(destHost)
    var destPort by mutableStateOf(destPort)
    var autostart by mutableStateOf(autostart)

    val isDynamic: Boolean get() = direction == TunnelDirection.Dynamic

    /** The bind address is left at loopback (or empty, which means loopback). */
    val isDefaultBindHost: Boolean get() = bindHost.trim().let { it.isEmpty() || it == DEFAULT_BIND_HOST }

    val draft: TunnelDraft?
        get() = buildTunnelDraft(id, label, hostId, direction, bindHost, bindPort, destHost, destPort)
            ?.copy(autostart = autostart)

    companion object {
        const val DEFAULT_BIND_HOST = "127.0.0.1"

        /** A form seeded from [entry], or a blank one for a new tunnel. */
        fun fromEntry(entry: TunnelEntry?): TunnelFormState {
            val t = entry?.tunnel ?: return TunnelFormState(null)
            return TunnelFormState(
                t.id, t.label, t.direction, t.hostId, t.bindHost, t.bindPort.toString(),
                t.destHost.orEmpty(), t.destPort?.toString().orEmpty(), t.autostart,
            )
        }
    }
}
