/*
 * Holds, as Compose state, the values a snippet run substitutes for its context variables, so
 * fields and previews recompose when they change. Vault labels resolve through the credential
 * lookup on every call, while rememberTemplateVariableValues builds that lookup from the app vault
 * and fills the clipboard asynchronously after first composition, so canRun stays false for
 * clipboard templates until that read lands.
 */
package app.garrinor.ui.snippet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboard
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetVariableKind
import app.garrinor.shared.snippet.identity
import app.garrinor.shared.vault.Credential
import app.garrinor.shared.vault.CredentialSecret
import app.garrinor.shared.vault.CredentialStore
import app.garrinor.ui.app.LocalVault

/** Shown instead of a secret in the preview. */
private const val MASK = "••••••••"

/**
 * The values a run's context variables take: parameters as the user types them, the clipboard
 * text, and vault secrets found by credential label through [credential]. [variables] holds each
 * context variable once.
 */
class TemplateVariableValues internal constructor(
    variables: List<SnippetSegment.Variable>,
    initialParams: Map<String, String>,
    private val credential: (String) -> Credential?,
) {
    /**
     * Only parameter, clipboard and vault variables are kept, and the first occurrence of each
     * identity wins.
     */
    val variables: List<SnippetSegment.Variable> =
        variables.filter { it.kind in CONTEXT_KINDS }.distinctBy { it.identity() }

    /** Parameter values by name. */
    val params = mutableStateMapOf<String, String>().apply {
        // Qualifying picks the filtered property over the constructor parameter of the same name;
        // every parameter gets an entry, empty when initialParams lacks it.
        this@TemplateVariableValues.variables.filter { it.kind == SnippetVariableKind.PARAM }
            .forEach { put(it.name, initialParams[it.name].orEmpty()) }
    }

    /** The clipboard text; null while unread or empty. */
    var clipboard: String? by mutableStateOf(null)
        /**
         * Only this module, such as the remember helper, can set it.
         */
        internal set

    /** Labels of the vault entries the template reads. */
    val vaultRefs: List<String> = this.variables.filter { it.kind == SnippetVariableKind.VAULT }.map { it.name }

    /** The password of vault entry [label]; null when there is none or it holds another kind of secret. */
    fun secret(label: String): String? = (credential(label)?.secret as? CredentialSecret.Password)?.password

    /** Whether vault entry [label] exists at all. */
    fun hasEntry(label: String): Boolean = credential(label) != null

    /** The value [variable] takes; with [mask] a secret shows as a mask. */
    fun value(variable: SnippetSegment.Variable, mask: Boolean): String = when (variable.kind) {
        SnippetVariableKind.PARAM -> params[variable.name].orEmpty()
        SnippetVariableKind.CLIPBOARD -> clipboard.orEmpty()
        // A label without a password gives an empty string, so the mask appears only for a secret
        // that exists.
        SnippetVariableKind.VAULT -> secret(variable.name)?.let { if (mask) MASK else it }.orEmpty()
        else -> ""
    }

    /** Every vault reference resolves to a password and a used clipboard has text. */
    val canRun: Boolean
        get() = vaultRefs.all { secret(it) != null } &&
            (variables.none { it.kind == SnippetVariableKind.CLIPBOARD } || !clipboard.isNullOrEmpty())

    /**
     * Returns a copy, so later edits to the state map do not change it.
     */
    fun paramValues(): Map<String, String> = params.toMap()

    private companion object {
        val CONTEXT_KINDS = setOf(SnippetVariableKind.PARAM, SnippetVariableKind.CLIPBOARD, SnippetVariableKind.VAULT)
    }
}

/**
 * The [TemplateVariableValues] of one run (kept while [key] stays): vault entries come from the
 * app's vault, the clipboard is read once when a variable needs it.
 */
@Composable
fun rememberTemplateVariableValues(
    key: Any,
    variables: List<SnippetSegment.Variable>,
    initialParams: Map<String, String>,
): TemplateVariableValues {
    val vault = LocalVault.current
    // Rebuilt only when key or vault changes; a missing vault or a failure reading the credentials
    // leaves every label unresolved.
    val values = remember(key, vault) {
        val store = vault?.let { CredentialStore(it) }
        val byLabel = if (variables.any { it.kind == SnippetVariableKind.VAULT }) {
            runCatching { store?.all() }.getOrNull().orEmpty().associateBy { it.label }
        } else {
            emptyMap()
        }
        TemplateVariableValues(variables, initialParams) { byLabel[it] }
    }
    val clipboard = LocalClipboard.current
    // Runs once per values object; a failed read, an empty clip or a non-text item leaves
    // clipboard null.
    LaunchedEffect(values) {
        if (values.variables.any { it.kind == SnippetVariableKind.CLIPBOARD }) {
            values.clipboard = runCatching {
                clipboard.getClipEntry()?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()
            }.getOrNull()
        }
    }
    return values
}
