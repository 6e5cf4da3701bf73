/*
 * Declares lazily built StringResource objects for the term_ keys. Each one points at a byte slice
 * inside one of three strings_term.commonMain.cvr files: a Russian one, a Chinese one, and one
 * with no language qualifier. Every property pairs its key with three ResourceItems, and each item
 * carries a locale qualifier set, a path built from MD, a byte offset and a byte length. The
 * resource library picks an item by the current locale and reads only that slice. The collector at
 * the end puts every object into a caller-supplied map under its key, which also forces each lazy
 * property to initialize. Each offset is absolute within its own file, and every offset and size
 * pair must match the bytes actually stored there, or a neighbouring or cut slice is read.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Directory prefix joined onto every path through ${MD}. For example,
 * ${MD}values-ru/strings_term.commonMain.cvr resolves to
 * composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr. The
 * trailing slash is required, since each suffix starts directly with the folder name and adds no
 * separator. Being private, it is visible only inside this file.
 */
private const val MD = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * by lazy builds the StringResource on the first read and returns that same instance afterwards.
 * Kotlin's default lazy mode synchronizes the first build, so concurrent first reads still share
 * one object.
 */
val Res.string.term_ai_ask_short: StringResource by lazy {
      // The first argument is the id, the string: prefix plus the key, and the second is the key
      // itself; the collector below registers under the same key text. In each ResourceItem the
      // first number is the byte offset into the .cvr file and the second the byte count. The
      // Russian item here reads 61 bytes from 1682 and ends at 1743, where "ends at" means offset
      // plus size, the first byte not read. The item with an empty qualifier set serves when the
      // locale is neither ru nor zh.
      StringResource("string:term_ai_ask_short", "term_ai_ask_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 1682, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1138, 53),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1139, 45)
  ))
}

/**
 * The Russian slice is 164 bytes, from 1744 to 1908. It starts one byte after term_ai_ask_short's
 * Russian end at 1743, and the Chinese slice at 1192 likewise follows that key's Chinese end at
 * 1191.
 */
val Res.string.term_ai_blocked_device_not_ready: StringResource by lazy {
      StringResource("string:term_ai_blocked_device_not_ready", "term_ai_blocked_device_not_ready", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 1744, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1192, 104),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1185, 108)
  ))
}

/**
 * Russian 1909 to 2005, Chinese 1297 to 1373, default 1294 to 1370. The Chinese and default slices
 * are both 76 bytes, yet each still needs its own offset.
 */
val Res.string.term_ai_blocked_disabled: StringResource by lazy {
      StringResource("string:term_ai_blocked_disabled", "term_ai_blocked_disabled", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 1909, 96),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1297, 76),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1294, 76)
  ))
}

/**
 * Russian 2006 plus 134 ends at 2140, and term_ai_blocked_strict's Russian slice starts at 2141.
 * This keeps the one-byte spacing seen between consecutive slices in every file.
 */
val Res.string.term_ai_blocked_not_configured: StringResource by lazy {
      StringResource("string:term_ai_blocked_not_configured", "term_ai_blocked_not_configured", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2006, 134),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1374, 94),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1371, 86)
  ))
}

/**
 * At 238 bytes (2141 to 2379), this is the largest Russian slice in this set. Sizes differ per
 * locale, so the three items never share one length.
 */
val Res.string.term_ai_blocked_strict: StringResource by lazy {
      StringResource("string:term_ai_blocked_strict", "term_ai_blocked_strict", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2141, 238),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1469, 134),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1458, 130)
  ))
}

/**
 * Russian 2380 plus 55 ends at 2435. The Chinese slice, 1604 plus 31, ends at 1635, one byte
 * before term_ai_dismiss's Chinese offset of 1636.
 */
val Res.string.term_ai_confirm: StringResource by lazy {
      StringResource("string:term_ai_confirm", "term_ai_confirm", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2380, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1604, 31),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1589, 35)
  ))
}

/**
 * It has the same sizes as term_ai_confirm (31 Chinese, 35 default) but different offsets. Copying
 * one property to make another therefore needs every offset changed, not only the key.
 */
val Res.string.term_ai_dismiss: StringResource by lazy {
      StringResource("string:term_ai_dismiss", "term_ai_dismiss", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2436, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1636, 31),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1625, 35)
  ))
}

/**
 * The default slice, 1661 plus 55, ends at 1716, and term_ai_not_a_command's default slice begins
 * at 1717.
 */
val Res.string.term_ai_explain_reading: StringResource by lazy {
      StringResource("string:term_ai_explain_reading", "term_ai_explain_reading", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2476, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1668, 59),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1661, 55)
  ))
}

/**
 * The Russian slice, 2540 plus 173, ends at 2713. The next Russian bytes, at 2714, belong to
 * term_ai_run_anyway, not term_ai_run, because the byte order in the files differs from the
 * alphabetical order of these declarations. Offsets are therefore not increasing down the page.
 */
val Res.string.term_ai_not_a_command: StringResource by lazy {
      StringResource("string:term_ai_not_a_command", "term_ai_not_a_command", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2540, 173),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1728, 117),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1717, 113)
  ))
}

/**
 * The Russian offset 2789 comes right after term_ai_run_anyway's slice (2714 plus 74 ends at
 * 2788), so this entry sits later in each file than its declaration position suggests. The Chinese
 * offset 1889 and default offset 1874 follow run_anyway the same way (1846 plus 42 is 1888, and
 * 1831 plus 42 is 1873).
 */
val Res.string.term_ai_run: StringResource by lazy {
      StringResource("string:term_ai_run", "term_ai_run", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2789, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1889, 27),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1874, 23)
  ))
}

/**
 * Russian 2714 to 2788, Chinese 1846 to 1888, default 1831 to 1873. Moving this property above or
 * below term_ai_run changes nothing, since only the offsets decide which bytes are read.
 */
val Res.string.term_ai_run_anyway: StringResource by lazy {
      StringResource("string:term_ai_run_anyway", "term_ai_run_anyway", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2714, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1846, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1831, 42)
  ))
}

/**
 * The file order resumes here: the Russian offset 2833 follows term_ai_run's 2789 plus 43, which
 * ends at 2832.
 */
val Res.string.term_ai_thinking: StringResource by lazy {
      StringResource("string:term_ai_thinking", "term_ai_thinking", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2833, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1917, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1898, 40)
  ))
}

/**
 * Russian 2878 plus 77 ends at 2955. The Chinese and default slices are both 41 bytes.
 */
val Res.string.term_auth_ask: StringResource by lazy {
      StringResource("string:term_auth_ask", "term_auth_ask", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2878, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 1958, 41),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1939, 41)
  ))
}

/**
 * Russian 2956 plus 57 ends at 3013, Chinese 2000 plus 37 ends at 2037, and default 1981 plus 45
 * ends at 2026. term_auth_identity starts one byte later in each locale.
 */
val Res.string.term_auth_certificate: StringResource by lazy {
      StringResource("string:term_auth_certificate", "term_auth_certificate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 2956, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2000, 37),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 1981, 45)
  ))
}

/**
 * Russian 3014 to 3052, Chinese 2038 to 2072, default 2027 to 2057.
 */
val Res.string.term_auth_identity: StringResource by lazy {
      StringResource("string:term_auth_identity", "term_auth_identity", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3014, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2038, 34),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2027, 30)
  ))
}

/**
 * The Russian slice is 54 bytes from 3053, ending at 3107, one before term_auth_password's 3108.
 */
val Res.string.term_auth_key_file: StringResource by lazy {
      StringResource("string:term_auth_key_file", "term_auth_key_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3053, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2073, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2058, 38)
  ))
}

/**
 * The default slice, 2097 plus 38, ends at 2135, and term_broadcast_clear's default starts at
 * 2136.
 */
val Res.string.term_auth_password: StringResource by lazy {
      StringResource("string:term_auth_password", "term_auth_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3108, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2116, 34),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2097, 38)
  ))
}

/**
 * The Chinese and default slices are both 36 bytes (at 2151 and 2136), while the Russian one is 44
 * bytes from 3151.
 */
val Res.string.term_broadcast_clear: StringResource by lazy {
      StringResource("string:term_broadcast_clear", "term_broadcast_clear", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3151, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2151, 36),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2136, 36)
  ))
}

/**
 * Russian 3196 plus 87 ends at 3283, Chinese 2188 plus 59 ends at 2247, and default 2173 plus 55
 * ends at 2228.
 */
val Res.string.term_broadcast_none: StringResource by lazy {
      StringResource("string:term_broadcast_none", "term_broadcast_none", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3196, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2188, 59),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2173, 55)
  ))
}

/**
 * The Russian, Chinese and default slices are 98, 86 and 74 bytes, starting at 3284, 2248 and
 * 2229.
 */
val Res.string.term_broadcast_placeholder: StringResource by lazy {
      StringResource("string:term_broadcast_placeholder", "term_broadcast_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3284, 98),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2248, 86),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2229, 74)
  ))
}

/**
 * Chinese 2335 plus 41 ends at 2376. Default 2304 plus 49 ends at 2353, one before
 * term_broadcast_selected's default at 2354.
 */
val Res.string.term_broadcast_select_all: StringResource by lazy {
      StringResource("string:term_broadcast_select_all", "term_broadcast_select_all", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3383, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2335, 41),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2304, 49)
  ))
}

/**
 * Russian 3445 to 3516, Chinese 2377 to 2432, default 2354 to 2413.
 */
val Res.string.term_broadcast_selected: StringResource by lazy {
      StringResource("string:term_broadcast_selected", "term_broadcast_selected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3445, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2377, 55),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2354, 59)
  ))
}

/**
 * The Chinese and default slices are both 35 bytes, while the Russian one reads 51 bytes from
 * 3517.
 */
val Res.string.term_broadcast_send: StringResource by lazy {
      StringResource("string:term_broadcast_send", "term_broadcast_send", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3517, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2433, 35),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2414, 35)
  ))
}

/**
 * Default 2450 plus 43 ends at 2493, and term_broadcast_subtitle's default starts at 2494.
 */
val Res.string.term_broadcast_sent: StringResource by lazy {
      StringResource("string:term_broadcast_sent", "term_broadcast_sent", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3569, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2469, 51),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2450, 43)
  ))
}

/**
 * The Russian slice is 123 bytes, from 3633 to 3756. The default is 79 bytes from 2494.
 */
val Res.string.term_broadcast_subtitle: StringResource by lazy {
      StringResource("string:term_broadcast_subtitle", "term_broadcast_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3633, 123),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2521, 83),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2494, 79)
  ))
}

/**
 * Russian 3757 plus 40 ends at 3797. The next Russian bytes, at 3798, belong to term_connecting
 * rather than term_connect.
 */
val Res.string.term_broadcast_title: StringResource by lazy {
      StringResource("string:term_broadcast_title", "term_broadcast_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3757, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2605, 36),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2574, 40)
  ))
}

/**
 * This entry sits later in each file than term_connecting and the connection_ entries. Its Russian
 * offset 4126 follows term_connection_lost's 4045 plus 80, which ends at 4125, so its declaration
 * position does not match its position in the file.
 */
val Res.string.term_connect: StringResource by lazy {
      StringResource("string:term_connect", "term_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4126, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2846, 28),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2827, 32)
  ))
}

/**
 * Russian 3798 to 3857, directly after term_broadcast_title's slice.
 */
val Res.string.term_connecting: StringResource by lazy {
      StringResource("string:term_connecting", "term_connecting", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3798, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2642, 39),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2615, 43)
  ))
}

/**
 * Russian 3858 plus 90 ends at 3948. The next Russian slice, at 3949, is
 * term_connection_lost_detail, which sits before term_connection_lost in the file though it is
 * declared after it.
 */
val Res.string.term_connection_failed: StringResource by lazy {
      StringResource("string:term_connection_failed", "term_connection_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3858, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2682, 46),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2659, 54)
  ))
}

/**
 * Russian 4045 to 4125, between term_connection_lost_detail (ending at 4044) and term_connect
 * (starting at 4126).
 */
val Res.string.term_connection_lost: StringResource by lazy {
      StringResource("string:term_connection_lost", "term_connection_lost", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4045, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2797, 48),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2778, 48)
  ))
}

/**
 * Russian 3949 plus 95 ends at 4044, Chinese 2729 plus 67 ends at 2796, and default 2714 plus 63
 * ends at 2777.
 */
val Res.string.term_connection_lost_detail: StringResource by lazy {
      StringResource("string:term_connection_lost_detail", "term_connection_lost_detail", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 3949, 95),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2729, 67),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2714, 63)
  ))
}

/**
 * File order and declaration order agree again from here: the Russian offset 4179 follows
 * term_connect's 4126 plus 52, which ends at 4178.
 */
val Res.string.term_disconnect: StringResource by lazy {
      StringResource("string:term_disconnect", "term_disconnect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4179, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2875, 39),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2860, 39)
  ))
}

/**
 * The Chinese and default slices are both 32 bytes, at 2915 and 2900. The Russian slice is 40
 * bytes at 4235.
 */
val Res.string.term_header_back: StringResource by lazy {
      StringResource("string:term_header_back", "term_header_back", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4235, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2915, 32),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2900, 32)
  ))
}

/**
 * Russian 4276 plus 41 ends at 4317, one before term_header_menu's 4318.
 */
val Res.string.term_header_files: StringResource by lazy {
      StringResource("string:term_header_files", "term_header_files", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4276, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2948, 33),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2933, 33)
  ))
}

/**
 * The Russian slice is 52 bytes from 4318, and the Chinese and default slices are 40 bytes each.
 */
val Res.string.term_header_menu: StringResource by lazy {
      StringResource("string:term_header_menu", "term_header_menu", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4318, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 2982, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 2967, 40)
  ))
}

/**
 * Russian 4371 to 4442, Chinese 3023 to 3066, default 3008 to 3051.
 */
val Res.string.term_header_monitor: StringResource by lazy {
      StringResource("string:term_header_monitor", "term_header_monitor", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4371, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3023, 43),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3008, 43)
  ))
}

/**
 * Chinese 3067 plus 34 ends at 3101, and default 3052 plus 34 ends at 3086.
 */
val Res.string.term_hosts_section: StringResource by lazy {
      StringResource("string:term_hosts_section", "term_hosts_section", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4443, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3067, 34),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3052, 34)
  ))
}

/**
 * The default slice is 37 bytes from 3087, longer than the 33-byte Chinese slice from 3102.
 */
val Res.string.term_info_address: StringResource by lazy {
      StringResource("string:term_info_address", "term_info_address", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4486, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3102, 33),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3087, 37)
  ))
}

/**
 * Russian 4528 plus 62 ends at 4590, and Chinese 3136 plus 30 ends at 3166.
 */
val Res.string.term_info_auth: StringResource by lazy {
      StringResource("string:term_info_auth", "term_info_auth", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4528, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3136, 30),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3125, 30)
  ))
}

/**
 * Here the 40-byte Chinese slice is longer than the 36-byte Russian one, so no locale's size can
 * be inferred from another's.
 */
val Res.string.term_info_cipher: StringResource by lazy {
      StringResource("string:term_info_cipher", "term_info_cipher", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4591, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3167, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3156, 32)
  ))
}

/**
 * Russian 4628 to 4662, Chinese 3208 to 3238, default 3189 to 3219.
 */
val Res.string.term_info_host: StringResource by lazy {
      StringResource("string:term_info_host", "term_info_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4628, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3208, 30),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3189, 30)
  ))
}

/**
 * The Russian slice is 58 bytes from 4663, ending at 4721, one before term_info_uptime's 4722.
 */
val Res.string.term_info_jump: StringResource by lazy {
      StringResource("string:term_info_jump", "term_info_jump", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4663, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3239, 38),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3220, 34)
  ))
}

/**
 * The Russian and Chinese slices are both 40 bytes, at 4722 and 3278. The default is 32 bytes from
 * 3255.
 */
val Res.string.term_info_uptime: StringResource by lazy {
      StringResource("string:term_info_uptime", "term_info_uptime", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4722, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3278, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3255, 32)
  ))
}

/**
 * Default 3288 plus 30 ends at 3318, and term_launch_local_shell's default starts at 3319.
 */
val Res.string.term_info_user: StringResource by lazy {
      StringResource("string:term_info_user", "term_info_user", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4763, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3319, 30),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3288, 30)
  ))
}

/**
 * The Russian slice is 103 bytes from 4818, ending at 4921. The Chinese and default slices are
 * both 55 bytes.
 */
val Res.string.term_launch_local_shell: StringResource by lazy {
      StringResource("string:term_launch_local_shell", "term_launch_local_shell", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4818, 103),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3350, 55),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3319, 55)
  ))
}

/**
 * The Chinese and default slices are both 32 bytes, at 3406 and 3375.
 */
val Res.string.term_menu_delete: StringResource by lazy {
      StringResource("string:term_menu_delete", "term_menu_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4922, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3406, 32),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3375, 32)
  ))
}

/**
 * Russian 4967 plus 59 ends at 5026, Chinese 3439 plus 43 ends at 3482, and default 3408 plus 39
 * ends at 3447.
 */
val Res.string.term_menu_duplicate: StringResource by lazy {
      StringResource("string:term_menu_duplicate", "term_menu_duplicate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 4967, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3439, 43),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3408, 39)
  ))
}

/**
 * Russian 5027 to 5073, Chinese 3483 to 3513, default 3448 to 3478.
 */
val Res.string.term_menu_edit: StringResource by lazy {
      StringResource("string:term_menu_edit", "term_menu_edit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5027, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3483, 30),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3448, 30)
  ))
}

/**
 * The Russian slice is 77 bytes from 5074. The next Russian slice begins at 5152, which is 5074
 * plus 77 plus the one spacing byte.
 */
val Res.string.term_menu_run_snippet: StringResource by lazy {
      StringResource("string:term_menu_run_snippet", "term_menu_run_snippet", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5074, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3514, 49),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3479, 49)
  ))
}

/**
 * The Russian, Chinese and default slices are 137, 93 and 77 bytes, starting at 5152, 3564 and
 * 3529.
 */
val Res.string.term_mobile_open_host_connect: StringResource by lazy {
      StringResource("string:term_mobile_open_host_connect", "term_mobile_open_host_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5152, 137),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3564, 93),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3529, 77)
  ))
}

/**
 * Chinese 3658 plus 42 ends at 3700, and default 3607 plus 46 ends at 3653.
 */
val Res.string.term_mobile_title_fallback: StringResource by lazy {
      StringResource("string:term_mobile_title_fallback", "term_mobile_title_fallback", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5290, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3658, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3607, 46)
  ))
}

/**
 * Russian 5349 to 5419, followed at 5420 by term_monitor_unavailable.
 */
val Res.string.term_monitor_title: StringResource by lazy {
      StringResource("string:term_monitor_title", "term_monitor_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5349, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3701, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3654, 42)
  ))
}

/**
 * The Russian slice is 112 bytes from 5420, ending at 5532. The default is 80 bytes from 3697.
 */
val Res.string.term_monitor_unavailable: StringResource by lazy {
      StringResource("string:term_monitor_unavailable", "term_monitor_unavailable", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5420, 112),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3744, 68),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3697, 80)
  ))
}

/**
 * Russian 5533 plus 71 ends at 5604, Chinese 3813 plus 43 ends at 3856, and default 3778 plus 47
 * ends at 3825.
 */
val Res.string.term_new_connection: StringResource by lazy {
      StringResource("string:term_new_connection", "term_new_connection", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5533, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3813, 43),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3778, 47)
  ))
}

/**
 * The Russian slice is 78 bytes from 5605, ending at 5683, one before term_no_host_selected's
 * 5684.
 */
val Res.string.term_no_active_session: StringResource by lazy {
      StringResource("string:term_no_active_session", "term_no_active_session", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5605, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3857, 50),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3826, 54)
  ))
}

/**
 * Default 3881 plus 53 ends at 3934, one before term_no_hosts_in_catalog's default at 3935.
 */
val Res.string.term_no_host_selected: StringResource by lazy {
      StringResource("string:term_no_host_selected", "term_no_host_selected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5684, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3908, 49),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3881, 53)
  ))
}

/**
 * Russian 5750 to 5834, Chinese 3958 to 4014.
 */
val Res.string.term_no_hosts_in_catalog: StringResource by lazy {
      StringResource("string:term_no_hosts_in_catalog", "term_no_hosts_in_catalog", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5750, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 3958, 56),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3935, 60)
  ))
}

/**
 * Russian 5835 plus 63 ends at 5898, and Chinese 4015 plus 51 ends at 4066.
 */
val Res.string.term_no_hosts_match: StringResource by lazy {
      StringResource("string:term_no_hosts_match", "term_no_hosts_match", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5835, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4015, 51),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 3996, 47)
  ))
}

/**
 * The Chinese slice is 35 bytes from 4067, and the default is 39 bytes from 4044.
 */
val Res.string.term_no_matches: StringResource by lazy {
      StringResource("string:term_no_matches", "term_no_matches", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5899, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4067, 35),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4044, 39)
  ))
}

/**
 * Russian 5959 plus 76 ends at 6035, and default 4084 plus 48 ends at 4132.
 */
val Res.string.term_no_snippets_yet: StringResource by lazy {
      StringResource("string:term_no_snippets_yet", "term_no_snippets_yet", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 5959, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4103, 44),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4084, 48)
  ))
}

/**
 * Russian 6036 to 6109, Chinese 4148 to 4193.
 */
val Res.string.term_notice_not_connected: StringResource by lazy {
      StringResource("string:term_notice_not_connected", "term_notice_not_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6036, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4148, 45),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4133, 53)
  ))
}

/**
 * The Russian slice is 168 bytes from 6110, ending at 6278. The Chinese slice is 100 bytes from
 * 4194, ending at 4294.
 */
val Res.string.term_notice_pick_host_to_connect: StringResource by lazy {
      StringResource("string:term_notice_pick_host_to_connect", "term_notice_pick_host_to_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6110, 168),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4194, 100),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4187, 96)
  ))
}

/**
 * The Russian slice is 187 bytes, the second longest Russian slice here, running from 6279 to
 * 6466.
 */
val Res.string.term_notice_pick_or_new: StringResource by lazy {
      StringResource("string:term_notice_pick_or_new", "term_notice_pick_or_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6279, 187),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4295, 95),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4284, 107)
  ))
}

/**
 * The default offset 4392 is one above the Chinese offset 4391. Each file has its own layout, so
 * the same key lands at unrelated positions across locales.
 */
val Res.string.term_notice_pick_side_by_side: StringResource by lazy {
      StringResource("string:term_notice_pick_side_by_side", "term_notice_pick_side_by_side", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6467, 133),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4391, 77),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4392, 85)
  ))
}

/**
 * Default 4478 plus 51 ends at 4529, and Chinese 4469 plus 55 ends at 4524.
 */
val Res.string.term_open_path_in_files: StringResource by lazy {
      StringResource("string:term_open_path_in_files", "term_open_path_in_files", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6601, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4469, 55),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4478, 51)
  ))
}

/**
 * The Chinese and default slices are both 58 bytes, from 4525 and 4530.
 */
val Res.string.term_palette_empty: StringResource by lazy {
      StringResource("string:term_palette_empty", "term_palette_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6673, 86),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4525, 58),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4530, 58)
  ))
}

/**
 * Russian 6760 plus 145 ends at 6905. The default is 109 bytes from 4589, ending at 4698.
 */
val Res.string.term_palette_hint: StringResource by lazy {
      StringResource("string:term_palette_hint", "term_palette_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6760, 145),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4584, 89),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4589, 109)
  ))
}

/**
 * Russian 6906 to 6986, Chinese 4674 to 4726, default 4699 to 4755.
 */
val Res.string.term_palette_placeholder: StringResource by lazy {
      StringResource("string:term_palette_placeholder", "term_palette_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6906, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4674, 52),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4699, 56)
  ))
}

/**
 * The Russian slice is 54 bytes from 6987, and the default is 42 bytes from 4756.
 */
val Res.string.term_palette_this_host: StringResource by lazy {
      StringResource("string:term_palette_this_host", "term_palette_this_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 6987, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4727, 46),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4756, 42)
  ))
}

/**
 * Russian 7042 plus 62 ends at 7104, one before term_pane_change_host's 7105.
 */
val Res.string.term_palette_title: StringResource by lazy {
      StringResource("string:term_palette_title", "term_palette_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7042, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4774, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4799, 46)
  ))
}

/**
 * The Chinese and default slices are both 45 bytes, at 4817 and 4846.
 */
val Res.string.term_pane_change_host: StringResource by lazy {
      StringResource("string:term_pane_change_host", "term_pane_change_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7105, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4817, 45),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4846, 45)
  ))
}

/**
 * Russian 7167 to 7226, Chinese 4863 to 4902, default 4892 to 4931.
 */
val Res.string.term_pane_close: StringResource by lazy {
      StringResource("string:term_pane_close", "term_pane_close", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7167, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4863, 39),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4892, 39)
  ))
}

/**
 * The Russian slice is 62 bytes from 7227, and the Chinese and default slices are 38 bytes each.
 */
val Res.string.term_pane_menu: StringResource by lazy {
      StringResource("string:term_pane_menu", "term_pane_menu", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7227, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4903, 38),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4932, 38)
  ))
}

/**
 * Russian 7290 plus 43 ends at 7333, Chinese 4942 plus 35 ends at 4977, and default 4971 plus 39
 * ends at 5010.
 */
val Res.string.term_password_label: StringResource by lazy {
      StringResource("string:term_password_label", "term_password_label", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7290, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4942, 35),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 4971, 39)
  ))
}

/**
 * The Chinese and default slices are both 33 bytes, at 4978 and 5011.
 */
val Res.string.term_player_close: StringResource by lazy {
      StringResource("string:term_player_close", "term_player_close", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7334, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 4978, 33),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5011, 33)
  ))
}

/**
 * The Russian slice is 113 bytes from 7380, ending at 7493, one before term_player_invalid's 7494.
 */
val Res.string.term_player_empty: StringResource by lazy {
      StringResource("string:term_player_empty", "term_player_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7380, 113),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5012, 69),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5045, 73)
  ))
}

/**
 * Russian 7494 plus 103 ends at 7597, Chinese 5082 plus 75 ends at 5157, and default 5119 plus 83
 * ends at 5202.
 */
val Res.string.term_player_invalid: StringResource by lazy {
      StringResource("string:term_player_invalid", "term_player_invalid", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7494, 103),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5082, 75),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5119, 83)
  ))
}

/**
 * Russian 7598 to 7673, followed by term_player_open at 7674.
 */
val Res.string.term_player_loading: StringResource by lazy {
      StringResource("string:term_player_loading", "term_player_loading", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7598, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5158, 55),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5203, 59)
  ))
}

/**
 * The Russian, Chinese and default slices are 76, 40 and 48 bytes, starting at 7674, 5214 and
 * 5263.
 */
val Res.string.term_player_open: StringResource by lazy {
      StringResource("string:term_player_open", "term_player_open", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7674, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5214, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5263, 48)
  ))
}

/**
 * Russian 7751 plus 41 ends at 7792. The Chinese and default slices are both 33 bytes.
 */
val Res.string.term_player_pause: StringResource by lazy {
      StringResource("string:term_player_pause", "term_player_pause", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7751, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5255, 33),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5312, 33)
  ))
}

/**
 * The Russian slice is 60 bytes from 7793. The Chinese and default slices are 32 bytes each, from
 * 5289 and 5346.
 */
val Res.string.term_player_play: StringResource by lazy {
      StringResource("string:term_player_play", "term_player_play", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7793, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5289, 32),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5346, 32)
  ))
}

/**
 * The Chinese and default slices are both 42 bytes, from 5322 and 5379.
 */
val Res.string.term_player_replay: StringResource by lazy {
      StringResource("string:term_player_replay", "term_player_replay", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7854, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5322, 42),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5379, 42)
  ))
}

/**
 * All three slices are 33 bytes (at 7901, 5365 and 5422). Equal sizes still need three separate
 * items, since the offsets and qualifiers differ.
 */
val Res.string.term_player_speed: StringResource by lazy {
      StringResource("string:term_player_speed", "term_player_speed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7901, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5365, 33),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5422, 33)
  ))
}

/**
 * Russian 7935 plus 61 ends at 7996, and Chinese 5399 plus 41 ends at 5440.
 */
val Res.string.term_player_title: StringResource by lazy {
      StringResource("string:term_player_title", "term_player_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7935, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5399, 41),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5456, 37)
  ))
}

/**
 * The Russian slice is 145 bytes, from 7997 to 8142. The default is 105 bytes, from 5494 to 5599.
 */
val Res.string.term_player_truncated: StringResource by lazy {
      StringResource("string:term_player_truncated", "term_player_truncated", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 7997, 145),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5441, 85),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5494, 105)
  ))
}

/**
 * The Chinese and default slices are both 35 bytes, at 5527 and 5600.
 */
val Res.string.term_recent_section: StringResource by lazy {
      StringResource("string:term_recent_section", "term_recent_section", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8143, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5527, 35),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5600, 35)
  ))
}

/**
 * Russian 8195 to 8276, Chinese 5563 to 5632, default 5636 to 5689.
 */
val Res.string.term_reconnecting: StringResource by lazy {
      StringResource("string:term_reconnecting", "term_reconnecting", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8195, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5563, 69),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5636, 53)
  ))
}

/**
 * The Chinese and default slices are both 38 bytes, from 5633 and 5690.
 */
val Res.string.term_record_active: StringResource by lazy {
      StringResource("string:term_record_active", "term_record_active", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8277, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5633, 38),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5690, 38)
  ))
}

/**
 * Russian 8332 plus 81 ends at 8413. The Chinese and default slices are 53 bytes each.
 */
val Res.string.term_record_empty: StringResource by lazy {
      StringResource("string:term_record_empty", "term_record_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8332, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5672, 53),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5729, 53)
  ))
}

/**
 * The Russian, default and Chinese slices are 94, 66 and 50 bytes, starting at 8414, 5783 and
 * 5726.
 */
val Res.string.term_record_failed: StringResource by lazy {
      StringResource("string:term_record_failed", "term_record_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8414, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5726, 50),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5783, 66)
  ))
}

/**
 * Russian 8509 to 8578. The Chinese and default slices are 45 bytes each.
 */
val Res.string.term_record_saved: StringResource by lazy {
      StringResource("string:term_record_saved", "term_record_saved", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8509, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5777, 45),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5850, 45)
  ))
}

/**
 * Russian 8579 plus 65 ends at 8644, one before term_record_stop's 8645.
 */
val Res.string.term_record_start: StringResource by lazy {
      StringResource("string:term_record_start", "term_record_start", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8579, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5823, 41),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5896, 45)
  ))
}

/**
 * The Russian slice is 100 bytes from 8645, ending at 8745.
 */
val Res.string.term_record_stop: StringResource by lazy {
      StringResource("string:term_record_stop", "term_record_stop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8645, 100),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5865, 52),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5942, 56)
  ))
}

/**
 * The Russian, Chinese and default slices are 141, 77 and 81 bytes, starting at 8746, 5918 and
 * 5999.
 */
val Res.string.term_record_truncated: StringResource by lazy {
      StringResource("string:term_record_truncated", "term_record_truncated", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8746, 141),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5918, 77),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 5999, 81)
  ))
}

/**
 * Russian 8888 to 8972, Chinese 5996 to 6052, default 6081 to 6141.
 */
val Res.string.term_run_snippet_placeholder: StringResource by lazy {
      StringResource("string:term_run_snippet_placeholder", "term_run_snippet_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8888, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 5996, 56),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6081, 60)
  ))
}

/**
 * The Russian slice is 93 bytes from 8973, ending at 9066, one before
 * term_select_host_placeholder's 9067.
 */
val Res.string.term_search_hosts_placeholder: StringResource by lazy {
      StringResource("string:term_search_hosts_placeholder", "term_search_hosts_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 8973, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 6053, 77),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6142, 73)
  ))
}

/**
 * Russian 9067 plus 76 ends at 9143, and default 6216 plus 60 ends at 6276.
 */
val Res.string.term_select_host_placeholder: StringResource by lazy {
      StringResource("string:term_select_host_placeholder", "term_select_host_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 9067, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 6131, 56),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6216, 60)
  ))
}

/**
 * The Chinese and default slices are both 47 bytes, at 6188 and 6277.
 */
val Res.string.term_session_closed: StringResource by lazy {
      StringResource("string:term_session_closed", "term_session_closed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 9144, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 6188, 47),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6277, 47)
  ))
}

/**
 * Russian 9208 to 9264, Chinese 6236 to 6276, default 6325 to 6365.
 */
val Res.string.term_session_new: StringResource by lazy {
      StringResource("string:term_session_new", "term_session_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 9208, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 6236, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6325, 40)
  ))
}

/**
 * These are the highest offsets in this set: Russian 9265 plus 46 ends at 9311, Chinese 6277 plus
 * 38 ends at 6315, and default 6366 plus 34 ends at 6400.
 */
val Res.string.term_status_closed: StringResource by lazy {
      StringResource("string:term_status_closed", "term_status_closed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 9265, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 6277, 38),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 6366, 34)
  ))
}

// Registers every string of this chunk under its key.
@InternalResourceApi
fun _collectCommonMainString15Resources(map: MutableMap<String, StringResource>) {
  // Each put reads the extension property, so one call here builds all one hundred lazy
  // StringResource objects, not only those the UI reads. MutableMap.put replaces any value already
  // stored under the same key. A key already present in the map is therefore overwritten by this
  // entry.
  map.put("term_ai_ask_short", Res.string.term_ai_ask_short)
  map.put("term_ai_blocked_device_not_ready", Res.string.term_ai_blocked_device_not_ready)
  map.put("term_ai_blocked_disabled", Res.string.term_ai_blocked_disabled)
  map.put("term_ai_blocked_not_configured", Res.string.term_ai_blocked_not_configured)
  map.put("term_ai_blocked_strict", Res.string.term_ai_blocked_strict)
  map.put("term_ai_confirm", Res.string.term_ai_confirm)
  map.put("term_ai_dismiss", Res.string.term_ai_dismiss)
  map.put("term_ai_explain_reading", Res.string.term_ai_explain_reading)
  map.put("term_ai_not_a_command", Res.string.term_ai_not_a_command)
  map.put("term_ai_run", Res.string.term_ai_run)
  map.put("term_ai_run_anyway", Res.string.term_ai_run_anyway)
  map.put("term_ai_thinking", Res.string.term_ai_thinking)
  map.put("term_auth_ask", Res.string.term_auth_ask)
  map.put("term_auth_certificate", Res.string.term_auth_certificate)
  map.put("term_auth_identity", Res.string.term_auth_identity)
  map.put("term_auth_key_file", Res.string.term_auth_key_file)
  map.put("term_auth_password", Res.string.term_auth_password)
  map.put("term_broadcast_clear", Res.string.term_broadcast_clear)
  map.put("term_broadcast_none", Res.string.term_broadcast_none)
  map.put("term_broadcast_placeholder", Res.string.term_broadcast_placeholder)
  map.put("term_broadcast_select_all", Res.string.term_broadcast_select_all)
  map.put("term_broadcast_selected", Res.string.term_broadcast_selected)
  map.put("term_broadcast_send", Res.string.term_broadcast_send)
  map.put("term_broadcast_sent", Res.string.term_broadcast_sent)
  map.put("term_broadcast_subtitle", Res.string.term_broadcast_subtitle)
  map.put("term_broadcast_title", Res.string.term_broadcast_title)
  // Each map key must equal the key argument inside the matching StringResource. Here term_connect
  // maps to the object whose key is also term_connect, so a lookup by name returns the resource
  // with that key.
  map.put("term_connect", Res.string.term_connect)
  map.put("term_connecting", Res.string.term_connecting)
  map.put("term_connection_failed", Res.string.term_connection_failed)
  map.put("term_connection_lost", Res.string.term_connection_lost)
  map.put("term_connection_lost_detail", Res.string.term_connection_lost_detail)
  map.put("term_disconnect", Res.string.term_disconnect)
  map.put("term_header_back", Res.string.term_header_back)
  map.put("term_header_files", Res.string.term_header_files)
  map.put("term_header_menu", Res.string.term_header_menu)
  map.put("term_header_monitor", Res.string.term_header_monitor)
  map.put("term_hosts_section", Res.string.term_hosts_section)
  map.put("term_info_address", Res.string.term_info_address)
  map.put("term_info_auth", Res.string.term_info_auth)
  map.put("term_info_cipher", Res.string.term_info_cipher)
  map.put("term_info_host", Res.string.term_info_host)
  map.put("term_info_jump", Res.string.term_info_jump)
  map.put("term_info_uptime", Res.string.term_info_uptime)
  map.put("term_info_user", Res.string.term_info_user)
  map.put("term_launch_local_shell", Res.string.term_launch_local_shell)
  map.put("term_menu_delete", Res.string.term_menu_delete)
  map.put("term_menu_duplicate", Res.string.term_menu_duplicate)
  map.put("term_menu_edit", Res.string.term_menu_edit)
  map.put("term_menu_run_snippet", Res.string.term_menu_run_snippet)
  map.put("term_mobile_open_host_connect", Res.string.term_mobile_open_host_connect)
  map.put("term_mobile_title_fallback", Res.string.term_mobile_title_fallback)
  map.put("term_monitor_title", Res.string.term_monitor_title)
  map.put("term_monitor_unavailable", Res.string.term_monitor_unavailable)
  map.put("term_new_connection", Res.string.term_new_connection)
  map.put("term_no_active_session", Res.string.term_no_active_session)
  map.put("term_no_host_selected", Res.string.term_no_host_selected)
  map.put("term_no_hosts_in_catalog", Res.string.term_no_hosts_in_catalog)
  map.put("term_no_hosts_match", Res.string.term_no_hosts_match)
  map.put("term_no_matches", Res.string.term_no_matches)
  map.put("term_no_snippets_yet", Res.string.term_no_snippets_yet)
  map.put("term_notice_not_connected", Res.string.term_notice_not_connected)
  map.put("term_notice_pick_host_to_connect", Res.string.term_notice_pick_host_to_connect)
  map.put("term_notice_pick_or_new", Res.string.term_notice_pick_or_new)
  // The puts follow declaration order, not the byte order in the .cvr files. That order has no
  // effect on which bytes each resource reads.
  map.put("term_notice_pick_side_by_side", Res.string.term_notice_pick_side_by_side)
  map.put("term_open_path_in_files", Res.string.term_open_path_in_files)
  map.put("term_palette_empty", Res.string.term_palette_empty)
  map.put("term_palette_hint", Res.string.term_palette_hint)
  map.put("term_palette_placeholder", Res.string.term_palette_placeholder)
  map.put("term_palette_this_host", Res.string.term_palette_this_host)
  map.put("term_palette_title", Res.string.term_palette_title)
  map.put("term_pane_change_host", Res.string.term_pane_change_host)
  map.put("term_pane_close", Res.string.term_pane_close)
  map.put("term_pane_menu", Res.string.term_pane_menu)
  map.put("term_password_label", Res.string.term_password_label)
  map.put("term_player_close", Res.string.term_player_close)
  map.put("term_player_empty", Res.string.term_player_empty)
  map.put("term_player_invalid", Res.string.term_player_invalid)
  map.put("term_player_loading", Res.string.term_player_loading)
  map.put("term_player_open", Res.string.term_player_open)
  map.put("term_player_pause", Res.string.term_player_pause)
  map.put("term_player_play", Res.string.term_player_play)
  map.put("term_player_replay", Res.string.term_player_replay)
  map.put("term_player_speed", Res.string.term_player_speed)
  map.put("term_player_title", Res.string.term_player_title)
  map.put("term_player_truncated", Res.string.term_player_truncated)
  map.put("term_recent_section", Res.string.term_recent_section)
  map.put("term_reconnecting", Res.string.term_reconnecting)
  map.put("term_record_active", Res.string.term_record_active)
  map.put("term_record_empty", Res.string.term_record_empty)
  map.put("term_record_failed", Res.string.term_record_failed)
  map.put("term_record_saved", Res.string.term_record_saved)
  map.put("term_record_start", Res.string.term_record_start)
  map.put("term_record_stop", Res.string.term_record_stop)
  map.put("term_record_truncated", Res.string.term_record_truncated)
  map.put("term_run_snippet_placeholder", Res.string.term_run_snippet_placeholder)
  map.put("term_search_hosts_placeholder", Res.string.term_search_hosts_placeholder)
  map.put("term_select_host_placeholder", Res.string.term_select_host_placeholder)
  map.put("term_session_closed", Res.string.term_session_closed)
  map.put("term_session_new", Res.string.term_session_new)
  // After this last put the map holds one entry for each of the 100 keys in this list. A key
  // repeated within the list would leave fewer entries, with the later put winning.
  map.put("term_status_closed", Res.string.term_status_closed)
}
