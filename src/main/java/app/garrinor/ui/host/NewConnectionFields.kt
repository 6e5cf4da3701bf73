/*
 * Builds the Compose widgets for a new-connection form: labeled field wrappers, a styled text
 * field, a serial-port picker with a dropdown, suggestion menus, tag chips with a tag input, a
 * connection-test result line and radio-style policy rows. Field publishes its label through
 * LocalFieldLabel, and the inputs nested inside it (ModalTextField, TagInput) tag their surfaces
 * from that label via fieldName. ModalTextField sends every edit through a remembered field draft,
 * which supplies the shown text and decides what reaches onValueChange. SerialDeviceField combines
 * ModalTextField, AnchoredDropdown, SuggestionMenu and SerialPortRow, and writes the chosen device
 * path into the form's address. Callers own the values, and the widgets keep only small remembered
 * UI state such as the dropdown's open flag.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.serial.SerialPortInfo
import app.garrinor.shared.serial.listSerialPorts
import app.garrinor.ui.ai.PolicyOption
import app.garrinor.ui.connection.ConnectionTestStatus
import app.garrinor.ui.connection.connectionTestFailureText
import app.garrinor.ui.design.AnchoredDropdown
import app.garrinor.ui.design.LocalFieldLabel
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.fieldFocus
import app.garrinor.ui.design.fieldName
import app.garrinor.ui.design.rememberFieldDraft
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_tag_add_placeholder
import app.garrinor.ui.generated.resources.conn_test_checking
import app.garrinor.ui.generated.resources.conn_test_connected
import app.garrinor.ui.generated.resources.conn_test_rtt_ms
import app.garrinor.ui.generated.resources.shell_tip_remove
import app.garrinor.ui.generated.resources.shell_tip_show_options
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * Fixed 14dp square gap. Both dimensions are set, so it spaces the same way inside a Row or a
 * Column.
 */
@Composable
fun Spacer14() = Box(
    Modifier.size(14.dp),
)

/**
 * Stacks a small caption above its content. The caption is shown uppercased ("Host" appears as
 * "HOST"), but the raw label string is what reaches LocalFieldLabel, so fieldName inside the
 * content sees the original casing.
 */
@Composable
fun Field(label: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Txt(
            label.uppercase(),
            modifier = Modifier.padding(bottom = 5.dp),
            color = Garrinor.colors.faint,
            fontSize = 10.5.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.6.sp,
        )
        // The label is provided only around content, so inputs placed outside this Field do not
        // pick it up.
        CompositionLocalProvider(LocalFieldLabel provides label) {
            content()
        }
    }
}

/**
 * Themed single- or multi-line input with an optional leading icon, a trailing slot and a
 * placeholder. With masked set, the keyboardType argument is ignored in favour of Password. With
 * singleLine set, maxLines is forced to 1 whatever was passed. The caller's value decides both the
 * placeholder and the draft's text, while the draft turns raw TextFieldValue edits into the
 * strings passed to onValueChange.
 */
@Composable
fun ModalTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    icon: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    masked: Boolean = false,
    singleLine: Boolean = true,
    mono: Boolean = false,
    minHeightDp: Int? = null,
    selectAllOnFocus: Boolean = false,
    trailing: (@Composable () -> Unit)? = null,
    muted: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    val fonts = LocalFonts.current
    val fontFamily = if (mono) fonts.mono else fonts.ui
    // Mono text is set smaller (11.5sp against 13sp) with a 16sp line height instead of 18sp.
    val fontSize = if (mono) 11.5.sp else 13.sp
    // A muted field (a default value) shows its text faint.
    val textColor = if (muted) Garrinor.colors.faint else Garrinor.colors.text
    // mono is not a key here, but toggling it changes fontFamily and fontSize, which are keys, so
    // the style (and its line height) is rebuilt whenever mono flips.
    val style = remember(fontFamily, fontSize, textColor) {
        val lineHeight = if (mono) 16.sp else 18.sp
        TextStyle(color = textColor, fontSize = fontSize, fontFamily = fontFamily, lineHeight = lineHeight)
    }
    // Edits go through the draft, which forwards them to onValueChange.
    val draft = rememberFieldDraft(value, selectAllOnFocus, masked, singleLine)
    // The shown TextFieldValue comes from the draft for the current value, not straight from
    // value, so the draft controls what the field displays.
    val textValue = draft.textFieldValue(value)
    val cursor = Garrinor.colors.cyan
    // Masked fields hide their text and ask for a password keyboard.
    val visualTransformation = if (masked) PasswordVisualTransformation() else VisualTransformation.None
    val keyboardOptions = KeyboardOptions(
        keyboardType = if (masked) KeyboardType.Password else keyboardType,
    )
    // `fieldName` labels the surface with the enclosing field's name.
    val fieldModifier = Modifier
        .fillMaxWidth()
        .fieldFocus(draft)
        .fieldName()
    // value and onValueChange are keys because the lambda captures them. Without them a recomposed
    // field would hand draft.accept a stale value or an old callback.
    val onChange = remember(draft, value, onValueChange) {
        { tv: TextFieldValue -> draft.accept(tv, value, onValueChange) }
    }
    BasicTextField(
        value = textValue,
        onValueChange = onChange,
        modifier = fieldModifier,
        textStyle = style,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursor),
        decorationBox = { inner ->
            val align = if (singleLine) Alignment.CenterVertically else Alignment.Top
            val heightModifier = Modifier.fillMaxWidth()
                .then(if (minHeightDp != null) Modifier.heightIn(min = minHeightDp.dp) else Modifier)
            Row(
                modifier = heightModifier
                    .clip(RoundedCornerShape(7.dp))
                    .background(Garrinor.colors.bg)
                    .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(7.dp))
                    .padding(horizontal = 11.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = align,
            ) {
                if (icon != null) {
                    Sym(name = icon, size = 16.sp, color = Garrinor.colors.faint)
                }
                // weight(1f) gives the text the width left over after the icon and trailing
                // content. The placeholder and the inner field share this Box, so the placeholder
                // sits right under the cursor.
                Box(Modifier.weight(1f)) {
                    // The check uses the caller's value, not the draft's text, so the placeholder
                    // stays visible until onValueChange has pushed a non-empty value back in.
                    if (value.isEmpty()) {
                        Txt(
                            placeholder,
                            color = Garrinor.colors.faint,
                            fontSize = fontSize,
                            fontFamily = if (mono) fonts.mono else null,
                        )
                    }
                    inner()
                }
                trailing?.invoke()
            }
        },
    )
}

/**
 * Device-path input bound to form.address. The user can type any path, or open a dropdown of ports
 * found on the system and pick one. expanded is local, so the menu's open state does not survive
 * leaving the composition.
 */
@Composable
fun SerialDeviceField(form: NewConnectionFormState) {
    // The available ports are enumerated once and remembered.
    val discovered = remember { serialPortOptions(listSerialPorts()) }
    // Toggled only by the chevron. It is reset by dismissing the menu or by choosing a row.
    var expanded by remember { mutableStateOf(false) }
    // The menu only shows when there are ports to list.
    val menuVisible = expanded && discovered.isNotEmpty()
    AnchoredDropdown(
        expanded = menuVisible,
        onDismiss = { expanded = false },
        matchAnchorWidth = true,
        // The chevron toggle is only offered when ports were found.
        field = {
            ModalTextField(
                value = form.address,
                onValueChange = { form.address = it },
                placeholder = "/dev/ttyUSB0 or COM3",
                icon = "usb",
                trailing = if (discovered.isEmpty()) {
                    // A null trailing slot leaves ModalTextField with no chevron, so with no ports
                    // found the field is plain text entry.
                    null
                } else {
                    {
                        // The glyph reflects expanded rather than menuVisible. Since the chevron
                        // exists only when ports were found, the two agree whenever it is shown.
                        Sym(
                            name = if (expanded) "expand_less" else "expand_more",
                            size = 16.sp,
                            color = Garrinor.colors.faint,
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .clickable { expanded = !expanded },
                            contentDescription = stringResource(Res.string.shell_tip_show_options),
                        )
                    }
                },
            )
        },
        menu = { width ->
            SuggestionMenu(width) {
                // Keyed by systemName so that each row keeps its composition identity even if the
                // list order differs. Duplicate systemName values would give duplicate keys.
                discovered.forEach { info ->
                    key(info.systemName) {
                        // selected is an exact string match, so a typed path that differs only in
                        // case or has trailing spaces highlights no row.
                        SerialPortRow(
                            port = info,
                            selected = form.address == info.systemName,
                        ) {
                            // Writing the address first and then closing means the field shows the
                            // chosen path as soon as the menu disappears.
                            form.address = info.systemName
                            expanded = false
                        }
                    }
                }
            }
        },
    )
}

/**
 * One discovered serial-port row: the device path with its description as a faint
 * caption underneath. Choosing the row stores the device path as the address.
 * A plain composable (not a [SuggestionRow]) because it needs the two-line shape.
 */
@Composable
private fun SerialPortRow(
    port: SerialPortInfo,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The row matching the current address is highlighted.
    val rowBg = if (selected) Garrinor.colors.cyan10 else Color.Transparent
    // The background is applied before clickable, so the highlight covers the same area as the
    // ripple. Padding comes last, so the whole padded row is tappable.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(rowBg)
            .clickable(onClick = onClick)
            .padding(horizontal = 11.dp, vertical = 7.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The device path is what gets stored on click. The caption line below is only shown,
        // never written to the form.
        Txt(
            port.systemName,
            color = if (selected) Garrinor.colors.cyanBright else Garrinor.colors.text,
            fontSize = 12.5.sp,
        )
        Txt(
            port.description,
            color = Garrinor.colors.faint,
            fontSize = 11.sp,
        )
    }
}

/**
 * Dropdown body sized to the width passed in, which is the anchor width when AnchoredDropdown
 * matches it. heightIn(max = 240.dp) comes before verticalScroll, so longer lists scroll inside a
 * 240dp box instead of growing. The 4dp padding comes after the scroll, so it scrolls along with
 * the content.
 */
@Composable
fun SuggestionMenu(width: Dp, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .width(width)
            .clip(RoundedCornerShape(7.dp))
            .background(Garrinor.colors.surfaceDeep)
            .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(7.dp))
            .heightIn(max = 240.dp)
            .verticalScroll(rememberScrollState())
            .padding(vertical = 4.dp),
    ) {
        content()
    }
}

/**
 * Single-line menu entry for plain text suggestions. The whole padded row is the click target.
 */
@Composable
fun SuggestionRow(label: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 11.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Txt(
            label,
            color = Garrinor.colors.text,
            fontSize = 12.5.sp,
        )
    }
}

/**
 * Dismissable tag chip: tag text plus a small x that removes the tag.
 */
@Composable
fun RemovableTagPill(tag: String, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Garrinor.colors.cyan.copy(alpha = 0.12f))
            .padding(start = 9.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The "#" is added only for display. The tag string itself is shown and passed on
        // unchanged.
        Txt(
            "#" + tag,
            color = Garrinor.colors.cyanBright,
            fontSize = 11.sp,
        )
        // Clipping to a circle before clickable makes the ripple round. The 2dp padding enlarges
        // the tap area around the 12sp glyph.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onRemove)
                .padding(2.dp),
            contentAlignment = Alignment.Center,
        ) {
            Sym(
                name = "close",
                size = 12.sp,
                color = Garrinor.colors.cyanBright,
                contentDescription = stringResource(Res.string.shell_tip_remove),
            )
        }
    }
}

/**
 * Color-coded outcome line of a connection test. Idle shows nothing; checking shows a
 * progress glyph; success shows a moss check plus "Connected" and a round-trip caption
 * when the measurement is present; failure shows a storm error glyph plus the
 * classified human-readable reason.
 */
@Composable
fun TestStatusLabel(status: ConnectionTestStatus) {
    // The when covers every status the code handles. Idle emits nothing, so the line takes no
    // space until a test starts.
    when (status) {
        ConnectionTestStatus.Idle -> Unit
        ConnectionTestStatus.Checking -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym(
                name = "progress_activity",
                size = 14.sp,
                color = Garrinor.colors.dim,
            )
            Txt(
                stringResource(Res.string.conn_test_checking),
                color = Garrinor.colors.dim,
                fontSize = 11.5.sp,
            )
        }

        is ConnectionTestStatus.Success -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym(
                name = "check_circle",
                size = 14.sp,
                color = Garrinor.colors.moss,
            )
            Column {
                Txt(
                    stringResource(Res.string.conn_test_connected),
                    color = Garrinor.colors.moss,
                    fontSize = 11.5.sp,
                )
                // The round-trip caption appears only when roundTripMillis is non-null. The
                // millisecond count is passed as the string resource's format argument.
                status.roundTripMillis?.let { ms ->
                    Txt(
                        stringResource(Res.string.conn_test_rtt_ms, ms),
                        color = Garrinor.colors.moss.copy(alpha = 0.75f),
                        fontSize = 10.5.sp,
                    )
                }
            }
        }

        is ConnectionTestStatus.Failure -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Sym(
                name = "error",
                size = 14.sp,
                color = Garrinor.colors.storm,
            )
            // The failure wording comes from connectionTestFailureText for the status's problem,
            // so this widget holds no message text of its own.
            Txt(
                connectionTestFailureText(status.problem),
                color = Garrinor.colors.storm,
                fontSize = 11.5.sp,
            )
        }
    }
}

/**
 * Bare text field for typing a new tag. Shows a placeholder while empty and commits
 * on the Done IME action.
 */
@Composable
fun TagInput(
    value: String,
    onValueChange: (String) -> Unit,
    onCommit: () -> Unit,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Unlike ModalTextField, this input takes a plain String and uses no draft, so edits reach
    // onValueChange directly.
    val fonts = LocalFonts.current
    val textColor = Garrinor.colors.text
    // The style is keyed on the font and color, so it is rebuilt only when the theme font or text
    // color changes.
    val style = remember(fonts.ui, textColor) {
        TextStyle(color = textColor, fontSize = 12.5.sp, fontFamily = fonts.ui)
    }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        // Labels the surface with the enclosing field's name.
        modifier = modifier
            .widthIn(min = 72.dp)
            .fieldName()
            .onFocusChanged { onFocusChanged?.invoke(it.isFocused) },
        textStyle = style,
        cursorBrush = SolidColor(Garrinor.colors.cyan),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onCommit() }),
        decorationBox = { inner ->
            // Hide the placeholder once typing begins.
            Box(contentAlignment = Alignment.CenterStart) {
                if (value.isEmpty()) {
                    Txt(
                        stringResource(Res.string.conn_tag_add_placeholder),
                        color = Garrinor.colors.faint,
                        fontSize = 12.5.sp,
                    )
                }
                inner()
            }
        },
    )
}

/**
 * Radio-style option row showing the option's icon, title and description, with the whole bordered
 * row tappable.
 */
@Composable
fun PolicyRow(opt: PolicyOption, selected: Boolean, onClick: () -> Unit) {
    val rowBase = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
    // Selected rows get a cyan tint and a cyan border.
    val background = if (selected) Garrinor.colors.cyan10 else Color.Transparent
    // The border is 1dp in both states and only its color changes, so selecting a row does not
    // shift the layout.
    val borderThickness = 1.dp
    val borderColor = if (selected) Garrinor.colors.cyan else Garrinor.colors.cyan06
    Row(
        modifier = rowBase
            .background(background)
            .border(borderThickness, borderColor, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Hand-drawn radio dot.
        Box(
            modifier = Modifier
                .padding(top = 2.dp)
                .size(16.dp)
                .clip(CircleShape)
                .border(1.5.dp, if (selected) Garrinor.colors.cyan else Garrinor.colors.faint, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The 8dp filled centre is drawn only for the selected row, which leaves an empty ring
            // otherwise.
            if (selected) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(Garrinor.colors.cyan),
                )
            }
        }
        Column {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon name, title and description all come from the PolicyOption. Title and
                // description are string resources resolved here.
                Sym(name = opt.icon, size = 14.sp, color = Garrinor.colors.dim)
                Txt(
                    stringResource(opt.title),
                    color = Garrinor.colors.text,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Txt(
                stringResource(opt.desc),
                modifier = Modifier.padding(top = 2.dp),
                color = Garrinor.colors.dim,
                fontSize = 11.5.sp,
                lineHeight = 16.sp,
            )
        }
    }
}
