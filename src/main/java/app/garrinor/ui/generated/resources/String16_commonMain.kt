/*
 * Declares localized string resources keyed term_, terminal_, theme_, transfer_ and vault_, each
 * pointing at a stored value for Russian (ru), Chinese (zh) and an unqualified default inside .cvr
 * files. Every property lazily builds one StringResource from an id, a key and three
 * ResourceItems. Each item holds a language qualifier set, a path (the MD prefix plus a locale
 * folder and file name), an offset and a size. When a value is requested, the library picks the
 * item whose qualifier matches the environment language and otherwise uses the one with the empty
 * set. _collectCommonMainString16Resources registers every property under its key in a map passed
 * in by the caller, which also forces each lazy initializer to run. Offsets are given per file and
 * per locale, so declaration order says nothing about where a value sits.
 */
package app.garrinor.ui.generated.resources

import kotlin.collections.MutableMap
import kotlin.collections.setOf
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below; for example MD +
 * "values-ru/strings_term.commonMain.cvr" yields
 * composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr.
 * Changing it moves all items at once, so it must match the folder those .cvr files sit in.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Built once on first access and then cached by lazy. Each ResourceItem gives a qualifier set, a
 * file path, an offset and a size. Here the ru value covers 57 starting at 9312, so 9312 + 57 =
 * 9369, and term_status_connecting below starts at 9370, one past that. The empty qualifier set on
 * the last item marks the default the library falls back to when the environment language is
 * neither ru nor zh.
 */
internal val Res.string.term_status_connected: StringResource by lazy { StringResource("string:term_status_connected", "term_status_connected",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9312, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6316, 41),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6401, 41),
    )
) }

/**
 * The offsets continue exactly where term_status_connected ended in each file: zh 6316 + 41 =
 * 6357, then 6358; default 6401 + 41 = 6442, then 6443. If one entry's stored text grows or
 * shrinks, every entry after it in that file moves, and these numbers must then match the file
 * again.
 */
internal val Res.string.term_status_connecting: StringResource by lazy { StringResource("string:term_status_connecting", "term_status_connecting",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9370, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6358, 46),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6443, 50),
    )
) }

/**
 * Sizes differ per locale (56, 44 and 48), so each item's length must be read from its own entry
 * and never copied from another language.
 */
internal val Res.string.term_status_disconnected: StringResource by lazy { StringResource("string:term_status_disconnected", "term_status_disconnected",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9437, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6405, 44),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6494, 48),
    )
) }

/**
 * Each offset here is the previous property's offset plus its size plus one; in the ru file, 9437
 * + 56 + 1 = 9494.
 */
internal val Res.string.term_status_no_session: StringResource by lazy { StringResource("string:term_status_no_session", "term_status_no_session",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9494, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6450, 42),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6543, 46),
    )
) }

/**
 * The default item's 36-long range starts at 6590, right after term_status_no_session's default
 * range ends at 6543 + 46 = 6589.
 */
internal val Res.string.term_system_load: StringResource by lazy { StringResource("string:term_system_load", "term_system_load",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9553, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6493, 40),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6590, 36),
    )
) }

/**
 * All three items use the same file name, strings_term.commonMain.cvr, and differ only in the
 * values, values-ru or values-zh folder, which is how the locale is kept out of the file name.
 */
internal val Res.string.term_system_vcpu: StringResource by lazy { StringResource("string:term_system_vcpu", "term_system_vcpu",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9606, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6534, 44),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6627, 36),
    )
) }

/**
 * zh and default are both 32 long, at 6579 and 6664. The 85 between those offsets means nothing,
 * because each locale has its own file with its own layout.
 */
internal val Res.string.term_tip_sidebar: StringResource by lazy { StringResource("string:term_tip_sidebar", "term_tip_sidebar",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9643, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6579, 32),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6664, 32),
    )
) }

/**
 * The ru range gives 9684 + 53 = 9737, and the next ru offset, for term_wbar_sync, is 9738.
 */
internal val Res.string.term_untitled: StringResource by lazy { StringResource("string:term_untitled", "term_untitled",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9684, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6612, 33),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6697, 33),
    )
) }

/**
 * This is the last strings_term entry here; its ru range ends at 9738 + 62 = 9800. The following
 * properties switch to strings.commonMain.cvr, whose offsets are unrelated to these.
 */
internal val Res.string.term_wbar_sync: StringResource by lazy { StringResource("string:term_wbar_sync", "term_wbar_sync",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_term.commonMain.cvr", 9738, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_term.commonMain.cvr", 6646, 38),
      ResourceItem(setOf(), MD + "values/strings_term.commonMain.cvr", 6731, 46),
    )
) }

/**
 * This is the first property reading from strings.commonMain.cvr. Its offsets (2454, 1574 and
 * 1690) belong to that file only and cannot be compared with the term_ ones above.
 */
internal val Res.string.terminal_copied: StringResource by lazy { StringResource("string:terminal_copied", "terminal_copied",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2454, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1574, 35),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1690, 31),
    )
) }

/**
 * Stored right after terminal_copied in every locale: 2454 + 55 + 1 = 2510, 1574 + 35 + 1 = 1610
 * and 1690 + 31 + 1 = 1722.
 */
internal val Res.string.terminal_reverse_search_no_matches: StringResource by lazy { StringResource("string:terminal_reverse_search_no_matches", "terminal_reverse_search_no_matches",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2510, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1610, 66),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1722, 66),
    )
) }

/**
 * Although declared after terminal_reverse_search_no_matches, this value is stored much later in
 * each file, directly after theme_tokyo_night: ru 3986 + 41 + 1 = 4028. Declaration order here is
 * alphabetical by key, not file layout, so offsets cannot be assumed to increase down this list.
 */
internal val Res.string.terminal_reverse_search_prompt: StringResource by lazy { StringResource("string:terminal_reverse_search_prompt", "terminal_reverse_search_prompt",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 4028, 194),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2812, 146),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2908, 162),
    )
) }

/**
 * The sizes are 65, 45 and 45 at offsets 2776, 1816 and 1932. In each file the entry that follows
 * it is terminal_search_counter_capped, not terminal_search_counter.
 */
internal val Res.string.terminal_search_close: StringResource by lazy { StringResource("string:terminal_search_close", "terminal_search_close",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2776, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1816, 45),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1932, 45),
    )
) }

/**
 * Size is 43 in all three locales. In every file this entry sits after
 * terminal_search_counter_capped: ru 2842 + 54 + 1 = 2897.
 */
internal val Res.string.terminal_search_counter: StringResource by lazy { StringResource("string:terminal_search_counter", "terminal_search_counter",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2897, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1917, 43),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2033, 43),
    )
) }

/**
 * Stored between terminal_search_close and terminal_search_counter even though it is declared
 * after the latter; in the default file, 1932 + 45 + 1 = 1978 and 1978 + 54 + 1 = 2033.
 */
internal val Res.string.terminal_search_counter_capped: StringResource by lazy { StringResource("string:terminal_search_counter_capped", "terminal_search_counter_capped",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2842, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1862, 54),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 1978, 54),
    )
) }

/**
 * Follows terminal_search_counter in each file: zh 1917 + 43 + 1 = 1961. Each locale keeps its own
 * length, so changing one language's text leaves the other two items' ranges untouched.
 */
internal val Res.string.terminal_search_invalid_pattern: StringResource by lazy { StringResource("string:terminal_search_invalid_pattern", "terminal_search_invalid_pattern",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 2941, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 1961, 59),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2077, 59),
    )
) }

/**
 * The three sizes (78, 54 and 50) all differ, which is why one StringResource carries a separate
 * ResourceItem per locale instead of one shared range.
 */
internal val Res.string.terminal_search_match_case: StringResource by lazy { StringResource("string:terminal_search_match_case", "terminal_search_match_case",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3021, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2021, 54),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2137, 50),
    )
) }

/**
 * The default range starts at 2188 and is 44 long, so 2188 + 44 = 2232; terminal_search_no_matches
 * starts one past that, at 2233.
 */
internal val Res.string.terminal_search_next: StringResource by lazy { StringResource("string:terminal_search_next", "terminal_search_next",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3100, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2076, 48),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2188, 44),
    )
) }

/**
 * Declared after terminal_search_next and also stored after it, so here declaration and file order
 * agree: ru 3100 + 80 + 1 = 3181.
 */
internal val Res.string.terminal_search_no_matches: StringResource by lazy { StringResource("string:terminal_search_no_matches", "terminal_search_no_matches",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3181, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2125, 46),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2233, 50),
    )
) }

/**
 * The offsets are ru 3252, zh 2172 and default 2284; each is one past the end of
 * terminal_search_no_matches in the same file, for example 2233 + 50 + 1 = 2284.
 */
internal val Res.string.terminal_search_placeholder: StringResource by lazy { StringResource("string:terminal_search_placeholder", "terminal_search_placeholder",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3252, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2172, 59),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2284, 55),
    )
) }

/**
 * If the environment language is neither ru nor zh, this key resolves to the unqualified item at
 * 2340 with size 48.
 */
internal val Res.string.terminal_search_prev: StringResource by lazy { StringResource("string:terminal_search_prev", "terminal_search_prev",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3328, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2232, 48),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2340, 48),
    )
) }

/**
 * Follows terminal_search_prev in all three files: zh 2232 + 48 + 1 = 2281.
 */
internal val Res.string.terminal_search_regex: StringResource by lazy { StringResource("string:terminal_search_regex", "terminal_search_regex",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3413, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2281, 49),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2389, 53),
    )
) }

/**
 * This is the last terminal_ search entry in file layout before the theme names begin: the default
 * range gives 2443 + 63 = 2506, and theme_blackwater starts at 2507.
 */
internal val Res.string.terminal_search_too_complex: StringResource by lazy { StringResource("string:terminal_search_too_complex", "terminal_search_too_complex",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3495, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2331, 63),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2443, 63),
    )
) }

/**
 * This is the first theme_ property; its size is 40 in all three locales, at 3587, 2395 and 2507.
 */
internal val Res.string.theme_blackwater: StringResource by lazy { StringResource("string:theme_blackwater", "theme_blackwater",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3587, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2395, 40),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2507, 40),
    )
) }

/**
 * Size is 54 in every locale; ru 3628 + 54 + 1 = 3683, which is where theme_dark begins.
 */
internal val Res.string.theme_catppuccin_mocha: StringResource by lazy { StringResource("string:theme_catppuccin_mocha", "theme_catppuccin_mocha",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3628, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2436, 54),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2548, 54),
    )
) }

/**
 * The sizes grow from 34 (default) to 38 (zh) to 46 (ru). Each item's own size, not the default's,
 * bounds what is read for that locale.
 */
internal val Res.string.theme_dark: StringResource by lazy { StringResource("string:theme_dark", "theme_dark",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3683, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2491, 38),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2603, 34),
    )
) }

/**
 * Size is 33 in each file. The offsets 3730, 2530 and 2638 each sit one past theme_dark's ends at
 * 3729, 2529 and 2637.
 */
internal val Res.string.theme_dracula: StringResource by lazy { StringResource("string:theme_dracula", "theme_dracula",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3730, 33),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2530, 33),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2638, 33),
    )
) }

/**
 * Looking up this key in a zh environment reads 42 from offset 2564 of
 * values-zh/strings.commonMain.cvr under MD.
 */
internal val Res.string.theme_gruvbox_dark: StringResource by lazy { StringResource("string:theme_gruvbox_dark", "theme_gruvbox_dark",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3764, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2564, 42),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2672, 42),
    )
) }

/**
 * The ru offset follows theme_gruvbox_dark: 3764 + 42 + 1 = 3807. An offset that no longer matches
 * the file would point the lookup at a neighbouring entry or part of one.
 */
internal val Res.string.theme_light: StringResource by lazy { StringResource("string:theme_light", "theme_light",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3807, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2607, 39),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2715, 35),
    )
) }

/**
 * Size is 49 in every locale, starting at 3855, 2647 and 2751, each one past the end of
 * theme_light.
 */
internal val Res.string.theme_solarized_light: StringResource by lazy { StringResource("string:theme_solarized_light", "theme_solarized_light",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3855, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2647, 49),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2751, 49),
    )
) }

/**
 * The default size of 28 is the shortest in this theme_ group, while ru is 44; the three items
 * differ only in range, qualifier and folder.
 */
internal val Res.string.theme_system: StringResource by lazy { StringResource("string:theme_system", "theme_system",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3905, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2697, 36),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2801, 28),
    )
) }

/**
 * The offsets 3950, 2734 and 2830 follow theme_system: in the default file, 2801 + 28 + 1 = 2830.
 */
internal val Res.string.theme_tokyo_day: StringResource by lazy { StringResource("string:theme_tokyo_day", "theme_tokyo_day",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3950, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2734, 35),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2830, 35),
    )
) }

/**
 * This is the last entry before terminal_reverse_search_prompt in every file: ru 3986 + 41 + 1 =
 * 4028, zh 2770 + 41 + 1 = 2812 and default 2866 + 41 + 1 = 2908.
 */
internal val Res.string.theme_tokyo_night: StringResource by lazy { StringResource("string:theme_tokyo_night", "theme_tokyo_night",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings.commonMain.cvr", 3986, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings.commonMain.cvr", 2770, 41),
      ResourceItem(setOf(), MD + "values/strings.commonMain.cvr", 2866, 41),
    )
) }

/**
 * Switches to strings_transfer.commonMain.cvr. All three items start at 10, the lowest offset any
 * transfer_ item here uses.
 */
internal val Res.string.transfer_dialog_confirm: StringResource by lazy { StringResource("string:transfer_dialog_confirm", "transfer_dialog_confirm",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 10, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 10, 39),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 10, 39),
    )
) }

/**
 * Starts one past the end of transfer_dialog_confirm in each file: ru 10 + 47 + 1 = 58, and zh and
 * default 10 + 39 + 1 = 50. From here on the ru offsets run ahead of the other two.
 */
internal val Res.string.transfer_dialog_corrupted: StringResource by lazy { StringResource("string:transfer_dialog_corrupted", "transfer_dialog_corrupted",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 58, 173),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 50, 113),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 50, 109),
    )
) }

/**
 * zh and default start at different offsets (164 and 160) yet both end at 215. The zh corrupted
 * text took 113 against 109, and this entry is 51 against 55.
 */
internal val Res.string.transfer_dialog_error_title: StringResource by lazy { StringResource("string:transfer_dialog_error_title", "transfer_dialog_error_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 232, 99),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 164, 51),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 160, 55),
    )
) }

/**
 * The zh and default items differ only in path and qualifier: both start at 216 with size 51.
 */
internal val Res.string.transfer_dialog_import_done: StringResource by lazy { StringResource("string:transfer_dialog_import_done", "transfer_dialog_import_done",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 332, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 216, 51),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 216, 51),
    )
) }

/**
 * The default size is 59 against 63 for zh, so the two files diverge again from the next entry on:
 * 268 + 59 + 1 = 328 versus 268 + 63 + 1 = 332.
 */
internal val Res.string.transfer_dialog_import_runbooks: StringResource by lazy { StringResource("string:transfer_dialog_import_runbooks", "transfer_dialog_import_runbooks",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 408, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 268, 63),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 268, 59),
    )
) }

/**
 * The offsets 492, 332 and 328 continue from transfer_dialog_import_runbooks. Both zh and default
 * end at 387 (332 + 55 and 328 + 59).
 */
internal val Res.string.transfer_dialog_import_snippets: StringResource by lazy { StringResource("string:transfer_dialog_import_snippets", "transfer_dialog_import_snippets",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 492, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 332, 55),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 328, 59),
    )
) }

/**
 * Stored after transfer_dialog_merge_sub rather than before it: ru 576 + 193 + 1 = 770, zh 388 +
 * 105 + 1 = 494 and default 388 + 109 + 1 = 498.
 */
internal val Res.string.transfer_dialog_merge: StringResource by lazy { StringResource("string:transfer_dialog_merge", "transfer_dialog_merge",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 770, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 494, 45),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 498, 49),
    )
) }

/**
 * Declared after transfer_dialog_merge but stored before it, directly after
 * transfer_dialog_import_snippets: in the default file, 328 + 59 + 1 = 388.
 */
internal val Res.string.transfer_dialog_merge_sub: StringResource by lazy { StringResource("string:transfer_dialog_merge_sub", "transfer_dialog_merge_sub",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 576, 193),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 388, 105),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 388, 109),
    )
) }

/**
 * Follows transfer_dialog_merge in every file, for example zh 494 + 45 + 1 = 540.
 */
internal val Res.string.transfer_dialog_pick_runbooks: StringResource by lazy { StringResource("string:transfer_dialog_pick_runbooks", "transfer_dialog_pick_runbooks",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 868, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 540, 69),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 548, 65),
    )
) }

/**
 * The offsets are ru 966, zh 610 and default 614, each one past the end of
 * transfer_dialog_pick_runbooks; the ru item is 101 long.
 */
internal val Res.string.transfer_dialog_pick_snippets: StringResource by lazy { StringResource("string:transfer_dialog_pick_snippets", "transfer_dialog_pick_snippets",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 966, 101),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 610, 61),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 614, 65),
    )
) }

/**
 * Stored after transfer_dialog_replace_sub: ru 1068 + 187 + 1 = 1256 and default 680 + 115 + 1 =
 * 796.
 */
internal val Res.string.transfer_dialog_replace: StringResource by lazy { StringResource("string:transfer_dialog_replace", "transfer_dialog_replace",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1256, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 776, 47),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 796, 47),
    )
) }

/**
 * Declared after transfer_dialog_replace yet stored ahead of it, right after
 * transfer_dialog_pick_snippets: zh 610 + 61 + 1 = 672.
 */
internal val Res.string.transfer_dialog_replace_sub: StringResource by lazy { StringResource("string:transfer_dialog_replace_sub", "transfer_dialog_replace_sub",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1068, 187),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 672, 103),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 680, 115),
    )
) }

/**
 * Stored after transfer_import, the furthest along of these transfer_ properties: ru 1607 + 39 + 1
 * = 1647, zh 1027 + 31 + 1 = 1059 and default 1031 + 31 + 1 = 1063.
 */
internal val Res.string.transfer_dialog_result: StringResource by lazy { StringResource("string:transfer_dialog_result", "transfer_dialog_result",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1647, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 1059, 82),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 1063, 62),
    )
) }

/**
 * Sits just before transfer_export in every file: ru 1419 + 143 + 1 = 1563, which is where
 * transfer_export begins.
 */
internal val Res.string.transfer_dialog_summary: StringResource by lazy { StringResource("string:transfer_dialog_summary", "transfer_dialog_summary",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1419, 143),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 899, 95),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 907, 91),
    )
) }

/**
 * The item is 31 long in zh and default and 43 in ru, at offsets 1563, 995 and 999.
 */
internal val Res.string.transfer_export: StringResource by lazy { StringResource("string:transfer_export", "transfer_export",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1563, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 995, 31),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 999, 31),
    )
) }

/**
 * The offsets 1607, 1027 and 1031 each sit one past transfer_export's ends at 1606, 1026 and 1030.
 */
internal val Res.string.transfer_import: StringResource by lazy { StringResource("string:transfer_import", "transfer_import",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_transfer.commonMain.cvr", 1607, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_transfer.commonMain.cvr", 1027, 31),
      ResourceItem(setOf(), MD + "values/strings_transfer.commonMain.cvr", 1031, 31),
    )
) }

/**
 * Switches to strings_vault.commonMain.cvr. Stored after vault_add_password in each file: ru 377 +
 * 66 + 1 = 444, zh 117 + 42 + 1 = 160 and default 179 + 42 + 1 = 222.
 */
internal val Res.string.vault_add: StringResource by lazy { StringResource("string:vault_add", "vault_add",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 444, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 160, 25),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 222, 21),
    )
) }

/**
 * Declared after vault_add but stored before it; its ranges end at 443, 159 and 221.
 */
internal val Res.string.vault_add_password: StringResource by lazy { StringResource("string:vault_add_password", "vault_add_password",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 377, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 117, 42),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 179, 42),
    )
) }

/**
 * Follows vault_add: default 222 + 21 + 1 = 244 and ru 444 + 41 + 1 = 486.
 */
internal val Res.string.vault_any_principal: StringResource by lazy { StringResource("string:vault_any_principal", "vault_any_principal",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 486, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 186, 43),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 244, 47),
    )
) }

/**
 * The sizes are 43, 39 and 39 at 542, 230 and 292, each directly after vault_any_principal.
 */
internal val Res.string.vault_badge_expired: StringResource by lazy { StringResource("string:vault_badge_expired", "vault_badge_expired",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 542, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 230, 39),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 292, 39),
    )
) }

/**
 * Stored after vault_badge_file_missing, not before it: ru 586 + 68 + 1 = 655.
 */
internal val Res.string.vault_badge_file: StringResource by lazy { StringResource("string:vault_badge_file", "vault_badge_file",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 655, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 319, 32),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 381, 32),
    )
) }

/**
 * Declared second of the badge file pair but stored first, right after vault_badge_expired: zh 230
 * + 39 + 1 = 270.
 */
internal val Res.string.vault_badge_file_missing: StringResource by lazy { StringResource("string:vault_badge_file_missing", "vault_badge_file_missing",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 586, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 270, 48),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 332, 48),
    )
) }

/**
 * Follows vault_badge_file in each file: in the default file, 381 + 32 + 1 = 414.
 */
internal val Res.string.vault_biometric_enable: StringResource by lazy { StringResource("string:vault_biometric_enable", "vault_biometric_enable",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 692, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 352, 54),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 414, 54),
    )
) }

/**
 * The sizes are 238 in ru, 138 in zh and 150 in the default. A size is a length, so the ru range
 * covers 771 up to 1008 inclusive.
 */
internal val Res.string.vault_biometric_offer_subtitle: StringResource by lazy { StringResource("string:vault_biometric_offer_subtitle", "vault_biometric_offer_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 771, 238),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 407, 138),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 469, 150),
    )
) }

/**
 * Follows the subtitle in both declaration and file order: zh 407 + 138 + 1 = 546.
 */
internal val Res.string.vault_biometric_offer_title: StringResource by lazy { StringResource("string:vault_biometric_offer_title", "vault_biometric_offer_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1010, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 546, 51),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 620, 51),
    )
) }

/**
 * zh and default are both 32 long, at 598 and 672; the ru item is 40 long at 1102.
 */
internal val Res.string.vault_browse: StringResource by lazy { StringResource("string:vault_browse", "vault_browse",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1102, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 598, 32),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 672, 32),
    )
) }

/**
 * The offsets 1143, 631 and 705 each sit one past vault_browse's ends at 1142, 630 and 704.
 */
internal val Res.string.vault_cancel: StringResource by lazy { StringResource("string:vault_cancel", "vault_cancel",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1143, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 631, 28),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 705, 28),
    )
) }

/**
 * The default range is 79 long and ends at 734 + 79 = 813, with vault_cert_key_id at 814.
 */
internal val Res.string.vault_cert_from_file_unreadable: StringResource by lazy { StringResource("string:vault_cert_from_file_unreadable", "vault_cert_from_file_unreadable",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1180, 111),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 660, 71),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 734, 79),
    )
) }

/**
 * Each locale lands at a different place (ru 1292, zh 732 and default 814) because earlier values
 * differ in length per language.
 */
internal val Res.string.vault_cert_key_id: StringResource by lazy { StringResource("string:vault_cert_key_id", "vault_cert_key_id",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1292, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 732, 45),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 814, 41),
    )
) }

/**
 * This value is long in every locale (185, 113 and 125). After it, vault_cert_unreadable starts at
 * 1378 + 185 + 1 = 1564 in ru.
 */
internal val Res.string.vault_cert_read_error: StringResource by lazy { StringResource("string:vault_cert_read_error", "vault_cert_read_error",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1378, 185),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 778, 113),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 856, 125),
    )
) }

/**
 * The zh offset 892 sits one past vault_cert_read_error's zh range: 778 + 113 = 891.
 */
internal val Res.string.vault_cert_unreadable: StringResource by lazy { StringResource("string:vault_cert_unreadable", "vault_cert_unreadable",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1564, 109),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 892, 53),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 982, 69),
    )
) }

/**
 * The sizes are 100, 76 and 76. This is the last cert_ entry before the confirm values, which
 * start with vault_confirm_master_subtitle_export at 1674 + 100 + 1 = 1775 in ru.
 */
internal val Res.string.vault_cert_valid_summary: StringResource by lazy { StringResource("string:vault_cert_valid_summary", "vault_cert_valid_summary",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1674, 100),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 946, 76),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1052, 76),
    )
) }

/**
 * Stored after vault_confirm_master_subtitle_export even though it is declared before it: ru 1775
 * + 192 + 1 = 1968 and default 1129 + 128 + 1 = 1258.
 */
internal val Res.string.vault_confirm_master_subtitle: StringResource by lazy { StringResource("string:vault_confirm_master_subtitle", "vault_confirm_master_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1968, 193),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1132, 109),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1258, 125),
    )
) }

/**
 * Stored before vault_confirm_master_subtitle, directly after vault_cert_valid_summary: zh 946 +
 * 76 + 1 = 1023.
 */
internal val Res.string.vault_confirm_master_subtitle_export: StringResource by lazy { StringResource("string:vault_confirm_master_subtitle_export", "vault_confirm_master_subtitle_export",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 1775, 192),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1023, 108),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1129, 128),
    )
) }

/**
 * Follows vault_confirm_master_subtitle in every file: in the default file, 1258 + 125 + 1 = 1384.
 */
internal val Res.string.vault_confirm_master_title: StringResource by lazy { StringResource("string:vault_confirm_master_title", "vault_confirm_master_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2162, 98),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1242, 54),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1384, 66),
    )
) }

/**
 * The offsets are ru 2261, zh 1297 and default 1451, each one past the end of
 * vault_confirm_master_title.
 */
internal val Res.string.vault_confirm_password_label: StringResource by lazy { StringResource("string:vault_confirm_password_label", "vault_confirm_password_label",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2261, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1297, 52),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1451, 60),
    )
) }

/**
 * Stored after vault_copy_public_key rather than first among the copy_ values: ru 2509 + 93 + 1 =
 * 2603 and zh 1441 + 45 + 1 = 1487.
 */
internal val Res.string.vault_copy: StringResource by lazy { StringResource("string:vault_copy", "vault_copy",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2603, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1487, 26),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1665, 26),
    )
) }

/**
 * This is the first copy_ value in file order, right after vault_confirm_password_label: in the
 * default file, 1451 + 60 + 1 = 1512.
 */
internal val Res.string.vault_copy_certificate: StringResource by lazy { StringResource("string:vault_copy_certificate", "vault_copy_certificate",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2342, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1350, 46),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1512, 54),
    )
) }

/**
 * The offsets 2433, 1397 and 1567 each follow the range of vault_copy_certificate.
 */
internal val Res.string.vault_copy_password: StringResource by lazy { StringResource("string:vault_copy_password", "vault_copy_password",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2433, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1397, 43),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1567, 47),
    )
) }

/**
 * The entry after this one in each file is vault_copy: in the default file, 1615 + 49 + 1 = 1665.
 */
internal val Res.string.vault_copy_public_key: StringResource by lazy { StringResource("string:vault_copy_public_key", "vault_copy_public_key",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2509, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1441, 45),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1615, 49),
    )
) }

/**
 * The ru range is 264 long and starts after vault_copy: 2603 + 50 + 1 = 2654.
 */
internal val Res.string.vault_corrupted_subtitle: StringResource by lazy { StringResource("string:vault_corrupted_subtitle", "vault_corrupted_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2654, 264),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1514, 140),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1692, 140),
    )
) }

/**
 * Follows the corrupted subtitle in every file: zh 1514 + 140 + 1 = 1655.
 */
internal val Res.string.vault_corrupted_title: StringResource by lazy { StringResource("string:vault_corrupted_title", "vault_corrupted_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 2919, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1655, 53),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1833, 53),
    )
) }

/**
 * The offsets are ru 3001, zh 1709 and default 1887, each one past the end of
 * vault_corrupted_title.
 */
internal val Res.string.vault_create_button: StringResource by lazy { StringResource("string:vault_create_button", "vault_create_button",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 3001, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1709, 47),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1887, 43),
    )
) }

/**
 * The sizes 333, 177 and 205 are the largest of any vault_ property here in each locale.
 */
internal val Res.string.vault_create_subtitle: StringResource by lazy { StringResource("string:vault_create_subtitle", "vault_create_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 3073, 333),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1757, 177),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 1931, 205),
    )
) }

/**
 * In file order this is followed by vault_delete_detail_bound, not vault_delete: ru 3407 + 82 + 1
 * = 3490.
 */
internal val Res.string.vault_create_title: StringResource by lazy { StringResource("string:vault_create_title", "vault_create_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 3407, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1935, 46),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2137, 58),
    )
) }

/**
 * Followed directly by vault_dialog_add_password_subtitle: ru 4004 + 40 + 1 = 4045 and default
 * 2510 + 28 + 1 = 2539. Its offsets are larger than those of the two delete_detail values declared
 * after it.
 */
internal val Res.string.vault_delete: StringResource by lazy { StringResource("string:vault_delete", "vault_delete",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4004, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2296, 28),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2510, 28),
    )
) }

/**
 * Comes right after vault_create_title in each file, for example zh 1935 + 46 + 1 = 1982.
 */
internal val Res.string.vault_delete_detail_bound: StringResource by lazy { StringResource("string:vault_delete_detail_bound", "vault_delete_detail_bound",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 3490, 277),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 1982, 145),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2196, 157),
    )
) }

/**
 * Follows vault_delete_detail_bound: in the default file, 2196 + 157 + 1 = 2354.
 */
internal val Res.string.vault_delete_detail_none: StringResource by lazy { StringResource("string:vault_delete_detail_none", "vault_delete_detail_none",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 3768, 176),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2128, 112),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2354, 104),
    )
) }

/**
 * The offsets 13439, 8451 and 8949 are far beyond those of every other vault_ value here, so this
 * title sits much later in each file than the rest of the delete_ entries. Only the offset and
 * size given here locate it.
 */
internal val Res.string.vault_delete_title: StringResource by lazy { StringResource("string:vault_delete_title", "vault_delete_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 13439, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 8451, 70),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 8949, 66),
    )
) }

/**
 * The default and zh items are both 118 long, at 2539 and 2325.
 */
internal val Res.string.vault_dialog_add_password_subtitle: StringResource by lazy { StringResource("string:vault_dialog_add_password_subtitle", "vault_dialog_add_password_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4045, 206),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2325, 118),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2539, 118),
    )
) }

/**
 * Follows vault_dialog_add_password_subtitle: ru 4045 + 206 + 1 = 4252.
 */
internal val Res.string.vault_dialog_generate_subtitle: StringResource by lazy { StringResource("string:vault_dialog_generate_subtitle", "vault_dialog_generate_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4252, 218),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2444, 130),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2658, 126),
    )
) }

/**
 * Stored after the generate subtitle (zh 2444 + 130 + 1 = 2575) and 59 long in both zh and
 * default.
 */
internal val Res.string.vault_dialog_generate_title: StringResource by lazy { StringResource("string:vault_dialog_generate_title", "vault_dialog_generate_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4471, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2575, 59),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2785, 59),
    )
) }

/**
 * The ru offset is 4471 + 71 + 1 = 4543, right after vault_dialog_generate_title.
 */
internal val Res.string.vault_dialog_import_subtitle: StringResource by lazy { StringResource("string:vault_dialog_import_subtitle", "vault_dialog_import_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4543, 220),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2635, 120),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2845, 128),
    )
) }

/**
 * The default range runs from 2974 to 3103 (130 long), and vault_e2e_description starts at 3105.
 */
internal val Res.string.vault_dialog_key_file_subtitle: StringResource by lazy { StringResource("string:vault_dialog_key_file_subtitle", "vault_dialog_key_file_subtitle",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4764, 226),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2756, 122),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 2974, 130),
    )
) }

/**
 * The sizes are 253, 105 and 137; the ru item starts at 4764 + 226 + 1 = 4991.
 */
internal val Res.string.vault_e2e_description: StringResource by lazy { StringResource("string:vault_e2e_description", "vault_e2e_description",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 4991, 253),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2879, 105),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3105, 137),
    )
) }

/**
 * Follows the e2e description: in the default file, 3105 + 137 + 1 = 3243.
 */
internal val Res.string.vault_e2e_encrypted: StringResource by lazy { StringResource("string:vault_e2e_encrypted", "vault_e2e_encrypted",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5245, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 2985, 47),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3243, 55),
    )
) }

/**
 * Stored after vault_edit_title even though it is declared before it: ru 5325 + 60 + 1 = 5386 and
 * zh 3033 + 48 + 1 = 3082.
 */
internal val Res.string.vault_edit: StringResource by lazy { StringResource("string:vault_edit", "vault_edit",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5386, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3082, 26),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3344, 26),
    )
) }

/**
 * Placed right after vault_e2e_encrypted in each file: in the default file, 3243 + 55 + 1 = 3299.
 */
internal val Res.string.vault_edit_title: StringResource by lazy { StringResource("string:vault_edit_title", "vault_edit_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5325, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3033, 48),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3299, 44),
    )
) }

/**
 * Stored after its _short variant: ru 5429 + 191 + 1 = 5621 and default 3371 + 111 + 1 = 3483.
 */
internal val Res.string.vault_empty_certificates_hint: StringResource by lazy { StringResource("string:vault_empty_certificates_hint", "vault_empty_certificates_hint",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5621, 185),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3209, 93),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3483, 105),
    )
) }

/**
 * Declared after vault_empty_certificates_hint but stored first, right after vault_edit: zh 3082 +
 * 26 + 1 = 3109.
 */
internal val Res.string.vault_empty_certificates_hint_short: StringResource by lazy { StringResource("string:vault_empty_certificates_hint_short", "vault_empty_certificates_hint_short",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5429, 191),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3109, 99),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3371, 111),
    )
) }

/**
 * Follows vault_empty_certificates_hint in all three files, for example ru 5621 + 185 + 1 = 5807.
 */
internal val Res.string.vault_empty_certificates_title: StringResource by lazy { StringResource("string:vault_empty_certificates_title", "vault_empty_certificates_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5807, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3303, 54),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3589, 66),
    )
) }

/**
 * zh and default have the same size, 126; the ru item is 250 long at 5902.
 */
internal val Res.string.vault_empty_passwords_hint: StringResource by lazy { StringResource("string:vault_empty_passwords_hint", "vault_empty_passwords_hint",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 5902, 250),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3358, 126),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3656, 126),
    )
) }

/**
 * The offsets 6153, 3485 and 3783 each sit one past the range of vault_empty_passwords_hint.
 */
internal val Res.string.vault_empty_passwords_title: StringResource by lazy { StringResource("string:vault_empty_passwords_title", "vault_empty_passwords_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 6153, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3485, 51),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3783, 59),
    )
) }

/**
 * The zh offset is 3485 + 51 + 1 = 3537, following vault_empty_passwords_title.
 */
internal val Res.string.vault_empty_ssh_hint: StringResource by lazy { StringResource("string:vault_empty_ssh_hint", "vault_empty_ssh_hint",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 6229, 116),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3537, 72),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3843, 76),
    )
) }

/**
 * The default item is 49 long from 3920; vault_export_certificate follows at 3920 + 49 + 1 = 3970.
 */
internal val Res.string.vault_empty_ssh_title: StringResource by lazy { StringResource("string:vault_empty_ssh_title", "vault_empty_ssh_title",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 6346, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3610, 53),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3920, 49),
    )
) }

/**
 * Stored later than vault_export_certificate in each file (ru 6769 against 6420) even though it
 * comes first by key.
 */
internal val Res.string.vault_export: StringResource by lazy { StringResource("string:vault_export", "vault_export",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 6769, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3901, 28),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 4231, 28),
    )
) }

/**
 * Directly after vault_empty_ssh_title in each file: ru 6346 + 73 + 1 = 6420.
 */
internal val Res.string.vault_export_certificate: StringResource by lazy { StringResource("string:vault_export_certificate", "vault_export_certificate",    
    setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), MD + "values-ru/strings_vault.commonMain.cvr", 6420, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), MD + "values-zh/strings_vault.commonMain.cvr", 3664, 48),
      ResourceItem(setOf(), MD + "values/strings_vault.commonMain.cvr", 3970, 56),
    )
) }

/**
 * Puts each property of this file into map under the same key string passed to its StringResource.
 * MutableMap.put replaces any earlier value for a key, so if a key is put twice the last value
 * written stays. Reading each Res.string property to pass it forces its lazy initializer, so after
 * this call all 100 resources declared here are built. The annotation is the library's opt-in
 * marker for internal API, so callers must opt in to call this.
 */
@InternalResourceApi
internal fun _collectCommonMainString16Resources(map: MutableMap<String, StringResource>) {
  // Each put reads its property, so this line creates term_status_connected if nothing has
  // accessed it earlier.
  map.put("term_status_connected", Res.string.term_status_connected)
  map.put("term_status_connecting", Res.string.term_status_connecting)
  map.put("term_status_disconnected", Res.string.term_status_disconnected)
  map.put("term_status_no_session", Res.string.term_status_no_session)
  map.put("term_system_load", Res.string.term_system_load)
  map.put("term_system_vcpu", Res.string.term_system_vcpu)
  map.put("term_tip_sidebar", Res.string.term_tip_sidebar)
  map.put("term_untitled", Res.string.term_untitled)
  map.put("term_wbar_sync", Res.string.term_wbar_sync)
  // From here the keys map to resources whose items read from strings.commonMain.cvr instead of
  // strings_term.commonMain.cvr; the map itself does not record which file a value comes from.
  map.put("terminal_copied", Res.string.terminal_copied)
  map.put("terminal_reverse_search_no_matches", Res.string.terminal_reverse_search_no_matches)
  map.put("terminal_reverse_search_prompt", Res.string.terminal_reverse_search_prompt)
  map.put("terminal_search_close", Res.string.terminal_search_close)
  map.put("terminal_search_counter", Res.string.terminal_search_counter)
  map.put("terminal_search_counter_capped", Res.string.terminal_search_counter_capped)
  map.put("terminal_search_invalid_pattern", Res.string.terminal_search_invalid_pattern)
  map.put("terminal_search_match_case", Res.string.terminal_search_match_case)
  map.put("terminal_search_next", Res.string.terminal_search_next)
  map.put("terminal_search_no_matches", Res.string.terminal_search_no_matches)
  map.put("terminal_search_placeholder", Res.string.terminal_search_placeholder)
  map.put("terminal_search_prev", Res.string.terminal_search_prev)
  map.put("terminal_search_regex", Res.string.terminal_search_regex)
  map.put("terminal_search_too_complex", Res.string.terminal_search_too_complex)
  // The theme_ keys start here; like the terminal_ ones above, their items come from
  // strings.commonMain.cvr.
  map.put("theme_blackwater", Res.string.theme_blackwater)
  map.put("theme_catppuccin_mocha", Res.string.theme_catppuccin_mocha)
  map.put("theme_dark", Res.string.theme_dark)
  map.put("theme_dracula", Res.string.theme_dracula)
  map.put("theme_gruvbox_dark", Res.string.theme_gruvbox_dark)
  map.put("theme_light", Res.string.theme_light)
  map.put("theme_solarized_light", Res.string.theme_solarized_light)
  map.put("theme_system", Res.string.theme_system)
  map.put("theme_tokyo_day", Res.string.theme_tokyo_day)
  map.put("theme_tokyo_night", Res.string.theme_tokyo_night)
  // In the transfer_ puts, as on every line, the string key and the property name match.
  map.put("transfer_dialog_confirm", Res.string.transfer_dialog_confirm)
  map.put("transfer_dialog_corrupted", Res.string.transfer_dialog_corrupted)
  map.put("transfer_dialog_error_title", Res.string.transfer_dialog_error_title)
  map.put("transfer_dialog_import_done", Res.string.transfer_dialog_import_done)
  map.put("transfer_dialog_import_runbooks", Res.string.transfer_dialog_import_runbooks)
  map.put("transfer_dialog_import_snippets", Res.string.transfer_dialog_import_snippets)
  map.put("transfer_dialog_merge", Res.string.transfer_dialog_merge)
  map.put("transfer_dialog_merge_sub", Res.string.transfer_dialog_merge_sub)
  map.put("transfer_dialog_pick_runbooks", Res.string.transfer_dialog_pick_runbooks)
  map.put("transfer_dialog_pick_snippets", Res.string.transfer_dialog_pick_snippets)
  map.put("transfer_dialog_replace", Res.string.transfer_dialog_replace)
  map.put("transfer_dialog_replace_sub", Res.string.transfer_dialog_replace_sub)
  map.put("transfer_dialog_result", Res.string.transfer_dialog_result)
  map.put("transfer_dialog_summary", Res.string.transfer_dialog_summary)
  map.put("transfer_export", Res.string.transfer_export)
  map.put("transfer_import", Res.string.transfer_import)
  // The vault_ block begins here. A renamed property needs the string on the left changed too,
  // since the key is written out here rather than read from the resource.
  map.put("vault_add", Res.string.vault_add)
  map.put("vault_add_password", Res.string.vault_add_password)
  map.put("vault_any_principal", Res.string.vault_any_principal)
  map.put("vault_badge_expired", Res.string.vault_badge_expired)
  map.put("vault_badge_file", Res.string.vault_badge_file)
  map.put("vault_badge_file_missing", Res.string.vault_badge_file_missing)
  map.put("vault_biometric_enable", Res.string.vault_biometric_enable)
  map.put("vault_biometric_offer_subtitle", Res.string.vault_biometric_offer_subtitle)
  map.put("vault_biometric_offer_title", Res.string.vault_biometric_offer_title)
  map.put("vault_browse", Res.string.vault_browse)
  map.put("vault_cancel", Res.string.vault_cancel)
  map.put("vault_cert_from_file_unreadable", Res.string.vault_cert_from_file_unreadable)
  map.put("vault_cert_key_id", Res.string.vault_cert_key_id)
  map.put("vault_cert_read_error", Res.string.vault_cert_read_error)
  map.put("vault_cert_unreadable", Res.string.vault_cert_unreadable)
  map.put("vault_cert_valid_summary", Res.string.vault_cert_valid_summary)
  map.put("vault_confirm_master_subtitle", Res.string.vault_confirm_master_subtitle)
  map.put("vault_confirm_master_subtitle_export", Res.string.vault_confirm_master_subtitle_export)
  map.put("vault_confirm_master_title", Res.string.vault_confirm_master_title)
  map.put("vault_confirm_password_label", Res.string.vault_confirm_password_label)
  map.put("vault_copy", Res.string.vault_copy)
  map.put("vault_copy_certificate", Res.string.vault_copy_certificate)
  map.put("vault_copy_password", Res.string.vault_copy_password)
  map.put("vault_copy_public_key", Res.string.vault_copy_public_key)
  map.put("vault_corrupted_subtitle", Res.string.vault_corrupted_subtitle)
  map.put("vault_corrupted_title", Res.string.vault_corrupted_title)
  map.put("vault_create_button", Res.string.vault_create_button)
  map.put("vault_create_subtitle", Res.string.vault_create_subtitle)
  map.put("vault_create_title", Res.string.vault_create_title)
  map.put("vault_delete", Res.string.vault_delete)
  map.put("vault_delete_detail_bound", Res.string.vault_delete_detail_bound)
  map.put("vault_delete_detail_none", Res.string.vault_delete_detail_none)
  // vault_delete_title is registered next to the other delete_ keys even though its data lies far
  // later in each vault file; the map does not depend on offsets.
  map.put("vault_delete_title", Res.string.vault_delete_title)
  map.put("vault_dialog_add_password_subtitle", Res.string.vault_dialog_add_password_subtitle)
  map.put("vault_dialog_generate_subtitle", Res.string.vault_dialog_generate_subtitle)
  map.put("vault_dialog_generate_title", Res.string.vault_dialog_generate_title)
  map.put("vault_dialog_import_subtitle", Res.string.vault_dialog_import_subtitle)
  map.put("vault_dialog_key_file_subtitle", Res.string.vault_dialog_key_file_subtitle)
  map.put("vault_e2e_description", Res.string.vault_e2e_description)
  map.put("vault_e2e_encrypted", Res.string.vault_e2e_encrypted)
  map.put("vault_edit", Res.string.vault_edit)
  map.put("vault_edit_title", Res.string.vault_edit_title)
  map.put("vault_empty_certificates_hint", Res.string.vault_empty_certificates_hint)
  map.put("vault_empty_certificates_hint_short", Res.string.vault_empty_certificates_hint_short)
  map.put("vault_empty_certificates_title", Res.string.vault_empty_certificates_title)
  map.put("vault_empty_passwords_hint", Res.string.vault_empty_passwords_hint)
  map.put("vault_empty_passwords_title", Res.string.vault_empty_passwords_title)
  map.put("vault_empty_ssh_hint", Res.string.vault_empty_ssh_hint)
  map.put("vault_empty_ssh_title", Res.string.vault_empty_ssh_title)
  map.put("vault_export", Res.string.vault_export)
  // This is the last put. A property added above without a matching line here would exist but
  // never enter the map.
  map.put("vault_export_certificate", Res.string.vault_export_certificate)
}
