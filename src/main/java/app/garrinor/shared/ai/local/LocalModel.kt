package app.garrinor.shared.ai.local

import kotlinx.serialization.Serializable

/**
 * One downloadable on-device model, plus the metadata needed to fetch,
 * verify, and display it.
 *
 * @param id stable registry identifier.
 * @param displayName human-readable name.
 * @param fileName the model's on-disk file name.
 * @param url URL of the model weights.
 * @param sizeBytes expected byte length of the weights file.
 * @param sha256 SHA-256 digest of the weights file.
 * @param license licence of the model weights.
 * @param extraSystem optional system line this model routes onto the request.
 */
@Serializable
data class LocalModel(
    val id: String,
    val displayName: String,
    val fileName: String,
    val url: String,
    val sizeBytes: Long,
    val sha256: String,
    val license: String,
    val extraSystem: String? = null,
)
