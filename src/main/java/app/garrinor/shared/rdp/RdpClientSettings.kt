package app.garrinor.shared.rdp

/**
 * Builds the client settings for this target. The clipboard, audio and dynamic virtual channels
 * are requested only when the target or the session needs them.
 */
fun RdpTarget.clientSettings(
    selectedProtocol: Int,
    audioOpened: Boolean,
): RdpClientSettings =
    RdpClientSettings(
        desktopWidth = desktopWidth,
        desktopHeight = desktopHeight,
        clientName = clientName,
        selectedProtocol = selectedProtocol,
        keyboardLayout = keyboardLayout,
        staticChannelNames =
            buildList {
                // Each name is added at most once, so the list holds no duplicates and stays empty
                // when no feature is on.
                if (clipboard) add("cliprdr")
                if (audioOpened) add("rdpsnd")
                // Graphics pipeline, dynamic resize and audio all travel over dynamic virtual
                // channels, so any one of them needs this channel.
                if (graphicsPipeline || dynamicResize || audioOpened) add("drdynvc")
            },
        useGraphicsPipelineProcessor = graphicsPipeline,
        redirectedSessionId = redirectedSessionId,
        imageQuality = imageQuality,
    )

/** What the client announces in the GCC Conference Create Request and the Client Info PDU. */
data class RdpClientSettings(
    val desktopWidth: Int,
    val desktopHeight: Int,
    val clientName: String,
    val selectedProtocol: Int,
    val keyboardLayout: Int,
    val staticChannelNames: List<String>,
    val useGraphicsPipelineProcessor: Boolean,
    val redirectedSessionId: Int,
    val imageQuality: RdpImageQuality,
)
