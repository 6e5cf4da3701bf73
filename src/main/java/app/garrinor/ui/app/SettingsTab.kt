package app.garrinor.ui.app

/**
 * Content tabs in the Settings pane.
 */
internal enum class SettingsTab {
  /** AI providers and API keys. */
  AI,
  /** Sync settings. */
  Sync,
  /** Vault, keychain, host-key and audit settings. */
  Security,
  /** Theme, accent, density and fonts. */
  Appearance,
  /** Terminal font, cursor and scrollback. */
  Terminal,
  /** Shortcuts editor. */
  Keyboard,
  /** Soft-deleted hosts. */
  Trash,
  /** About caption tab. */
  About,
}
