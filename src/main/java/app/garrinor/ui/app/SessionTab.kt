package app.garrinor.ui.app

/** Open session tab in the tabstrip. */
internal data class SessionTab(val name: String, val dot: SessionDot)
