package app.garrinor.shared.ssh

/** Terminal size for a PTY: [cols] x [rows] cells, and the pixel size when known (else 0). */
data class PtySize(
    val cols: Int,
    val rows: Int,
    val widthPx: Int = 0,
    val heightPx: Int = 0,
)
