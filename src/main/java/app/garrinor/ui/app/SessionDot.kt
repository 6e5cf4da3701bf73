/*
 * The three-state dot each SessionTab carries in the tabstrip.
 */
package app.garrinor.ui.app

internal enum class SessionDot { On, Warn, Off }
