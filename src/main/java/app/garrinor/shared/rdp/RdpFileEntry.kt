package app.garrinor.shared.rdp

/** Одна запись `.rdp`-файла вида `key:type:value`. */
data class RdpFileEntry(val key: String, val type: Char, val value: String)
