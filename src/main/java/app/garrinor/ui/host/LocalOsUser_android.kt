package app.garrinor.ui.host

/** Android reports no local OS user name. */
actual fun localOsUserName(): String? = null
