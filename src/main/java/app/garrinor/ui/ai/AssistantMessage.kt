/*
 * Renders one thread message as a rounded bubble, capped in width and aligned to the end for the
 * user and to the start for the assistant. User text goes through AssistantAnswer.safeText and is
 * shown as it is, with an optional attachment count. Assistant text is split by
 * AssistantAnswer.segments into prose and code segments. Prose is styled through
 * AssistantAnswer.spans and annotate, while code becomes command cards whose colour and run
 * behaviour follow CommandRiskClassifier. The card buttons call run, copy and edit on the
 * AssistantCommandActions passed down from the caller, and Run and Edit stay disabled unless
 * actions.runnable is true.
 */
package app.garrinor.ui.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.CommandRisk
import app.garrinor.shared.ai.CommandRiskClassifier
import app.garrinor.ui.design.ChipButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.assistant_attached
import app.garrinor.ui.generated.resources.assistant_confirm_run
import app.garrinor.ui.generated.resources.assistant_copy
import app.garrinor.ui.generated.resources.assistant_edit
import app.garrinor.ui.generated.resources.assistant_run
import app.garrinor.ui.generated.resources.assistant_run_anyway
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The bubble shrinks to fit its content but never grows wider than this, for user and assistant
 * messages alike.
 */
private val BUBBLE_MAX_WIDTH = 328.dp

/**
 * Message bubble with selectable text. The user's messages sit at the end of
 * the thread, the assistant's answers at the start, split into prose and
 * command cards.
 */
@Composable
fun AssistantMessage(
    text: String,
    fromUser: Boolean,
    actions: AssistantCommandActions,
    attached: Int = 0,
) {
    // The outer column fills the width so that its horizontal alignment can push the narrower
    // bubble to either edge.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (fromUser) Alignment.End else Alignment.Start) {
        // One selection container wraps the whole bubble, so a single drag can select across prose
        // and command cards; only the DisableSelection regions below are left out.
        SelectionContainer {
            Column(Modifier.widthIn(max = BUBBLE_MAX_WIDTH)
                .clip(RoundedCornerShape(12.dp))
                .background(if (fromUser) Garrinor.colors.cyan.copy(.12f) else Garrinor.colors.overlaySoft)
                .border(1.dp, if (fromUser) Garrinor.colors.lineStrong else Garrinor.colors.line, RoundedCornerShape(12.dp))
                .padding(horizontal = 11.dp, vertical = 9.dp)) {
                if (fromUser) {
                    // the user's own text is shown as plain text, not parsed into cards
                    val typed = remember(text) { AssistantAnswer.safeText(text) }
                    Txt(typed, size = 12.5.sp, color = Garrinor.colors.text, lineHeight = 19.sp)
                    if (attached > 0) {
                        Box(Modifier.height(5.dp))
                        // the attachment note is kept out of the selection
                        DisableSelection {
                            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                Sym("attach_file", 11.sp, Garrinor.colors.faint)
                                Txt(stringResource(Res.string.assistant_attached, attached), size = 10.5.sp, color = Garrinor.colors.faint)
                            }
                        }
                    }
                } else {
                    // Keyed on the text, so parsing runs again only when the message text changes,
                    // not on every recomposition.
                    val content = remember(text) { AssistantAnswer.segments(text) }
                    // set once a code block has been shown
                    var cardBelow = false
                    // Example: for Prose, Code, Code, Prose, index 0 gets no gap, the first Code
                    // gets 6dp, the second Code gets a rule with 10dp on each side, and the final
                    // Prose gets 6dp, since the rule branch needs a Code segment.
                    content.forEachIndexed { i, part ->
                        // a code block that follows an earlier one gets a rule between them
                        if (part is AssistantSegment.Code && cardBelow) {
                            Box(Modifier.height(10.dp))
                            HLine()
                            Box(Modifier.height(10.dp))
                        } else if (i > 0) {
                            Box(Modifier.height(6.dp))
                        }
                        when (part) {
                            is AssistantSegment.Prose -> ProseText(part.text)
                            is AssistantSegment.Code -> {
                                CodeBlock(part, actions)
                                cardBelow = true
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Renders prose spans: inline code in the mono font, bold runs as semibold. */
@Composable
private fun ProseText(text: String) {
    val mono = LocalFonts.current.mono
    val spans = remember(text) { AssistantAnswer.spans(text) }
    // Keyed on both the spans and the mono font, so a font change rebuilds the styled string even
    // when the text is unchanged.
    val rendered = remember(spans, mono) { annotate(spans, mono) }
    Txt(rendered, size = 12.5.sp, color = Garrinor.colors.textMid)
}

/**
 * Mono is checked before bold, so a span flagged as both gets the mono style only and is not made
 * semibold.
 */
private fun annotate(spans: List<AiSpan>, mono: FontFamily): AnnotatedString = buildAnnotatedString {
    for (span in spans) {
        if (span.mono) withStyle(SpanStyle(fontSize = 11.5.sp, fontFamily = mono)) { append(span.text) }
        else if (span.bold) withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) { append(span.text) }
        else append(span.text)
    }
}

@Composable
private fun CodeBlock(segment: AssistantSegment.Code, actions: AssistantCommandActions) {
    // With zero commands the card gets a null command, so it shows the block text with no buttons.
    val single = segment.commands.size <= 1
    if (single) {
        // at most one command: one card showing the whole block
        CommandCard(display = segment.text, command = segment.commands.firstOrNull(), actions)
        return
    }
    // several commands are several cards, one per command
    segment.commands.forEachIndexed { i, command ->
        if (i > 0) Box(Modifier.height(8.dp))
        // Here the display text and the command are the same string, so each card shows only its
        // own command and none of the block's other text.
        CommandCard(display = command, command = command, actions)
    }
}

@Composable
private fun CommandCard(display: String, command: String?, actions: AssistantCommandActions) {
    val mono = LocalFonts.current.mono
    // A null command yields a null assessment, which makes dangerous false below.
    val assessment = remember(command) { command?.let { CommandRiskClassifier.assess(it) } }
    // Either signal is enough: a Danger risk level or the destructive flag, even when the risk
    // level is lower.
    val dangerous = assessment?.risk == CommandRisk.Danger || assessment?.destructive == true
    // two presses for anything dangerous
    val pending = remember(command) { mutableStateOf(false) }
    Column(Modifier.padding(top = 2.dp)) {
        Box(Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(Garrinor.colors.terminalBg)
            .border(1.dp, Garrinor.colors.line, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .horizontalScroll(rememberScrollState())) {
            // Left-to-right is forced so that commands keep their reading order in right-to-left
            // locales.
            Txt(display, color = if (dangerous) Garrinor.colors.sunset else Garrinor.colors.moss,
                size = 11.5.sp, font = mono, lineHeight = 18.sp, textDirection = TextDirection.Ltr)
        }
        if (command != null) DisableSelection {
            FlowRow(Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // The label moves from Run anyway to Confirm run after the first press on a
                // dangerous command; a safe command always shows Run.
                val label = when {
                    !dangerous -> stringResource(Res.string.assistant_run)
                    !pending.value -> stringResource(Res.string.assistant_run_anyway)
                    else -> stringResource(Res.string.assistant_confirm_run)
                }
                // On a dangerous command, the first press only sets pending, and the second clears
                // it and runs, so each later run again needs two presses. A safe command runs on
                // every press.
                ChipButton(label, if (dangerous) Garrinor.colors.sunset else Garrinor.colors.teal,
                    onClick = remember(dangerous, pending, actions, command) {
                        { if (dangerous && !pending.value) pending.value = true else { pending.value = false; actions.run(command) } }
                    }, enabled = actions.runnable, compact = true, radius = 4.dp,
                    leadingIcon = if (dangerous) "warning" else "play_arrow")
                // Copy is not gated by actions.runnable, so it works even when Run and Edit are
                // disabled.
                IconBtn("content_copy", remember(actions, command) { { actions.copy(command) } }, size = 24, iconSize = 13.sp,
                    tint = Garrinor.colors.textMid, tooltip = stringResource(Res.string.assistant_copy))
                IconBtn("edit", remember(actions, command) { { actions.edit(command) } }, size = 24, iconSize = 13.sp,
                    tint = Garrinor.colors.textMid, tooltip = stringResource(Res.string.assistant_edit),
                    enabled = actions.runnable)
            }
        }
    }
}
