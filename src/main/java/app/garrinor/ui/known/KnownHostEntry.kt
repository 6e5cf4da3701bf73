package app.garrinor.ui.known

import app.garrinor.shared.ssh.KnownHost

/** A known host paired with its verification state for display. */
data class KnownHostEntry(
    val host: KnownHost,
    val status: KnownHostStatus,
)
