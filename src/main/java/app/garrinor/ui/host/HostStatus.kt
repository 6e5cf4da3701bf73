package app.garrinor.ui.host

/** Online (with glow), offline, or warning. */
enum class HostStatus(val glow: Boolean) { On(true), Off(false), Warn(false) }
