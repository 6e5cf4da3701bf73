package app.garrinor.shared.rdp

/** A desktop rectangle in RDP pixels: top-left corner plus size. */
data class RdpRect(val x: Int, val y: Int, val width: Int, val height: Int)
