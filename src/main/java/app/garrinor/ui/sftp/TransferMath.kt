package app.garrinor.ui.sftp

/** Whole percent of [transferred] in [total]; null while the total is unknown. */
fun transferPercent(transferred: Long, total: Long): Int? =
    if (total <= 0) null else (transferred * 100 / total).toInt().coerceIn(0, 100)

/** Bytes per second over [elapsedMillis]; null until a quarter second has passed with bytes moved. */
fun transferSpeed(bytesDone: Long, elapsedMillis: Long): Long? =
    if (elapsedMillis < 250 || bytesDone <= 0) null else bytesDone * 1000 / elapsedMillis
