package app.garrinor.shared.graphics

/** A rectangle of the remote desktop in remote pixels: top-left corner plus size. */
data class RemoteRect(val x: Int, val y: Int, val width: Int, val height: Int)
