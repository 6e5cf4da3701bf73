package app.garrinor.ui.mobile

import app.garrinor.shared.sync.RemoteDevice

import kotlin.comparisons.compareValues

/**
 * Orders this device ahead of the rest; the others keep their relative order
 * under a stable sort.
 */
private class CurrentDeviceFirst : Comparator<RemoteDevice> {
  /**
   * Devices with equal flags compare as zero, so a stable sort leaves non-current devices in their
   * incoming order.
   */
  override fun compare(a: RemoteDevice, b: RemoteDevice): Int =
    // Arguments swapped: booleans sort false-first, so this puts `true` first.
    compareValues(b.current, a.current)
}
