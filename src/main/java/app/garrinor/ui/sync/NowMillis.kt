package app.garrinor.ui.sync

/** The wall clock in epoch milliseconds. */
fun nowMillis(): Long = System.currentTimeMillis()
