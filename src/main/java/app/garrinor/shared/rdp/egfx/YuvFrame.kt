package app.garrinor.shared.rdp.egfx

/** A decoded I420 picture: full-size [y] plane, quarter-size [u] and [v] planes, with row strides. */
class YuvFrame(
    val width: Int,
    val height: Int,
    val y: ByteArray,
    val u: ByteArray,
    val v: ByteArray,
    val yStride: Int,
    val uvStride: Int,
)
