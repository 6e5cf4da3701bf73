package app.garrinor.shared.vnc

/** RFB PointerEvent: the pointer at ([x], [y]) with the pressed `button-mask` bits. */
data class VncPointerEvent(val x: Int, val y: Int, val buttonMask: Int)
