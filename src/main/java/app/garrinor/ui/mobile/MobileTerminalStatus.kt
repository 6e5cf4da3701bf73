package app.garrinor.ui.mobile

/** Verbindungs-/Laufzeit-Zustand, aus dem die Status-Zeile ihren Text ableitet. */
enum class MobileTerminalStatus { Connected, Connecting, Disconnected, Closed, NoSession }
