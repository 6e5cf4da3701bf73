/*
 * Declares lazily built string resource handles for runbook and settings texts and registers them
 * by key in a map the caller supplies. Each handle pairs a resource id and key with three
 * ResourceItem entries: one for Russian, one for Chinese and one with no qualifiers that serves
 * every other language. Each entry points at a byte range inside a shared .cvr file under the MD
 * prefix. Runbook strings live in strings_runbook files and settings strings in strings_settings
 * files, one file per language folder. Nothing is built until a property is read;
 * _collectCommonMainString8Resources reads every one, so calling it constructs all handles and
 * fills the map.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Common folder prefix for every item path below. Each path appends a language folder (values-ru,
 * values-zh or plain values) and then a .cvr file name, so changing this value relocates all items
 * at once.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Top-level lazy delegate: the StringResource is created on first read, under Kotlin's default
 * synchronized mode. The same instance is then returned on every later read through any Res.string
 * receiver. Each of the three items gives a file path plus an offset and a byte length inside that
 * file. Here the Russian entry covers bytes 3686 through 3723, since 3686 + 38 = 3724 is the first
 * byte past it.
 */
internal val Res.string.runbook_field_tags: StringResource by lazy {
      // The first argument is the key with a "string:" prefix. The second is the bare key, which
      // _collectCommonMainString8Resources also uses as its map key, so all three spellings must
      // change together.
      StringResource(
  "string:runbook_field_tags", "runbook_field_tags",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3686, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2202, 34),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2260, 34),
    )
)
}

/**
 * Offsets in the .cvr files do not follow the order of these properties. The Russian entry for
 * this key starts at 3954, directly after runbook_history_last, whose range 3877 + 76 ends at
 * 3953, while runbook_field_tags sits earlier at 3686.
 */
internal val Res.string.runbook_history: StringResource by lazy {
      StringResource(
  "string:runbook_history", "runbook_history",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3954, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2402, 39),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2452, 43),
    )
)
}

/**
 * Consecutive entries in one file leave exactly one byte between them. In the Russian file
 * runbook_field_tags gives 3686 + 38 = 3724, and this entry starts at 3725. The same holds in the
 * Chinese file (2202 + 34 = 2236, then 2237) and in the default file (2260 + 34 = 2294, then
 * 2295).
 */
internal val Res.string.runbook_history_empty: StringResource by lazy {
      StringResource(
  "string:runbook_history_empty", "runbook_history_empty",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3725, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2237, 53),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2295, 45),
    )
)
}

/**
 * Sizes differ per language for the same key, so each item carries its own length: 69 bytes in
 * Russian, 57 in Chinese and 61 in the default file. Offset plus size gives 3876, 2348 and 2402,
 * each one less than where runbook_history_last begins.
 */
internal val Res.string.runbook_history_failed_at: StringResource by lazy {
      StringResource(
  "string:runbook_history_failed_at", "runbook_history_failed_at",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3807, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2291, 57),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2341, 61),
    )
)
}

/**
 * If the text behind an entry changes length, every later offset in that language's file moves
 * with it. Lengthening this 76-byte Russian entry would shift runbook_history at 3954 and
 * everything stored after it, and the offsets here would have to match.
 */
internal val Res.string.runbook_history_last: StringResource by lazy {
      StringResource(
  "string:runbook_history_last", "runbook_history_last",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 3877, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2349, 52),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2403, 48),
    )
)
}

/**
 * Range arithmetic for this key: Russian 4234 + 79 = 4313, Chinese 2558 + 43 = 2601, default 2608
 * + 47 = 2655. runbook_kind_command starts one byte later in each file, at 4314, 2602 and 2656.
 */
internal val Res.string.runbook_interactive: StringResource by lazy {
      StringResource(
  "string:runbook_interactive", "runbook_interactive",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4234, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2558, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2608, 47),
    )
)
}

/**
 * One of the longer entries: 215 bytes in Russian against 115 in Chinese and 111 in the default
 * file. It is stored before runbook_interactive in all three files. Offset plus size reaches 4233,
 * 2557 and 2607, one short of that key's starts at 4234, 2558 and 2608.
 */
internal val Res.string.runbook_interactive_sub: StringResource by lazy {
      StringResource(
  "string:runbook_interactive_sub", "runbook_interactive_sub",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4018, 215),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2442, 115),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2496, 111),
    )
)
}

/**
 * The locale decides which item is read: a ru or zh language selects the matching item, and any
 * other language falls back to the item with the empty qualifier set. Here that fallback reads 40
 * bytes from offset 2656.
 */
internal val Res.string.runbook_kind_command: StringResource by lazy {
      StringResource(
  "string:runbook_kind_command", "runbook_kind_command",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4314, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2602, 36),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2656, 40),
    )
)
}

/**
 * Follows runbook_kind_command in each file: 4314 + 48 = 4362 then 4363, 2602 + 36 = 2638 then
 * 2639, and 2656 + 40 = 2696 then 2697.
 */
internal val Res.string.runbook_kind_transfer: StringResource by lazy {
      StringResource(
  "string:runbook_kind_transfer", "runbook_kind_transfer",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4363, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2639, 37),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2697, 37),
    )
)
}

/**
 * Russian range 4405 + 55 = 4460, with runbook_no_matches opening after the separating byte at
 * 4461. In the Chinese file, 2677 + 43 = 2720 and then 2721 follow the same rule.
 */
internal val Res.string.runbook_new: StringResource by lazy {
      StringResource(
  "string:runbook_new", "runbook_new",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4405, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2677, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2735, 35),
    )
)
}

/**
 * The Chinese and default items both measure 42 bytes but sit at different offsets, 2721 and 2771,
 * because each file accumulates its own preceding lengths.
 */
internal val Res.string.runbook_no_matches: StringResource by lazy {
      StringResource(
  "string:runbook_no_matches", "runbook_no_matches",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4461, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2721, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2771, 42),
    )
)
}

/**
 * Ends one byte before runbook_panel_close begins: Russian 4532 + 87 = 4619 then 4620, default
 * 2814 + 59 = 2873 then 2874.
 */
internal val Res.string.runbook_palette_placeholder: StringResource by lazy {
      StringResource(
  "string:runbook_palette_placeholder", "runbook_palette_placeholder",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4532, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2764, 63),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2814, 59),
    )
)
}

/**
 * The Chinese and default items share a length of 35. The Russian one is 47 bytes at 4620, and
 * runbook_panel_complete_step follows at 4668 after 4620 + 47 = 4667.
 */
internal val Res.string.runbook_panel_close: StringResource by lazy {
      StringResource(
  "string:runbook_panel_close", "runbook_panel_close",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4620, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2828, 35),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2874, 35),
    )
)
}

/**
 * In every file this entry is followed by runbook_panel_done_with_failures rather than
 * runbook_panel_done. Russian 4668 + 71 = 4739 then 4740, Chinese 2864 + 51 = 2915 then 2916,
 * default 2910 + 55 = 2965 then 2966.
 */
internal val Res.string.runbook_panel_complete_step: StringResource by lazy {
      StringResource(
  "string:runbook_panel_complete_step", "runbook_panel_complete_step",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4668, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2864, 51),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2910, 55),
    )
)
}

/**
 * Stored after runbook_panel_done_with_failures in the files, although its property comes first
 * here. Russian 4740 + 88 = 4828 leaves 4829 for this entry, and its own 50 bytes end before
 * runbook_panel_exit_code at 4880.
 */
internal val Res.string.runbook_panel_done: StringResource by lazy {
      StringResource(
  "string:runbook_panel_done", "runbook_panel_done",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4829, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2985, 38),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3039, 38),
    )
)
}

/**
 * Longer than runbook_panel_done in each language (88, 68 and 72 bytes against 50, 38 and 38). Its
 * offsets are lower than that key's even though its property comes second.
 */
internal val Res.string.runbook_panel_done_with_failures: StringResource by lazy {
      StringResource(
  "string:runbook_panel_done_with_failures", "runbook_panel_done_with_failures",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4740, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 2916, 68),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 2966, 72),
    )
)
}

/**
 * Russian 4880 + 47 = 4927, Chinese 3024 + 51 = 3075, default 3078 + 43 = 3121.
 * runbook_panel_failed starts one byte past each, at 4928, 3076 and 3122.
 */
internal val Res.string.runbook_panel_exit_code: StringResource by lazy {
      StringResource(
  "string:runbook_panel_exit_code", "runbook_panel_exit_code",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4880, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3024, 51),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3078, 43),
    )
)
}

/**
 * Each item must stay inside its own range. Here the default item reads 56 bytes from 3122 up to
 * offset 3177, and runbook_panel_no_sftp begins at 3179 after the separator at 3178.
 */
internal val Res.string.runbook_panel_failed: StringResource by lazy {
      StringResource(
  "string:runbook_panel_failed", "runbook_panel_failed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 4928, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3076, 52),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3122, 56),
    )
)
}

/**
 * 97 bytes in Russian from 5017, so the next Russian entry, runbook_panel_progress, starts at 5017
 * + 97 + 1 = 5115.
 */
internal val Res.string.runbook_panel_no_sftp: StringResource by lazy {
      StringResource(
  "string:runbook_panel_no_sftp", "runbook_panel_no_sftp",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5017, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3129, 69),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3179, 73),
    )
)
}

/**
 * The Chinese and default items are both 46 bytes, at 3199 and 3253. The Chinese range gives 3199
 * + 46 = 3245, so runbook_panel_run_step opens at 3246.
 */
internal val Res.string.runbook_panel_progress: StringResource by lazy {
      StringResource(
  "string:runbook_panel_progress", "runbook_panel_progress",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5115, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3199, 46),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3253, 46),
    )
)
}

/**
 * Followed by runbook_panel_running in each file: 5166 + 66 = 5232 then 5233 in Russian, and 3300
 * + 50 = 3350 then 3351 in the default file.
 */
internal val Res.string.runbook_panel_run_step: StringResource by lazy {
      StringResource(
  "string:runbook_panel_run_step", "runbook_panel_run_step",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5166, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3246, 50),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3300, 50),
    )
)
}

/**
 * Its end fixes where runbook_panel_shell_note starts: Russian 5233 + 61 = 5294 then 5295, Chinese
 * 3297 + 41 = 3338 then 3339.
 */
internal val Res.string.runbook_panel_running: StringResource by lazy {
      StringResource(
  "string:runbook_panel_running", "runbook_panel_running",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5233, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3297, 41),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3351, 41),
    )
)
}

/**
 * The largest Russian runbook item among these keys, 308 bytes from 5295, so
 * runbook_panel_skip_step starts at 5295 + 308 + 1 = 5604. The default item spans 160 bytes from
 * 3393 and ends before 3554.
 */
internal val Res.string.runbook_panel_shell_note: StringResource by lazy {
      StringResource(
  "string:runbook_panel_shell_note", "runbook_panel_shell_note",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5295, 308),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3339, 168),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3393, 160),
    )
)
}

/**
 * The Chinese and default items share 39 bytes. runbook_panel_stalled comes next at 5664, 3548 and
 * 3594, each equal to offset plus size plus one (5604 + 59 + 1, 3508 + 39 + 1, 3554 + 39 + 1).
 */
internal val Res.string.runbook_panel_skip_step: StringResource by lazy {
      StringResource(
  "string:runbook_panel_skip_step", "runbook_panel_skip_step",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5604, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3508, 39),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3554, 39),
    )
)
}

/**
 * A long entry of 209, 133 and 145 bytes. Russian 5664 + 209 = 5873 leaves
 * runbook_panel_status_unreadable at 5874.
 */
internal val Res.string.runbook_panel_stalled: StringResource by lazy {
      StringResource(
  "string:runbook_panel_stalled", "runbook_panel_stalled",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5664, 209),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3548, 133),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3594, 145),
    )
)
}

/**
 * Stored before runbook_panel_stopped, which in turn is stored before runbook_panel_stop. Russian
 * 5874 + 87 = 5961 puts runbook_panel_stopped at 5962.
 */
internal val Res.string.runbook_panel_status_unreadable: StringResource by lazy {
      StringResource(
  "string:runbook_panel_status_unreadable", "runbook_panel_status_unreadable",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5874, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3682, 63),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3740, 63),
    )
)
}

/**
 * Stored after runbook_panel_stopped in the files, though its property comes first here. Russian
 * 5962 + 57 = 6019 gives this entry 6020, Chinese 3746 + 41 = 3787 gives 3788, and default 3804 +
 * 41 = 3845 gives 3846.
 */
internal val Res.string.runbook_panel_stop: StringResource by lazy {
      StringResource(
  "string:runbook_panel_stop", "runbook_panel_stop",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6020, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3788, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3846, 38),
    )
)
}

/**
 * Lower offsets than runbook_panel_stop in all three files: 5962, 3746 and 3804 versus 6020, 3788
 * and 3846.
 */
internal val Res.string.runbook_panel_stopped: StringResource by lazy {
      StringResource(
  "string:runbook_panel_stopped", "runbook_panel_stopped",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 5962, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3746, 41),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3804, 41),
    )
)
}

/**
 * Russian 6075 + 93 = 6168, then runbook_panel_waiting at 6169. The Chinese and default items both
 * take 65 bytes.
 */
internal val Res.string.runbook_panel_transfer_failed: StringResource by lazy {
      StringResource(
  "string:runbook_panel_transfer_failed", "runbook_panel_transfer_failed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6075, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3831, 65),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3885, 65),
    )
)
}

/**
 * The Russian and default items are 49 bytes and the Chinese one is 45. runbook_ph_description
 * follows at 6219, 3943 and 4001, each offset plus size plus one.
 */
internal val Res.string.runbook_panel_waiting: StringResource by lazy {
      StringResource(
  "string:runbook_panel_waiting", "runbook_panel_waiting",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6169, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3897, 45),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 3951, 49),
    )
)
}

/**
 * Russian 146 bytes from 6219 reach 6365, so runbook_ph_local opens at 6366. In the default file,
 * 4001 + 94 = 4095 and then 4096.
 */
internal val Res.string.runbook_ph_description: StringResource by lazy {
      StringResource(
  "string:runbook_ph_description", "runbook_ph_description",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6219, 146),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 3943, 98),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4001, 94),
    )
)
}

/**
 * All three items have the same length, 56 bytes, at offsets 6366, 4042 and 4096. Each points into
 * its own language file, so equal sizes still mean three separate ranges.
 */
internal val Res.string.runbook_ph_local: StringResource by lazy {
      StringResource(
  "string:runbook_ph_local", "runbook_ph_local",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6366, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4042, 56),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4096, 56),
    )
)
}

/**
 * Russian 6423 + 55 = 6478 and Chinese 4099 + 39 = 4138, each one below runbook_ph_remote's
 * offsets of 6479 and 4139.
 */
internal val Res.string.runbook_ph_name: StringResource by lazy {
      StringResource(
  "string:runbook_ph_name", "runbook_ph_name",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6423, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4099, 39),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4153, 43),
    )
)
}

/**
 * Again 53 bytes in every language. Default 4197 + 53 = 4250 places runbook_ph_tags at 4251.
 */
internal val Res.string.runbook_ph_remote: StringResource by lazy {
      StringResource(
  "string:runbook_ph_remote", "runbook_ph_remote",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6479, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4139, 53),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4197, 53),
    )
)
}

/**
 * 31 bytes in all three files. After it the files continue with runbook_policy_stop rather than
 * runbook_policy, at 6565, 4225 and 4283.
 */
internal val Res.string.runbook_ph_tags: StringResource by lazy {
      StringResource(
  "string:runbook_ph_tags", "runbook_ph_tags",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6533, 31),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4193, 31),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4251, 31),
    )
)
}

/**
 * Stored last of the policy group. The Russian runbook_policy_watchdog ends at 6747 + 47 = 6794
 * and this entry starts at 6795; the default file gives 4429 + 43 = 4472, then 4473.
 */
internal val Res.string.runbook_policy: StringResource by lazy {
      StringResource(
  "string:runbook_policy", "runbook_policy",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6795, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4423, 38),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4473, 38),
    )
)
}

/**
 * First of the policy group in each file. 6565 + 79 = 6644 places runbook_policy_watchdog_off, not
 * runbook_policy_watchdog, at 6645.
 */
internal val Res.string.runbook_policy_stop: StringResource by lazy {
      StringResource(
  "string:runbook_policy_stop", "runbook_policy_stop",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6565, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4225, 55),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4283, 55),
    )
)
}

/**
 * Follows runbook_policy_watchdog_value: Chinese 4325 + 53 = 4378 then 4379, default 4379 + 49 =
 * 4428 then 4429.
 */
internal val Res.string.runbook_policy_watchdog: StringResource by lazy {
      StringResource(
  "string:runbook_policy_watchdog", "runbook_policy_watchdog",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6747, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4379, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4429, 43),
    )
)
}

/**
 * Stored before runbook_policy_watchdog_value in every file: Russian 6645 + 47 = 6692 then 6693,
 * Chinese 4281 + 43 = 4324 then 4325, default 4339 + 39 = 4378 then 4379.
 */
internal val Res.string.runbook_policy_watchdog_off: StringResource by lazy {
      StringResource(
  "string:runbook_policy_watchdog_off", "runbook_policy_watchdog_off",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6645, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4281, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4339, 39),
    )
)
}

/**
 * The Russian and Chinese items are both 53 bytes and the default is 49. The default range runs
 * from 4379 to 4427 and ends before runbook_policy_watchdog at 4429.
 */
internal val Res.string.runbook_policy_watchdog_value: StringResource by lazy {
      StringResource(
  "string:runbook_policy_watchdog_value", "runbook_policy_watchdog_value",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6693, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4325, 53),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4379, 49),
    )
)
}

/**
 * Stored after the other run keys in the files. Russian runbook_run_title ends at 7689 + 65 = 7754
 * and this entry takes 7755; Chinese gives 5021 + 49 = 5070 then 5071, and default 5095 + 41 =
 * 5136 then 5137. Its own short ranges end before runbook_save at 7799, 5099 and 5161.
 */
internal val Res.string.runbook_run: StringResource by lazy {
      StringResource(
  "string:runbook_run", "runbook_run",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7755, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5071, 27),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5137, 23),
    )
)
}

/**
 * First of the run group in each file, right after runbook_policy: Russian 6795 + 66 = 6861 then
 * 6862, Chinese 4423 + 38 = 4461 then 4462, default 4473 + 38 = 4511 then 4512.
 */
internal val Res.string.runbook_run_back: StringResource by lazy {
      StringResource(
  "string:runbook_run_back", "runbook_run_back",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6862, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4462, 40),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4512, 52),
    )
)
}

/**
 * 104 bytes in Russian from 6927, so runbook_run_kind starts at 7032. The Chinese and default
 * items are both 72 bytes.
 */
internal val Res.string.runbook_run_busy: StringResource by lazy {
      StringResource(
  "string:runbook_run_busy", "runbook_run_busy",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 6927, 104),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4503, 72),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4565, 72),
    )
)
}

/**
 * Default 4638 + 36 = 4674 and Chinese 4576 + 40 = 4616, each one short of
 * runbook_run_needs_session at 4675 and 4617.
 */
internal val Res.string.runbook_run_kind: StringResource by lazy {
      StringResource(
  "string:runbook_run_kind", "runbook_run_kind",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7032, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4576, 40),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4638, 36),
    )
)
}

/**
 * A long entry of 177, 109 and 109 bytes. The Russian range from 7081 reaches 7258, leaving
 * runbook_run_no_output at 7259.
 */
internal val Res.string.runbook_run_needs_session: StringResource by lazy {
      StringResource(
  "string:runbook_run_needs_session", "runbook_run_needs_session",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7081, 177),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4617, 109),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4675, 109),
    )
)
}

/**
 * Russian 89 bytes from 7259, Chinese 45 from 4727, default 57 from 4785. runbook_run_open follows
 * at 7349, 4773 and 4843.
 */
internal val Res.string.runbook_run_no_output: StringResource by lazy {
      StringResource(
  "string:runbook_run_no_output", "runbook_run_no_output",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7259, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4727, 45),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4785, 57),
    )
)
}

/**
 * Stored before runbook_run_output_lost, which in turn comes before runbook_run_output. Russian
 * 7349 + 60 = 7409 then 7410; default 4843 + 40 = 4883 then 4884.
 */
internal val Res.string.runbook_run_open: StringResource by lazy {
      StringResource(
  "string:runbook_run_open", "runbook_run_open",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7349, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4773, 40),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4843, 40),
    )
)
}

/**
 * Its offsets of 7590, 4930 and 5008 are each one past the end of runbook_run_output_lost (7410 +
 * 179, 4814 + 115, 4884 + 123).
 */
internal val Res.string.runbook_run_output: StringResource by lazy {
      StringResource(
  "string:runbook_run_output", "runbook_run_output",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7590, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4930, 34),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5008, 34),
    )
)
}

/**
 * Stored before runbook_run_output even though its property comes after, with sizes of 179, 115
 * and 123 bytes.
 */
internal val Res.string.runbook_run_output_lost: StringResource by lazy {
      StringResource(
  "string:runbook_run_output_lost", "runbook_run_output_lost",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7410, 179),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4814, 115),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 4884, 123),
    )
)
}

/**
 * The Russian and Chinese items are both 55 bytes. Russian 7633 + 55 = 7688 leaves
 * runbook_run_title at 7689.
 */
internal val Res.string.runbook_run_step_of: StringResource by lazy {
      StringResource(
  "string:runbook_run_step_of", "runbook_run_step_of",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7633, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 4965, 55),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5043, 51),
    )
)
}

/**
 * The default range from 5095 to 5135 and the separator at 5136 come before runbook_run at 5137.
 */
internal val Res.string.runbook_run_title: StringResource by lazy {
      StringResource(
  "string:runbook_run_title", "runbook_run_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7689, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5021, 49),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5095, 41),
    )
)
}

/**
 * Follows runbook_run in each file. Russian 7799 + 44 = 7843, then runbook_search at 7844; Chinese
 * 5099 + 28 = 5127, then 5128.
 */
internal val Res.string.runbook_save: StringResource by lazy {
      StringResource(
  "string:runbook_save", "runbook_save",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7799, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5099, 28),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5161, 28),
    )
)
}

/**
 * Russian 66, Chinese 50 and default 46 bytes. The default range 5190 + 46 = 5236 puts
 * runbook_section at 5237.
 */
internal val Res.string.runbook_search: StringResource by lazy {
      StringResource(
  "string:runbook_search", "runbook_search",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7844, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5128, 50),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5190, 46),
    )
)
}

/**
 * Russian 7911 + 47 = 7958 places runbook_select_or_create at 7959, and Chinese 5179 + 39 = 5218
 * places it at 5219.
 */
internal val Res.string.runbook_section: StringResource by lazy {
      StringResource(
  "string:runbook_section", "runbook_section",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7911, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5179, 39),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5237, 35),
    )
)
}

/**
 * 124, 92 and 84 bytes. Each range plus the separator lands on runbook_status_confirm's offsets of
 * 8084, 5312 and 5358.
 */
internal val Res.string.runbook_select_or_create: StringResource by lazy {
      StringResource(
  "string:runbook_select_or_create", "runbook_select_or_create",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 7959, 124),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5219, 92),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5273, 84),
    )
)
}

/**
 * The Russian item is 82 bytes against 42 in Chinese. Russian 8084 + 82 = 8166, then
 * runbook_status_running at 8167.
 */
internal val Res.string.runbook_status_confirm: StringResource by lazy {
      StringResource(
  "string:runbook_status_confirm", "runbook_status_confirm",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8084, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5312, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5358, 54),
    )
)
}

/**
 * The Chinese and default items are both 42 bytes, at 5355 and 5413. The next key,
 * runbook_status_skipped, starts at 5398 and 5456.
 */
internal val Res.string.runbook_status_running: StringResource by lazy {
      StringResource(
  "string:runbook_status_running", "runbook_status_running",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8167, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5355, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5413, 42),
    )
)
}

/**
 * Russian 8230 + 54 = 8284, then runbook_status_stopped at 8285.
 */
internal val Res.string.runbook_status_skipped: StringResource by lazy {
      StringResource(
  "string:runbook_status_skipped", "runbook_status_skipped",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8230, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5398, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5456, 42),
    )
)
}

/**
 * From runbook_status_running through runbook_status_waiting, the Chinese and default items all
 * measure 42 bytes, while the Russian sizes vary (62, 54, 58, 50).
 */
internal val Res.string.runbook_status_stopped: StringResource by lazy {
      StringResource(
  "string:runbook_status_stopped", "runbook_status_stopped",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8285, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5441, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5499, 42),
    )
)
}

/**
 * Ends the status group. Russian 8344 + 50 = 8394 and runbook_step_add begins at 8395; default
 * 5542 + 42 = 5584 and 5585.
 */
internal val Res.string.runbook_status_waiting: StringResource by lazy {
      StringResource(
  "string:runbook_status_waiting", "runbook_status_waiting",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8344, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5484, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5542, 42),
    )
)
}

/**
 * Russian 56 bytes from 8395, default 36 from 5585. runbook_step_command follows at 8452 and 5622.
 */
internal val Res.string.runbook_step_add: StringResource by lazy {
      StringResource(
  "string:runbook_step_add", "runbook_step_add",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8395, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5527, 40),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5585, 36),
    )
)
}

/**
 * Russian 8452 + 48 = 8500, then runbook_step_confirm at 8501; Chinese 5568 + 36 = 5604, then
 * 5605.
 */
internal val Res.string.runbook_step_command: StringResource by lazy {
      StringResource(
  "string:runbook_step_command", "runbook_step_command",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8452, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5568, 36),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5622, 40),
    )
)
}

/**
 * 92, 48 and 52 bytes. runbook_step_continue_on_error follows at 8594, 5654 and 5716.
 */
internal val Res.string.runbook_step_confirm: StringResource by lazy {
      StringResource(
  "string:runbook_step_confirm", "runbook_step_confirm",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8501, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5605, 48),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5663, 52),
    )
)
}

/**
 * Russian 94 bytes from 8594 reach 8688, so runbook_step_count starts at 8689. Default 5716 + 70 =
 * 5786, then 5787.
 */
internal val Res.string.runbook_step_continue_on_error: StringResource by lazy {
      StringResource(
  "string:runbook_step_continue_on_error", "runbook_step_continue_on_error",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8594, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5654, 58),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5716, 70),
    )
)
}

/**
 * Chinese 5713 + 46 = 5759, then runbook_step_down at 5760.
 */
internal val Res.string.runbook_step_count: StringResource by lazy {
      StringResource(
  "string:runbook_step_count", "runbook_step_count",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8689, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5713, 46),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5787, 42),
    )
)
}

/**
 * The Russian and default items are both 37 bytes. runbook_step_local follows at 8778 and 5868
 * (8740 + 38, 5830 + 38).
 */
internal val Res.string.runbook_step_down: StringResource by lazy {
      StringResource(
  "string:runbook_step_down", "runbook_step_down",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8740, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5760, 33),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5830, 37),
    )
)
}

/**
 * The Chinese and default items are 42 bytes each. Russian 8778 + 62 = 8840 puts runbook_step_n at
 * 8841.
 */
internal val Res.string.runbook_step_local: StringResource by lazy {
      StringResource(
  "string:runbook_step_local", "runbook_step_local",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8778, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5794, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5868, 42),
    )
)
}

/**
 * The Russian and Chinese items are 38 bytes and the default is 34. runbook_step_remote follows at
 * 8880, 5876 and 5946.
 */
internal val Res.string.runbook_step_n: StringResource by lazy {
      StringResource(
  "string:runbook_step_n", "runbook_step_n",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8841, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5837, 38),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5911, 34),
    )
)
}

/**
 * Russian 8880 + 59 = 8939, then runbook_step_remove at 8940. The Chinese and default items share
 * 43 bytes.
 */
internal val Res.string.runbook_step_remote: StringResource by lazy {
      StringResource(
  "string:runbook_step_remote", "runbook_step_remote",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8880, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5876, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5946, 43),
    )
)
}

/**
 * Default 5990 + 43 = 6033, then runbook_step_title at 6034.
 */
internal val Res.string.runbook_step_remove: StringResource by lazy {
      StringResource(
  "string:runbook_step_remove", "runbook_step_remove",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8940, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5920, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 5990, 43),
    )
)
}

/**
 * Russian 8996 + 62 = 9058, Chinese 5964 + 42 = 6006, default 6034 + 38 = 6072. runbook_step_up
 * opens one byte later at 9059, 6007 and 6073.
 */
internal val Res.string.runbook_step_title: StringResource by lazy {
      StringResource(
  "string:runbook_step_title", "runbook_step_title",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 8996, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 5964, 42),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6034, 38),
    )
)
}

/**
 * Stored after runbook_step_title and before runbook_steps in every file. The Russian and default
 * items are both 35 bytes.
 */
internal val Res.string.runbook_step_up: StringResource by lazy {
      StringResource(
  "string:runbook_step_up", "runbook_step_up",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9059, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6007, 31),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6073, 35),
    )
)
}

/**
 * The Chinese and default items are 29 bytes, at 6039 and 6109. runbook_toolbar_tip follows at
 * 6069 and 6139.
 */
internal val Res.string.runbook_steps: StringResource by lazy {
      StringResource(
  "string:runbook_steps", "runbook_steps",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9095, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6039, 29),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6109, 29),
    )
)
}

/**
 * Russian 9129 + 75 = 9204, then runbook_transfer_note at 9205.
 */
internal val Res.string.runbook_toolbar_tip: StringResource by lazy {
      StringResource(
  "string:runbook_toolbar_tip", "runbook_toolbar_tip",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9129, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6069, 51),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6139, 47),
    )
)
}

/**
 * 129, 85 and 97 bytes. The next entry, runbook_transfer_of, starts at 9335, 6207 and 6285.
 */
internal val Res.string.runbook_transfer_note: StringResource by lazy {
      StringResource(
  "string:runbook_transfer_note", "runbook_transfer_note",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9205, 129),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6121, 85),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6187, 97),
    )
)
}

/**
 * The Chinese and default items are 43 bytes. Chinese 6207 + 43 = 6250, then runbook_untitled at
 * 6251.
 */
internal val Res.string.runbook_transfer_of: StringResource by lazy {
      StringResource(
  "string:runbook_transfer_of", "runbook_transfer_of",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9335, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6207, 43),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6285, 43),
    )
)
}

/**
 * Russian 56, Chinese 36 and default 48 bytes. runbook_vars_hint follows at 9440, 6288 and 6378.
 */
internal val Res.string.runbook_untitled: StringResource by lazy {
      StringResource(
  "string:runbook_untitled", "runbook_untitled",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9383, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6251, 36),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6329, 48),
    )
)
}

/**
 * Highest offsets of any runbook item listed here: Russian 9440 + 221 = 9661, Chinese 6288 + 153 =
 * 6441, default 6378 + 157 = 6535.
 */
internal val Res.string.runbook_vars_hint: StringResource by lazy {
      StringResource(
  "string:runbook_vars_hint", "runbook_vars_hint",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 9440, 221),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 6288, 153),
      ResourceItem(emptySet(), "${MD}values/strings_runbook.commonMain.cvr", 6378, 157),
    )
)
}

/**
 * Settings keys read from strings_settings files, with offsets counted separately from the runbook
 * files. This entry is stored after its own _desc key: Russian 10 + 177 = 187 then 188, Chinese 10
 * + 113 = 123 then 124, default 10 + 129 = 139 then 140.
 */
internal val Res.string.settings_about_check_updates: StringResource by lazy {
      StringResource(
  "string:settings_about_check_updates", "settings_about_check_updates",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 188, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 124, 52),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 140, 60),
    )
)
}

/**
 * Starts at offset 10 in all three settings files, the lowest offset any item in this file points
 * at.
 */
internal val Res.string.settings_about_check_updates_desc: StringResource by lazy {
      StringResource(
  "string:settings_about_check_updates_desc", "settings_about_check_updates_desc",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 10, 177),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 10, 113),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 10, 129),
    )
)
}

/**
 * Russian 277 + 68 = 345, then settings_about_footer at 346; Chinese 177 + 44 = 221, then 222.
 */
internal val Res.string.settings_about_documentation: StringResource by lazy {
      StringResource(
  "string:settings_about_documentation", "settings_about_documentation",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 277, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 177, 44),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 201, 56),
    )
)
}

/**
 * 121, 69 and 85 bytes. settings_about_licenses follows at 468, 292 and 344.
 */
internal val Res.string.settings_about_footer: StringResource by lazy {
      StringResource(
  "string:settings_about_footer", "settings_about_footer",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 346, 121),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 222, 69),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 258, 85),
    )
)
}

/**
 * Default 344 + 59 = 403, then settings_about_tagline at 404.
 */
internal val Res.string.settings_about_licenses: StringResource by lazy {
      StringResource(
  "string:settings_about_licenses", "settings_about_licenses",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 468, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 292, 47),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 344, 59),
    )
)
}

/**
 * 242 bytes in Russian from 556, so settings_about_update_available starts at 556 + 242 + 1 = 799.
 * Chinese 340 + 130 = 470, then 471.
 */
internal val Res.string.settings_about_tagline: StringResource by lazy {
      StringResource(
  "string:settings_about_tagline", "settings_about_tagline",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 556, 242),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 340, 130),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 404, 126),
    )
)
}

/**
 * Default 531 + 75 = 606, then settings_about_update_open at 607.
 */
internal val Res.string.settings_about_update_available: StringResource by lazy {
      StringResource(
  "string:settings_about_update_available", "settings_about_update_available",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 799, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 471, 63),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 531, 75),
    )
)
}

/**
 * The Chinese and default items are both 58 bytes. Russian 887 + 94 = 981 leaves
 * settings_about_version at 982.
 */
internal val Res.string.settings_about_update_open: StringResource by lazy {
      StringResource(
  "string:settings_about_update_open", "settings_about_update_open",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 887, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 535, 58),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 607, 58),
    )
)
}

/**
 * Chinese 594 + 46 = 640 and default 666 + 46 = 712, each one short of settings_about_whats_new at
 * 641 and 713.
 */
internal val Res.string.settings_about_version: StringResource by lazy {
      StringResource(
  "string:settings_about_version", "settings_about_version",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 982, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 594, 46),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 666, 46),
    )
)
}

/**
 * Last of the about group. settings_ai_ask follows at 1098, 690 and 762.
 */
internal val Res.string.settings_about_whats_new: StringResource by lazy {
      StringResource(
  "string:settings_about_whats_new", "settings_about_whats_new",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1037, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 641, 48),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 713, 48),
    )
)
}

/**
 * A short entry of 47, 31 and 27 bytes. Default 762 + 27 = 789, then settings_ai_badge_private at
 * 790.
 */
internal val Res.string.settings_ai_ask: StringResource by lazy {
      StringResource(
  "string:settings_ai_ask", "settings_ai_ask",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1098, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 690, 31),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 762, 27),
    )
)
}

/**
 * Chinese 722 + 41 = 763, then settings_ai_confirm_desc at 764, which the files keep ahead of
 * settings_ai_confirm.
 */
internal val Res.string.settings_ai_badge_private: StringResource by lazy {
      StringResource(
  "string:settings_ai_badge_private", "settings_ai_badge_private",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1146, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 722, 41),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 790, 45),
    )
)
}

/**
 * Stored after settings_ai_confirm_desc: Russian 1204 + 172 = 1376 then 1377, Chinese 764 + 88 =
 * 852 then 853, default 836 + 112 = 948 then 949.
 */
internal val Res.string.settings_ai_confirm: StringResource by lazy {
      StringResource(
  "string:settings_ai_confirm", "settings_ai_confirm",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1377, 135),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 853, 63),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 949, 79),
    )
)
}

/**
 * Lower offsets than settings_ai_confirm in every file (1204, 764 and 836 versus 1377, 853 and
 * 949), although its property comes second.
 */
internal val Res.string.settings_ai_confirm_desc: StringResource by lazy {
      StringResource(
  "string:settings_ai_confirm_desc", "settings_ai_confirm_desc",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1204, 172),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 764, 88),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 836, 112),
    )
)
}

/**
 * Also stored after its _desc key: Russian 1513 + 133 = 1646 then 1647, default 1029 + 93 = 1122
 * then 1123.
 */
internal val Res.string.settings_ai_default_provider: StringResource by lazy {
      StringResource(
  "string:settings_ai_default_provider", "settings_ai_default_provider",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1647, 96),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1003, 64),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1123, 64),
    )
)
}

/**
 * 133, 85 and 93 bytes, opening right after settings_ai_confirm at 1513, 917 and 1029.
 */
internal val Res.string.settings_ai_default_provider_desc: StringResource by lazy {
      StringResource(
  "string:settings_ai_default_provider_desc", "settings_ai_default_provider_desc",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1513, 133),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 917, 85),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1029, 93),
    )
)
}

/**
 * 200 bytes in Russian from 1744. The following error key, settings_ai_error_invalid_request,
 * starts at 1945.
 */
internal val Res.string.settings_ai_error_engine_crashed: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_engine_crashed", "settings_ai_error_engine_crashed",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1744, 200),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1068, 100),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1188, 116),
    )
)
}

/**
 * Russian 181, Chinese 121 and default 117 bytes. settings_ai_error_network follows at 2127, 1291
 * and 1423.
 */
internal val Res.string.settings_ai_error_invalid_request: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_invalid_request", "settings_ai_error_invalid_request",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 1945, 181),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1169, 121),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1305, 117),
    )
)
}

/**
 * Default 1423 + 85 = 1508, then settings_ai_error_protocol at 1509.
 */
internal val Res.string.settings_ai_error_network: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_network", "settings_ai_error_network",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 2127, 137),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1291, 93),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1423, 85),
    )
)
}

/**
 * Chinese 1385 + 86 = 1471, then settings_ai_error_rate_limited at 1472.
 */
internal val Res.string.settings_ai_error_protocol: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_protocol", "settings_ai_error_protocol",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 2265, 122),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1385, 86),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1509, 90),
    )
)
}

/**
 * Russian 2388 + 186 = 2574, then settings_ai_error_unauthorized at 2575; default 1600 + 102 =
 * 1702, then 1703.
 */
internal val Res.string.settings_ai_error_rate_limited: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_rate_limited", "settings_ai_error_rate_limited",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 2388, 186),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1472, 90),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1600, 102),
    )
)
}

/**
 * Highest offsets among the settings items here: Russian 2575 + 158 = 2733, Chinese 1563 + 106 =
 * 1669, default 1703 + 98 = 1801.
 */
internal val Res.string.settings_ai_error_unauthorized: StringResource by lazy {
      StringResource(
  "string:settings_ai_error_unauthorized", "settings_ai_error_unauthorized",
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 2575, 158),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 1563, 106),
      ResourceItem(emptySet(), "${MD}values/strings_settings.commonMain.cvr", 1703, 98),
    )
)
}

/**
 * Registers every resource declared above under its bare key, using the map's put. An existing
 * entry with the same key is replaced, and the map stays owned by the caller. Reading each
 * Res.string property triggers its lazy initializer, so after one call all 100 handles exist;
 * later calls insert the same instances again. The annotation places the function in the library's
 * internal resource API, so uses elsewhere need an opt-in.
 */
@InternalResourceApi
internal fun _collectCommonMainString8Resources(map: MutableMap<String, StringResource>) {
  // Each key is the same string passed as the second StringResource argument, so looking up a key
  // in the filled map returns the handle built for that key.
  map.put("runbook_field_tags", Res.string.runbook_field_tags)
  map.put("runbook_history", Res.string.runbook_history)
  map.put("runbook_history_empty", Res.string.runbook_history_empty)
  map.put("runbook_history_failed_at", Res.string.runbook_history_failed_at)
  map.put("runbook_history_last", Res.string.runbook_history_last)
  map.put("runbook_interactive", Res.string.runbook_interactive)
  map.put("runbook_interactive_sub", Res.string.runbook_interactive_sub)
  map.put("runbook_kind_command", Res.string.runbook_kind_command)
  map.put("runbook_kind_transfer", Res.string.runbook_kind_transfer)
  map.put("runbook_new", Res.string.runbook_new)
  map.put("runbook_no_matches", Res.string.runbook_no_matches)
  map.put("runbook_palette_placeholder", Res.string.runbook_palette_placeholder)
  map.put("runbook_panel_close", Res.string.runbook_panel_close)
  map.put("runbook_panel_complete_step", Res.string.runbook_panel_complete_step)
  map.put("runbook_panel_done", Res.string.runbook_panel_done)
  map.put("runbook_panel_done_with_failures", Res.string.runbook_panel_done_with_failures)
  map.put("runbook_panel_exit_code", Res.string.runbook_panel_exit_code)
  map.put("runbook_panel_failed", Res.string.runbook_panel_failed)
  map.put("runbook_panel_no_sftp", Res.string.runbook_panel_no_sftp)
  map.put("runbook_panel_progress", Res.string.runbook_panel_progress)
  map.put("runbook_panel_run_step", Res.string.runbook_panel_run_step)
  map.put("runbook_panel_running", Res.string.runbook_panel_running)
  map.put("runbook_panel_shell_note", Res.string.runbook_panel_shell_note)
  map.put("runbook_panel_skip_step", Res.string.runbook_panel_skip_step)
  map.put("runbook_panel_stalled", Res.string.runbook_panel_stalled)
  map.put("runbook_panel_status_unreadable", Res.string.runbook_panel_status_unreadable)
  map.put("runbook_panel_stop", Res.string.runbook_panel_stop)
  map.put("runbook_panel_stopped", Res.string.runbook_panel_stopped)
  map.put("runbook_panel_transfer_failed", Res.string.runbook_panel_transfer_failed)
  map.put("runbook_panel_waiting", Res.string.runbook_panel_waiting)
  map.put("runbook_ph_description", Res.string.runbook_ph_description)
  map.put("runbook_ph_local", Res.string.runbook_ph_local)
  map.put("runbook_ph_name", Res.string.runbook_ph_name)
  map.put("runbook_ph_remote", Res.string.runbook_ph_remote)
  map.put("runbook_ph_tags", Res.string.runbook_ph_tags)
  map.put("runbook_policy", Res.string.runbook_policy)
  map.put("runbook_policy_stop", Res.string.runbook_policy_stop)
  map.put("runbook_policy_watchdog", Res.string.runbook_policy_watchdog)
  map.put("runbook_policy_watchdog_off", Res.string.runbook_policy_watchdog_off)
  map.put("runbook_policy_watchdog_value", Res.string.runbook_policy_watchdog_value)
  map.put("runbook_run", Res.string.runbook_run)
  map.put("runbook_run_back", Res.string.runbook_run_back)
  map.put("runbook_run_busy", Res.string.runbook_run_busy)
  map.put("runbook_run_kind", Res.string.runbook_run_kind)
  map.put("runbook_run_needs_session", Res.string.runbook_run_needs_session)
  map.put("runbook_run_no_output", Res.string.runbook_run_no_output)
  map.put("runbook_run_open", Res.string.runbook_run_open)
  map.put("runbook_run_output", Res.string.runbook_run_output)
  map.put("runbook_run_output_lost", Res.string.runbook_run_output_lost)
  map.put("runbook_run_step_of", Res.string.runbook_run_step_of)
  map.put("runbook_run_title", Res.string.runbook_run_title)
  map.put("runbook_save", Res.string.runbook_save)
  map.put("runbook_search", Res.string.runbook_search)
  map.put("runbook_section", Res.string.runbook_section)
  map.put("runbook_select_or_create", Res.string.runbook_select_or_create)
  map.put("runbook_status_confirm", Res.string.runbook_status_confirm)
  map.put("runbook_status_running", Res.string.runbook_status_running)
  map.put("runbook_status_skipped", Res.string.runbook_status_skipped)
  map.put("runbook_status_stopped", Res.string.runbook_status_stopped)
  map.put("runbook_status_waiting", Res.string.runbook_status_waiting)
  map.put("runbook_step_add", Res.string.runbook_step_add)
  map.put("runbook_step_command", Res.string.runbook_step_command)
  map.put("runbook_step_confirm", Res.string.runbook_step_confirm)
  map.put("runbook_step_continue_on_error", Res.string.runbook_step_continue_on_error)
  map.put("runbook_step_count", Res.string.runbook_step_count)
  map.put("runbook_step_down", Res.string.runbook_step_down)
  map.put("runbook_step_local", Res.string.runbook_step_local)
  map.put("runbook_step_n", Res.string.runbook_step_n)
  map.put("runbook_step_remote", Res.string.runbook_step_remote)
  map.put("runbook_step_remove", Res.string.runbook_step_remove)
  map.put("runbook_step_title", Res.string.runbook_step_title)
  map.put("runbook_step_up", Res.string.runbook_step_up)
  map.put("runbook_steps", Res.string.runbook_steps)
  map.put("runbook_toolbar_tip", Res.string.runbook_toolbar_tip)
  map.put("runbook_transfer_note", Res.string.runbook_transfer_note)
  map.put("runbook_transfer_of", Res.string.runbook_transfer_of)
  map.put("runbook_untitled", Res.string.runbook_untitled)
  map.put("runbook_vars_hint", Res.string.runbook_vars_hint)
  // From here on the values read from strings_settings files. The map records only the handle, not
  // which file a key belongs to.
  map.put("settings_about_check_updates", Res.string.settings_about_check_updates)
  map.put("settings_about_check_updates_desc", Res.string.settings_about_check_updates_desc)
  map.put("settings_about_documentation", Res.string.settings_about_documentation)
  map.put("settings_about_footer", Res.string.settings_about_footer)
  map.put("settings_about_licenses", Res.string.settings_about_licenses)
  map.put("settings_about_tagline", Res.string.settings_about_tagline)
  map.put("settings_about_update_available", Res.string.settings_about_update_available)
  map.put("settings_about_update_open", Res.string.settings_about_update_open)
  map.put("settings_about_version", Res.string.settings_about_version)
  map.put("settings_about_whats_new", Res.string.settings_about_whats_new)
  map.put("settings_ai_ask", Res.string.settings_ai_ask)
  map.put("settings_ai_badge_private", Res.string.settings_ai_badge_private)
  map.put("settings_ai_confirm", Res.string.settings_ai_confirm)
  map.put("settings_ai_confirm_desc", Res.string.settings_ai_confirm_desc)
  map.put("settings_ai_default_provider", Res.string.settings_ai_default_provider)
  map.put("settings_ai_default_provider_desc", Res.string.settings_ai_default_provider_desc)
  map.put("settings_ai_error_engine_crashed", Res.string.settings_ai_error_engine_crashed)
  map.put("settings_ai_error_invalid_request", Res.string.settings_ai_error_invalid_request)
  map.put("settings_ai_error_network", Res.string.settings_ai_error_network)
  map.put("settings_ai_error_protocol", Res.string.settings_ai_error_protocol)
  map.put("settings_ai_error_rate_limited", Res.string.settings_ai_error_rate_limited)
  // After this last put the map holds all 100 keys from this function, next to whatever the caller
  // had already inserted under other keys.
  map.put("settings_ai_error_unauthorized", Res.string.settings_ai_error_unauthorized)
}
