/*
 * Declares a block of the app's UI strings as lazily built StringResource handles, as extension
 * properties on Res.string. Each handle points at byte slices of compiled .cvr string files: one
 * for Russian, one for Chinese, and an unqualified default. The Compose resources runtime picks
 * the ResourceItem whose LanguageQualifier matches the current locale, falls back to the entry
 * with an empty qualifier set, and reads size bytes from offset in the named file. The collector
 * function at the end registers every property under its key in a map supplied by the caller,
 * which also forces each lazy value to be built. Every offset and size must match the bytes of the
 * .cvr files exactly.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Private path prefix that every ResourceItem path in this file is built from: MD plus a values,
 * values-ru or values-zh folder and a .cvr file name. Below, a..b means the bytes from offset a up
 * to but not including b, where b is offset plus size. Consecutive slices in one file start one
 * byte after the previous slice's b.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The default slice is 3963..4003 of values/strings_shell. The ru slice (5927..5979) is longer
 * than the default and the zh slice (3835..3871) is shorter.
 */
internal val Res.string.shell_quick_snippets: StringResource by lazy {
      // The first argument is the id, with a "string:" prefix. The second is the bare key, which
      // the collector uses as the map key. The set holds one ResourceItem per language, whose two
      // integers are the byte offset and the byte length in that file.
      StringResource("string:shell_quick_snippets", "shell_quick_snippets", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5927, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3835, 36),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3963, 40)
      ))
}

/**
 * Starts one byte past the previous slice in all three files: ru 5980 after 5979, zh 3872 after
 * 3871, and default 4004 after 4003.
 */
internal val Res.string.shell_quick_tunnels: StringResource by lazy {
      StringResource("string:shell_quick_tunnels", "shell_quick_tunnels", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5980, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3872, 35),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4004, 39)
      ))
}

/**
 * The longest of the quick strings: 159 bytes in ru, 123 in the default (4044..4167) and 95 in zh.
 */
internal val Res.string.shell_quick_unlock_subtitle: StringResource by lazy {
      StringResource("string:shell_quick_unlock_subtitle", "shell_quick_unlock_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6028, 159),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3908, 95),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4044, 123)
      ))
}

/**
 * The zh slice 4004..4052 begins one byte after the quick unlock subtitle's zh slice
 * (3908+95=4003). The default and zh slices are both 48 bytes.
 */
internal val Res.string.shell_quick_unlock_title: StringResource by lazy {
      StringResource("string:shell_quick_unlock_title", "shell_quick_unlock_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6188, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4004, 48),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4168, 48)
      ))
}

/**
 * The default slice is 4217..4266, at 49 bytes. The ru slice needs 73 bytes at 6277, one past the
 * quick unlock title's ru end 6276.
 */
internal val Res.string.shell_repeat_password: StringResource by lazy {
      StringResource("string:shell_repeat_password", "shell_repeat_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6277, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4053, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4217, 49)
      ))
}

/**
 * The zh and default slices are both 88 bytes, at 4099 and 4267. The ru slice is 112 bytes and
 * ends at 6463.
 */
internal val Res.string.shell_replace_pane_title: StringResource by lazy {
      StringResource("string:shell_replace_pane_title", "shell_replace_pane_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6351, 112),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4099, 88),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4267, 88)
      ))
}

/**
 * The zh slice (4188..4255) and the default slice (4356..4423) are the same size, 67 bytes. The ru
 * slice spans 111 bytes from 6464.
 */
internal val Res.string.shell_reset_confirm_placeholder: StringResource by lazy {
      StringResource("string:shell_reset_confirm_placeholder", "shell_reset_confirm_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6464, 111),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4188, 67),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4356, 67)
      ))
}

/**
 * The default slice ends at 4424+55=4479, but the next declared property jumps to 7050 in that
 * file. The .cvr layout does not follow the order of the declarations in this file.
 */
internal val Res.string.shell_reset_permanently: StringResource by lazy {
      StringResource("string:shell_reset_permanently", "shell_reset_permanently", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6576, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4256, 47),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4424, 55)
      ))
}

/**
 * Stored directly after the secrets-scope subtitle in every file. That slice ends at
 * 10135+270=10405 in ru, 6687+158=6845 in zh and 6887+162=7049 in the default, one byte before
 * each of these slices.
 */
internal val Res.string.shell_reset_scope_all_subtitle: StringResource by lazy {
      StringResource("string:shell_reset_scope_all_subtitle", "shell_reset_scope_all_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 10406, 270),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6846, 142),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 7050, 146)
      ))
}

/**
 * The default slice is 4591..4650, at 59 bytes. The ru slice is 63 bytes at 6823 and the zh slice
 * 51 bytes at 4411; none of them follows the reset permanently slices.
 */
internal val Res.string.shell_reset_scope_all_title: StringResource by lazy {
      StringResource("string:shell_reset_scope_all_title", "shell_reset_scope_all_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 6823, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4411, 51),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4591, 59)
      ))
}

/**
 * The ru text is 270 bytes, the same size as the all-scope subtitle. It starts at 10135, one past
 * the ru end 10134 of shell_use_saved_secret.
 */
internal val Res.string.shell_reset_scope_secrets_subtitle: StringResource by lazy {
      StringResource("string:shell_reset_scope_secrets_subtitle", "shell_reset_scope_secrets_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 10135, 270),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6687, 158),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6887, 162)
      ))
}

/**
 * The zh slice is 51 bytes, like the all-scope title's zh slice. The default slice runs 4742..4797
 * and the ru slice 7014..7089.
 */
internal val Res.string.shell_reset_scope_secrets_title: StringResource by lazy {
      StringResource("string:shell_reset_scope_secrets_title", "shell_reset_scope_secrets_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7014, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4554, 51),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4742, 55)
      ))
}

/**
 * Follows the secrets title directly in each file. For example, the default title slice ends at
 * 4742+55=4797, so this slice runs 4798..4840.
 */
internal val Res.string.shell_reset_garrinor: StringResource by lazy {
      StringResource("string:shell_reset_garrinor", "shell_reset_garrinor", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7090, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4606, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4798, 42)
      ))
}

/**
 * The ru slice is 244 bytes (7149..7393), nearly double the 124-byte default (4841..4965). A
 * translation edit that changes a byte length makes every later offset in that file wrong.
 */
internal val Res.string.shell_reset_subtitle: StringResource by lazy {
      StringResource("string:shell_reset_subtitle", "shell_reset_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7149, 244),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4653, 140),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4841, 124)
      ))
}

/**
 * The zh and default slices are both 32 bytes, at 4794 and 4966. The ru slice is 44 bytes from
 * 7394.
 */
internal val Res.string.shell_route_team: StringResource by lazy {
      StringResource("string:shell_route_team", "shell_route_team", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7394, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4794, 32),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4966, 32)
      ))
}

/**
 * At 26 bytes, the zh and default slices are the shortest shell_ slices in this block; the default
 * spans 4999..5025.
 */
internal val Res.string.shell_save: StringResource by lazy {
      StringResource("string:shell_save", "shell_save", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7439, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4827, 26),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 4999, 26)
      ))
}

/**
 * The default slice is 5026..5088 (62 bytes) and the zh slice 66 bytes at 4854. The ru slice is 82
 * bytes at 7482, right after shell_save's ru end 7481.
 */
internal val Res.string.shell_search_hosts: StringResource by lazy {
      StringResource("string:shell_search_hosts", "shell_search_hosts", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7482, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4854, 66),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5026, 62)
      ))
}

/**
 * The slices are ru 7565..7629, zh 4921..4965 and default 5089..5137, each one byte after the
 * matching shell_search_hosts slice.
 */
internal val Res.string.shell_sessions_close: StringResource by lazy {
      StringResource("string:shell_sessions_close", "shell_sessions_close", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7565, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4921, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5089, 48)
      ))
}

/**
 * Here the zh slice (52 bytes) is longer than the default (40). The default slice 5138..5178 is
 * followed in the file by sessions_none_hint, not sessions_none.
 */
internal val Res.string.shell_sessions_count: StringResource by lazy {
      StringResource("string:shell_sessions_count", "shell_sessions_count", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7630, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 4966, 52),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5138, 40)
      ))
}

/**
 * Stored after sessions_none_hint in each file (ru 7687+216=7903, then 7904). Its offsets are
 * higher than the hint's even though it is declared first.
 */
internal val Res.string.shell_sessions_none: StringResource by lazy {
      StringResource("string:shell_sessions_none", "shell_sessions_none", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7904, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5148, 55),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5304, 51)
      ))
}

/**
 * The largest of the session strings: ru 216 bytes from 7687, zh 128 from 5019 and default 124
 * from 5179. All three sit directly after sessions_count.
 */
internal val Res.string.shell_sessions_none_hint: StringResource by lazy {
      StringResource("string:shell_sessions_none_hint", "shell_sessions_none_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7687, 216),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5019, 128),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5179, 124)
      ))
}

/**
 * Resumes after sessions_none: that default slice ends at 5304+51=5355, so this one starts at 5356
 * and runs 40 bytes to 5396.
 */
internal val Res.string.shell_sessions_title: StringResource by lazy {
      StringResource("string:shell_sessions_title", "shell_sessions_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 7980, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5204, 36),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5356, 40)
      ))
}

/**
 * The sizes are ru 46, zh 30 and default 34 bytes. The default slice 5397..5431 starts one past
 * the end of sessions_title.
 */
internal val Res.string.shell_settings: StringResource by lazy {
      StringResource("string:shell_settings", "shell_settings", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8025, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5241, 30),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5397, 34)
      ))
}

/**
 * The zh and default slices are both 42 bytes (5272..5314 and 5432..5474). The ru slice is 58
 * bytes from 8072.
 */
internal val Res.string.shell_status_connected: StringResource by lazy {
      StringResource("string:shell_status_connected", "shell_status_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8072, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5272, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5432, 42)
      ))
}

/**
 * The default slice needs 49 bytes at 5475, four more than zh's 45 at 5315. The ru slice is 57
 * bytes at 8131.
 */
internal val Res.string.shell_status_disconnected: StringResource by lazy {
      StringResource("string:shell_status_disconnected", "shell_status_disconnected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8131, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5315, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5475, 49)
      ))
}

/**
 * All three slices are 45 bytes, at ru 8189, zh 5361 and default 5525. It is one of only two
 * declarations here with equal sizes in every language.
 */
internal val Res.string.shell_status_encoding: StringResource by lazy {
      StringResource("string:shell_status_encoding", "shell_status_encoding", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8189, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5361, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5525, 45)
      ))
}

/**
 * The zh and default slices are 42 bytes each, with the default at 5571..5613. The ru slice is 54
 * bytes from 8235.
 */
internal val Res.string.shell_this_session: StringResource by lazy {
      StringResource("string:shell_this_session", "shell_this_session", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8235, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5407, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5571, 42)
      ))
}

/**
 * The default slice 5614..5652 is followed immediately by shell_tip_back at 5653, because
 * shell_tip_assistant lives in a different file.
 */
internal val Res.string.shell_tip_add_pane: StringResource by lazy {
      StringResource("string:shell_tip_add_pane", "shell_tip_add_pane", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8290, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5450, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5614, 38)
      ))
}

/**
 * Unlike its neighbours, this resource is read from the strings_ai files. The zh and default
 * slices both start at offset 1054 but in separate files, with 35 and 39 bytes; the ru slice is at
 * 1554.
 */
internal val Res.string.shell_tip_assistant: StringResource by lazy {
      StringResource("string:shell_tip_assistant", "shell_tip_assistant", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1554, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 1054, 35),
      ResourceItem(setOf(), "${MD}values/strings_ai.commonMain.cvr", 1054, 39)
      ))
}

/**
 * The ru slice starts at 8357, one past the add-pane ru end 8356. All sizes are small: 38, 30 and
 * 30 bytes for ru, zh and default.
 */
internal val Res.string.shell_tip_back: StringResource by lazy {
      StringResource("string:shell_tip_back", "shell_tip_back", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8357, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5493, 30),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5653, 30)
      ))
}

/**
 * Stored after close_window, not close_tab. The default close_window slice ends at 5728+46=5774,
 * so this one starts at 5775 and runs 31 bytes to 5806.
 */
internal val Res.string.shell_tip_close: StringResource by lazy {
      StringResource("string:shell_tip_close", "shell_tip_close", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8519, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5615, 31),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5775, 31)
      ))
}

/**
 * Sits right after tip_back in each file (default 5653+30=5683, then 5684) and before
 * close_window. The zh and default slices are 43 bytes.
 */
internal val Res.string.shell_tip_close_tab: StringResource by lazy {
      StringResource("string:shell_tip_close_tab", "shell_tip_close_tab", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8396, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5524, 43),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5684, 43)
      ))
}

/**
 * The default slice is 5728..5774 and the zh slice 5568..5614, both 46 bytes. The ru slice is 62
 * bytes from 8456 and leads into tip_close at 8519.
 */
internal val Res.string.shell_tip_close_window: StringResource by lazy {
      StringResource("string:shell_tip_close_window", "shell_tip_close_window", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8456, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5568, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5728, 46)
      ))
}

/**
 * Follows tip_close: default 5807..5851, zh 5647..5691 and ru 8563..8615.
 */
internal val Res.string.shell_tip_disconnect: StringResource by lazy {
      StringResource("string:shell_tip_disconnect", "shell_tip_disconnect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8563, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5647, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5807, 44)
      ))
}

/**
 * The default slice (39 bytes) is shorter than zh's 43 and runs 5852..5891.
 */
internal val Res.string.shell_tip_files: StringResource by lazy {
      StringResource("string:shell_tip_files", "shell_tip_files", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8616, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5692, 43),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5852, 39)
      ))
}

/**
 * The zh and default slices are 38 bytes each (5736..5774 and 5892..5930). The ru slice is 54
 * bytes at 8664.
 */
internal val Res.string.shell_tip_maximize: StringResource by lazy {
      StringResource("string:shell_tip_maximize", "shell_tip_maximize", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8664, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5736, 38),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5892, 38)
      ))
}

/**
 * Same 38-byte zh and default sizes as tip_maximize, placed one byte after it: the default runs
 * 5931..5969.
 */
internal val Res.string.shell_tip_minimize: StringResource by lazy {
      StringResource("string:shell_tip_minimize", "shell_tip_minimize", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8719, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5775, 38),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5931, 38)
      ))
}

/**
 * The default slice is 41 bytes against 33 for zh. The default spans 5970..6011 and ru 8770..8823.
 */
internal val Res.string.shell_tip_monitor: StringResource by lazy {
      StringResource("string:shell_tip_monitor", "shell_tip_monitor", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8770, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5814, 33),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 5970, 41)
      ))
}

/**
 * The zh and default slices are 46 bytes, with the default spanning 6012..6058. The ru slice is 62
 * bytes from 8824.
 */
internal val Res.string.shell_tip_more_actions: StringResource by lazy {
      StringResource("string:shell_tip_more_actions", "shell_tip_more_actions", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8824, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5848, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6012, 46)
      ))
}

/**
 * Here the default slice (37 bytes) is shorter than zh's (45). The default spans 6059..6096 and ru
 * 8887..8948.
 */
internal val Res.string.shell_tip_new_tab: StringResource by lazy {
      StringResource("string:shell_tip_new_tab", "shell_tip_new_tab", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8887, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5895, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6059, 37)
      ))
}

/**
 * The zh slice (at 5941) and the default slice (at 6097) are both 31 bytes. The ru slice is 39
 * bytes and ends at 8988.
 */
internal val Res.string.shell_tip_pause: StringResource by lazy {
      StringResource("string:shell_tip_pause", "shell_tip_pause", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8949, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5941, 31),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6097, 31)
      ))
}

/**
 * The ru slice needs 74 bytes, nearly double zh's 38. The default slice 6129..6171 is followed by
 * tip_record_stop, not tip_record.
 */
internal val Res.string.shell_tip_play: StringResource by lazy {
      StringResource("string:shell_tip_play", "shell_tip_play", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 8989, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 5973, 38),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6129, 42)
      ))
}

/**
 * Stored after tip_record_stop in each file: ru 9064+73=9137 then 9138, and default 6172+49=6221
 * then 6222.
 */
internal val Res.string.shell_tip_record: StringResource by lazy {
      StringResource("string:shell_tip_record", "shell_tip_record", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9138, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6058, 40),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6222, 44)
      ))
}

/**
 * Comes right after tip_play in the file. For example, the zh tip_play slice ends at 5973+38=6011,
 * so this zh slice runs 6012..6057.
 */
internal val Res.string.shell_tip_record_stop: StringResource by lazy {
      StringResource("string:shell_tip_record_stop", "shell_tip_record_stop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9064, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6012, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6172, 49)
      ))
}

/**
 * The zh and default slices are both 32 bytes, as with tip_replay. The default spans 6267..6299.
 */
internal val Res.string.shell_tip_remove: StringResource by lazy {
      StringResource("string:shell_tip_remove", "shell_tip_remove", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9203, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6099, 32),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6267, 32)
      ))
}

/**
 * The slices are ru 9248..9292, zh 6132..6164 and default 6300..6332, each one byte after the
 * matching tip_remove slice.
 */
internal val Res.string.shell_tip_replay: StringResource by lazy {
      StringResource("string:shell_tip_replay", "shell_tip_replay", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9248, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6132, 32),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6300, 32)
      ))
}

/**
 * The default slice is 37 bytes at 6333, the zh slice 33 bytes at 6165 and the ru slice 57 bytes
 * at 9293.
 */
internal val Res.string.shell_tip_restore: StringResource by lazy {
      StringResource("string:shell_tip_restore", "shell_tip_restore", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9293, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6165, 33),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6333, 37)
      ))
}

/**
 * The zh and default slices are 44 bytes. The default spans 6371..6415 and ru 9351..9415.
 */
internal val Res.string.shell_tip_show_hosts: StringResource by lazy {
      StringResource("string:shell_tip_show_hosts", "shell_tip_show_hosts", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9351, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6199, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6371, 44)
      ))
}

/**
 * The ru slice, at 74 bytes, is the widest of the three. The default (6416..6462) and zh
 * (6244..6290) slices are both 46 bytes.
 */
internal val Res.string.shell_tip_show_options: StringResource by lazy {
      StringResource("string:shell_tip_show_options", "shell_tip_show_options", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9416, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6244, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6416, 46)
      ))
}

/**
 * The default slice (38 bytes) is shorter than zh's 42 and runs 6463..6501.
 */
internal val Res.string.shell_tip_snippets: StringResource by lazy {
      StringResource("string:shell_tip_snippets", "shell_tip_snippets", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9491, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6291, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6463, 38)
      ))
}

/**
 * The ru slice is 116 bytes from 9542, more than twice zh's 56. The default slice is 72 bytes at
 * 6502..6574 and is followed by unlock_subtitle_desktop.
 */
internal val Res.string.shell_tip_sync_panes: StringResource by lazy {
      StringResource("string:shell_tip_sync_panes", "shell_tip_sync_panes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9542, 116),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6334, 56),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6502, 72)
      ))
}

/**
 * Stored after unlock_subtitle_mobile, whose ru slice ends at 9805+92=9897, so this one starts at
 * 9898. The zh and default slices are 28 bytes.
 */
internal val Res.string.shell_unlock: StringResource by lazy {
      StringResource("string:shell_unlock", "shell_unlock", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9898, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6538, 28),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6750, 28)
      ))
}

/**
 * Sits right after tip_sync_panes in each file (default 6502+72=6574, here 6575) and runs 101
 * default bytes to 6676.
 */
internal val Res.string.shell_unlock_subtitle_desktop: StringResource by lazy {
      StringResource("string:shell_unlock_subtitle_desktop", "shell_unlock_subtitle_desktop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9659, 145),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6391, 81),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6575, 101)
      ))
}

/**
 * Lies between the desktop subtitle and shell_unlock in file order. The slices are default
 * 6677..6749 and zh 6473..6537.
 */
internal val Res.string.shell_unlock_subtitle_mobile: StringResource by lazy {
      StringResource("string:shell_unlock_subtitle_mobile", "shell_unlock_subtitle_mobile", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9805, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6473, 64),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6677, 72)
      ))
}

/**
 * The default slice is 48 bytes from 6779, shorter than zh's 52 from 6567. The ru slice is 88
 * bytes from 9959.
 */
internal val Res.string.shell_use_biometrics: StringResource by lazy {
      StringResource("string:shell_use_biometrics", "shell_use_biometrics", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 9959, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6567, 52),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6779, 48)
      ))
}

/**
 * The ru slice ends at 10134, and the file continues with the secrets-scope subtitle at 10135.
 * Likewise the default slice 6828..6886 precedes 6887.
 */
internal val Res.string.shell_use_saved_secret: StringResource by lazy {
      StringResource("string:shell_use_saved_secret", "shell_use_saved_secret", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 10048, 86),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 6620, 66),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 6828, 58)
      ))
}

/**
 * The first shtail_ entry starts at offset 10 in every language file. It ends at 41 for ru and zh
 * and at 37 for the default.
 */
internal val Res.string.shtail_chip_all: StringResource by lazy {
      StringResource("string:shtail_chip_all", "shtail_chip_all", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 10, 31),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 10, 31),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 10, 27)
      ))
}

/**
 * Follows chip_all directly, so the default slice starts at 38 while ru and zh start at 42. The
 * start offsets diverge as soon as earlier sizes differ.
 */
internal val Res.string.shtail_group_collapse: StringResource by lazy {
      StringResource("string:shtail_group_collapse", "shtail_group_collapse", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 42, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 42, 45),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 38, 49)
      ))
}

/**
 * The zh and default slices share both offset 88 and size 43, because the slices before them both
 * ended at 87.
 */
internal val Res.string.shtail_group_expand: StringResource by lazy {
      StringResource("string:shtail_group_expand", "shtail_group_expand", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 108, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 88, 43),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 88, 43)
      ))
}

/**
 * The zh slice is 47 bytes against the default's 43, so the two files drift apart again: zh ends
 * at 179 and the default at 175.
 */
internal val Res.string.shtail_group_rename: StringResource by lazy {
      StringResource("string:shtail_group_rename", "shtail_group_rename", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 176, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 132, 47),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 132, 43)
      ))
}

/**
 * The offsets differ (zh 180, default 176), but both slices end at 215, since zh is 35 bytes and
 * the default 39.
 */
internal val Res.string.shtail_host_address: StringResource by lazy {
      StringResource("string:shtail_host_address", "shtail_host_address", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 252, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 180, 35),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 176, 39)
      ))
}

/**
 * With both files back at 216, the zh and default slices share offset and size (54 bytes). The ru
 * slice is 102 bytes from 296.
 */
internal val Res.string.shtail_host_ask_on_connect: StringResource by lazy {
      StringResource("string:shtail_host_ask_on_connect", "shtail_host_ask_on_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 296, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 216, 54),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 216, 54)
      ))
}

/**
 * The zh and default slices are identical again: 32 bytes at 271. The ru slice is 64 bytes at 399.
 */
internal val Res.string.shtail_host_auth: StringResource by lazy {
      StringResource("string:shtail_host_auth", "shtail_host_auth", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 399, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 271, 32),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 271, 32)
      ))
}

/**
 * The default and zh slices are each 304..337. The ru slice is 41 bytes at 464.
 */
internal val Res.string.shtail_host_group: StringResource by lazy {
      StringResource("string:shtail_host_group", "shtail_host_group", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 464, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 304, 33),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 304, 33)
      ))
}

/**
 * The default slice is 36 bytes here and the zh slice 40, so after this slice the default ends at
 * 374 and zh at 378.
 */
internal val Res.string.shtail_host_jump: StringResource by lazy {
      StringResource("string:shtail_host_jump", "shtail_host_jump", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 506, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 338, 40),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 338, 36)
      ))
}

/**
 * The 4-byte difference from host_jump carries on: zh at 379 and the default at 375, both 33
 * bytes.
 */
internal val Res.string.shtail_host_notes: StringResource by lazy {
      StringResource("string:shtail_host_notes", "shtail_host_notes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 567, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 379, 33),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 375, 33)
      ))
}

/**
 * The zh slice (at 413) and the default slice (at 409) are the same 32 bytes, keeping the offset
 * gap of 4.
 */
internal val Res.string.shtail_host_port: StringResource by lazy {
      StringResource("string:shtail_host_port", "shtail_host_port", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 613, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 413, 32),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 409, 32)
      ))
}

/**
 * The zh slice is 446..506 and the default 442..502, 60 bytes each. The ru slice is 84 bytes from
 * 650.
 */
internal val Res.string.shtail_host_saved_credential: StringResource by lazy {
      StringResource("string:shtail_host_saved_credential", "shtail_host_saved_credential", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 650, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 446, 60),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 442, 60)
      ))
}

/**
 * The zh slice (at 507) and the default slice (at 503) are both 40 bytes. The ru slice is 48 bytes
 * from 735.
 */
internal val Res.string.shtail_known_changed: StringResource by lazy {
      StringResource("string:shtail_known_changed", "shtail_known_changed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 735, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 507, 40),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 503, 40)
      ))
}

/**
 * The zh slice is 70 bytes against the default's 62, which widens the gap to 12: zh ends at 618
 * and the default at 606.
 */
internal val Res.string.shtail_known_key_changed_title: StringResource by lazy {
      StringResource("string:shtail_known_key_changed_title", "shtail_known_key_changed_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 784, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 548, 70),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 544, 62)
      ))
}

/**
 * The largest slice in this file: ru is 298 bytes from 863, the default 190 from 607 and zh 166
 * from 619. The default ends at 797, past zh's end at 785.
 */
internal val Res.string.shtail_known_mismatch_body: StringResource by lazy {
      StringResource("string:shtail_known_mismatch_body", "shtail_known_mismatch_body", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 863, 298),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 619, 166),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 607, 190)
      ))
}

/**
 * The default mismatch body was 24 bytes longer than zh's, so the default slice now lies after
 * zh's: 798 against 786, both 32 bytes.
 */
internal val Res.string.shtail_nav_about: StringResource by lazy {
      StringResource("string:shtail_nav_about", "shtail_nav_about", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1162, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 786, 32),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 798, 32)
      ))
}

/**
 * All three slices are 25 bytes, at ru 1215, zh 819 and default 831.
 */
internal val Res.string.shtail_nav_ai: StringResource by lazy {
      StringResource("string:shtail_nav_ai", "shtail_nav_ai", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1215, 25),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 819, 25),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 831, 25)
      ))
}

/**
 * The default slice (45 bytes from 857) is longer than zh's (37 from 845). The ru slice is 57
 * bytes from 1241.
 */
internal val Res.string.shtail_nav_appearance: StringResource by lazy {
      StringResource("string:shtail_nav_appearance", "shtail_nav_appearance", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1241, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 845, 37),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 857, 45)
      ))
}

/**
 * The slices are default 903..942, zh 883..918 and ru 1299..1354.
 */
internal val Res.string.shtail_nav_keyboard: StringResource by lazy {
      StringResource("string:shtail_nav_keyboard", "shtail_nav_keyboard", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1299, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 883, 35),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 903, 39)
      ))
}

/**
 * Same 39/35 split between default and zh as nav_keyboard. The default spans 943..982.
 */
internal val Res.string.shtail_nav_security: StringResource by lazy {
      StringResource("string:shtail_nav_security", "shtail_nav_security", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1355, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 919, 35),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 943, 39)
      ))
}

/**
 * The zh and default slices are both 31 bytes, at 955 and 983. The ru slice is 59 bytes from 1415.
 */
internal val Res.string.shtail_nav_sync: StringResource by lazy {
      StringResource("string:shtail_nav_sync", "shtail_nav_sync", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1415, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 955, 31),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 983, 31)
      ))
}

/**
 * The slices are default 1015..1054, zh 987..1022 and ru 1475..1526.
 */
internal val Res.string.shtail_nav_terminal: StringResource by lazy {
      StringResource("string:shtail_nav_terminal", "shtail_nav_terminal", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1475, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 987, 35),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 1015, 39)
      ))
}

/**
 * The default slice (32 bytes) is shorter than zh's 36 here and runs 1055..1087.
 */
internal val Res.string.shtail_nav_trash: StringResource by lazy {
      StringResource("string:shtail_nav_trash", "shtail_nav_trash", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1527, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 1023, 36),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 1055, 32)
      ))
}

/**
 * The slices are ru 58 bytes from 1572, zh 38 from 1060 and default 34 from 1088.
 */
internal val Res.string.shtail_new_tab: StringResource by lazy {
      StringResource("string:shtail_new_tab", "shtail_new_tab", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1572, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 1060, 38),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 1088, 34)
      ))
}

/**
 * The zh slice (at 1099) and the default slice (at 1123) are both 43 bytes. The ru slice is 63
 * bytes from 1631.
 */
internal val Res.string.shtail_search_clear: StringResource by lazy {
      StringResource("string:shtail_search_clear", "shtail_search_clear", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1631, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 1099, 43),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 1123, 43)
      ))
}

/**
 * The last shtail_ declaration: ru ends at 1747, zh at 1179 and the default at 1203.
 */
internal val Res.string.shtail_ungrouped: StringResource by lazy {
      StringResource("string:shtail_ungrouped", "shtail_ungrouped", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shtail.commonMain.cvr", 1695, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shtail.commonMain.cvr", 1143, 36),
      ResourceItem(setOf(), "${MD}values/strings_shtail.commonMain.cvr", 1167, 36)
      ))
}

/**
 * The first strings_stail entry, at offset 10 in each language file. The ru slice (109 bytes) ends
 * at 119 and the default (65 bytes) at 75.
 */
internal val Res.string.stail_encrypted_on_device: StringResource by lazy {
      StringResource("string:stail_encrypted_on_device", "stail_encrypted_on_device", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 10, 109),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 10, 61),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 10, 65)
      ))
}

/**
 * The default slice is 76..127 and the zh slice 72..131. The starts differ by 4 because the
 * default's previous slice was 4 bytes longer.
 */
internal val Res.string.stail_linked_locked: StringResource by lazy {
      StringResource("string:stail_linked_locked", "stail_linked_locked", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 120, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 72, 59),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 76, 51)
      ))
}

/**
 * The default slice is 41 bytes from 128 and the zh slice 45 bytes from 132, a 4-byte offset gap
 * again.
 */
internal val Res.string.stail_local_vault: StringResource by lazy {
      StringResource("string:stail_local_vault", "stail_local_vault", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 196, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 132, 45),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 128, 41)
      ))
}

/**
 * The zh and default slices are 44 bytes each, at 178 and 170. The ru slice is 52 bytes at 274.
 */
internal val Res.string.stail_reenroll_prompt_cancel: StringResource by lazy {
      StringResource("string:stail_reenroll_prompt_cancel", "stail_reenroll_prompt_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 274, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 178, 44),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 170, 44)
      ))
}

/**
 * The largest default slice in this file, 130 bytes at 215..345. The ru slice is 250 bytes from
 * 327.
 */
internal val Res.string.stail_reenroll_prompt_subtitle: StringResource by lazy {
      StringResource("string:stail_reenroll_prompt_subtitle", "stail_reenroll_prompt_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 327, 250),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 223, 134),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 215, 130)
      ))
}

/**
 * The ru slice is 147 bytes and ends at 725. The default spans 346..417 and zh 358..433.
 */
internal val Res.string.stail_reenroll_prompt_title: StringResource by lazy {
      StringResource("string:stail_reenroll_prompt_title", "stail_reenroll_prompt_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 578, 147),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 358, 75),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 346, 71)
      ))
}

/**
 * The zh and default slices are 40 bytes, at 434 and 418. The ru slice is 76 bytes from 726.
 */
internal val Res.string.stail_sync_error: StringResource by lazy {
      StringResource("string:stail_sync_error", "stail_sync_error", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 726, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 434, 40),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 418, 40)
      ))
}

/**
 * Here the zh slice (50 bytes) is longer than ru's 46, which equals the default's 46. The default
 * spans 459..505.
 */
internal val Res.string.stail_sync_fail_detail: StringResource by lazy {
      StringResource("string:stail_sync_fail_detail", "stail_sync_fail_detail", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 803, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 475, 50),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 459, 46)
      ))
}

/**
 * The default slice is 73 bytes from 506 and the zh slice 65 bytes from 526, so the offset gap
 * between the files shrinks from 20 to 12.
 */
internal val Res.string.stail_sync_fail_key_adopt: StringResource by lazy {
      StringResource("string:stail_sync_fail_key_adopt", "stail_sync_fail_key_adopt", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 850, 113),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 526, 65),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 506, 73)
      ))
}

/**
 * The zh (85 bytes) and default (97 bytes) slices end at the same position, 677, so the next slice
 * starts at 678 in both files.
 */
internal val Res.string.stail_sync_fail_rekey: StringResource by lazy {
      StringResource("string:stail_sync_fail_rekey", "stail_sync_fail_rekey", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 964, 161),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 592, 85),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 580, 97)
      ))
}

/**
 * The zh and default slices match exactly: offset 678 and 42 bytes. The ru slice is 78 bytes from
 * 1126.
 */
internal val Res.string.stail_sync_offline: StringResource by lazy {
      StringResource("string:stail_sync_offline", "stail_sync_offline", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1126, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 678, 42),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 678, 42)
      ))
}

/**
 * The files are still aligned: the zh and default slices both sit at 721 with 41 bytes. The ru
 * slice is 81 bytes from 1205.
 */
internal val Res.string.stail_sync_online: StringResource by lazy {
      StringResource("string:stail_sync_online", "stail_sync_online", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1205, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 721, 41),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 721, 41)
      ))
}

/**
 * The zh slice (45 bytes) against the default's 41 breaks the alignment: zh ends at 808 and the
 * default at 804.
 */
internal val Res.string.stail_sync_paused: StringResource by lazy {
      StringResource("string:stail_sync_paused", "stail_sync_paused", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1287, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 763, 45),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 763, 41)
      ))
}

/**
 * Stored after stail_synced_host: ru 1369+81=1450 then 1451, and default 805+45=850 then 851. The
 * default slice is 28 bytes.
 */
internal val Res.string.stail_synced: StringResource by lazy {
      StringResource("string:stail_synced", "stail_synced", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1451, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 859, 32),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 851, 28)
      ))
}

/**
 * Comes directly after sync_paused (default 763+41=804, here 805) and before stail_synced,
 * although it is declared after it.
 */
internal val Res.string.stail_synced_host: StringResource by lazy {
      StringResource("string:stail_synced_host", "stail_synced_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1369, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 809, 49),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 805, 45)
      ))
}

/**
 * The last stail_ slices: ru 1516..1577, zh 892..929 and default 880..917.
 */
internal val Res.string.stail_syncing: StringResource by lazy {
      StringResource("string:stail_syncing", "stail_syncing", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_stail.commonMain.cvr", 1516, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_stail.commonMain.cvr", 892, 37),
      ResourceItem(setOf(), "${MD}values/strings_stail.commonMain.cvr", 880, 37)
      ))
}

/**
 * The first strings_sync entry, at offset 10 in all three files. The default slice is 45 bytes and
 * ends at 55.
 */
internal val Res.string.sync_account_id_label: StringResource by lazy {
      StringResource("string:sync_account_id_label", "sync_account_id_label", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 10, 41),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 10, 45)
      ))
}

/**
 * The default slice is 56..81 and the zh slice 52..77, both 25 bytes. The ru slice is 33 bytes
 * from 68, one past the account id label's ru end at 67.
 */
internal val Res.string.sync_back: StringResource by lazy {
      StringResource("string:sync_back", "sync_back", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 68, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 52, 25),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 56, 25)
      ))
}

/**
 * Puts each of the 100 resources declared here into the given map, under the same string as that
 * resource's key argument. Reading each Res.string property runs its lazy initializer, so every
 * StringResource in this file exists once this returns. put replaces any entry already stored
 * under the same key, and the keys within this function are distinct. Callers must opt in to
 * InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString13Resources(map: MutableMap<String, StringResource>) {
  // Each map key must equal the key argument of the matching StringResource; a typo here would
  // register the resource under a different name from its own key.
  map.put("shell_quick_snippets", Res.string.shell_quick_snippets)
  map.put("shell_quick_tunnels", Res.string.shell_quick_tunnels)
  map.put("shell_quick_unlock_subtitle", Res.string.shell_quick_unlock_subtitle)
  map.put("shell_quick_unlock_title", Res.string.shell_quick_unlock_title)
  map.put("shell_repeat_password", Res.string.shell_repeat_password)
  map.put("shell_replace_pane_title", Res.string.shell_replace_pane_title)
  map.put("shell_reset_confirm_placeholder", Res.string.shell_reset_confirm_placeholder)
  map.put("shell_reset_permanently", Res.string.shell_reset_permanently)
  map.put("shell_reset_scope_all_subtitle", Res.string.shell_reset_scope_all_subtitle)
  map.put("shell_reset_scope_all_title", Res.string.shell_reset_scope_all_title)
  map.put("shell_reset_scope_secrets_subtitle", Res.string.shell_reset_scope_secrets_subtitle)
  map.put("shell_reset_scope_secrets_title", Res.string.shell_reset_scope_secrets_title)
  map.put("shell_reset_garrinor", Res.string.shell_reset_garrinor)
  map.put("shell_reset_subtitle", Res.string.shell_reset_subtitle)
  map.put("shell_route_team", Res.string.shell_route_team)
  map.put("shell_save", Res.string.shell_save)
  map.put("shell_search_hosts", Res.string.shell_search_hosts)
  map.put("shell_sessions_close", Res.string.shell_sessions_close)
  map.put("shell_sessions_count", Res.string.shell_sessions_count)
  map.put("shell_sessions_none", Res.string.shell_sessions_none)
  map.put("shell_sessions_none_hint", Res.string.shell_sessions_none_hint)
  map.put("shell_sessions_title", Res.string.shell_sessions_title)
  map.put("shell_settings", Res.string.shell_settings)
  map.put("shell_status_connected", Res.string.shell_status_connected)
  map.put("shell_status_disconnected", Res.string.shell_status_disconnected)
  map.put("shell_status_encoding", Res.string.shell_status_encoding)
  map.put("shell_this_session", Res.string.shell_this_session)
  map.put("shell_tip_add_pane", Res.string.shell_tip_add_pane)
  // This value is read from the strings_ai files, not strings_shell, even though its key has the
  // shell_ prefix; the key alone does not tell which file backs a resource.
  map.put("shell_tip_assistant", Res.string.shell_tip_assistant)
  map.put("shell_tip_back", Res.string.shell_tip_back)
  map.put("shell_tip_close", Res.string.shell_tip_close)
  map.put("shell_tip_close_tab", Res.string.shell_tip_close_tab)
  map.put("shell_tip_close_window", Res.string.shell_tip_close_window)
  map.put("shell_tip_disconnect", Res.string.shell_tip_disconnect)
  map.put("shell_tip_files", Res.string.shell_tip_files)
  map.put("shell_tip_maximize", Res.string.shell_tip_maximize)
  map.put("shell_tip_minimize", Res.string.shell_tip_minimize)
  map.put("shell_tip_monitor", Res.string.shell_tip_monitor)
  map.put("shell_tip_more_actions", Res.string.shell_tip_more_actions)
  map.put("shell_tip_new_tab", Res.string.shell_tip_new_tab)
  map.put("shell_tip_pause", Res.string.shell_tip_pause)
  map.put("shell_tip_play", Res.string.shell_tip_play)
  map.put("shell_tip_record", Res.string.shell_tip_record)
  map.put("shell_tip_record_stop", Res.string.shell_tip_record_stop)
  map.put("shell_tip_remove", Res.string.shell_tip_remove)
  map.put("shell_tip_replay", Res.string.shell_tip_replay)
  map.put("shell_tip_restore", Res.string.shell_tip_restore)
  map.put("shell_tip_show_hosts", Res.string.shell_tip_show_hosts)
  map.put("shell_tip_show_options", Res.string.shell_tip_show_options)
  map.put("shell_tip_snippets", Res.string.shell_tip_snippets)
  map.put("shell_tip_sync_panes", Res.string.shell_tip_sync_panes)
  map.put("shell_unlock", Res.string.shell_unlock)
  map.put("shell_unlock_subtitle_desktop", Res.string.shell_unlock_subtitle_desktop)
  map.put("shell_unlock_subtitle_mobile", Res.string.shell_unlock_subtitle_mobile)
  map.put("shell_use_biometrics", Res.string.shell_use_biometrics)
  map.put("shell_use_saved_secret", Res.string.shell_use_saved_secret)
  // The shtail_ keys start here, and their values are read from the strings_shtail files.
  map.put("shtail_chip_all", Res.string.shtail_chip_all)
  map.put("shtail_group_collapse", Res.string.shtail_group_collapse)
  map.put("shtail_group_expand", Res.string.shtail_group_expand)
  map.put("shtail_group_rename", Res.string.shtail_group_rename)
  map.put("shtail_host_address", Res.string.shtail_host_address)
  map.put("shtail_host_ask_on_connect", Res.string.shtail_host_ask_on_connect)
  map.put("shtail_host_auth", Res.string.shtail_host_auth)
  map.put("shtail_host_group", Res.string.shtail_host_group)
  map.put("shtail_host_jump", Res.string.shtail_host_jump)
  map.put("shtail_host_notes", Res.string.shtail_host_notes)
  map.put("shtail_host_port", Res.string.shtail_host_port)
  map.put("shtail_host_saved_credential", Res.string.shtail_host_saved_credential)
  map.put("shtail_known_changed", Res.string.shtail_known_changed)
  map.put("shtail_known_key_changed_title", Res.string.shtail_known_key_changed_title)
  map.put("shtail_known_mismatch_body", Res.string.shtail_known_mismatch_body)
  map.put("shtail_nav_about", Res.string.shtail_nav_about)
  map.put("shtail_nav_ai", Res.string.shtail_nav_ai)
  map.put("shtail_nav_appearance", Res.string.shtail_nav_appearance)
  map.put("shtail_nav_keyboard", Res.string.shtail_nav_keyboard)
  map.put("shtail_nav_security", Res.string.shtail_nav_security)
  map.put("shtail_nav_sync", Res.string.shtail_nav_sync)
  map.put("shtail_nav_terminal", Res.string.shtail_nav_terminal)
  map.put("shtail_nav_trash", Res.string.shtail_nav_trash)
  map.put("shtail_new_tab", Res.string.shtail_new_tab)
  map.put("shtail_search_clear", Res.string.shtail_search_clear)
  map.put("shtail_ungrouped", Res.string.shtail_ungrouped)
  // The stail_ keys start here and resolve into the strings_stail files, whose slices also begin
  // at offset 10.
  map.put("stail_encrypted_on_device", Res.string.stail_encrypted_on_device)
  map.put("stail_linked_locked", Res.string.stail_linked_locked)
  map.put("stail_local_vault", Res.string.stail_local_vault)
  map.put("stail_reenroll_prompt_cancel", Res.string.stail_reenroll_prompt_cancel)
  map.put("stail_reenroll_prompt_subtitle", Res.string.stail_reenroll_prompt_subtitle)
  map.put("stail_reenroll_prompt_title", Res.string.stail_reenroll_prompt_title)
  map.put("stail_sync_error", Res.string.stail_sync_error)
  map.put("stail_sync_fail_detail", Res.string.stail_sync_fail_detail)
  map.put("stail_sync_fail_key_adopt", Res.string.stail_sync_fail_key_adopt)
  map.put("stail_sync_fail_rekey", Res.string.stail_sync_fail_rekey)
  map.put("stail_sync_offline", Res.string.stail_sync_offline)
  map.put("stail_sync_online", Res.string.stail_sync_online)
  map.put("stail_sync_paused", Res.string.stail_sync_paused)
  map.put("stail_synced", Res.string.stail_synced)
  map.put("stail_synced_host", Res.string.stail_synced_host)
  map.put("stail_syncing", Res.string.stail_syncing)
  // The last two keys read from the strings_sync files.
  map.put("sync_account_id_label", Res.string.sync_account_id_label)
  map.put("sync_back", Res.string.sync_back)
}
