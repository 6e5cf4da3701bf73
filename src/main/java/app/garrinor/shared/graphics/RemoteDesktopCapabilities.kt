/*
 * Optional-feature flags for a remote desktop session; audio defaults off, clipboard defaults on.
 */
package app.garrinor.shared.graphics

data class RemoteDesktopCapabilities(
    val adjustableQuality: Boolean,
    val remoteResize: Boolean,
    val cursorHandover: Boolean,
    val audio: Boolean = false,
    val clipboard: Boolean = true,
)
