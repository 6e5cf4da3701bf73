package app.garrinor.ui.host

import app.garrinor.shared.host.Host

/** One folder of a host list: its [name] (the group, or "Ungrouped") and its hosts in order. */
data class HostFolder(val name: String, val hosts: List<Host>)
