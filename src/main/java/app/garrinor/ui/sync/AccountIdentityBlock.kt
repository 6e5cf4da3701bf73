/*
 * Draws a bordered, padded column holding a label, the account id in the monospace font, and a
 * smaller faint hint below it.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_account_id_label
import app.garrinor.ui.generated.resources.sync_identity_hint
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The connected account's id, as teammates enter it to invite this account, with a hint. */
@Composable
fun AccountIdentityBlock(accountId: String, modifier: Modifier = Modifier) {
    Column(
        modifier.fillMaxWidth().border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(9.dp)).padding(14.dp),
    ) {
        // The top gap is dropped because the column's own padding already separates the label from
        // the border.
        FieldLabel(stringResource(Res.string.sync_account_id_label), top = 0.dp)
        Txt(accountId, color = Garrinor.colors.text, fontSize = 13.sp, fontFamily = LocalFonts.current.mono)
        Txt(
            stringResource(Res.string.sync_identity_hint),
            Modifier.padding(top = 6.dp),
            Garrinor.colors.faint,
            11.5.sp,
            lineHeight = 16.sp,
        )
    }
}
