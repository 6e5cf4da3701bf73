package app.garrinor.ui.app

/**
 * How a click on a host in the sidebar opens its session.
 *
 * - [SingleClick] — one click opens the session.
 * - [DoubleClick] — a single click only selects; a double click opens.
 */
internal enum class HostClickConnectMode(val id: String) {
  SingleClick("single"),
  DoubleClick("double");

  companion object {
    /** The default mode, also used for unknown ids. */
    val DEFAULT = SingleClick
    /**
     * Ids match exactly, case included; any unmatched id, e.g. "triple", yields DEFAULT instead of
     * failing.
     */
    fun fromId(id: String): HostClickConnectMode =
      entries.firstOrNull { it.id == id } ?: DEFAULT
  }
}
