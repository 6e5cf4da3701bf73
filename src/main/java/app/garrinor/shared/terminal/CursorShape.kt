package app.garrinor.shared.terminal

/** Cursor shapes of DECSCUSR and the settings. */
enum class CursorShape { Block, Underline, Bar }
