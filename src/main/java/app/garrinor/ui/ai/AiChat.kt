/*
 * Compose pieces of the quick chat: a message bubble aligned and tinted by who wrote it, an inline
 * error row, and a clickable section header that folds the section. The bubble passes its text
 * through AssistantAnswer.safeText before showing it, and the error row shows the localized
 * message that aiFailureText gives for an AiFailure.
 */
package app.garrinor.ui.ai

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ai.AiRole
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/** One quick-chat message: the user's at the end, the assistant's at the start. */
@Composable
fun AiChatBubble(role: AiRole, text: String) {
    // Any role other than USER is drawn as an assistant bubble at the start.
    val fromUser = role == AiRole.USER
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalAlignment = if (fromUser) Alignment.End else Alignment.Start) {
        // Bubbles are capped at 320 dp wide, so long answers wrap instead of spanning the screen;
        // user messages get the cyan tint.
        Txt(
            AssistantAnswer.safeText(text),
            Modifier.widthIn(max = 320.dp)
                .background(if (fromUser) Garrinor.colors.cyan10 else Garrinor.colors.overlaySoft, RoundedCornerShape(10.dp))
                .padding(horizontal = 11.dp, vertical = 8.dp),
            Garrinor.colors.text, 12.5.sp, lineHeight = 18.sp,
        )
    }
}

/** A failed request's message; [standalone] when shown outside a chat thread. */
@Composable
fun AiChatError(message: AiFailure, standalone: Boolean = false) {
    // A standalone error gets 8 dp of vertical padding; an error inside a thread gets 4 dp,
    // matching the neighbouring bubbles.
    Row(Modifier.padding(vertical = if (standalone) 8.dp else 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Sym("error", 14.sp, Garrinor.colors.sunset)
        Txt(aiFailureText(message), Modifier.padding(start = 6.dp), Garrinor.colors.sunset, 12.sp)
    }
}

/** The foldable quick-chat section header. */
@Composable
fun AiQuickChatHeader(title: String, description: String, expanded: Boolean, onToggle: () -> Unit) {
    // The whole row is the tap target, so tapping either the text or the chevron calls onToggle.
    Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Txt(title, color = Garrinor.colors.text, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Txt(description, Modifier.padding(top = 2.dp), Garrinor.colors.dim, 11.5.sp, lineHeight = 16.sp)
        }
        // The chevron points up while the section is expanded and down while it is folded.
        Sym(if (expanded) "expand_less" else "expand_more", 18.sp, Garrinor.colors.dim)
    }
}
