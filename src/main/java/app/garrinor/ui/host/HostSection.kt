/*
 * Splits connection types into the terminal and remote desktop catalogues and filters host lists
 * by them. HostManagerController and the connection form use these lists to keep the two kinds of
 * host apart.
 */
package app.garrinor.ui.host

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.ConnectionType

/** The two host catalogues: terminal connections and remote desktops. */
enum class HostSection { Terminal, RemoteDesktops }

/** The connection types a section offers, in picker order; the first is a new form's default. */
fun connectionTypesIn(section: HostSection): List<ConnectionType> = when (section) {
    HostSection.Terminal -> listOf(
        ConnectionType.SSH, ConnectionType.MOSH, ConnectionType.TELNET,
        ConnectionType.SERIAL, ConnectionType.LOCAL, ConnectionType.CONTAINER,
    )
    // sectionOf treats only these two as remote desktops. Any type missing from this list falls in
    // Terminal.
    HostSection.RemoteDesktops -> listOf(ConnectionType.RDP, ConnectionType.VNC)
}

/** The section a connection type is listed in. */
fun sectionOf(type: ConnectionType): HostSection =
    if (type in connectionTypesIn(HostSection.RemoteDesktops)) HostSection.RemoteDesktops else HostSection.Terminal

/** The hosts listed in [section], order kept. */
fun List<Host>.inSection(section: HostSection): List<Host> = filter { sectionOf(it.connectionType) == section }
