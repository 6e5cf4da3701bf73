/*
 * Turns a command-risk reason into the text the user sees for it. Each reason maps to its own
 * string resource in one when expression, and the chosen resource is then resolved through Compose
 * resources. The lookup happens during composition, so the text follows the resources active at
 * that moment, and this function can only be called from composable code.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.Composable
import app.garrinor.shared.ai.CommandRiskReason
import app.garrinor.shared.ai.CommandRiskReason.*
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.risk_fork_bomb
import app.garrinor.ui.generated.resources.risk_recursive_force_delete
import app.garrinor.ui.generated.resources.risk_recursive_broad_delete
import app.garrinor.ui.generated.resources.risk_disk_device_write
import app.garrinor.ui.generated.resources.risk_download_to_shell
import app.garrinor.ui.generated.resources.risk_pipe_to_interpreter
import app.garrinor.ui.generated.resources.risk_mirror_delete
import app.garrinor.ui.generated.resources.risk_power_off
import app.garrinor.ui.generated.resources.risk_recursive_permissions
import app.garrinor.ui.generated.resources.risk_security_file_overwrite
import app.garrinor.ui.generated.resources.risk_firewall_flush
import app.garrinor.ui.generated.resources.risk_deletes_files
import app.garrinor.ui.generated.resources.risk_kills_processes
import app.garrinor.ui.generated.resources.risk_uninstalls_packages
import app.garrinor.ui.generated.resources.risk_git_destructive
import app.garrinor.ui.generated.resources.risk_world_writable
import app.garrinor.ui.generated.resources.risk_stops_service
import app.garrinor.ui.generated.resources.risk_bulk_delete
import app.garrinor.ui.generated.resources.risk_truncates_content
import app.garrinor.ui.generated.resources.risk_elevated
import org.jetbrains.compose.resources.stringResource

/**
 * Composable because stringResource reads the current resource environment from composition; plain
 * non-composable callers cannot use it and need the reason's text passed in from a composable.
 */
@Composable
internal fun commandRiskReasonText(reason: CommandRiskReason): String {
    // The when has no else branch and is used as a value, so adding a new reason stops this from
    // compiling until the new reason is given its own resource here.
    val resource = when (reason) {
        ForkBomb -> Res.string.risk_fork_bomb
        RecursiveForceDelete -> Res.string.risk_recursive_force_delete
        RecursiveBroadDelete -> Res.string.risk_recursive_broad_delete
        DiskDeviceWrite -> Res.string.risk_disk_device_write
        DownloadToShell -> Res.string.risk_download_to_shell
        PipeToInterpreter -> Res.string.risk_pipe_to_interpreter
        MirrorDelete -> Res.string.risk_mirror_delete
        PowerOff -> Res.string.risk_power_off
        RecursivePermissions -> Res.string.risk_recursive_permissions
        SecurityFileOverwrite -> Res.string.risk_security_file_overwrite
        FirewallFlush -> Res.string.risk_firewall_flush
        DeletesFiles -> Res.string.risk_deletes_files
        KillsProcesses -> Res.string.risk_kills_processes
        UninstallsPackages -> Res.string.risk_uninstalls_packages
        GitDestructive -> Res.string.risk_git_destructive
        WorldWritable -> Res.string.risk_world_writable
        StopsService -> Res.string.risk_stops_service
        BulkDelete -> Res.string.risk_bulk_delete
        TruncatesContent -> Res.string.risk_truncates_content
        Elevated -> Res.string.risk_elevated
    }
    // Resolves the chosen resource against the current composition; for example, ForkBomb selects
    // risk_fork_bomb above, and this line returns that resource's text for the active language.
    return stringResource(resource)
}
