package app.garrinor.ui.settings

// Android is never an Apple platform.
fun isApplePlatform(): Boolean = false
