package app.garrinor.ui.app

/** Secondary screens pushed on top of a mobile tab; a null route means a bare tab. */
enum class MobileRoute {
  /**
   * Terminal and Vnc count as session routes; only Terminal keeps the tab bar.
   */
  Terminal, Vnc, Files, HostDetail,
  Vault, Snippets, Runbooks, Ports, Known, Team,
  Appearance, Sync, Ai, Security, Trash, About
}
