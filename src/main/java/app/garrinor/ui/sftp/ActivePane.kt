package app.garrinor.ui.sftp

/** Which pane of the file manager takes the keys. */
enum class ActivePane { Local, Remote }
