/*
 * Maps each failure reason on a failed status to the string resource the user reads. The `when`
 * has no else branch and is used as a value, so adding a new SyncFailureReason will not compile
 * until it gets a branch here. Several reasons share one text, and the generic sync-failure text
 * is the fallback for reasons with nothing more specific to say.
 */
package app.garrinor.ui.sync

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_fail_account_exists
import app.garrinor.ui.generated.resources.sync_fail_account_not_found
import app.garrinor.ui.generated.resources.sync_fail_code_invalid
import app.garrinor.ui.generated.resources.sync_fail_code_malformed
import app.garrinor.ui.generated.resources.sync_fail_connect
import app.garrinor.ui.generated.resources.sync_fail_local_vault_corrupted
import app.garrinor.ui.generated.resources.sync_fail_network
import app.garrinor.ui.generated.resources.sync_fail_pairing
import app.garrinor.ui.generated.resources.sync_fail_pairing_expired
import app.garrinor.ui.generated.resources.sync_fail_protocol
import app.garrinor.ui.generated.resources.sync_fail_reconcile_required
import app.garrinor.ui.generated.resources.sync_fail_registration_refused_signin
import app.garrinor.ui.generated.resources.sync_fail_rejected
import app.garrinor.ui.generated.resources.sync_fail_revoke
import app.garrinor.ui.generated.resources.sync_fail_save_settings
import app.garrinor.ui.generated.resources.sync_fail_server_error
import app.garrinor.ui.generated.resources.sync_fail_sync
import app.garrinor.ui.generated.resources.sync_fail_too_many_requests
import app.garrinor.ui.generated.resources.sync_fail_unauthorized
import app.garrinor.ui.generated.resources.sync_fail_vault_locked
import app.garrinor.ui.generated.resources.sync_fail_wrong_device_password
import org.jetbrains.compose.resources.stringResource

/** The user-facing text of a failed sync action; reasons with no text of their own read as a failed sync. */
@Composable
fun syncFailureText(failure: SyncStatus.Failed): String = stringResource(
    when (failure.reason) {
        // The reasons in this group have texts of their own. None of syncFailure, connectFailure
        // or pairingFailure yields VaultLocked.
        SyncFailureReason.VaultLocked -> Res.string.sync_fail_vault_locked
        SyncFailureReason.Unauthorized -> Res.string.sync_fail_unauthorized
        SyncFailureReason.AccountNotFound -> Res.string.sync_fail_account_not_found
        SyncFailureReason.AccountExists -> Res.string.sync_fail_account_exists
        // PairingCodeExpired and PairingCodeInvalid come from pairingFailure, when the server
        // answers GONE or NOT_FOUND for a claimed code.
        SyncFailureReason.PairingCodeExpired -> Res.string.sync_fail_pairing_expired
        SyncFailureReason.Network -> Res.string.sync_fail_network
        SyncFailureReason.Protocol -> Res.string.sync_fail_protocol
        // ConnectFailed is what connectFailure and pairingFailure produce for a NETWORK error.
        // Other calls report the same error as Network.
        SyncFailureReason.ConnectFailed -> Res.string.sync_fail_connect
        SyncFailureReason.PairingCodeMalformed -> Res.string.sync_fail_code_malformed
        SyncFailureReason.PairingCodeInvalid -> Res.string.sync_fail_code_invalid
        // WrongDevicePassword comes from connectFailure, either for an SRP6Exception or for an
        // UNAUTHORIZED answer during set-up.
        SyncFailureReason.WrongDevicePassword -> Res.string.sync_fail_wrong_device_password
        SyncFailureReason.LocalVaultCorrupted -> Res.string.sync_fail_local_vault_corrupted
        SyncFailureReason.PairingFailed -> Res.string.sync_fail_pairing
        SyncFailureReason.SaveSettingsFailed -> Res.string.sync_fail_save_settings
        SyncFailureReason.RevokeFailed -> Res.string.sync_fail_revoke
        // Rejected covers both FORBIDDEN and CONFLICT answers outside set-up.
        SyncFailureReason.Rejected -> Res.string.sync_fail_rejected
        SyncFailureReason.RegistrationRefusedSignInFailed -> Res.string.sync_fail_registration_refused_signin
        SyncFailureReason.TooManyRequests -> Res.string.sync_fail_too_many_requests
        SyncFailureReason.ServerError -> Res.string.sync_fail_server_error
        SyncFailureReason.ReconcileRequired -> Res.string.sync_fail_reconcile_required
        // These three reasons have no wording of their own and show the generic sync-failure text.
        // syncFailure also yields SyncFailed for NOT_FOUND, GONE and any unknown exception.
        SyncFailureReason.SyncFailed, SyncFailureReason.VaultRekeyFailed,
        SyncFailureReason.AccountKeyNotAdopted -> Res.string.sync_fail_sync
    },
)
