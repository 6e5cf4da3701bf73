package app.garrinor.shared.sync

/** This device as it introduces itself to the server at sign-in, registration or pairing. */
data class DeviceInfo(
    val id: String,
    val name: String,
    val platform: String? = null,
)
