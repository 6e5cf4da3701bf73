package app.garrinor.ui.vault

/** Seconds a copied secret lingers on the clipboard before it's scrubbed. */
public const val CLIPBOARD_CLEAR_SECONDS: Int = 30
