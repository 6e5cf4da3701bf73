package app.garrinor.shared.serial

/** Opening the serial [port] failed for [problem]. */
class SerialException(
    val problem: SerialProblem,
    val port: String?,
    cause: Throwable? = null,
) : Exception("Serial port ${port.orEmpty()}: $problem", cause)
