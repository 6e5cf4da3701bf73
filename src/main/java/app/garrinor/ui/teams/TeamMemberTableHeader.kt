/*
 * Builds the member table's header row as RowScope content with five cells in order: member, role,
 * scopes, last seen, and an empty box that holds the actions column's width. Member and scopes
 * share the width left after the fixed columns in a 1.6 to 1.2 ratio. For example, 280dp left over
 * gives 160dp and 120dp. Body rows need the same widths and weights for the columns to line up.
 */
package app.garrinor.ui.teams

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_teams_col_last_seen
import app.garrinor.ui.generated.resources.lib_teams_col_member
import app.garrinor.ui.generated.resources.lib_teams_col_role
import app.garrinor.ui.generated.resources.lib_teams_scopes

import org.jetbrains.compose.resources.stringResource

/**
 * Kept as a RowScope lambda so the caller's Row supplies the scope that Modifier.weight requires.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "ktlint:standard:no-empty-file")
internal object TeamMemberTableHeader {
    /** Строка заголовков таблицы участников. */
    internal val memberHeaderRow: @Composable RowScope.() -> Unit = {
        HeaderCell(text = stringResource(Res.string.lib_teams_col_member), 
            modifier = Modifier.weight(1.6f))
        HeaderCell(
            text = stringResource(Res.string.lib_teams_col_role),
            modifier = Modifier.width(ROLE_WIDTH),
        )
        HeaderCell(text = stringResource(Res.string.lib_teams_scopes), 
            modifier = Modifier.weight(1.2f))
        HeaderCell(
            text = stringResource(Res.string.lib_teams_col_last_seen),
            modifier = Modifier.width(SEEN_WIDTH),
        )
        
        Box(modifier = Modifier.width(ACTIONS_WIDTH)) 

    }
}
