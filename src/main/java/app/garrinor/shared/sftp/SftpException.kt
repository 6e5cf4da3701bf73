package app.garrinor.shared.sftp

/**
 * Thrown on unrecoverable SFTP protocol / I/O failures.
 */
class SftpException(message: String, cause: Throwable? = null) : Exception(message, cause)
