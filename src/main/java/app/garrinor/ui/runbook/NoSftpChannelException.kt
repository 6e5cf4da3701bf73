package app.garrinor.ui.runbook

/** The session a transfer step runs in cannot open an SFTP channel. */
class NoSftpChannelException : IllegalStateException("no SFTP channel for this session")
