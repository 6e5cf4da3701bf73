package app.garrinor.ui.app

/**
 * SFTP file-manager view preferences, each value paired with the setter
 * that changes it.
 */
internal data class SftpPrefs(
  /** Show hidden entries, default on. */
  val showHidden: Boolean = true,
  val setShowHidden: (Boolean) -> Unit = {},
  /** Modified column, default visible. */
  val showModified: Boolean = true,
  val setShowModified: (Boolean) -> Unit = {},
  /** Permissions column, default hidden. */
  val showPermissions: Boolean = false,
  val setShowPermissions: (Boolean) -> Unit = {},
)
