/*
 * Renders the snippet library's list UI: a tag filter row, one row per snippet, and a private
 * dialog for renaming a tag. SnippetTagFilterRow reads the displayed chip from
 * library.effectiveChip(all) and writes user picks to library.activeChip. It also holds
 * editingTag, which is the only switch for the dialog. Tapping the edit button sets editingTag to
 * the selected tag. The dialog's save calls onRenameTag(old, new) and then clears it, while
 * dismiss just clears it. SnippetListRow is stateless: it draws one SnippetEntry and restyles
 * itself from the selected flag.
 */
package app.garrinor.ui.snippet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Chip
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.design.fieldFocus
import app.garrinor.ui.design.fieldName
import app.garrinor.ui.design.rememberFieldDraft
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_rename_tag
import app.garrinor.ui.generated.resources.lib_snippets_rename_tag_placeholder
import app.garrinor.ui.generated.resources.lib_snippets_rename_tag_subtitle
import app.garrinor.ui.generated.resources.lib_snippets_rename_tag_title
import app.garrinor.ui.generated.resources.lib_snippets_untitled
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.generated.resources.shell_save
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Caps how many tag chips one list row draws. With tags [a, b, c, d], only a, b and c appear, and
 * this code shows no marker for the hidden d.
 */
private const val MAX_ROW_TAGS = 3

/**
 * Hosts the chip strip plus an edit button, and owns the rename dialog's open/closed state. The
 * caller receives renames through onRenameTag and must apply them to its own data.
 */
@Composable
fun SnippetTagFilterRow(
    chips: List<String>,
    library: SnippetLibraryState,
    all: List<SnippetEntry>,
    onRenameTag: (
        oldName: String,
        newName: String,
    ) -> Unit,
    modifier: Modifier =
        Modifier,
) {
    // Null means no dialog is shown. A non-null value is the tag name the dialog is renaming. The
    // value is remembered, so it survives recomposition but is lost when this row leaves
    // composition.
    var
        editingTag:
            String?
        by
            remember {
                mutableStateOf<String?>(
                    null,
                )
            }
    // The chip treated as active, both for highlighting and for renaming, comes from
    // effectiveChip(all), not straight from activeChip. The value written in onSelect is therefore
    // not necessarily what is shown here.
    val
        selected =
        library.effectiveChip(
            all,
        )
    // Only user tags rename; "All" and "Uncategorized" have no tag to give.
    val
        // takeIf returns null for the two built-in chips, and that null hides the edit button
        // below. Example: selected "work" gives renamable "work", while selected "All" gives null.
        renamable =
        selected.takeIf {
            it != "All" &&
                it != "Uncategorized"
        }
    // The chip strip takes weight 1f, so it fills the leftover width. The optional edit button
    // keeps its fixed 24-unit size at the row's end.
    Row(
        modifier =
            modifier.fillMaxWidth(),
        horizontalArrangement =
            Arrangement.Start,
        verticalAlignment =
            Alignment.CenterVertically,
    ) {
        // Selection and highlighting use the raw chip string. Only chipLabel maps it through
        // snippetChipLabel for display, so onSelect stores the raw string, never the shown label.
        FilterChipRow(
            chips =
                chips,
            active =
                selected,
            onSelect = {
                library.activeChip =
                    it
            },
            modifier =
                Modifier.weight(
                    1f,
                ),
            chipLabel = {
                it.snippetChipLabel()
            },
        )
        // The button exists only while a user tag is selected, so the dialog can only be opened
        // for a renamable tag.
        if (renamable !=
            null
        ) {
            // The click stores the tag that was renamable when this composition ran. That value
            // becomes the dialog's initialName and the old name reported on save.
            IconBtn(
                icon =
                    "edit",
                onClick = {
                    editingTag =
                        renamable
                },
                size =
                    24,
                iconSize =
                    15.sp,
                tint =
                    Garrinor
                        .colors
                        .faint,
                desc =
                    stringResource(
                        Res
                            .string
                            .lib_snippets_rename_tag,
                    ),
            )
        }
    }
    // The dialog stays composed while editingTag is non-null. old is taken from editingTag, not
    // from the current selection, so a save reports the name the dialog was opened for. onSave
    // forwards newName exactly as typed, including when it equals old, and closes the dialog only
    // after onRenameTag returns.
    editingTag?.let {
        old,
        ->
        RenameTagDialog(
            initialName =
                old,
            onDismiss = {
                editingTag =
                    null
            },
            onSave = {
                newName,
                ->
                onRenameTag(
                    old,
                    newName,
                )
                editingTag =
                    null
            },
        )
    }
}

/**
 * Draws one snippet: an icon tile, a label with the command under it, and up to MAX_ROW_TAGS tag
 * chips. The selected flag switches the row background, tile background, icon colour and label
 * colour between cyan and neutral tones.
 */
@Composable
fun SnippetListRow(
    entry: SnippetEntry,
    selected: Boolean,
    mono: FontFamily,
    onClick: () -> Unit,
) {
    val
        snippet =
        entry.snippet
    // Background comes before clickable, and padding comes after it. As a result, both the
    // highlight and the tap target cover the full padded row, not just its content.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    if (selected
                    ) {
                        Garrinor
                            .colors
                            .cyan10
                    } else {
                        Color.Transparent
                    },
                )
                .clickable(
                    onClick =
                        onClick,
                )
                .padding(
                    horizontal =
                        18.dp,
                    vertical =
                        11.dp,
                ),
        horizontalArrangement =
            Arrangement.spacedBy(
                12.dp,
            ),
        verticalAlignment =
            Alignment.CenterVertically,
    ) {
        // Fixed 30-unit rounded icon tile. When selected it uses a 14% alpha cyan fill; otherwise
        // it uses the overlayMed colour.
        Box(
            modifier =
                Modifier
                    .size(30.dp)
                    .clip(
                        RoundedCornerShape(
                            7.dp,
                        ),
                    )
                    .background(
                        if (selected
                        ) {
                            Garrinor
                                .colors
                                .cyan
                                .copy(
                                    alpha =
                                        0.14f,
                                )
                        } else {
                            Garrinor
                                .colors
                                .overlayMed
                        },
                    ),
            contentAlignment =
                Alignment.Center,
        ) {
            Sym(
                id =
                    "code_blocks",
                size =
                    16.sp,
                color =
                    if (selected
                    ) {
                        Garrinor
                            .colors
                            .cyanBright
                    } else {
                        Garrinor
                            .colors
                            .dim
                    },
            )
        }
        // Weight 1f lets the text column take the width left after the icon and tags. Because of
        // this, long labels and commands ellipsize instead of pushing the tag chips off the row.
        Column(
            modifier =
                Modifier.weight(
                    1f,
                ),
        ) {
            val
                label =
                snippet.label
            // ifBlank falls back to the localized untitled string for an empty label and also for
            // one made only of whitespace, such as "  ".
            Txt(
                text =
                    label.ifBlank {
                        stringResource(
                            Res
                                .string
                                .lib_snippets_untitled,
                        )
                    },
                color =
                    if (selected
                    ) {
                        Garrinor
                            .colors
                            .cyanBright
                    } else {
                        Garrinor
                            .colors
                            .textBright
                    },
                fontSize =
                    12.5.sp,
                fontWeight =
                    FontWeight
                        .Medium,
                maxLines =
                    1,
                overflow =
                    TextOverflow
                        .Ellipsis,
            )
            // The command is set in the caller's monospace family and clipped to one ellipsized
            // line. Multi-line commands therefore show only their start.
            Txt(
                text =
                    snippet
                        .command,
                color =
                    Garrinor
                        .colors
                        .faint,
                fontSize =
                    10.5.sp,
                fontFamily =
                    mono,
                maxLines =
                    1,
                overflow =
                    TextOverflow
                        .Ellipsis,
                modifier =
                    Modifier.padding(
                        top =
                            3.dp,
                    ),
            )
        }
        // With no tags, the chip Row is skipped entirely rather than drawn empty.
        if (snippet.tags.isNotEmpty()) {
            Row(
                horizontalArrangement =
                    Arrangement.spacedBy(
                        5.dp,
                    ),
                verticalAlignment =
                    Alignment.Top,
            ) {
                // Preview only the first few tags.
                snippet.tags
                    .take(
                        MAX_ROW_TAGS,
                    )
                    .forEach {
                        // key(it) ties each chip's composition to its tag string instead of its
                        // position. Reordering tags then moves the existing chips rather than
                        // recomposing them in place. snippetTagLabel turns the raw tag into the
                        // chip's text.
                        key(it) {
                            Chip(
                                snippetTagLabel(
                                    it,
                                ),
                            )
                        }
                    }
            }
        }
    }
}

/**
 * Modal dialog that edits a tag name, starting from initialName. It calls onSave with the current
 * text only when that text has a non-whitespace character, and calls onDismiss for the scrim or
 * Cancel.
 */
@Composable
private fun RenameTagDialog(
    initialName: String,
    onDismiss: () -> Unit,
    onSave: (newName: String) -> Unit,
) {
    // remember has no key, so initialName is read only on the first composition. Later changes to
    // that parameter do not reset text the user has typed.
    var
        name by remember {
            mutableStateOf(
                initialName,
            )
        }
    // Autofocus the input when the dialog opens.
    val
        focusRequester =
        remember {
            FocusRequester()
        }
    // The effect is keyed on Unit, so it runs once when the dialog enters composition. runCatching
    // discards any exception from requestFocus, so a failed focus request leaves the dialog open
    // without focus rather than failing.
    LaunchedEffect(
        Unit,
    ) {
        runCatching {
            focusRequester
                .requestFocus()
        }
    }
    // Receives the current text and whether it still equals initialName. The same draft feeds
    // textFieldValue, accept and fieldFocus on the input below.
    val
        draft =
        rememberFieldDraft(
            name,
            name == initialName,
        )
    // Only non-whitespace text can be saved. Example: "  " gives false, while " a " gives true and
    // is passed to onSave untrimmed as " a ".
    val
        canSave =
        name.trim()
            .isNotEmpty()
    // Shared by Enter and the Save button.
    val
        // The lambda is rebuilt on every composition. It therefore always checks the current
        // canSave and sends the current name, whether Enter or the Save button triggers it.
        doSave =
        {
            if (canSave) {
                onSave(
                    name,
                )
            }
        }
    // The scrim's onDismiss closes without saving, the same as Cancel.
    ModalScrim(
        onDismiss =
            onDismiss,
    ) {
        // Order matters here. widthIn caps the card at 420 before fillMaxWidth, and the first
        // padding(20) acts as an outer margin. Clip, background and border then shape the card.
        // consumeClicks sits after the border and before the inner 26-unit padding, so it spans
        // the whole card but not the outer margin.
        Column(
            modifier =
                Modifier
                    .widthIn(
                        max =
                            420.dp,
                    )
                    .fillMaxWidth()
                    .padding(
                        20.dp,
                    )
                    .clip(
                        RoundedCornerShape(
                            12.dp,
                        ),
                    )
                    .background(
                        Garrinor
                            .colors
                            .surfaceDeep,
                    )
                    .border(
                        1.dp,
                        Garrinor
                            .colors
                            .cyan14,
                        RoundedCornerShape(
                            12.dp,
                        ),
                    )
                    .consumeClicks()
                    .padding(
                        26.dp,
                    ),
        ) {
            // The same title string is reused below as the input's fieldName.
            Txt(
                stringResource(
                    Res
                        .string
                        .lib_snippets_rename_tag_title,
                ),
                color =
                    Garrinor
                        .colors
                        .text,
                fontSize =
                    16.sp,
                fontWeight =
                    FontWeight
                        .SemiBold,
                letterSpacing =
                    (-0.2).sp,
            )
            // Subtitle with extra bottom spacing that separates the header text from the input.
            Txt(
                stringResource(
                    Res
                        .string
                        .lib_snippets_rename_tag_subtitle,
                ),
                color =
                    Garrinor
                        .colors
                        .dim,
                fontSize =
                    12.5.sp,
                lineHeight =
                    18.sp,
                modifier =
                    Modifier.padding(
                        top =
                            4.dp,
                        bottom =
                            16.dp,
                    ),
            )
            // Text flows through the draft in both directions. The field shows
            // draft.textFieldValue(name). Each edit goes to draft.accept with the current name,
            // and name changes only when accept calls back with n. Because the field is
            // single-line with ImeAction.Done, pressing Enter runs doSave under the same canSave
            // guard as the button.
            BasicTextField(
                value =
                    draft.textFieldValue(
                        name,
                    ),
                onValueChange =
                    {
                        draft.accept(
                            it,
                            name,
                        ) {
                            n,
                            ->
                            name =
                                n
                        }
                    },
                textStyle =
                    TextStyle(
                        color =
                            Garrinor
                                .colors
                                .text,
                        fontSize =
                            13.sp,
                        fontFamily =
                            LocalFonts.current.ui,
                    ),
                singleLine =
                    true,
                keyboardOptions =
                    KeyboardOptions(
                        imeAction =
                            ImeAction.Done,
                    ),
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            doSave()
                        },
                    ),
                cursorBrush =
                    SolidColor(
                        Garrinor
                            .colors
                            .cyan,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        // The input gets the ring (not the whole
                        // card).
                        .focusRequester(
                            focusRequester,
                        )
                        .fieldFocus(
                            draft,
                        )
                        .fieldName(
                            stringResource(
                                Res
                                    .string
                                    .lib_snippets_rename_tag_title,
                            ),
                        ),
                decorationBox = {
                    inner,
                    ->
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .clip(
                                    RoundedCornerShape(
                                        7.dp,
                                    ),
                                )
                                .background(
                                    Garrinor
                                        .colors
                                        .card,
                                )
                                .border(
                                    1.dp,
                                    Garrinor
                                        .colors
                                        .line,
                                    RoundedCornerShape(
                                        7.dp,
                                    ),
                                )
                                .padding(
                                    horizontal =
                                        11.dp,
                                    vertical =
                                        10.dp,
                                ),
                        verticalAlignment =
                            Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier =
                                Modifier.fillMaxWidth(),
                        ) {
                            // The placeholder sits under the input in the same Box. It shows only
                            // while name is truly empty, so whitespace-only text hides it even
                            // though Save stays disabled.
                            if (name.isEmpty()) {
                                Txt(
                                    stringResource(
                                        Res
                                            .string
                                            .lib_snippets_rename_tag_placeholder,
                                    ),
                                    color =
                                        Garrinor
                                            .colors
                                            .faint,
                                    fontSize =
                                        13.sp,
                                )
                            }
                            // BasicTextField's decorationBox must call inner exactly once. Without
                            // this call, the editable text and cursor would not be drawn.
                            inner()
                        }
                    }
                },
            )
            // Action row with Cancel and Save, 10 units apart, placed 18 units below the input.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top =
                                18.dp,
                        ),
                horizontalArrangement =
                    Arrangement.spacedBy(
                        10.dp,
                    ),
                verticalAlignment =
                    Alignment.CenterVertically,
            ) {
                // An empty weighted spacer pushes Cancel and Save to the right edge.
                Box(
                    modifier =
                        Modifier.weight(
                            1f,
                        ),
                )
                // Cancel calls onDismiss directly, so the typed text is dropped and onSave is
                // never called.
                Box(
                    modifier =
                        Modifier
                            .clip(
                                RoundedCornerShape(
                                    7.dp,
                                ),
                            )
                            .clickable(
                                onClick =
                                    onDismiss,
                            )
                            .padding(
                                horizontal =
                                    16.dp,
                                vertical =
                                    9.dp,
                            ),
                ) {
                    // Cancel is plain dim text in a clickable rounded box, with no button styling.
                    Txt(
                        stringResource(
                            Res
                                .string
                                .shell_cancel,
                        ),
                        color =
                            Garrinor
                                .colors
                                .dim,
                        fontSize =
                            12.5.sp,
                    )
                }
                // enabled mirrors canSave, and doSave checks canSave again. Saving is refused
                // whether it comes from a click or from Enter.
                PrimaryButton(
                    text =
                        stringResource(
                            Res
                                .string
                                .shell_save,
                        ),
                    onClick =
                        doSave,
                    enabled =
                        canSave,
                )
            }
        }
    }
}
