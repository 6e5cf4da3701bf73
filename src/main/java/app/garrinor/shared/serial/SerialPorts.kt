/*
 * Finds serial device files in /dev by name prefix and describes each one from sysfs or from its
 * kind.
 */
package app.garrinor.shared.serial

import java.io.File

/** Device-file names of USB and on-board UARTs, with the description shown for each kind. */
private val KINDS = listOf(
    "ttyUSB" to "USB serial adapter",
    "ttyACM" to "USB modem (CDC ACM)",
    "ttyAMA" to "On-board UART",
    "rfcomm" to "Bluetooth serial",
)

/**
 * The serial device files in `/dev`, sorted by name; USB devices are described by their product
 * name when sysfs gives one. Empty where there is no `/dev` or it can't be listed.
 */
fun listSerialPorts(): List<SerialPortInfo> {
    val names = File("/dev").list() ?: return emptyList()
    return names.sorted().mapNotNull { name ->
        val kind = KINDS.firstOrNull { name.startsWith(it.first) } ?: return@mapNotNull null
        // A read failure or blank text falls back to the kind, so ttyUSB0 without a product file
        // shows as USB serial adapter.
        val product = runCatching { File("/sys/class/tty/$name/device/../../product").readText().trim() }
            .getOrNull()?.takeIf { it.isNotEmpty() }
        SerialPortInfo("/dev/$name", product ?: kind.second)
    }
}
