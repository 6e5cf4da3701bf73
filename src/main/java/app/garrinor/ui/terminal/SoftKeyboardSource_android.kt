package app.garrinor.ui.terminal

import androidx.compose.ui.input.key.KeyEvent

/**
 * Whether [event] came from the soft keyboard: a real keyboard has its own `deviceId` (≥ 0), while
 * `KeyCharacterMap.VIRTUAL_KEYBOARD` is `-1`.
 */
internal fun isSoftKeyboardEvent(event: KeyEvent): Boolean = event.nativeKeyEvent.deviceId < 0
