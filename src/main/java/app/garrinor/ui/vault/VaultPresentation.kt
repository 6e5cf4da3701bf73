/*
 * Sorts vault credentials into the three sidebar categories and finds which hosts and snippets
 * depend on a secret. It also picks each row's icon and builds the "used by" caption. categoryOf
 * is the single rule that credentialsIn and count filter by, so a new secret type only needs a
 * branch there to land in a category. Every function works only on the lists it is handed, except
 * usedByLabel, which reads string resources and so must run inside composition.
 */
package app.garrinor.ui.vault

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.garrinor.shared.host.Host
import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetTemplate
import app.garrinor.shared.snippet.SnippetVariableKind
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vault_used_by
import app.garrinor.ui.generated.resources.vault_used_by_one
import app.garrinor.ui.generated.resources.vault_used_by_snippets
import app.garrinor.ui.generated.resources.vault_used_by_snippets_one
import app.garrinor.ui.theme.GarrinorColors
import org.jetbrains.compose.resources.stringResource

/** How a secret's row icon looks. */
data class SecretStyle(val icon: String, val color: Color, val tinted: Boolean)

/** Which secrets each vault category lists and how they are shown. */
object VaultPresentation {
    /**
     * The sidebar shows every category in the enum's declaration order.
     */
    val sidebarCategories: List<VaultCategoryKind> = VaultCategoryKind.entries

    /**
     * The credentials of [category]: keys (pasted or a key file without certificate), passwords,
     * or certificates (pasted or a key file with a certificate).
     */
    fun credentialsIn(category: VaultCategoryKind, credentials: List<Credential>): List<Credential> =
        credentials.filter { categoryOf(it.secret) == category }

    /**
     * Counts by filtering the whole list again on each call.
     */
    fun count(category: VaultCategoryKind, credentials: List<Credential>): Int = credentialsIn(category, credentials).size

    /**
     * The when has no else branch, so each new CredentialSecret subtype must get one here. A
     * KeyFile whose certificateRef is null, empty or only spaces counts as an SSH key; any other
     * value makes it a certificate.
     */
    fun categoryOf(secret: CredentialSecret): VaultCategoryKind = when (secret) {
        is CredentialSecret.Password -> VaultCategoryKind.PASSWORDS
        is CredentialSecret.PrivateKey -> VaultCategoryKind.SSH_KEYS
        is CredentialSecret.Certificate -> VaultCategoryKind.CERTIFICATES
        is CredentialSecret.KeyFile ->
            if (secret.certificateRef.isNullOrBlank()) VaultCategoryKind.SSH_KEYS else VaultCategoryKind.CERTIFICATES
    }

    /** The hosts that connect with credential [credentialId]. */
    fun hostsUsing(credentialId: String, hosts: List<Host>): List<Host> = hosts.filter { it.credentialId == credentialId }

    /** The snippets that read the secret labelled [label] through `{{vault:label}}`. */
    fun snippetsUsing(label: String, snippets: List<Snippet>): List<Snippet> = snippets.filter { snippet ->
        SnippetTemplate.parse(snippet.command).any {
            // Each snippet's command is parsed in full, and a match needs a vault variable whose
            // name equals label exactly, case included.
            it is SnippetSegment.Variable && it.kind == SnippetVariableKind.VAULT && it.name == label
        }
    }

    /** "used by" text: the one host by name or the host count, then the snippet count; empty when unused. */
    @Composable
    fun usedByLabel(hostLabels: List<String>, snippetCount: Int): String = listOfNotNull(
        when (hostLabels.size) {
            // A null drops out through listOfNotNull, so no hosts and no snippets give an empty
            // string. One host "db" and 3 snippets give the two captions joined by " · ".
            0 -> null
            1 -> stringResource(Res.string.vault_used_by_one, hostLabels.first())
            else -> stringResource(Res.string.vault_used_by, hostLabels.size)
        },
        when (snippetCount) {
            0 -> null
            1 -> stringResource(Res.string.vault_used_by_snippets_one)
            else -> stringResource(Res.string.vault_used_by_snippets, snippetCount)
        },
    ).joinToString(" · ")

    fun secretStyle(secret: CredentialSecret, colors: GarrinorColors): SecretStyle = when (secret) {
        is CredentialSecret.Password -> SecretStyle("password", colors.dim, false)
        is CredentialSecret.PrivateKey -> SecretStyle("key", colors.cyan, true)
        is CredentialSecret.Certificate -> SecretStyle("verified", colors.moss, true)
        is CredentialSecret.KeyFile -> SecretStyle("description", colors.cyan, true)
    }
}
