package app.garrinor.shared.update

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The latest release as the feed announces it: `{"version": "0.4.0", "url": "<release page>"}`.
 */
@Serializable
data class ReleaseInfo(
    val version: String,
    @SerialName("url") val releaseUrl: String,
) {
    /** The version as shown to the user. */
    val versionLabel: String get() = version
}
