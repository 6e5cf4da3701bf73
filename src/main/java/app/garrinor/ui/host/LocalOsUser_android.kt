package app.garrinor.ui.host

/** Android reports no local OS user name. */
fun localOsUserName(): String? = null
