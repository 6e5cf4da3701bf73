package app.garrinor.shared.ssh

import app.garrinor.shared.host.Host
import app.garrinor.shared.vault.Credential

/** The import plan built by [SshConfigImport.plan]. */
data class SshConfigImportPlan(
    /** Every selected host, mapped into a [Host]. */
    val hosts: List<Host>,
    /** One [Credential] per distinct key/certificate reference pair. */
    val credentials: List<Credential>,
)
