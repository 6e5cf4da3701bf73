/*
 * Returns readPrimarySelectionText's result unchanged, including null.
 */
package app.garrinor.ui.terminal

internal fun loadPrimarySelection(): String? = readPrimarySelectionText()
