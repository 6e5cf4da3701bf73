package app.garrinor.ui.host

import app.garrinor.shared.serial.SerialPortInfo

/** The ports offered in the device picker: each device path once, in the order found. */
fun serialPortOptions(ports: List<SerialPortInfo>): List<SerialPortInfo> = ports.distinctBy { it.systemName }
