/*
 * Wraps parsed .rdp entries in typed lookups that return null when a key is missing or is stored
 * under another type letter.
 */
package app.garrinor.shared.rdp

data class RdpFile(val entries: Map<String, RdpFileEntry>) {

    fun string(key: String): String? =
        entries[key.lowercase()]?.takeIf { it.type == RdpFile.TYPE_STRING }?.value

    fun int(key: String): Int? =
        entries[key.lowercase()]?.takeIf { it.type == RdpFile.TYPE_INT }?.value?.toIntOrNull()

    /**
     * Any nonzero integer reads as true, so 2 gives true and 0 gives false.
     */
    fun bool(key: String): Boolean? = int(key)?.let { it != 0 }

    companion object {
        const val TYPE_STRING = 's'
        const val TYPE_INT = 'i'
        const val TYPE_BINARY = 'b'
    }
}

data class RdpFileParseResult(val file: RdpFile, val warnings: List<String>)
