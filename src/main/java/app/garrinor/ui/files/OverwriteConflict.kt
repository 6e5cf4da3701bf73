package app.garrinor.ui.files

/** Pending overwrite prompt for the conflicting [names]; [proceed] continues. */
class OverwriteConflict(val names: List<String>, val proceed: () -> Unit)
