/*
 * The back-gesture outcomes mobileBackAction returns: pop a pushed route, or go to the Hosts tab.
 */
package app.garrinor.ui.app

enum class MobileBackAction { PopRoute, GoHome }
