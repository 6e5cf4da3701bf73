/*
 * Holds every field of the connection form as Compose state, seeded empty for a section or from a
 * saved host, and converts it into a HostDraft for HostManagerController.save. Authentication is
 * resolved first: resolveCredentialId stores any typed password or key through the supplied
 * callback, and the id it returns is passed to toDraft. Changing connectionType keeps the port in
 * step with the protocol. Settings tied to one protocol (RDP, container, keep-alive) reach the
 * draft only for that protocol.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.container.ContainerRuntime
import app.garrinor.shared.container.ContainerSpec
import app.garrinor.shared.host.Host
import app.garrinor.shared.host.HostRdpSettings
import app.garrinor.shared.rdp.RdpImageQuality
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.tag.normalizeTags
import app.garrinor.ui.identity.CredentialDraft
import app.garrinor.ui.identity.CredentialKind

/**
 * The editable state of the new / edit / duplicate connection form. Every field is Compose
 * state, so the form recomposes as it is typed into; [toDraft] turns it into a [HostDraft].
 * For RDP the user is stored as `DOMAIN\user` when a [domain] is given.
 */
class NewConnectionFormState(type: ConnectionType) {
    var name by mutableStateOf("")
    var address by mutableStateOf("")

    /** Port text; for SERIAL the baud rate. */
    var port by mutableStateOf(defaultPort(type).toString())
    /**
     * For RDP with a domain, this is the part after the backslash; toDraft joins the two again.
     */
    var username by mutableStateOf("")
    /**
     * Read only when the type is RDP.
     */
    var domain by mutableStateOf("")
    /**
     * Selects which of password, privateKeyPem or existingCredentialId resolveCredentialId and
     * canSave look at.
     */
    var authMode by mutableStateOf(AuthMode.ASK)
    var existingCredentialId by mutableStateOf<String?>(null)
    var password by mutableStateOf("")
    var privateKeyPem by mutableStateOf("")
    var passphrase by mutableStateOf("")
    var jumpHostId by mutableStateOf<String?>(null)
    /**
     * Sent in the draft only for SSH; every other type gets 0.
     */
    var keepAliveSeconds by mutableStateOf(0)
    var group by mutableStateOf<String?>(null)
    var tags by mutableStateOf<List<String>>(emptyList())
    var notes by mutableStateOf("")
    var aiPolicy by mutableStateOf(AiPolicy.Strict)
    var rdpAudioOutput by mutableStateOf(false)
    var rdpAudioDeviceId by mutableStateOf("")
    var rdpClipboard by mutableStateOf(true)
    var rdpQuality by mutableStateOf(RdpImageQuality.DEFAULT)
    var rdpLoadBalanceInfo by mutableStateOf("")
    var containerRuntime by mutableStateOf(ContainerRuntime.DOCKER)
    var containerNamespace by mutableStateOf("")
    var containerName by mutableStateOf("")
    var containerPodContainer by mutableStateOf("")
    var containerShell by mutableStateOf("")

    /**
     * Private backing state, so connectionType reads recompose while writes go through the port
     * adjustment.
     */
    private var type by mutableStateOf(type)

    /** The protocol; switching it moves a default (or empty) port to the new type's default. */
    var connectionType: ConnectionType
        get() = type
        set(value) {
            // This runs before type changes, so isDefaultPort compares against the old protocol's
            // default. SSH "22" switched to RDP becomes "3389", while a custom "2222" is kept.
            if (port.isBlank() || isDefaultPort()) port = defaultPort(value).toString()
            type = value
        }

    /** The port as a number, or null when it isn't one (any positive baud rate for SERIAL). */
    val portOrNull: Int?
        get() = port.trim().toIntOrNull()?.takeIf { it > 0 && (type == ConnectionType.SERIAL || it <= 65535) }

    /** Whether the port is still the protocol's default (shown muted). */
    fun isDefaultPort(): Boolean = port.trim() == defaultPort(type).toString()

    /** Enough to save: an address, a valid port and the chosen auth's material. */
    val canSave: Boolean
        get() = address.isNotBlank() && (type == ConnectionType.LOCAL || portOrNull != null) && when (authMode) {
            // For NEW_PASSWORD, canSave stays true even with an empty password;
            // resolveCredentialId then stores nothing.
            AuthMode.NEW_KEY -> privateKeyPem.isNotBlank()
            AuthMode.EXISTING -> existingCredentialId != null
            else -> true
        }

    /** Adds the comma-separated tags in [raw]; blanks and case-insensitive repeats are dropped. */
    fun addTag(raw: String) {
        // The raw text is split on commas, so "a, b" adds two tags in one call.
        tags = normalizeTags(tags + raw.split(','))
    }

    fun removeTag(tag: String) {
        // Removes by exact equality with a tag already in the list.
        tags = tags - tag
    }

    /** The container the form targets: the one to open a shell in, and the runtime to browse. */
    fun containerSpec(): ContainerSpec = ContainerSpec(
        runtime = containerRuntime,
        name = containerName.trim(),
        namespace = containerNamespace.trim().ifEmpty { null },
        podContainer = containerPodContainer.trim().ifEmpty { null },
        shell = containerShell.trim().ifEmpty { null },
    )

    /**
     * The credential the host will use: a typed password or key is stored through [save] first and
     * its new id returned; an existing one is returned as is; ask / interactive store none.
     */
    fun resolveCredentialId(save: (CredentialDraft) -> String?): String? {
        // The credential label falls back to the address, as the host label does in save.
        val label = name.trim().ifEmpty { address.trim() }
        return when (authMode) {
            AuthMode.EXISTING -> existingCredentialId
            AuthMode.NEW_PASSWORD ->
                if (password.isEmpty()) null else save(CredentialDraft(label, CredentialKind.PASSWORD, password = password))
            AuthMode.NEW_KEY -> if (privateKeyPem.isBlank()) null else save(
                CredentialDraft(label, CredentialKind.PRIVATE_KEY, privateKeyPem = privateKeyPem, passphrase = passphrase),
            )
            // ASK and INTERACTIVE store nothing. INTERACTIVE is carried in the draft as
            // interactiveAuth instead.
            AuthMode.ASK, AuthMode.INTERACTIVE -> null
        }
    }

    /** The host to save: [editingHostId] keeps the edited host's id, null makes a new one. */
    fun toDraft(editingHostId: String?, credentialId: String?): HostDraft {
        val user = username.trim()
        val rdp = type == ConnectionType.RDP
        // An unparsable or out-of-range port falls back to the protocol default rather than
        // failing.
        return HostDraft(
            id = editingHostId,
            label = name.trim(),
            address = address.trim(),
            port = portOrNull ?: defaultPort(type),
            username = if (rdp && domain.isNotBlank() && user.isNotEmpty()) "${domain.trim()}\\$user" else user,
            group = group,
            credentialId = credentialId,
            connectionType = type,
            jumpHostId = jumpHostId,
            tags = tags,
            notes = notes,
            aiPolicy = aiPolicy,
            keepAliveSeconds = if (type == ConnectionType.SSH) keepAliveSeconds else 0,
            rdp = if (rdp) {
                // These are positional arguments, so their order must follow HostRdpSettings'
                // constructor.
                HostRdpSettings(rdpLoadBalanceInfo, rdpAudioOutput, rdpAudioDeviceId, rdpClipboard, rdpQuality)
            } else null,
            interactiveAuth = authMode == AuthMode.INTERACTIVE,
            container = if (type == ConnectionType.CONTAINER) containerSpec() else null,
        )
    }

    companion object {
        /** The default port of [type] (the baud rate for SERIAL, 0 for LOCAL). */
        fun defaultPort(type: ConnectionType): Int = when (type) {
            ConnectionType.SSH, ConnectionType.MOSH, ConnectionType.CONTAINER -> 22
            ConnectionType.TELNET -> 23
            ConnectionType.SERIAL -> 9600
            ConnectionType.VNC -> 5900
            ConnectionType.RDP -> 3389
            // LOCAL has no port; canSave skips the port check for it.
            ConnectionType.LOCAL -> 0
        }

        /** An empty form for [section], on its first protocol. */
        fun forSection(section: HostSection): NewConnectionFormState =
            NewConnectionFormState(connectionTypesIn(section).first())

        /** The form seeded from [host], for editing it. */
        fun fromHost(host: Host): NewConnectionFormState = NewConnectionFormState(host.connectionType).apply {
            name = host.label
            address = host.address
            port = host.port.toString()
            // Only RDP usernames are split, at the first backslash: "CORP\ann" gives domain "CORP"
            // and user "ann". That undoes the join in toDraft.
            val rdp = host.connectionType == ConnectionType.RDP && '\\' in host.username
            domain = if (rdp) host.username.substringBefore('\\') else ""
            username = if (rdp) host.username.substringAfter('\\') else host.username
            existingCredentialId = host.credentialId
            authMode = when {
                // A stored credential wins over the interactive flag when both are set.
                host.credentialId != null -> AuthMode.EXISTING
                host.interactiveAuth -> AuthMode.INTERACTIVE
                else -> AuthMode.ASK
            }
            jumpHostId = host.jumpHostId
            keepAliveSeconds = host.keepAliveSeconds
            group = host.group
            tags = host.tags
            notes = host.notes.orEmpty()
            aiPolicy = host.aiPolicy
            host.rdp?.let {
                rdpLoadBalanceInfo = it.loadBalanceInfo
                rdpAudioOutput = it.audioOutput
                rdpAudioDeviceId = it.audioOutputDeviceId
                rdpClipboard = it.clipboard
                // A host without a stored quality shows the default.
                rdpQuality = it.quality ?: RdpImageQuality.DEFAULT
            }
            host.container?.let {
                containerRuntime = it.runtime
                containerName = it.name
                // Null optional container fields become empty text; containerSpec turns empty text
                // back into null.
                containerNamespace = it.namespace.orEmpty()
                containerPodContainer = it.podContainer.orEmpty()
                containerShell = it.shell.orEmpty()
            }
        }

        /** The form seeded from [source] under [nameFallback], saved as a new host. */
        fun duplicateOf(source: Host, nameFallback: String): NewConnectionFormState =
            fromHost(source).apply { name = nameFallback }
    }
}
