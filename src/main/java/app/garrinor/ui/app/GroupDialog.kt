/*
 * Tells which group dialog is open: creating a group in one host section, or renaming the group
 * with the given name.
 */
package app.garrinor.ui.app

import app.garrinor.ui.host.HostSection

/** Create/rename group dialog. */
internal sealed interface GroupDialog {
  data class Create(val section: HostSection) : GroupDialog
  data class Rename(val name: String) : GroupDialog
}
