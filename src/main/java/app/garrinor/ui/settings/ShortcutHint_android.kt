package app.garrinor.ui.settings

// Android is never an Apple platform.
actual fun isApplePlatform(): Boolean = false
