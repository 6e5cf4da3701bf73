package app.garrinor.ui.files

import app.garrinor.ui.sftp.TransferDirection

/**
 * One row of the transfer queue: a batch of [fileCount] files, now at file [fileIndex] called
 * [name]. [transferred] of [total] bytes are done for the whole batch; [bytesDone] moved in
 * [elapsedMillis] give the speed.
 */
data class TransferEntry(
    val id: Long,
    val name: String,
    val direction: TransferDirection,
    val status: TransferStatus = TransferStatus.Queued,
    val fileIndex: Int = 0,
    val fileCount: Int = 0,
    val transferred: Long = 0,
    val total: Long = 0,
    val bytesDone: Long = 0,
    val elapsedMillis: Long = 0,
)
