package app.garrinor.shared.rdp

/** Codec identifiers known to the client. */
enum class RdpCodecId { RemoteFx, NsCodec, ImageRemoteFx }
