package app.garrinor.shared.ai

/** A failed AI request, classified by [kind] so the UI can name the cause. */
class AiException(
    val kind: Kind,
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /** The failure classes a provider reports. */
    enum class Kind {
        /** The endpoint refused the API key (401/403). */
        UNAUTHORIZED,

        /** The endpoint asked to slow down (429). */
        RATE_LIMITED,

        /** The endpoint could not be reached, or failed on its side (5xx). */
        NETWORK,

        /** The endpoint rejected the request itself (other 4xx), e.g. an unknown model. */
        INVALID_REQUEST,

        /** The reply did not follow the protocol. */
        PROTOCOL,

        /** The on-device engine failed. */
        ENGINE_CRASHED,
    }
}
