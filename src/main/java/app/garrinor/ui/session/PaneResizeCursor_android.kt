package app.garrinor.ui.session

import androidx.compose.ui.input.pointer.PointerIcon

// On Android the default pointer icon is used for pane resizing in both directions.
internal fun paneResizeCursor(vertical: Boolean): PointerIcon = PointerIcon.Default
