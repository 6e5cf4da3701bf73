package app.garrinor.shared.files

/**
 * A file-browser operation failed with a typed [failure]; [detail] names the entry involved, if
 * any.
 */
class FileBrowserException(
    val failure: FileBrowserFailure,
    val detail: String? = null,
    cause: Throwable? = null,
) : Exception(detail?.let { "$failure: $it" } ?: failure.name, cause)
