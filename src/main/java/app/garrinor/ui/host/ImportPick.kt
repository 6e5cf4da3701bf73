package app.garrinor.ui.host

import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.shared.ssh.SshConfigParseResult
import app.garrinor.shared.ssh.parseSshConfig
import app.garrinor.ui.vault.importTextFile

/** Lets the user pick an ssh_config file and parses it; null when nothing was picked. */
suspend fun pickAndParseSshConfig(): SshConfigParseResult? =
    importTextFile("ssh_config")?.let { parseSshConfig(it.text) }

/** Lets the user pick a .rdp file and reads its connection; null when nothing was picked. */
suspend fun pickAndParseRdpFile(): RdpFileImportResult? =
    importTextFile(".rdp")?.let { rdpImportResult(parseRdpFile(it.text), it.name.substringBeforeLast('.')) }
