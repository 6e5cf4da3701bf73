package app.garrinor.ui.terminal

/** Where held input came from. */
enum class HeldInputSource { Typed, Pasted }

/** Input the production guard keeps back: the exact [text] to send once confirmed. */
data class HeldInput(val text: String, val from: HeldInputSource)
