package app.garrinor.shared.rdp

/** Результат импорта `.rdp`-файла; [host] равен null, если хост получить не удалось. */
data class RdpFileImportResult(val host: RdpFileHost?, val warnings: List<RdpImportWarning>)
