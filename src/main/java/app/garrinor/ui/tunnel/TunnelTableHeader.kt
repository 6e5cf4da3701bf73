/*
 * Builds the tunnel table's header row as a RowScope lambda that emits localized column titles
 * left to right in call order. Some columns take weighted shares of the leftover width and others
 * use fixed width constants, while two untitled Box spacers fill the arrow and actions slots.
 */
package app.garrinor.ui.tunnel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_col_host
import app.garrinor.ui.generated.resources.ports_col_listen
import app.garrinor.ui.generated.resources.ports_col_name
import app.garrinor.ui.generated.resources.ports_col_status
import app.garrinor.ui.generated.resources.ports_col_target
import app.garrinor.ui.generated.resources.ports_col_traffic
import app.garrinor.ui.generated.resources.ports_col_type
import org.jetbrains.compose.resources.stringResource

public object TunnelTableHeader {
  /**
   * Must run inside a Row because weight is a RowScope modifier. Once the fixed widths are taken,
   * name, listen and target split the rest 1 : 1.1 : 1.1, so 320 dp left over gives 100, 110 and
   * 110 dp.
   */
  internal val headerCells: @Composable RowScope.() -> Unit = {
    HeaderCell(
      stringResource(Res.string.ports_col_name),
      Modifier.weight(1f),
    )
    HeaderCell(
      stringResource(Res.string.ports_col_type),
      Modifier.width(TYPE_WIDTH),
    )
    HeaderCell(
      stringResource(Res.string.ports_col_listen),
      Modifier.weight(1.1f),
    )
    Box(Modifier.width(ARROW_WIDTH))
    HeaderCell(
      stringResource(Res.string.ports_col_target),
      Modifier.weight(1.1f),
    )
    HeaderCell(
      stringResource(Res.string.ports_col_host),
      Modifier.width(HOST_WIDTH),
    )
    HeaderCell(
      stringResource(Res.string.ports_col_traffic),
      Modifier.width(TRAFFIC_WIDTH),
      true,
    )
    HeaderCell(
      stringResource(Res.string.ports_col_status),
      Modifier.width(STATUS_WIDTH),
    )
    Box(Modifier.width(ACTIONS_WIDTH))
  }
}
