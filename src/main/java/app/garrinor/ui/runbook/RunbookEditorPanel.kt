/*
 * Composable form that edits a runbook as a draft: a header with an icon and title, the shared
 * field block, then save and cancel buttons. A form state is built once from the entry and every
 * part of the panel reads that same instance, so edits go only to the draft. Save passes the draft
 * to the manager and hands the returned string to onSaved, while cancel only calls onCancel.
 */
package app.garrinor.ui.runbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_cancel
import app.garrinor.ui.generated.resources.runbook_new
import app.garrinor.ui.generated.resources.runbook_save
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * Форма ранбука: [RunbookEditorFields] с кнопками «Сохранить» и «Отмена».
 * Изменения остаются в черновике до «Сохранить».
 */
@Composable
internal fun RunbookEditorPanel(
    entry: RunbookEntry,
    manager: RunbookManager,
    mono: FontFamily,
    onSaved: (String) -> Unit,
    onCancel: () -> Unit,
) {
    // remember has no key, so the state is built from the entry on the first composition only, and
    // a different entry passed later to this same call keeps the earlier draft.
    val state = remember { RunbookFormState.fromEntry(entry) }
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym("checklist", 20.sp, Garrinor.colors.cyanBright)
            // While the label is blank, the header shows the new-runbook string instead.
            Txt(
                state.label.ifBlank { stringResource(Res.string.runbook_new) },
                color = Garrinor.colors.text, fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
            )
        }

        // The fields edit the same state instance whose label and canSave are read in this panel.
        RunbookEditorFields(state, mono, 0.dp)

        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            val save = stringResource(Res.string.runbook_save)
            val canSave = state.canSave
            // The lambda is kept across recompositions and rebuilt only when onSaved or manager
            // changes, because state never changes for this panel.
            val onSave = remember(onSaved, manager) {
                {
                    // canSave is checked again at click time, so a click never saves a draft that
                    // cannot be saved.
                    if (state.canSave) onSaved(manager.save(state.toDraft()))
                }
            }
            PrimaryButton(save, onSave, Modifier.testTag("form.save"), enabled = canSave)
            CancelButton(stringResource(Res.string.runbook_cancel), onCancel, Modifier.testTag("form.cancel"))
        }
    }
}
