/*
 * Declares lazily built StringResource handles for a block of UI text keys, then registers each of
 * them by key in a map supplied by the caller. Each handle holds an id, a key and three
 * ResourceItem entries. One entry is tagged ru, one is tagged zh, and one has an empty qualifier
 * set, which Compose resources uses when no language qualifier matches. Each entry names a .cvr
 * file under the MD prefix, plus a byte offset and a length inside that file, and the library
 * reads that slice when the text is requested. _collectCommonMainString7Resources reads every
 * property, so one call builds all the handles declared here.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This is the shared prefix for every path below, so editing it moves all lookups in this file
 * together. A locale folder (values-ru, values-zh or values) is appended directly after it, which
 * is why the prefix ends in a slash.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The id is always "string:" followed by the key, and the key must equal the one used in the
 * matching map.put call below. The ru slice starts at 5675 and is 72 bytes long: 5675 + 72 = 5747,
 * and the next ru slice starts at 5748.
 */
internal val Res.string.ports_services_title: StringResource by lazy {
      StringResource("string:ports_services_title", "ports_services_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 5675, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3455, 52),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3581, 52),
      ))
}

/**
 * The `by lazy` delegate builds the StringResource on first read, using Kotlin's default
 * synchronized mode. Concurrent first reads therefore share one instance. Lengths are per file:
 * 214 bytes in ru, 110 in zh and 134 in the default file, so none can be derived from another.
 */
internal val Res.string.ports_services_unsupported: StringResource by lazy {
      StringResource("string:ports_services_unsupported", "ports_services_unsupported", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 5748, 214),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3508, 110),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3634, 134),
      ))
}

/**
 * Offsets chain within each file. In ru, 5748 + 214 = 5962, and this slice opens at 5963. In zh,
 * 3508 + 110 = 3618, opening at 3619. In the default file, 3634 + 134 = 3768, opening at 3769.
 * Resizing any earlier text in a .cvr file shifts every later offset in it.
 */
internal val Res.string.ports_socks_hint: StringResource by lazy {
      StringResource("string:ports_socks_hint", "ports_socks_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 5963, 184),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3619, 100),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3769, 116),
      ))
}

/**
 * This slice follows ports_socks_hint in each file: ru 5963 + 184 = 6147, so it starts at 6148; zh
 * 3619 + 100 = 3719, starting at 3720; default 3769 + 116 = 3885, starting at 3886. The four
 * status keys then stay contiguous in declaration order in all three files.
 */
internal val Res.string.ports_status_active: StringResource by lazy {
      StringResource("string:ports_status_active", "ports_status_active", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6148, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3720, 35),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3886, 35),
      ))
}

/**
 * Lengths differ by locale: 63 bytes in ru, 43 in zh and 47 in the default file. The size is the
 * number of bytes the library reads, which need not equal the number of characters shown.
 */
internal val Res.string.ports_status_connecting: StringResource by lazy {
      StringResource("string:ports_status_connecting", "ports_status_connecting", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6196, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3756, 43),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3922, 47),
      ))
}

/**
 * With a ru language environment the library reads the 6260/43 slice, and with zh it reads
 * 3800/35. Any other language falls back to the default 3970/35 slice, because that entry has no
 * qualifier to fail.
 */
internal val Res.string.ports_status_failed: StringResource by lazy {
      StringResource("string:ports_status_failed", "ports_status_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6260, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3800, 35),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 3970, 35),
      ))
}

/**
 * This ends the status run: ru 6304 + 56 = 6360. The next ru slice, at 6361, belongs to
 * ports_tunnel_detail rather than ports_tunnel, because file order and declaration order differ.
 */
internal val Res.string.ports_status_stopped: StringResource by lazy {
      StringResource("string:ports_status_stopped", "ports_status_stopped", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6304, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3836, 40),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4006, 40),
      ))
}

/**
 * Although declared before ports_tunnel_detail and ports_tunnels, its slices sit after both in
 * every file. In ru, 6361 + 75 = 6436 and 6437 + 41 = 6478, then this slice at 6479. In the
 * default file, 4047 + 47 = 4094 and 4095 + 33 = 4128, then this slice at 4129.
 */
internal val Res.string.ports_tunnel: StringResource by lazy {
      StringResource("string:ports_tunnel", "ports_tunnel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6479, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3951, 28),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4129, 28),
      ))
}

/**
 * In zh this slice ends at 3877 + 43 = 3920. After it come ports_tunnels at 3921 and ports_tunnel
 * at 3951 (3921 + 29 = 3950).
 */
internal val Res.string.ports_tunnel_detail: StringResource by lazy {
      StringResource("string:ports_tunnel_detail", "ports_tunnel_detail", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6361, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3877, 43),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4047, 47),
      ))
}

/**
 * This key differs from ports_tunnel only by a trailing s, and their slices differ (ru 6437/41
 * versus 6479/40). Swapping the two in either the property or the map.put call would show the
 * wrong text without any error.
 */
internal val Res.string.ports_tunnels: StringResource by lazy {
      StringResource("string:ports_tunnels", "ports_tunnels", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6437, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3921, 29),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4095, 33),
      ))
}

/**
 * The _display key's slice comes before this one. In ru, 6520 + 84 = 6604, and this slice starts
 * at 6605. In zh, 3980 + 56 = 4036, and this slice starts at 4037. All three locales store 32
 * bytes for this key.
 */
internal val Res.string.ports_type_local: StringResource by lazy {
      StringResource("string:ports_type_local", "ports_type_local", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6605, 32),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4037, 32),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4215, 32),
      ))
}

/**
 * This slice starts right after ports_tunnel in every file: ru 6479 + 40 = 6519, so 6520; zh 3951
 * + 28 = 3979, so 3980; default 4129 + 28 = 4157, so 4158.
 */
internal val Res.string.ports_type_local_display: StringResource by lazy {
      StringResource("string:ports_type_local_display", "ports_type_local_display", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6520, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 3980, 56),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4158, 56),
      ))
}

/**
 * In ru, 6638 + 81 = 6719, so this slice at 6720 follows ports_type_remote_display. Its 33-byte
 * size is the same in all three files, unlike the display variant (81, 57 and 61).
 */
internal val Res.string.ports_type_remote: StringResource by lazy {
      StringResource("string:ports_type_remote", "ports_type_remote", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6720, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4128, 33),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4310, 33),
      ))
}

/**
 * This slice follows ports_type_local in each file: ru 6605 + 32 = 6637, so 6638; default 4215 +
 * 32 = 4247, so 4248.
 */
internal val Res.string.ports_type_remote_display: StringResource by lazy {
      StringResource("string:ports_type_remote_display", "ports_type_remote_display", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6638, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4070, 57),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4248, 61),
      ))
}

/**
 * In ru, 6754 + 80 = 6834, and this slice starts at 6835. In the default file, 4344 + 56 = 4400,
 * and it starts at 4401. The size is 32 in every locale, the same as ports_type_local.
 */
internal val Res.string.ports_type_socks: StringResource by lazy {
      StringResource("string:ports_type_socks", "ports_type_socks", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6835, 32),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4219, 32),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4401, 32),
      ))
}

/**
 * This slice starts after ports_type_remote: zh 4128 + 33 = 4161, so 4162; default 4310 + 33 =
 * 4343, so 4344.
 */
internal val Res.string.ports_type_socks_display: StringResource by lazy {
      StringResource("string:ports_type_socks_display", "ports_type_socks_display", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6754, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4162, 56),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4344, 56),
      ))
}

/**
 * This is the last strings_ports entry here. In ru, 6835 + 32 = 6867, so the slice runs from 6868
 * to 6904. The default slice (29 bytes) is shorter than the zh one (33 bytes).
 */
internal val Res.string.ports_via: StringResource by lazy {
      StringResource("string:ports_via", "ports_via", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 6868, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 4252, 33),
      ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 4434, 29),
      ))
}

/**
 * From here the entries use the strings_ptail files. The first slice begins at offset 10 in all
 * three files, so no entry declared here covers bytes 0 to 9.
 */
internal val Res.string.ptail_all_verified: StringResource by lazy {
      StringResource("string:ptail_all_verified", "ptail_all_verified", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 10, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 10, 46),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 10, 42),
      ))
}

/**
 * ru 10 + 74 = 84, so 85; zh 10 + 46 = 56, so 57; default 10 + 42 = 52, so 53. From here on, ptail
 * slices are contiguous in declaration order in every file.
 */
internal val Res.string.ptail_changed: StringResource by lazy {
      StringResource("string:ptail_changed", "ptail_changed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 85, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 57, 41),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 53, 37),
      ))
}

/**
 * ru 85 + 53 = 138, so 139; zh 57 + 41 = 98, so 99. Changing the length of ptail_changed in any
 * file would shift this offset and every later ptail offset in that file.
 */
internal val Res.string.ptail_dynamic_proxy: StringResource by lazy {
      StringResource("string:ptail_dynamic_proxy", "ptail_dynamic_proxy", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 139, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 99, 43),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 91, 47),
      ))
}

/**
 * The offset and size are the only link between this key and its bytes. They must match the file
 * exactly: 85 bytes in ru, 45 in zh and 57 in the default file.
 */
internal val Res.string.ptail_err_auth_failed: StringResource by lazy {
      StringResource("string:ptail_err_auth_failed", "ptail_err_auth_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 219, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 143, 45),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 139, 57),
      ))
}

/**
 * In ru, 219 + 85 = 304, so this slice opens at 305. It ends at 387, and ptail_err_forward_failed
 * starts at 389.
 */
internal val Res.string.ptail_err_connection_failed: StringResource by lazy {
      StringResource("string:ptail_err_connection_failed", "ptail_err_connection_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 305, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 189, 51),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 197, 59),
      ))
}

/**
 * At 100 bytes, this is the largest ptail slice in ru. In zh, 241 + 56 = 297, and
 * ptail_err_host_not_trusted starts at 298.
 */
internal val Res.string.ptail_err_forward_failed: StringResource by lazy {
      StringResource("string:ptail_err_forward_failed", "ptail_err_forward_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 389, 100),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 241, 56),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 257, 64),
      ))
}

/**
 * The zh and default files both store 62 bytes here, while ru stores 94. In the default file, 322
 * + 62 = 384, and ptail_ports_active begins at 385.
 */
internal val Res.string.ptail_err_host_not_trusted: StringResource by lazy {
      StringResource("string:ptail_err_host_not_trusted", "ptail_err_host_not_trusted", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 490, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 298, 62),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 322, 62),
      ))
}

/**
 * This key lives in strings_ptail, not strings_ports. Its offsets (ru 585) therefore refer to a
 * different file and can't be compared with ports_status_active's 6148.
 */
internal val Res.string.ptail_ports_active: StringResource by lazy {
      StringResource("string:ptail_ports_active", "ptail_ports_active", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 585, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 361, 42),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 385, 42),
      ))
}

/**
 * The three rate keys sit back to back. In ru, 644 + 40 = 684, so ptail_rate_kb starts at 685;
 * then 685 + 37 = 722, so ptail_rate_mb starts at 723.
 */
internal val Res.string.ptail_rate_bytes: StringResource by lazy {
      StringResource("string:ptail_rate_bytes", "ptail_rate_bytes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 644, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 404, 36),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 428, 36),
      ))
}

/**
 * zh 441 + 33 = 474 and default 465 + 33 = 498 give ptail_rate_mb's offsets of 475 and 499.
 */
internal val Res.string.ptail_rate_kb: StringResource by lazy {
      StringResource("string:ptail_rate_kb", "ptail_rate_kb", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 685, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 441, 33),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 465, 33),
      ))
}

/**
 * This ends the ptail block. The ru slice covers 723 through 767 (723 + 45 - 1).
 */
internal val Res.string.ptail_rate_mb: StringResource by lazy {
      StringResource("string:ptail_rate_mb", "ptail_rate_mb", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ptail.commonMain.cvr", 723, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ptail.commonMain.cvr", 475, 41),
      ResourceItem(setOf(), "${MD}values/strings_ptail.commonMain.cvr", 499, 41),
      ))
}

/**
 * From here the entries use the shared strings.commonMain.cvr files. ru 1599 + 33 = 1632, so 1633;
 * zh 1055 + 25 = 1080, so 1081; default 1135 + 25 = 1160, so 1161.
 */
internal val Res.string.qr_cancel: StringResource by lazy {
      StringResource("string:qr_cancel", "qr_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1599, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1055, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1135, 25),
      ))
}

/**
 * ru needs 164 bytes here, against 84 in zh and 100 in the default file. In ru, 1633 + 164 = 1797,
 * so qr_scan_hint opens at 1798.
 */
internal val Res.string.qr_permission_needed: StringResource by lazy {
      StringResource("string:qr_permission_needed", "qr_permission_needed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1633, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1081, 84),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1161, 100),
      ))
}

/**
 * This has the same ru length, 164, as qr_permission_needed but is a different slice, so equal
 * sizes don't mean equal text. In zh, 1166 + 92 = 1258, and rail_desktops starts at 1259.
 */
internal val Res.string.qr_scan_hint: StringResource by lazy {
      StringResource("string:qr_scan_hint", "qr_scan_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1798, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1166, 92),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1262, 100),
      ))
}

/**
 * This starts the rail run, which is contiguous in declaration order. In ru, 1963 + 81 = 2044, so
 * rail_hosts is at 2045; then 2045 + 34 = 2079, so rail_snippets is at 2080.
 */
internal val Res.string.rail_desktops: StringResource by lazy {
      StringResource("string:rail_desktops", "rail_desktops", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1963, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1259, 37),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1363, 41),
      ))
}

/**
 * default 1405 + 26 = 1431, so rail_snippets starts at 1432; zh 1297 + 26 = 1323, so it starts at
 * 1324.
 */
internal val Res.string.rail_hosts: StringResource by lazy {
      StringResource("string:rail_hosts", "rail_hosts", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2045, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1297, 26),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1405, 26),
      ))
}

/**
 * ru 2080 + 45 = 2125, so rail_team starts at 2126; zh 1324 + 29 = 1353, so it starts at 1354.
 */
internal val Res.string.rail_snippets: StringResource by lazy {
      StringResource("string:rail_snippets", "rail_snippets", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2080, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1324, 29),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1432, 33),
      ))
}

/**
 * The zh and default files both store 25 bytes here, and ru stores 37. In the default file, 1466 +
 * 25 = 1491, so rail_terminal starts at 1492.
 */
internal val Res.string.rail_team: StringResource by lazy {
      StringResource("string:rail_team", "rail_team", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2126, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1354, 25),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1466, 25),
      ))
}

/**
 * In ru, 2126 + 37 = 2163, so this slice starts at 2164. Then 2164 + 45 = 2209, so rail_tunnels
 * starts at 2210.
 */
internal val Res.string.rail_terminal: StringResource by lazy {
      StringResource("string:rail_terminal", "rail_terminal", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2164, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1380, 29),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1492, 33),
      ))
}

/**
 * This is not the same resource as ports_tunnels, despite the similar key: it is in a different
 * file (strings rather than strings_ports) with different slices. In ru, 2210 + 40 = 2250, so
 * rail_vault starts at 2251.
 */
internal val Res.string.rail_tunnels: StringResource by lazy {
      StringResource("string:rail_tunnels", "rail_tunnels", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2210, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1410, 28),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1526, 32),
      ))
}

/**
 * This is the last rail entry. Its default slice runs from 1559 to 1584, and its default size (26)
 * is shorter than zh's (30).
 */
internal val Res.string.rail_vault: StringResource by lazy {
      StringResource("string:rail_vault", "rail_vault", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2251, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1439, 30),
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1559, 26),
      ))
}

/**
 * This begins the strings_vnc entries. Its ru slice ends at 555 (424 + 132 - 1). The next ru
 * slice, at 557, is rd_audio_device_lost rather than rd_audio.
 */
internal val Res.string.rd_add_first: StringResource by lazy {
      StringResource("string:rd_add_first", "rd_add_first", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 424, 132),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 264, 76),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 296, 68),
      ))
}

/**
 * In ru, 557 + 260 = 817, so this slice at 818 follows rd_audio_device_lost even though it is
 * declared first. In the default file, 514 + 24 = 538, so rd_bar_hide starts at 539.
 */
internal val Res.string.rd_audio: StringResource by lazy {
      StringResource("string:rd_audio", "rd_audio", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 818, 28),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 486, 24),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 514, 24),
      ))
}

/**
 * This is the largest rd slice here: 260 bytes in ru, 144 in zh and 148 in the default file. In
 * the default file, 296 + 68 = 364, so it starts at 365, after rd_add_first.
 */
internal val Res.string.rd_audio_device_lost: StringResource by lazy {
      StringResource("string:rd_audio_device_lost", "rd_audio_device_lost", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 557, 260),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 341, 144),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 365, 148),
      ))
}

/**
 * In ru, 818 + 28 = 846, so this slice starts at 847. The bar keys then run hide, pin, unpin: 847
 * + 55 = 902, so 903; 903 + 62 = 965, so 966.
 */
internal val Res.string.rd_bar_hide: StringResource by lazy {
      StringResource("string:rd_bar_hide", "rd_bar_hide", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 847, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 511, 39),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 539, 35),
      ))
}

/**
 * zh 511 + 39 = 550, so 551; default 539 + 35 = 574, so 575.
 */
internal val Res.string.rd_bar_pin: StringResource by lazy {
      StringResource("string:rd_bar_pin", "rd_bar_pin", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 903, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 551, 38),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 575, 42),
      ))
}

/**
 * After this slice the file continues with rd_clipboard_copy_here, not rd_clipboard: in ru, 966 +
 * 64 = 1030, so 1031.
 */
internal val Res.string.rd_bar_unpin: StringResource by lazy {
      StringResource("string:rd_bar_unpin", "rd_bar_unpin", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 966, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 590, 48),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 618, 52),
      ))
}

/**
 * Declared first among the clipboard keys, but stored last. ru 1452 + 74 = 1526, so 1527; zh 920 +
 * 46 = 966, so 967; default 936 + 54 = 990, so 991.
 */
internal val Res.string.rd_clipboard: StringResource by lazy {
      StringResource("string:rd_clipboard", "rd_clipboard", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1527, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 967, 32),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 991, 32),
      ))
}

/**
 * In ru, 1031 + 74 = 1105, so rd_clipboard_empty starts at 1106. In the default file, 671 + 42 =
 * 713, so it starts at 714.
 */
internal val Res.string.rd_clipboard_copy_here: StringResource by lazy {
      StringResource("string:rd_clipboard_copy_here", "rd_clipboard_copy_here", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1031, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 639, 50),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 671, 42),
      ))
}

/**
 * The ru slice runs from 1106 to 1195 (90 bytes), and rd_clipboard_failed opens at 1197.
 */
internal val Res.string.rd_clipboard_empty: StringResource by lazy {
      StringResource("string:rd_clipboard_empty", "rd_clipboard_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1106, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 690, 58),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 714, 50),
      ))
}

/**
 * zh 749 + 63 = 812, so the next slice starts at 813; default 765 + 67 = 832, so 833. Those next
 * slices belong to rd_clipboard_from_remote.
 */
internal val Res.string.rd_clipboard_failed: StringResource by lazy {
      StringResource("string:rd_clipboard_failed", "rd_clipboard_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1197, 111),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 749, 63),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 765, 67),
      ))
}

/**
 * In ru, 1309 + 80 = 1389, so rd_clipboard_send starts at 1390. Then 1390 + 61 = 1451, so
 * rd_clipboard_share starts at 1452.
 */
internal val Res.string.rd_clipboard_from_remote: StringResource by lazy {
      StringResource("string:rd_clipboard_from_remote", "rd_clipboard_from_remote", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1309, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 813, 56),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 833, 64),
      ))
}

/**
 * This takes 61 bytes in ru, 49 in zh and 37 in the default file. In the default file, 898 + 37 =
 * 935, so rd_clipboard_share starts at 936.
 */
internal val Res.string.rd_clipboard_send: StringResource by lazy {
      StringResource("string:rd_clipboard_send", "rd_clipboard_send", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1390, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 870, 49),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 898, 37),
      ))
}

/**
 * Where this slice ends sets where rd_clipboard starts in each file; for example, in zh 920 + 46 =
 * 966, so rd_clipboard starts at 967.
 */
internal val Res.string.rd_clipboard_share: StringResource by lazy {
      StringResource("string:rd_clipboard_share", "rd_clipboard_share", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1452, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 920, 46),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 936, 54),
      ))
}

/**
 * This is stored after its _view_only variant. ru 1580 + 129 = 1709, so 1710; zh 1000 + 73 = 1073,
 * so 1074; default 1024 + 77 = 1101, so 1102.
 */
internal val Res.string.rd_ctrl_alt_del: StringResource by lazy {
      StringResource("string:rd_ctrl_alt_del", "rd_ctrl_alt_del", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1710, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1074, 51),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1102, 47),
      ))
}

/**
 * This follows rd_clipboard: ru 1527 + 52 = 1579, so 1580; default 991 + 32 = 1023, so 1024.
 */
internal val Res.string.rd_ctrl_alt_del_view_only: StringResource by lazy {
      StringResource("string:rd_ctrl_alt_del_view_only", "rd_ctrl_alt_del_view_only", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1580, 129),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1000, 73),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1024, 77),
      ))
}

/**
 * In ru, 1710 + 67 = 1777, so this slice starts at 1778. Then 1778 + 53 = 1831, so rd_display
 * starts at 1832.
 */
internal val Res.string.rd_disconnect: StringResource by lazy {
      StringResource("string:rd_disconnect", "rd_disconnect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1778, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1126, 37),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1150, 37),
      ))
}

/**
 * In ru, 1832 + 34 = 1866. The slice at 1867 is rd_fullscreen_exit, not rd_fullscreen.
 */
internal val Res.string.rd_display: StringResource by lazy {
      StringResource("string:rd_display", "rd_display", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1832, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1164, 26),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1188, 30),
      ))
}

/**
 * ru 1867 + 78 = 1945, so 1946; zh 1191 + 50 = 1241, so 1242. As with rd_audio and rd_clipboard,
 * the shorter key is stored after its suffixed variant.
 */
internal val Res.string.rd_fullscreen: StringResource by lazy {
      StringResource("string:rd_fullscreen", "rd_fullscreen", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1946, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1242, 37),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1270, 41),
      ))
}

/**
 * The zh and default files both store 50 bytes here. In the default file, 1219 + 50 = 1269, so
 * rd_fullscreen starts at 1270.
 */
internal val Res.string.rd_fullscreen_exit: StringResource by lazy {
      StringResource("string:rd_fullscreen_exit", "rd_fullscreen_exit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1867, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1191, 50),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1219, 50),
      ))
}

/**
 * In ru, 1946 + 49 = 1995, so this slice starts at 1996. Then 1996 + 106 = 2102, so rd_no_session
 * starts at 2103.
 */
internal val Res.string.rd_no_desktops: StringResource by lazy {
      StringResource("string:rd_no_desktops", "rd_no_desktops", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 1996, 106),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1280, 50),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1312, 54),
      ))
}

/**
 * zh 1331 + 57 = 1388, so rd_panel_hide starts at 1389; default 1367 + 53 = 1420, so it starts at
 * 1421.
 */
internal val Res.string.rd_no_session: StringResource by lazy {
      StringResource("string:rd_no_session", "rd_no_session", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2103, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1331, 57),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1367, 53),
      ))
}

/**
 * The panel keys are contiguous: in ru, 2197 + 57 = 2254, so rd_panel_show starts at 2255.
 */
internal val Res.string.rd_panel_hide: StringResource by lazy {
      StringResource("string:rd_panel_hide", "rd_panel_hide", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2197, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1389, 37),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1421, 41),
      ))
}

/**
 * The zh and default lengths match rd_panel_hide's (37 and 41), while ru differs (61 versus 57).
 */
internal val Res.string.rd_panel_show: StringResource by lazy {
      StringResource("string:rd_panel_show", "rd_panel_show", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2255, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1427, 37),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1463, 41),
      ))
}

/**
 * In ru, 2255 + 61 = 2316, so this slice starts at 2317. It is 190 bytes long, so rd_screen_title
 * opens at 2508.
 */
internal val Res.string.rd_pick_to_connect: StringResource by lazy {
      StringResource("string:rd_pick_to_connect", "rd_pick_to_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2317, 190),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1465, 94),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1505, 102),
      ))
}

/**
 * In ru, 2508 + 59 = 2567. The slice at 2568 is rd_screenshot_failed, because the suffixed
 * screenshot keys come before rd_screenshot in the file.
 */
internal val Res.string.rd_screen_title: StringResource by lazy {
      StringResource("string:rd_screen_title", "rd_screen_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2508, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1560, 39),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1608, 43),
      ))
}

/**
 * This is last of its group in file order. ru 2657 + 59 = 2716, so 2717; zh 1653 + 47 = 1700, so
 * 1701; default 1713 + 43 = 1756, so 1757.
 */
internal val Res.string.rd_screenshot: StringResource by lazy {
      StringResource("string:rd_screenshot", "rd_screenshot", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2717, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1701, 37),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1757, 37),
      ))
}

/**
 * In ru, 2568 + 88 = 2656, so rd_screenshot_saved starts at 2657. In the default file, 1652 + 60 =
 * 1712, so it starts at 1713.
 */
internal val Res.string.rd_screenshot_failed: StringResource by lazy {
      StringResource("string:rd_screenshot_failed", "rd_screenshot_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2568, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1600, 52),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1652, 60),
      ))
}

/**
 * zh stores 47 bytes here, against 43 in the default file and 59 in ru. In zh, 1600 + 52 = 1652,
 * which places this slice at 1653, after the failed slice.
 */
internal val Res.string.rd_screenshot_saved: StringResource by lazy {
      StringResource("string:rd_screenshot_saved", "rd_screenshot_saved", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2657, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1653, 47),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1713, 43),
      ))
}

/**
 * This follows rd_screenshot: ru 2717 + 57 = 2774, so 2775; zh 1701 + 37 = 1738, so 1739. The zh
 * and default files both store 69 bytes.
 */
internal val Res.string.rd_search_placeholder: StringResource by lazy {
      StringResource("string:rd_search_placeholder", "rd_search_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2775, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1739, 69),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1795, 69),
      ))
}

/**
 * ru 2775 + 85 = 2860, so 2861; default 1795 + 69 = 1864, so 1865.
 */
internal val Res.string.rd_section: StringResource by lazy {
      StringResource("string:rd_section", "rd_section", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2861, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1809, 26),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1865, 30),
      ))
}

/**
 * This is the last strings_vnc entry here. Its ru slice runs from 2916 to 2958.
 */
internal val Res.string.rd_settings: StringResource by lazy {
      StringResource("string:rd_settings", "rd_settings", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2916, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1836, 27),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 1896, 31),
      ))
}

/**
 * From here the entries use the strings_risk files, and the first slice again starts at offset 10
 * in every locale. The risk slices then follow declaration order in all three files; in ru, 10 +
 * 104 = 114, so risk_deletes_files starts at 115.
 */
internal val Res.string.risk_bulk_delete: StringResource by lazy {
      StringResource("string:risk_bulk_delete", "risk_bulk_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 10, 104),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 10, 68),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 10, 60),
      ))
}

/**
 * The zh and default files both store 46 bytes here. zh 10 + 68 = 78, so 79; default 10 + 60 = 70,
 * so 71.
 */
internal val Res.string.risk_deletes_files: StringResource by lazy {
      StringResource("string:risk_deletes_files", "risk_deletes_files", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 115, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 79, 46),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 71, 46),
      ))
}

/**
 * In ru, 115 + 62 = 177, so this slice starts at 178. At 210 bytes it is among the longest ru
 * slices in the risk group.
 */
internal val Res.string.risk_disk_device_write: StringResource by lazy {
      StringResource("string:risk_disk_device_write", "risk_disk_device_write", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 178, 210),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 126, 110),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 118, 118),
      ))
}

/**
 * The zh and default files both start this entry at 237, because the earlier sizes happen to sum
 * the same way (126 + 110 and 118 + 118 both give 236). Equal offsets in different files imply
 * nothing about the text.
 */
internal val Res.string.risk_download_to_shell: StringResource by lazy {
      StringResource("string:risk_download_to_shell", "risk_download_to_shell", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 389, 202),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 237, 142),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 237, 138),
      ))
}

/**
 * In ru, 389 + 202 = 591, so this slice starts at 592. Then 592 + 109 = 701, so
 * risk_firewall_flush starts at 702.
 */
internal val Res.string.risk_elevated: StringResource by lazy {
      StringResource("string:risk_elevated", "risk_elevated", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 592, 109),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 380, 57),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 376, 61),
      ))
}

/**
 * The zh and default files again share an offset, 438 (380 + 57 and 376 + 61 both give 437),
 * though their sizes differ: 103 and 99.
 */
internal val Res.string.risk_firewall_flush: StringResource by lazy {
      StringResource("string:risk_firewall_flush", "risk_firewall_flush", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 702, 183),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 438, 103),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 438, 99),
      ))
}

/**
 * This takes 82 bytes in both zh and the default file. In ru, 702 + 183 = 885, so it starts at
 * 886.
 */
internal val Res.string.risk_fork_bomb: StringResource by lazy {
      StringResource("string:risk_fork_bomb", "risk_fork_bomb", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 886, 122),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 542, 82),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 538, 82),
      ))
}

/**
 * In ru, 886 + 122 = 1008, so this slice starts at 1009. zh stores 76 bytes here and the default
 * file stores 88.
 */
internal val Res.string.risk_git_destructive: StringResource by lazy {
      StringResource("string:risk_git_destructive", "risk_git_destructive", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1009, 172),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 625, 76),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 621, 88),
      ))
}

/**
 * ru 1009 + 172 = 1181, so 1182; default 621 + 88 = 709, so 710.
 */
internal val Res.string.risk_kills_processes: StringResource by lazy {
      StringResource("string:risk_kills_processes", "risk_kills_processes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1182, 104),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 702, 68),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 710, 68),
      ))
}

/**
 * In ru, 1182 + 104 = 1286, so this slice starts at 1287. Sizes are 110 bytes in zh and 134 in the
 * default file.
 */
internal val Res.string.risk_mirror_delete: StringResource by lazy {
      StringResource("string:risk_mirror_delete", "risk_mirror_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1287, 206),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 771, 110),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 779, 134),
      ))
}

/**
 * This is the longest ru risk slice, 212 bytes, starting at 1494 (1287 + 206 = 1493). The zh and
 * default files both store 124 bytes.
 */
internal val Res.string.risk_pipe_to_interpreter: StringResource by lazy {
      StringResource("string:risk_pipe_to_interpreter", "risk_pipe_to_interpreter", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1494, 212),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 882, 124),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 914, 124),
      ))
}

/**
 * ru 1494 + 212 = 1706, so 1707; default 914 + 124 = 1038, so 1039.
 */
internal val Res.string.risk_power_off: StringResource by lazy {
      StringResource("string:risk_power_off", "risk_power_off", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1707, 110),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1007, 54),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1039, 70),
      ))
}

/**
 * The two recursive delete keys are separate entries: this one is ru 1818/195, and
 * risk_recursive_force_delete is 2014/191. In ru, 1707 + 110 = 1817, so this slice starts at 1818.
 */
internal val Res.string.risk_recursive_broad_delete: StringResource by lazy {
      StringResource("string:risk_recursive_broad_delete", "risk_recursive_broad_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 1818, 195),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1062, 111),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1110, 115),
      ))
}

/**
 * ru 1818 + 195 = 2013, so 2014; zh 1062 + 111 = 1173, so 1174.
 */
internal val Res.string.risk_recursive_force_delete: StringResource by lazy {
      StringResource("string:risk_recursive_force_delete", "risk_recursive_force_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2014, 191),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1174, 99),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1226, 103),
      ))
}

/**
 * ru 2014 + 191 = 2205, so 2206; default 1226 + 103 = 1329, so 1330.
 */
internal val Res.string.risk_recursive_permissions: StringResource by lazy {
      StringResource("string:risk_recursive_permissions", "risk_recursive_permissions", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2206, 170),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1274, 94),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1330, 110),
      ))
}

/**
 * ru 2206 + 170 = 2376, so 2377; zh 1274 + 94 = 1368, so 1369.
 */
internal val Res.string.risk_security_file_overwrite: StringResource by lazy {
      StringResource("string:risk_security_file_overwrite", "risk_security_file_overwrite", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2377, 156),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1369, 72),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1441, 84),
      ))
}

/**
 * ru 2377 + 156 = 2533, so 2534; default 1441 + 84 = 1525, so 1526.
 */
internal val Res.string.risk_stops_service: StringResource by lazy {
      StringResource("string:risk_stops_service", "risk_stops_service", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2534, 114),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1442, 58),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1526, 66),
      ))
}

/**
 * In ru, 2534 + 114 = 2648, so this slice starts at 2649. zh stores 58 bytes and the default file
 * stores 62.
 */
internal val Res.string.risk_truncates_content: StringResource by lazy {
      StringResource("string:risk_truncates_content", "risk_truncates_content", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2649, 98),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1501, 58),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1593, 62),
      ))
}

/**
 * ru 2649 + 98 = 2747, so 2748; zh 1501 + 58 = 1559, so 1560.
 */
internal val Res.string.risk_uninstalls_packages: StringResource by lazy {
      StringResource("string:risk_uninstalls_packages", "risk_uninstalls_packages", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2748, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1560, 56),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1656, 60),
      ))
}

/**
 * This is the last risk entry. In ru, 2748 + 72 = 2820, so the slice runs from 2821 to 2911.
 */
internal val Res.string.risk_world_writable: StringResource by lazy {
      StringResource("string:risk_world_writable", "risk_world_writable", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_risk.commonMain.cvr", 2821, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_risk.commonMain.cvr", 1617, 67),
      ResourceItem(setOf(), "${MD}values/strings_risk.commonMain.cvr", 1717, 75),
      ))
}

/**
 * From here the entries use the strings_runbook files, contiguous in declaration order in every
 * locale. In ru, 3007 + 38 = 3045, so runbook_delete starts at 3046.
 */
internal val Res.string.runbook_cancel: StringResource by lazy {
      StringResource("string:runbook_cancel", "runbook_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3007, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1715, 30),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1781, 30),
      ))
}

/**
 * The zh and default files both store 30 bytes here, the same as runbook_cancel. In zh, 1715 + 30
 * = 1745, so this slice starts at 1746.
 */
internal val Res.string.runbook_delete: StringResource by lazy {
      StringResource("string:runbook_delete", "runbook_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3046, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1746, 30),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1812, 30),
      ))
}

/**
 * ru 3046 + 42 = 3088, so 3089; default 1812 + 30 = 1842, so 1843.
 */
internal val Res.string.runbook_direction_download: StringResource by lazy {
      StringResource("string:runbook_direction_download", "runbook_direction_download", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3089, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1777, 42),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1843, 46),
      ))
}

/**
 * The zh and default files both store 40 bytes here. In ru, 3089 + 54 = 3143, so this slice starts
 * at 3144.
 */
internal val Res.string.runbook_direction_upload: StringResource by lazy {
      StringResource("string:runbook_direction_upload", "runbook_direction_upload", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3144, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1820, 40),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1890, 40),
      ))
}

/**
 * ru 3144 + 56 = 3200, so 3201; zh 1820 + 40 = 1860, so 1861.
 */
internal val Res.string.runbook_dur_minutes: StringResource by lazy {
      StringResource("string:runbook_dur_minutes", "runbook_dur_minutes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3201, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1861, 51),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1931, 47),
      ))
}

/**
 * In ru, 3201 + 55 = 3256, so this slice starts at 3257. The ru and zh files both store 39 bytes
 * here.
 */
internal val Res.string.runbook_dur_seconds: StringResource by lazy {
      StringResource("string:runbook_dur_seconds", "runbook_dur_seconds", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3257, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1913, 39),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 1979, 35),
      ))
}

/**
 * In ru, 3257 + 39 = 3296, so this slice starts at 3297. Then 3297 + 44 = 3341, and the slice at
 * 3342 is runbook_empty_mobile, not runbook_empty.
 */
internal val Res.string.runbook_edit: StringResource by lazy {
      StringResource("string:runbook_edit", "runbook_edit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3297, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1953, 28),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 2015, 28),
      ))
}

/**
 * This is stored after its _mobile variant. ru 3342 + 164 = 3506, so 3507; zh 1982 + 96 = 2078, so
 * 2079; default 2044 + 88 = 2132, so 2133.
 */
internal val Res.string.runbook_empty: StringResource by lazy {
      StringResource("string:runbook_empty", "runbook_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3507, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2079, 45),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 2133, 41),
      ))
}

/**
 * This is longer in every locale than runbook_empty: 164, 96 and 88 bytes, against 69, 45 and 41.
 */
internal val Res.string.runbook_empty_mobile: StringResource by lazy {
      StringResource("string:runbook_empty_mobile", "runbook_empty_mobile", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3342, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 1982, 96),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 2044, 88),
      ))
}

/**
 * ru 3507 + 69 = 3576, so 3577; default 2133 + 41 = 2174, so 2175.
 */
internal val Res.string.runbook_field_description: StringResource by lazy {
      StringResource("string:runbook_field_description", "runbook_field_description", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3577, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2125, 41),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 2175, 49),
      ))
}

/**
 * This is the last declared property. Its ru slice runs from 3635 to 3684, and its default slice
 * from 2225 to 2258.
 */
internal val Res.string.runbook_field_name: StringResource by lazy {
      StringResource("string:runbook_field_name", "runbook_field_name", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3635, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2167, 34),
      ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 2225, 34),
      ))
}

@InternalResourceApi
internal fun _collectCommonMainString7Resources(map: MutableMap<String, StringResource>) {
  // Each map key repeats the second constructor argument of its property. A typo in either place
  // makes a lookup by name miss or return the wrong handle, and the compiler cannot catch it,
  // because both are plain strings.
  map.put("ports_services_title", Res.string.ports_services_title)
  map.put("ports_services_unsupported", Res.string.ports_services_unsupported)
  map.put("ports_socks_hint", Res.string.ports_socks_hint)
  map.put("ports_status_active", Res.string.ports_status_active)
  map.put("ports_status_connecting", Res.string.ports_status_connecting)
  map.put("ports_status_failed", Res.string.ports_status_failed)
  map.put("ports_status_stopped", Res.string.ports_status_stopped)
  map.put("ports_tunnel", Res.string.ports_tunnel)
  map.put("ports_tunnel_detail", Res.string.ports_tunnel_detail)
  map.put("ports_tunnels", Res.string.ports_tunnels)
  map.put("ports_type_local", Res.string.ports_type_local)
  map.put("ports_type_local_display", Res.string.ports_type_local_display)
  map.put("ports_type_remote", Res.string.ports_type_remote)
  map.put("ports_type_remote_display", Res.string.ports_type_remote_display)
  map.put("ports_type_socks", Res.string.ports_type_socks)
  map.put("ports_type_socks_display", Res.string.ports_type_socks_display)
  map.put("ports_via", Res.string.ports_via)
  // The ptail keys start here. Every key in this function is distinct, so the order of the puts
  // doesn't change the resulting map.
  map.put("ptail_all_verified", Res.string.ptail_all_verified)
  map.put("ptail_changed", Res.string.ptail_changed)
  map.put("ptail_dynamic_proxy", Res.string.ptail_dynamic_proxy)
  map.put("ptail_err_auth_failed", Res.string.ptail_err_auth_failed)
  map.put("ptail_err_connection_failed", Res.string.ptail_err_connection_failed)
  map.put("ptail_err_forward_failed", Res.string.ptail_err_forward_failed)
  map.put("ptail_err_host_not_trusted", Res.string.ptail_err_host_not_trusted)
  map.put("ptail_ports_active", Res.string.ptail_ports_active)
  map.put("ptail_rate_bytes", Res.string.ptail_rate_bytes)
  map.put("ptail_rate_kb", Res.string.ptail_rate_kb)
  map.put("ptail_rate_mb", Res.string.ptail_rate_mb)
  // The qr and rail keys come from strings.commonMain.cvr, but they share the same map as the keys
  // from the other files.
  map.put("qr_cancel", Res.string.qr_cancel)
  map.put("qr_permission_needed", Res.string.qr_permission_needed)
  map.put("qr_scan_hint", Res.string.qr_scan_hint)
  map.put("rail_desktops", Res.string.rail_desktops)
  map.put("rail_hosts", Res.string.rail_hosts)
  map.put("rail_snippets", Res.string.rail_snippets)
  map.put("rail_team", Res.string.rail_team)
  map.put("rail_terminal", Res.string.rail_terminal)
  map.put("rail_tunnels", Res.string.rail_tunnels)
  map.put("rail_vault", Res.string.rail_vault)
  // The rd keys are listed alphabetically, so their order here doesn't follow their byte order in
  // strings_vnc.
  map.put("rd_add_first", Res.string.rd_add_first)
  map.put("rd_audio", Res.string.rd_audio)
  map.put("rd_audio_device_lost", Res.string.rd_audio_device_lost)
  map.put("rd_bar_hide", Res.string.rd_bar_hide)
  map.put("rd_bar_pin", Res.string.rd_bar_pin)
  map.put("rd_bar_unpin", Res.string.rd_bar_unpin)
  map.put("rd_clipboard", Res.string.rd_clipboard)
  map.put("rd_clipboard_copy_here", Res.string.rd_clipboard_copy_here)
  map.put("rd_clipboard_empty", Res.string.rd_clipboard_empty)
  map.put("rd_clipboard_failed", Res.string.rd_clipboard_failed)
  map.put("rd_clipboard_from_remote", Res.string.rd_clipboard_from_remote)
  map.put("rd_clipboard_send", Res.string.rd_clipboard_send)
  map.put("rd_clipboard_share", Res.string.rd_clipboard_share)
  map.put("rd_ctrl_alt_del", Res.string.rd_ctrl_alt_del)
  map.put("rd_ctrl_alt_del_view_only", Res.string.rd_ctrl_alt_del_view_only)
  map.put("rd_disconnect", Res.string.rd_disconnect)
  map.put("rd_display", Res.string.rd_display)
  map.put("rd_fullscreen", Res.string.rd_fullscreen)
  map.put("rd_fullscreen_exit", Res.string.rd_fullscreen_exit)
  map.put("rd_no_desktops", Res.string.rd_no_desktops)
  map.put("rd_no_session", Res.string.rd_no_session)
  map.put("rd_panel_hide", Res.string.rd_panel_hide)
  map.put("rd_panel_show", Res.string.rd_panel_show)
  map.put("rd_pick_to_connect", Res.string.rd_pick_to_connect)
  map.put("rd_screen_title", Res.string.rd_screen_title)
  map.put("rd_screenshot", Res.string.rd_screenshot)
  map.put("rd_screenshot_failed", Res.string.rd_screenshot_failed)
  map.put("rd_screenshot_saved", Res.string.rd_screenshot_saved)
  map.put("rd_search_placeholder", Res.string.rd_search_placeholder)
  map.put("rd_section", Res.string.rd_section)
  map.put("rd_settings", Res.string.rd_settings)
  // The risk keys are listed in the same order their slices appear in each strings_risk file.
  map.put("risk_bulk_delete", Res.string.risk_bulk_delete)
  map.put("risk_deletes_files", Res.string.risk_deletes_files)
  map.put("risk_disk_device_write", Res.string.risk_disk_device_write)
  map.put("risk_download_to_shell", Res.string.risk_download_to_shell)
  map.put("risk_elevated", Res.string.risk_elevated)
  map.put("risk_firewall_flush", Res.string.risk_firewall_flush)
  map.put("risk_fork_bomb", Res.string.risk_fork_bomb)
  map.put("risk_git_destructive", Res.string.risk_git_destructive)
  map.put("risk_kills_processes", Res.string.risk_kills_processes)
  map.put("risk_mirror_delete", Res.string.risk_mirror_delete)
  map.put("risk_pipe_to_interpreter", Res.string.risk_pipe_to_interpreter)
  map.put("risk_power_off", Res.string.risk_power_off)
  map.put("risk_recursive_broad_delete", Res.string.risk_recursive_broad_delete)
  map.put("risk_recursive_force_delete", Res.string.risk_recursive_force_delete)
  map.put("risk_recursive_permissions", Res.string.risk_recursive_permissions)
  map.put("risk_security_file_overwrite", Res.string.risk_security_file_overwrite)
  map.put("risk_stops_service", Res.string.risk_stops_service)
  map.put("risk_truncates_content", Res.string.risk_truncates_content)
  map.put("risk_uninstalls_packages", Res.string.risk_uninstalls_packages)
  map.put("risk_world_writable", Res.string.risk_world_writable)
  map.put("runbook_cancel", Res.string.runbook_cancel)
  map.put("runbook_delete", Res.string.runbook_delete)
  map.put("runbook_direction_download", Res.string.runbook_direction_download)
  map.put("runbook_direction_upload", Res.string.runbook_direction_upload)
  map.put("runbook_dur_minutes", Res.string.runbook_dur_minutes)
  map.put("runbook_dur_seconds", Res.string.runbook_dur_seconds)
  map.put("runbook_edit", Res.string.runbook_edit)
  map.put("runbook_empty", Res.string.runbook_empty)
  map.put("runbook_empty_mobile", Res.string.runbook_empty_mobile)
  map.put("runbook_field_description", Res.string.runbook_field_description)
  // This is the last put. After it returns, the map holds exactly the keys declared in this file,
  // added to whatever entries it already had.
  map.put("runbook_field_name", Res.string.runbook_field_name)
}
