package app.garrinor.android

import app.garrinor.shared.vault.Credential
import app.garrinor.ui.identity.CredentialManagerController

/**
 * Resolves a credential for connecting; the id may be null.
 */
internal class MainActivityBuildDependenciesTunnels12(
    private val receiver: CredentialManagerController,
) : (String?) -> Credential? {
    override fun invoke(s: String?): Credential? = receiver.useForConnect(s)
}
