package app.garrinor.ui.share

/**
 * Why starting a session share failed; [shareFailureText] turns it into a localized message.
 */
enum class ShareFailure {
    /**
     * Adding a constant requires a matching branch in shareFailureResource.
     */
    NotConnected,
    NoTeamKey,
    Network,
    Rejected,
    ServerError,
}
