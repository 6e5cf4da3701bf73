package app.garrinor.ui.mobile

/**
 * Where a mobile **Connect** should open a session: `Terminal` (a shell) or `Files`
 * (SFTP).
 */
internal enum class MobileConnectDest { Terminal, Files }
