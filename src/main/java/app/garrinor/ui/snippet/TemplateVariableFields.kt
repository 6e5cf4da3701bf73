/*
 * Draws a label and an input or status line for each context variable of a TemplateVariableValues,
 * reading and writing its state directly. Parameter rows edit the shared params map, so typing
 * updates anything else that reads it. Clipboard rows show the text once it has been read, or a
 * warning while it is null or empty. Vault rows stay silent when the label resolves to a password,
 * and otherwise tell an entry of another kind apart from a missing one.
 */
package app.garrinor.ui.snippet

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.unit.sp
import app.garrinor.shared.snippet.SnippetVariableKind
import app.garrinor.shared.snippet.identity
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippet_vars_clipboard
import app.garrinor.ui.generated.resources.lib_snippet_vars_clipboard_empty
import app.garrinor.ui.generated.resources.lib_snippet_vars_vault
import app.garrinor.ui.generated.resources.lib_snippet_vars_vault_missing
import app.garrinor.ui.generated.resources.lib_snippet_vars_vault_not_password
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * One row per context variable of [values]: an input for each parameter, the clipboard text, and
 * each vault reference with whether it can be used.
 */
@Composable
fun TemplateVariableFields(values: TemplateVariableValues) {
    val mono = LocalFonts.current.mono
    Column {
        for (variable in values.variables) {
            // Keying on identity keeps each row's composition state with its variable if the list
            // reorders; identities are unique because the values object deduplicates by them.
            key(variable.identity()) {
                when (variable.kind) {
                    SnippetVariableKind.PARAM -> {
                        FieldLabel(variable.name)
                        // A name with no entry shows as an empty string, and each keystroke writes
                        // straight into the state map, which recomposes this row.
                        PlainField(values.params[variable.name].orEmpty(), { values.params[variable.name] = it }, variable.name, family = mono)
                    }
                    SnippetVariableKind.CLIPBOARD -> {
                        FieldLabel(stringResource(Res.string.lib_snippet_vars_clipboard))
                        val text = values.clipboard
                        if (text.isNullOrEmpty()) {
                            Txt(stringResource(Res.string.lib_snippet_vars_clipboard_empty), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
                        } else {
                            // The display is capped at three lines, while value() still returns
                            // the full text.
                            Txt(text, color = Garrinor.colors.textMid, fontSize = 11.5.sp, fontFamily = mono, maxLines = 3)
                        }
                    }
                    SnippetVariableKind.VAULT -> {
                        FieldLabel(stringResource(Res.string.lib_snippet_vars_vault) + " · " + variable.name)
                        when {
                            // A password that resolves needs no message, so nothing is drawn below
                            // the label.
                            values.secret(variable.name) != null -> Unit
                            values.hasEntry(variable.name) ->
                                Txt(stringResource(Res.string.lib_snippet_vars_vault_not_password), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
                            else -> Txt(stringResource(Res.string.lib_snippet_vars_vault_missing), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }
}
