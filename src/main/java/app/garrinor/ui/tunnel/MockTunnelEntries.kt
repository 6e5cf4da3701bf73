package app.garrinor.ui.tunnel

import app.garrinor.shared.tunnel.Tunnel
import app.garrinor.shared.tunnel.TunnelDirection

/** Sample rows for the preview without a tunnel manager, each with its host label. */
internal fun mockTunnelEntries(): List<Pair<TunnelEntry, String>> = listOf(
    TunnelEntry(
        Tunnel("m1", "web-admin", "h1", TunnelDirection.Local, "127.0.0.1", 8080, "10.0.0.5", 80),
        TunnelStatus.Active, upRate = 12_400, downRate = 248_000,
    ) to "web-01",
    TunnelEntry(Tunnel("m2", "postgres", "h2", TunnelDirection.Local, "127.0.0.1", 5433, "127.0.0.1", 5432)) to "db-01",
    TunnelEntry(
        Tunnel("m3", "socks", "h1", TunnelDirection.Dynamic, "127.0.0.1", 1080),
        TunnelStatus.Active, upRate = 3_100, downRate = 41_000,
    ) to "web-01",
)
