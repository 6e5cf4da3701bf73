/*
 * Adapts the credential manager to a plain function type, which MainActivity hands to
 * TunnelManager for resolving connect credentials by optional id.
 */
package app.garrinor.android

import app.garrinor.shared.vault.Credential
import app.garrinor.ui.identity.CredentialManagerController

/**
 * Resolves a credential for connecting; the id may be null.
 */
internal class CredentialFinder(
    private val credentials: CredentialManagerController,
) : (String?) -> Credential? {
    override fun invoke(id: String?): Credential? = credentials.useForConnect(id)
}
