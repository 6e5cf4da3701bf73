package app.garrinor.ui.mobile

/**
 * Which mode the mobile Files tab shows.
 *
 * - [Preview]: the Files tab before any session is live.
 * - [NoSession]: first landing before any host was chosen.
 * - [Connecting]: the user selected a host target, but SFTP is still bringing up the backing session.
 * - [Live]: a real connection.
 */
internal enum class MobileFilesMode { Preview, NoSession, Connecting, Live }
