/*
 * Quality levels passed to RemoteDesktopSession.setQuality, where Auto is one choice.
 */
package app.garrinor.shared.graphics

enum class RemoteDesktopQuality { Auto, Low, Medium, High }
