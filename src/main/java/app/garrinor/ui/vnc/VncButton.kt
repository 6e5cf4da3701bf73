package app.garrinor.ui.vnc

/** Биты RFB `button-mask` (RFC 6143). */
object VncButton {
    const val LEFT: Int = 1 shl 0
    const val MIDDLE: Int = 1 shl 1
    const val RIGHT: Int = 1 shl 2
    /**
     * Wheel bits are set for a press and cleared for the release, like buttons 4 and 5.
     */
    const val WHEEL_UP: Int = 1 shl 3
    const val WHEEL_DOWN: Int = 1 shl 4

    /** Колесо ВЛЕВО = кнопка 6, ВПРАВО = кнопка 7. */
    const val WHEEL_LEFT: Int = 1 shl 5

    /**
     * Bit 6 is button 7.
     */
    const val WHEEL_RIGHT: Int = 1 shl 6
}
