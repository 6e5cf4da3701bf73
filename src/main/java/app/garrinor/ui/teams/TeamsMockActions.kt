/*
 * Supplies the section header's invite button as RowScope content, using the shared PrimaryButton
 * with the localized invite label and the person_add icon name.
 */
package app.garrinor.ui.teams

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_teams_invite

import org.jetbrains.compose.resources.stringResource

/** Кнопка «Пригласить» в заголовке секции макета; нажатие ничего не делает. */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:no-empty-file")
internal object TeamsMockActions {
    /**
     * Typed as RowScope content so it can sit directly inside a header Row beside other row
     * children.
     */
    internal val inviteAction: @Composable RowScope.() -> Unit = {
            val onPro: () -> Unit = { }
            PrimaryButton(
                text = stringResource(Res.string.lib_teams_invite),
                onClick = onPro,
                icon = "person_add",
            )
        }
}
