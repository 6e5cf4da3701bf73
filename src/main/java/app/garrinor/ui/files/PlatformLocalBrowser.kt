package app.garrinor.ui.files

import app.garrinor.shared.sftp.SftpClient

/** The local pane's files: this device's file system. */
fun platformLocalBrowser(): SftpClient = LocalFileClient()
