package app.garrinor.ui.vault

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashStore
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.LocalTunnels
import app.garrinor.ui.app.LocalVault

/** The trash of the provided vault, reloading the restored kind's list; null without a vault. */
@Composable
fun rememberTrashController(): TrashController? {
    val vault = LocalVault.current ?: return null
    val hosts = rememberUpdatedState(LocalHosts.current)
    val credentials = rememberUpdatedState(LocalCredentials.current)
    val snippets = rememberUpdatedState(LocalSnippets.current)
    val tunnels = rememberUpdatedState(LocalTunnels.current)
    return remember(vault) {
        TrashController(TrashStore(vault), { !vault.isUnlocked }) { type ->
            when (type) {
                RecordType.HOST -> hosts.value?.reload()
                RecordType.CREDENTIAL -> credentials.value?.reload()
                RecordType.SNIPPET -> snippets.value?.reload()
                RecordType.TUNNEL -> tunnels.value?.reload()
                else -> Unit
            }
        }
    }
}
