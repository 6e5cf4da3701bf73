package app.garrinor.ui.tunnel

/** A service found listening on [port] at [bindAddress]; [process] may be null. */
public data class ListeningService(
  public val port: Int,
  public val bindAddress: String,
  public val process: String?,
)
