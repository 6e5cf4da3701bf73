package app.garrinor.ui.terminal

/**
 * What kind of input a focused pane just sent, for mirroring to the other panes.
 */
enum class MirroredInput {
    Typed,
    Pasted,
}
