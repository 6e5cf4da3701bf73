package app.garrinor.ui.terminal

/** Android has no PRIMARY selection: reads yield null and writes are dropped. */
public actual fun readPrimarySelectionText(): String? = null
/**
 * The empty body is deliberate: there is nowhere on Android to store the text.
 */
public actual fun writePrimarySelectionText(text: String) {}
