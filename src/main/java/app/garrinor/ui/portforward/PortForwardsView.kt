package app.garrinor.ui.portforward

import androidx.compose.runtime.Composable
import app.garrinor.ui.tunnel.TunnelsView

/** The desktop Ports view: the tunnel manager. */
@Composable
fun PortForwardsView() = TunnelsView()
