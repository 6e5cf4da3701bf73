/*
 * Maps hosts, connection types and import results to the short texts, glyph names and colours that
 * host lists and import dialogs show. The plain functions build strings directly. The composable
 * ones read string resources or theme colours and so run only during composition.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpFileHost
import app.garrinor.shared.rdp.RdpImportWarning
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.SshConfigHost
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_rdp_import_gateway
import app.garrinor.ui.generated.resources.conn_rdp_import_malformed
import app.garrinor.ui.generated.resources.conn_rdp_import_no_address
import app.garrinor.ui.generated.resources.conn_rdp_import_port
import app.garrinor.ui.generated.resources.shtail_ungrouped
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The Material Symbols glyph of a connection type. */
fun getIcon(type: ConnectionType): String = when (type) {
    // A when expression over the enum must be exhaustive, so a new ConnectionType won't compile
    // until it is given a glyph here.
    ConnectionType.SSH -> "terminal"
    ConnectionType.MOSH -> "network_ping"
    ConnectionType.TELNET -> "lan"
    ConnectionType.SERIAL -> "usb"
    ConnectionType.VNC -> "desktop_windows"
    ConnectionType.LOCAL -> "computer"
    ConnectionType.CONTAINER -> "deployed_code"
    ConnectionType.RDP -> "connected_tv"
}

/** [getIcon] as an extension, as the mobile rows call it. */
@JvmName("iconOf")
fun ConnectionType.getIcon(): String = getIcon(this)

/** The status dot colour of a mock host. */
@Composable
fun getColor(status: HostStatus): Color = when (status) {
    HostStatus.On -> Garrinor.colors.moss
    HostStatus.Off -> Garrinor.colors.faint
    HostStatus.Warn -> Garrinor.colors.sunset
}

/** The second line of a host row: `user@address:port`, the user and a default port left out. */
fun rowSubtitle(host: Host): String {
    // For example, username "ann", address "db1" and an SSH port of 22 give "ann@db1". Port 2200
    // gives "ann@db1:2200". A blank username drops the "ann@" part.
    val user = host.username.takeIf { it.isNotBlank() }?.let { "$it@" }.orEmpty()
    // The default comes from NewConnectionFormState.defaultPort, so a LOCAL host at 0 or a SERIAL
    // host at 9600 shows no port suffix either.
    val port = host.port.takeIf { it != NewConnectionFormState.defaultPort(host.connectionType) }?.let { ":$it" }.orEmpty()
    return user + host.address + port
}

/** The label of the folder of hosts without a group. */
@Composable
fun ungroupedLabel(): String = stringResource(Res.string.shtail_ungrouped)

/** One line on an ssh_config host: `user@hostname:port` plus its jump. */
fun sshImportHostSummary(host: SshConfigHost): String {
    // Unlike rowSubtitle, the port is always printed. For example, user "ann", hostName "db1",
    // port 22 and proxyJump "bastion" give "ann@db1:22 → bastion". A missing user or jump is
    // simply omitted.
    val user = host.user?.let { "$it@" }.orEmpty()
    val jump = host.proxyJump?.let { " → $it" }.orEmpty()
    return "$user${host.hostName}:${host.port}$jump"
}

/** One line on a host read from a .rdp file: `user@address:port`. */
fun rdpImportSummary(host: RdpFileHost): String {
    // The port is always printed and a blank username is left out. For example, address "ts1" at
    // 3389 with no user gives "ts1:3389".
    val user = host.username.takeIf { it.isNotBlank() }?.let { "$it@" }.orEmpty()
    return "$user${host.address}:${host.port}"
}

/** The text of a .rdp import warning. */
@Composable
fun rdpImportWarningText(warning: RdpImportWarning): String = stringResource(
    when (warning) {
        // The when is exhaustive over RdpImportWarning, so every warning kind needs a string
        // resource here.
        RdpImportWarning.NoAddress -> Res.string.conn_rdp_import_no_address
        RdpImportWarning.PortOutOfRange -> Res.string.conn_rdp_import_port
        RdpImportWarning.GatewayIgnored -> Res.string.conn_rdp_import_gateway
        RdpImportWarning.Malformed -> Res.string.conn_rdp_import_malformed
    },
)

/** The LOCAL host that opens the shell at [path] on this device, named [name]. */
fun localTerminalHost(path: String, name: String): Host =
    Host(id = "local:$path", label = name, address = path, port = 0, connectionType = ConnectionType.LOCAL)
