/*
 * Three colour depths, each carrying its bits per pixel; High, at 32 bpp, is the default.
 */
package app.garrinor.shared.rdp

import kotlinx.serialization.Serializable

/** Colour depth the client asks the RDP host for. */
@Serializable
enum class RdpImageQuality(val bitsPerPixel: Int) {
    Low(16),
    Medium(24),
    High(32),
    ;

    companion object {
        val DEFAULT: RdpImageQuality = High
    }
}
