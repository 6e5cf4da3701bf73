package app.garrinor.shared.rdp

/** Connection parameters for an RDP session. */
data class RdpTarget(
  val host: String,
  val port: Int = DEFAULT_PORT,
  val desktopWidth: Int,
  val desktopHeight: Int,
  val clientName: String = "Garrinor",
  val keyboardLayout: Int = 1033,
  val clipboard: Boolean = true,
  val graphicsPipeline: Boolean = true,
  val dynamicResize: Boolean = true,
  val audioOutput: Boolean = false,
  val audioDeviceId: String = "",
  val imageQuality: RdpImageQuality = RdpImageQuality.DEFAULT,
  /** Load balancing info for the server; empty by default. */
  val loadBalanceInfo: String = "",
  /** Session id for a redirected connection; 0 by default. */
  val redirectedSessionId: Int = 0,
) {
  /**
   * Holds the default port, so callers can refer to it without building a target.
   */
  companion object {
    /**
     * 3389 is the standard RDP port, used when a target gives no port.
     */
    const val DEFAULT_PORT: Int = 3389
  }
}
