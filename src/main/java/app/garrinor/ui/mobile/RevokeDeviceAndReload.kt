package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState

import app.garrinor.shared.sync.RemoteDevice
import app.garrinor.ui.sync.SyncCoordinator

/**
 * Revokes a device and bumps the reload counter only when the revoke
 * succeeded.
 */
internal suspend fun revokeDeviceAndReload(
  coordinator: SyncCoordinator,
  device: RemoteDevice,
  reload: MutableState<Int>,
) {
  // A failed revoke leaves the counter unchanged, so no reload is triggered and the list still
  // shows the device.
  if (coordinator.revokeDevice(device.id)) reload.value++
}
