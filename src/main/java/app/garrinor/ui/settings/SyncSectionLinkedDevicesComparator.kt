package app.garrinor.ui.settings

import app.garrinor.shared.sync.RemoteDevice

/**
 * The linked-devices list is shown with the **current** device first, then the rest in their original order.
 */
private val LINKED_DEVICES_ORDER = compareByDescending<RemoteDevice> { it.current }
