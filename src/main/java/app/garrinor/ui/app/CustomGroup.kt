package app.garrinor.ui.app

import app.garrinor.ui.host.HostSection

/**
 * A user-created sidebar folder: a [name] rendered as a custom section header
 * beneath its built-in [section].
 */
data class CustomGroup(val name: String, val section: HostSection)
