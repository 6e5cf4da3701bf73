package app.garrinor.ui.terminal

/** Android has no PRIMARY selection: reads yield null and writes are dropped. */
public fun readPrimarySelectionText(): String? = null
/**
 * The empty body is deliberate: there is nowhere on Android to store the text.
 */
public fun writePrimarySelectionText(text: String) {}
