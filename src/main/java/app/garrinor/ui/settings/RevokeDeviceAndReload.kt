package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState

import app.garrinor.shared.sync.RemoteDevice
import app.garrinor.ui.sync.SyncCoordinator

// Unlinks a device: revoke it at the coordinator, then bump [reload] on success so the list is re-fetched;
// a failed revoke leaves the list untouched.
private suspend fun revokeDeviceAndReload(sync: SyncCoordinator, device: RemoteDevice, reload: MutableState<Int>) {
  // Only a true result bumps the counter; the increment changes the state value, which triggers
  // the re-fetch, so a false revoke keeps the shown list.
  if (sync.revokeDevice(device.id)) reload.value++
}
