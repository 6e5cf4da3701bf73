package app.garrinor.ui.mobile

/**
 * What a mobile **Connect** press should do for a host: `Resume` a warm live session
 * or `OpenFresh` (build a new session).
 */
internal enum class MobileConnectAction { Resume, OpenFresh }
