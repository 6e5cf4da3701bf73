/*
 * Gives each risky-command reason two fixed traits: a severity (Danger or Caution) and whether the
 * command destroys data. A caller can read both straight off one reason.
 */
package app.garrinor.shared.ai

/**
 * Why a command is risky: each reason carries its [risk] level and whether it destroys data
 * ([destructive]).
 */
enum class CommandRiskReason(val risk: CommandRisk, val destructive: Boolean) {
    ForkBomb(CommandRisk.Danger, false),
    RecursiveForceDelete(CommandRisk.Danger, true),
    RecursiveBroadDelete(CommandRisk.Danger, true),
    DiskDeviceWrite(CommandRisk.Danger, true),
    DownloadToShell(CommandRisk.Danger, false),
    PipeToInterpreter(CommandRisk.Danger, false),
    MirrorDelete(CommandRisk.Danger, true),
    PowerOff(CommandRisk.Danger, false),
    RecursivePermissions(CommandRisk.Danger, false),
    SecurityFileOverwrite(CommandRisk.Danger, true),
    FirewallFlush(CommandRisk.Danger, false),
    /**
     * The entries from here on carry Caution rather than Danger. Whether an entry is destructive
     * is set separately from its severity.
     */
    DeletesFiles(CommandRisk.Caution, true),
    KillsProcesses(CommandRisk.Caution, false),
    UninstallsPackages(CommandRisk.Caution, true),
    GitDestructive(CommandRisk.Caution, true),
    WorldWritable(CommandRisk.Caution, false),
    StopsService(CommandRisk.Caution, false),
    BulkDelete(CommandRisk.Caution, true),
    TruncatesContent(CommandRisk.Caution, true),
    Elevated(CommandRisk.Caution, false),
}
