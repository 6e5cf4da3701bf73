package app.garrinor.ui.sftp

/**
 * A byte size split into a [SizeUnit], its whole part and one decimal digit ([tenths]).
 */
data class SizeParts(
    val unit: SizeUnit,
    val whole: Int,
    val tenths: Int = 0,
)
