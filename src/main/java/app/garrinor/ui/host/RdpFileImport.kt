/*
 * Turns the text of a .rdp file into a host to import, in two steps. parseRdpFile collects the
 * typed key/value lines and keeps the lines it could not read. rdpImportResult then picks the
 * connection fields out of that parse and gathers warnings. Unreadable lines never stop the
 * import; together they add a single Malformed warning.
 */
package app.garrinor.ui.host

import app.garrinor.shared.rdp.RdpFile
import app.garrinor.shared.rdp.RdpFileEntry
import app.garrinor.shared.rdp.RdpFileHost
import app.garrinor.shared.rdp.RdpFileImportResult
import app.garrinor.shared.rdp.RdpFileParseResult
import app.garrinor.shared.rdp.RdpImportWarning

/** Reads the `key:type:value` lines of a .rdp file; a line of another shape is reported back. */
fun parseRdpFile(text: String): RdpFileParseResult {
    val entries = LinkedHashMap<String, RdpFileEntry>()
    val warnings = ArrayList<String>()
    // A leading byte order mark is dropped so that it does not stick to the first key.
    for (raw in text.removePrefix("\uFEFF").lineSequence()) {
        val line = raw.trim()
        if (line.isEmpty()) continue
        // limit = 3 keeps any colons in the value, so "full address:s:srv:3390" splits into "full
        // address", "s" and "srv:3390".
        val parts = line.split(':', limit = 3)
        // The type must be exactly one character among s, i and b; an empty type or one such as
        // "ss" turns the line into a warning.
        val type = parts.getOrNull(1)?.singleOrNull()
        if (parts.size != 3 || type == null || type !in "sib") {
            warnings += line
            continue
        }
        // Keys are trimmed and lower-cased, and a repeated key replaces the earlier value while
        // keeping its first position in the LinkedHashMap.
        val key = parts[0].trim().lowercase()
        entries[key] = RdpFileEntry(key, type, parts[2])
    }
    return RdpFileParseResult(RdpFile(entries), warnings)
}

/**
 * The host a parsed .rdp file describes, labelled [label] (the address when blank): `full address`
 * (with an optional `:port`), `server port`, `username`, `loadbalanceinfo` and audio played here
 * (`audiomode` 0). No address gives no host; a gateway is not used and is reported.
 */
fun rdpImportResult(parsed: RdpFileParseResult, label: String = ""): RdpFileImportResult {
    val file = parsed.file
    val warnings = ArrayList<RdpImportWarning>()
    if (parsed.warnings.isNotEmpty()) warnings += RdpImportWarning.Malformed
    if (!file.string("gatewayhostname").isNullOrBlank() && file.int("gatewayusagemethod") != 0) {
        warnings += RdpImportWarning.GatewayIgnored
    }
    val full = file.string("full address")?.trim().orEmpty()
    // A single colon separates address and port, so "srv:3390" gives "srv". With no colon, or with
    // several as in an IPv6 address, the whole value is the address.
    val address = full.substringBeforeLast(':').takeIf { ':' in full && full.count { it == ':' } == 1 } ?: full
    if (address.isBlank()) return RdpFileImportResult(null, warnings + RdpImportWarning.NoAddress)
    // The port comes first from full address, then from server port, then defaults to 3389. A port
    // suffix that is not a number falls through to server port.
    val port = (if (address != full) full.substringAfterLast(':').toIntOrNull() else null) ?: file.int("server port") ?: 3389
    // A port outside 1..65535, such as 0 or 70000, is replaced by 3389 and adds a warning.
    val validPort = if (port in 1..65535) port else 3389.also { warnings += RdpImportWarning.PortOutOfRange }
    val host = RdpFileHost(
        label = label.ifBlank { address },
        address = address,
        port = validPort,
        username = file.string("username").orEmpty(),
        loadBalanceInfo = file.string("loadbalanceinfo").orEmpty(),
        audioOutput = file.int("audiomode") == 0,
    )
    return RdpFileImportResult(host, warnings)
}
