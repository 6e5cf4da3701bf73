package app.garrinor.shared.serial

/** A serial port found on this device: its device path and a human description. */
data class SerialPortInfo(
    val systemName: String,
    val description: String,
)
