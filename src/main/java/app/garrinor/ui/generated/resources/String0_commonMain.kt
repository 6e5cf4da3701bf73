/*
 * Declares 100 localized string handles on Res.string and registers them by key in a map supplied
 * by the caller. Each handle is a StringResource built lazily on first read. It holds three items:
 * a Russian ("ru") one, a Chinese ("zh") one, and one with no qualifier that the resource library
 * uses as the fallback. Each item names one .cvr file under the MD prefix and a byte offset and
 * size inside it. Strings come from three file families (strings, strings_ai and strings_conn), so
 * nine distinct paths appear. _collectCommonMainString0Resources reads every property, which
 * builds any handle not yet created, and stores it under the same name.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * MD is the shared folder prefix joined to every item path through string templates, so
 * "${MD}values-ru/strings.commonMain.cvr" expands to this prefix followed by the locale folder and
 * file name. Renaming the resource folder therefore means changing only this constant, while the
 * nine paths built from it stay in step.
 */
private const val MD = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * A lazy delegate on a top-level extension property is held in one file-level holder. The
 * StringResource is therefore built once, on the first read through any Res.string receiver, and
 * every later read returns that same object. Kotlin's default lazy mode synchronizes that first
 * build across threads. In the ru file this text takes 51 bytes from offset 10; 10 + 51 = 61, and
 * the next ru entry in that file starts at 62.
 */
internal val Res.string.appearance_badge_active: StringResource by lazy {
      // id is "string:" followed by key, and key repeats the property name. The resource library
      // matches the current locale against each item's qualifiers: a Russian locale gets the ru
      // item and a Chinese one the zh item. Any other locale, German for example, gets the item
      // with the empty qualifier set.
      StringResource(
      id = "string:appearance_badge_active", 
      key = "appearance_badge_active",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 10, 51),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 10, 39),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 10, 39)
      )
      )
}

/**
 * Entries in strings.commonMain.cvr are not stored in declaration order. This one starts at 232 in
 * the ru file, while the _desc property declared after it fills 62 + 169 = 231 just before it. A
 * position can only be checked against the entry that ends one byte below it.
 */
internal val Res.string.appearance_custom_term_theme: StringResource by lazy {
      StringResource(
      id = "string:appearance_custom_term_theme", 
      key = "appearance_custom_term_theme",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 232, 100),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 156, 60),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 160, 68)
      )
      )
}

/**
 * The ru range 62 + 169 ends at 231, the zh range 50 + 105 at 155 and the unqualified range 50 +
 * 109 at 159. custom_term_theme then starts one byte above each of these ends: 232, 156 and 160.
 */
internal val Res.string.appearance_custom_term_theme_desc: StringResource by lazy {
      StringResource(
      id = "string:appearance_custom_term_theme_desc", 
      key = "appearance_custom_term_theme_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 62, 169),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 50, 105),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 50, 109)
      )
      )
}

/**
 * Offsets 333, 217 and 229 each sit one above where custom_term_theme ends in the same file (232 +
 * 100, 156 + 60, 160 + 68). This entry in turn ends at 405, 265 and 281.
 */
internal val Res.string.appearance_default_value: StringResource by lazy {
      StringResource(
      id = "string:appearance_default_value", 
      key = "appearance_default_value",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 333, 72),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 217, 48),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 229, 52)
      )
      )
}

/**
 * This entry follows font_size inside each file rather than preceding it. font_size ends at 470,
 * 302 and 322, and this one starts at 471, 303 and 323. The zh and unqualified texts both take 31
 * bytes.
 */
internal val Res.string.appearance_font: StringResource by lazy {
      StringResource(
      id = "string:appearance_font", 
      key = "appearance_font",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 471, 39),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 303, 31),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 323, 31)
      )
      )
}

/**
 * Stored right after default_value and before font: 333 + 72 = 405 leads to 406 in ru, 217 + 48 =
 * 265 leads to 266 in zh, and 229 + 52 = 281 leads to 282 in the unqualified file.
 */
internal val Res.string.appearance_font_size: StringResource by lazy {
      StringResource(
      id = "string:appearance_font_size", 
      key = "appearance_font_size",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 406, 64),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 266, 36),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 282, 40)
      )
      )
}

/**
 * The ru and unqualified texts are both 39 bytes, at 511 and 355, while zh is 35 bytes at 335. The
 * ranges end at 550, 370 and 394, and letter_spacing begins one byte after each.
 */
internal val Res.string.appearance_language: StringResource by lazy {
      StringResource(
      id = "string:appearance_language", 
      key = "appearance_language",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 511, 39),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 335, 35),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 355, 39)
      )
      )
}

/**
 * The ru variant takes 89 bytes against 45 for zh, and a lookup that falls back to the unqualified
 * file reads 53 bytes from 395. The three ranges end at 640, 416 and 448.
 */
internal val Res.string.appearance_letter_spacing: StringResource by lazy {
      StringResource(
      id = "string:appearance_letter_spacing", 
      key = "appearance_letter_spacing",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 551, 89),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 371, 45),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 395, 53)
      )
      )
}

/**
 * Starts at 641, 417 and 449, directly after letter_spacing. Adding the sizes 66, 38 and 46 gives
 * ends of 707, 455 and 495, each one below where recent_count starts.
 */
internal val Res.string.appearance_line_height: StringResource by lazy {
      StringResource(
      id = "string:appearance_line_height", 
      key = "appearance_line_height",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 641, 66),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 417, 38),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 449, 46)
      )
      )
}

/**
 * The zh and unqualified sizes are both 47 bytes, yet their offsets differ, 456 against 496,
 * because earlier entries in the two files have different lengths. A shared size never implies a
 * shared position.
 */
internal val Res.string.appearance_recent_count: StringResource by lazy {
      StringResource(
      id = "string:appearance_recent_count", 
      key = "appearance_recent_count",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 708, 79),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 456, 47),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 496, 47)
      )
      )
}

/**
 * Placed after its _desc sibling in each file: 788 + 163 = 951 precedes 952 in ru, 504 + 91 = 595
 * precedes 596 in zh, and 544 + 103 = 647 precedes 648 in the unqualified file.
 */
internal val Res.string.appearance_recent_show: StringResource by lazy {
      StringResource(
      id = "string:appearance_recent_show", 
      key = "appearance_recent_show",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 952, 82),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 596, 46),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 648, 54)
      )
      )
}

/**
 * At 163 bytes this has the second-largest ru size among the strings.commonMain.cvr entries here,
 * exceeded only by custom_term_theme_desc at 169. Its zh and unqualified sizes are 91 and 103.
 */
internal val Res.string.appearance_recent_show_desc: StringResource by lazy {
      StringResource(
      id = "string:appearance_recent_show_desc", 
      key = "appearance_recent_show_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 788, 163),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 504, 91),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 544, 103)
      )
      )
}

/**
 * Starts the section_* run that follows recent_show: 952 + 82 = 1034 then 1035, 596 + 46 = 642
 * then 643, and 648 + 54 = 702 then 703.
 */
internal val Res.string.appearance_section_interface: StringResource by lazy {
      StringResource(
      id = "string:appearance_section_interface", 
      key = "appearance_section_interface",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1035, 60),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 643, 44),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 703, 48)
      )
      )
}

/**
 * The ru offset 1096 follows 1035 + 60 = 1095, the zh offset 688 follows 643 + 44 = 687, and the
 * unqualified offset 752 follows 703 + 48 = 751.
 */
internal val Res.string.appearance_section_terminal: StringResource by lazy {
      StringResource(
      id = "string:appearance_section_terminal", 
      key = "appearance_section_terminal",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1096, 59),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 688, 43),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 752, 47)
      )
      )
}

/**
 * The zh and unqualified items both hold 40 bytes, from 732 and 800. The ru item is 44 bytes from
 * 1156 and ends at 1200, one below where subtitle starts.
 */
internal val Res.string.appearance_section_theme: StringResource by lazy {
      StringResource(
      id = "string:appearance_section_theme", 
      key = "appearance_section_theme",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1156, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 732, 40),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 800, 40)
      )
      )
}

/**
 * One of the longer strings in this file, at 123, 75 and 87 bytes. The ranges end at 1324, 848 and
 * 928, and appearance_theme starts one byte after each.
 */
internal val Res.string.appearance_subtitle: StringResource by lazy {
      StringResource(
      id = "string:appearance_subtitle", 
      key = "appearance_subtitle",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1201, 123),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 773, 75),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 841, 87)
      )
      )
}

/**
 * Here the unqualified text (36 bytes) is shorter than the zh one (40 bytes), so byte lengths
 * between locales follow no fixed order from entry to entry. The ranges start at 1325, 849 and
 * 929.
 */
internal val Res.string.appearance_theme: StringResource by lazy {
      StringResource(
      id = "string:appearance_theme", 
      key = "appearance_theme",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1325, 64),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 849, 40),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 929, 36)
      )
      )
}

/**
 * Uses the highest offsets of any strings.commonMain.cvr entry declared here: 1390 + 52 = 1442,
 * 890 + 32 = 922 and 966 + 40 = 1006. A new text placed after it in those files would start one
 * byte above these sums.
 */
internal val Res.string.appearance_title: StringResource by lazy {
      StringResource(
      id = "string:appearance_title", 
      key = "appearance_title",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 1390, 52),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 890, 32),
          ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 966, 40)
      )
      )
}

/**
 * Switches to the strings_ai files. Offsets start again at 10 because they count from the start of
 * a different file, so equal offsets in different files never overlap.
 */
internal val Res.string.assistant_ask_placeholder: StringResource by lazy {
      StringResource(
      id = "string:assistant_ask_placeholder", 
      key = "assistant_ask_placeholder",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 10, 85),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 10, 57),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 10, 69)
      )
      )
}

/**
 * The ru offset 96 follows 10 + 85 = 95, the zh offset 68 follows 10 + 57 = 67, and the
 * unqualified offset 80 follows 10 + 69 = 79. Here the ru text (82 bytes) is longer than the
 * unqualified one (50).
 */
internal val Res.string.assistant_attached: StringResource by lazy {
      StringResource(
      id = "string:assistant_attached", 
      key = "assistant_attached",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 96, 82),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 68, 58),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 80, 50)
      )
      )
}

/**
 * The ranges end at 242, 166 and 178 (179 + 63, 127 + 39, 131 + 47), and confirm_run starts one
 * byte later in each file.
 */
internal val Res.string.assistant_clear: StringResource by lazy {
      StringResource(
      id = "string:assistant_clear", 
      key = "assistant_clear",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 179, 63),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 127, 39),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 131, 47)
      )
      )
}

/**
 * The zh and unqualified items share a size of 45 bytes but start at 167 and 179. The ru range 243
 * + 61 ends at 304, and context_chip begins at 305.
 */
internal val Res.string.assistant_confirm_run: StringResource by lazy {
      StringResource(
      id = "string:assistant_confirm_run", 
      key = "assistant_confirm_run",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 243, 61),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 167, 45),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 179, 45)
      )
      )
}

/**
 * zh (54 bytes) is longer than the unqualified text (50 bytes) here. 213 + 54 = 267 puts
 * context_off at 268 in the zh file, and 225 + 50 = 275 puts it at 276 in the unqualified one.
 */
internal val Res.string.assistant_context_chip: StringResource by lazy {
      StringResource(
      id = "string:assistant_context_chip", 
      key = "assistant_context_chip",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 305, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 213, 54),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 225, 50)
      )
      )
}

/**
 * The shortest of the three context_* entries in every locale, at 41, 37 and 33 bytes. The ranges
 * end at 409, 305 and 309.
 */
internal val Res.string.assistant_context_off: StringResource by lazy {
      StringResource(
      id = "string:assistant_context_off", 
      key = "assistant_context_off",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 368, 41),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 268, 37),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 276, 33)
      )
      )
}

/**
 * The zh range 306 + 67 and the unqualified range 310 + 63 both end at 373. That is why
 * assistant_copy starts at 374 in both files despite earlier differences.
 */
internal val Res.string.assistant_context_title: StringResource by lazy {
      StringResource(
      id = "string:assistant_context_title", 
      key = "assistant_context_title",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 410, 99),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 306, 67),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 310, 63)
      )
      )
}

/**
 * From here through assistant_empty, the zh and unqualified items have identical offsets (374, 405
 * and 436). This entry and assistant_edit also share 30-byte sizes there, while ru is 50 bytes at
 * 510.
 */
internal val Res.string.assistant_copy: StringResource by lazy {
      StringResource(
      id = "string:assistant_copy", 
      key = "assistant_copy",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 510, 50),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 374, 30),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 374, 30)
      )
      )
}

/**
 * 374 + 30 = 404 leads to 405 in both the zh and unqualified files. The ru entry at 561 follows
 * assistant_copy's 510 + 50 = 560.
 */
internal val Res.string.assistant_edit: StringResource by lazy {
      StringResource(
      id = "string:assistant_edit", 
      key = "assistant_edit",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 561, 42),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 405, 30),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 405, 30)
      )
      )
}

/**
 * Sizes diverge again, 87 bytes in zh against 95 unqualified, so explain_request starts at 524 and
 * 532 respectively. The ru text takes 143 bytes from 604.
 */
internal val Res.string.assistant_empty: StringResource by lazy {
      StringResource(
      id = "string:assistant_empty", 
      key = "assistant_empty",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 604, 143),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 436, 87),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 436, 95)
      )
      )
}

/**
 * The ranges end at 829, 589 and 601 (748 + 81, 524 + 65, 532 + 69), and no_answer begins one byte
 * after each.
 */
internal val Res.string.assistant_explain_request: StringResource by lazy {
      StringResource(
      id = "string:assistant_explain_request", 
      key = "assistant_explain_request",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 748, 81),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 524, 65),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 532, 69)
      )
      )
}

/**
 * The zh and unqualified texts are both 107 bytes, so the 12-byte gap between their offsets (590
 * against 602) carries over unchanged to policy_note at 698 and 710.
 */
internal val Res.string.assistant_no_answer: StringResource by lazy {
      StringResource(
      id = "string:assistant_no_answer", 
      key = "assistant_no_answer",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 830, 187),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 590, 107),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 602, 107)
      )
      )
}

/**
 * The largest text declared here in every locale: 317 bytes in ru, 189 in zh and 177 unqualified.
 * The unqualified range 710 + 177 and the zh range 698 + 189 both end at 887, so the two files
 * line up again.
 */
internal val Res.string.assistant_policy_note: StringResource by lazy {
      StringResource(
      id = "string:assistant_policy_note", 
      key = "assistant_policy_note",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1018, 317),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 698, 189),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 710, 177)
      )
      )
}

/**
 * Sits after run_anyway in each file: 1336 + 76 = 1412 then 1413, and in zh and unqualified 888 +
 * 44 = 932 then 933. Here zh takes 45 bytes and the unqualified file 41.
 */
internal val Res.string.assistant_run: StringResource by lazy {
      StringResource(
      id = "string:assistant_run", 
      key = "assistant_run",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1413, 45),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 933, 45),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 933, 41)
      )
      )
}

/**
 * The zh and unqualified items both start at 888 with 44 bytes, the second point after
 * assistant_copy where those two files share an offset.
 */
internal val Res.string.assistant_run_anyway: StringResource by lazy {
      StringResource(
      id = "string:assistant_run_anyway", 
      key = "assistant_run_anyway",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1336, 76),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 888, 44),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 888, 44)
      )
      )
}

/**
 * The unqualified offset 975 is four below the zh offset 979, because assistant_run is 41 bytes
 * there against 45. Both then take 42 bytes.
 */
internal val Res.string.assistant_thinking: StringResource by lazy {
      StringResource(
      id = "string:assistant_thinking", 
      key = "assistant_thinking",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1459, 46),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 979, 42),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 975, 42)
      )
      )
}

/**
 * The highest offsets used here in the strings_ai files: 1506 + 47 = 1553, 1022 + 31 = 1053 and
 * 1018 + 35 = 1053.
 */
internal val Res.string.assistant_title: StringResource by lazy {
      StringResource(
      id = "string:assistant_title", 
      key = "assistant_title",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ai.commonMain.cvr", 1506, 47),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ai.commonMain.cvr", 1022, 31),
          ResourceItem(emptySet(), "${MD}values/strings_ai.commonMain.cvr", 1018, 35)
      )
      )
}

/**
 * The first strings_conn entry, again starting at offset 10 in each file. The ru text is 89 bytes
 * against 49 in zh and 53 unqualified, ending at 99, 59 and 63.
 */
internal val Res.string.conn_audio_device_default: StringResource by lazy {
      StringResource(
      id = "string:conn_audio_device_default", 
      key = "conn_audio_device_default",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10, 89),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 10, 49),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 10, 53)
      )
      )
}

/**
 * Begins at 100, 60 and 64, one past where conn_audio_device_default ends, and spans 76, 48 and 52
 * bytes.
 */
internal val Res.string.conn_audio_output_device: StringResource by lazy {
      StringResource(
      id = "string:conn_audio_output_device", 
      key = "conn_audio_output_device",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 100, 76),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 60, 48),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 64, 52)
      )
      )
}

/**
 * Follows its _desc sibling inside the files: 177 + 228 = 405 then 406, 109 + 136 = 245 then 246,
 * and 117 + 136 = 253 then 254.
 */
internal val Res.string.conn_audio_redirect: StringResource by lazy {
      StringResource(
      id = "string:conn_audio_redirect", 
      key = "conn_audio_redirect",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 406, 103),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 246, 63),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 254, 67)
      )
      )
}

/**
 * The zh and unqualified texts are both 136 bytes, so the 8-byte gap between their offsets (109
 * against 117) persists into conn_audio_redirect (246 against 254).
 */
internal val Res.string.conn_audio_redirect_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_audio_redirect_desc", 
      key = "conn_audio_redirect_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 177, 228),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 109, 136),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 117, 136)
      )
      )
}

/**
 * Stored after conn_auth_ask_desc: 510 + 118 = 628 gives 629, 310 + 54 = 364 gives 365, and 322 +
 * 66 = 388 gives 389.
 */
internal val Res.string.conn_auth_ask: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_ask", 
      key = "conn_auth_ask",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 629, 77),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 365, 37),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 389, 41)
      )
      )
}

/**
 * The ru description is 118 bytes, more than double the zh one at 54. It starts right after
 * conn_audio_redirect's ends: 509, 309 and 321.
 */
internal val Res.string.conn_auth_ask_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_ask_desc", 
      key = "conn_auth_ask_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 510, 118),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 310, 54),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 322, 66)
      )
      )
}

/**
 * The zh text (60 bytes) is longer than the unqualified one (48 bytes). The ranges end at 771, 463
 * and 479, where conn_auth_interactive_desc begins one byte on.
 */
internal val Res.string.conn_auth_existing_saved: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_existing_saved", 
      key = "conn_auth_existing_saved",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 707, 64),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 403, 60),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 431, 48)
      )
      )
}

/**
 * Follows its _desc sibling: 772 + 130 = 902 then 903, 464 + 82 = 546 then 547, and 480 + 90 = 570
 * then 571.
 */
internal val Res.string.conn_auth_interactive: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_interactive", 
      key = "conn_auth_interactive",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 903, 73),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 547, 61),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 571, 53)
      )
      )
}

/**
 * Starts at 772, 464 and 480, one past where conn_auth_existing_saved ends, and spans 130, 82 and
 * 90 bytes.
 */
internal val Res.string.conn_auth_interactive_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_interactive_desc", 
      key = "conn_auth_interactive_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 772, 130),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 464, 82),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 480, 90)
      )
      )
}

/**
 * The ru offset 977 follows conn_auth_interactive's 903 + 73 = 976, zh 609 follows 547 + 61 = 608,
 * and the unqualified 625 follows 571 + 53 = 624.
 */
internal val Res.string.conn_auth_key_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_key_desc", 
      key = "conn_auth_key_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 977, 98),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 609, 70),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 625, 66)
      )
      )
}

/**
 * Takes 92, 48 and 56 bytes and ends at 1168, 728 and 748. conn_auth_passphrase_placeholder starts
 * one byte after each.
 */
internal val Res.string.conn_auth_key_option: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_key_option", 
      key = "conn_auth_key_option",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1076, 92),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 680, 48),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 692, 56)
      )
      )
}

/**
 * Begins at 1169, 729 and 749 with 112, 72 and 76 bytes, ending at 1281, 801 and 825.
 */
internal val Res.string.conn_auth_passphrase_placeholder: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_passphrase_placeholder", 
      key = "conn_auth_passphrase_placeholder",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1169, 112),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 729, 72),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 749, 76)
      )
      )
}

/**
 * Stored after all three password_* siblings. The last of them, conn_auth_password_placeholder,
 * ends at 1534, 978 and 1010, one below the offsets here.
 */
internal val Res.string.conn_auth_password: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_password", 
      key = "conn_auth_password",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1535, 42),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 979, 34),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1011, 38)
      )
      )
}

/**
 * Starts at 1282, 802 and 826, directly after conn_auth_passphrase_placeholder, and ends at 1385,
 * 869 and 897.
 */
internal val Res.string.conn_auth_password_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_password_desc", 
      key = "conn_auth_password_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1282, 103),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 802, 67),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 826, 71)
      )
      )
}

/**
 * The ranges are 1386 + 53, 870 + 45 and 898 + 49, ending at 1439, 915 and 947.
 */
internal val Res.string.conn_auth_password_option: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_password_option", 
      key = "conn_auth_password_option",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1386, 53),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 870, 45),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 898, 49)
      )
      )
}

/**
 * The zh and unqualified texts are both 62 bytes, from 916 and 948. The ru text is 94 bytes from
 * 1440.
 */
internal val Res.string.conn_auth_password_placeholder: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_password_placeholder", 
      key = "conn_auth_password_placeholder",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1440, 94),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 916, 62),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 948, 62)
      )
      )
}

/**
 * Follows conn_auth_password: 1535 + 42 = 1577 then 1578, 979 + 34 = 1013 then 1014, and 1011 + 38
 * = 1049 then 1050.
 */
internal val Res.string.conn_auth_private_key: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_private_key", 
      key = "conn_auth_private_key",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1578, 65),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1014, 37),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1050, 45)
      )
      )
}

/**
 * The ranges end at 1739, 1107 and 1159 (1644 + 95, 1052 + 55, 1096 + 63), and conn_cancel starts
 * one byte later.
 */
internal val Res.string.conn_auth_select_credential: StringResource by lazy {
      StringResource(
      id = "string:conn_auth_select_credential", 
      key = "conn_auth_select_credential",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1644, 95),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1052, 55),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1096, 63)
      )
      )
}

/**
 * The zh and unqualified texts are both 27 bytes and the ru one is 35. conn_clipboard_share_desc
 * follows at 1776, 1136 and 1188.
 */
internal val Res.string.conn_cancel: StringResource by lazy {
      StringResource(
      id = "string:conn_cancel", 
      key = "conn_cancel",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1740, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1108, 27),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1160, 27)
      )
      )
}

/**
 * Follows its _desc sibling: 1776 + 225 = 2001 then 2002, 1136 + 129 = 1265 then 1266, and 1188 +
 * 161 = 1349 then 1350.
 */
internal val Res.string.conn_clipboard_share: StringResource by lazy {
      StringResource(
      id = "string:conn_clipboard_share", 
      key = "conn_clipboard_share",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2002, 76),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1266, 48),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1350, 56)
      )
      )
}

/**
 * The unqualified text (161 bytes) is longer here than the zh one (129). It is the largest
 * strings_conn entry in the unqualified file.
 */
internal val Res.string.conn_clipboard_share_desc: StringResource by lazy {
      StringResource(
      id = "string:conn_clipboard_share_desc", 
      key = "conn_clipboard_share_desc",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 1776, 225),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1136, 129),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1188, 161)
      )
      )
}

/**
 * The zh and unqualified texts are both 37 bytes, from 1315 and 1407. The ru text is 49 bytes from
 * 2079.
 */
internal val Res.string.conn_container_browse: StringResource by lazy {
      StringResource(
      id = "string:conn_container_browse", 
      key = "conn_container_browse",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2079, 49),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1315, 37),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1407, 37)
      )
      )
}

/**
 * Takes 108, 76 and 72 bytes from 2129, 1353 and 1445, ending at 2237, 1429 and 1517.
 */
internal val Res.string.conn_container_empty: StringResource by lazy {
      StringResource(
      id = "string:conn_container_empty", 
      key = "conn_container_empty",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2129, 108),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1353, 76),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1445, 72)
      )
      )
}

/**
 * The ru text (115 bytes) is more than twice the zh one (55). The ranges end at 2353, 1485 and
 * 1577.
 */
internal val Res.string.conn_container_err_auth: StringResource by lazy {
      StringResource(
      id = "string:conn_container_err_auth", 
      key = "conn_container_err_auth",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2238, 115),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1430, 55),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1518, 59)
      )
      )
}

/**
 * Starts at 2354, 1486 and 1578 with 134, 66 and 82 bytes. conn_container_err_connection then
 * begins at 2489, 1553 and 1661.
 */
internal val Res.string.conn_container_err_command: StringResource by lazy {
      StringResource(
      id = "string:conn_container_err_command", 
      key = "conn_container_err_command",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2354, 134),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1486, 66),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1578, 82)
      )
      )
}

/**
 * The ranges are 2489 + 97, 1553 + 53 and 1661 + 61, ending at 2586, 1606 and 1722.
 */
internal val Res.string.conn_container_err_connection: StringResource by lazy {
      StringResource(
      id = "string:conn_container_err_connection", 
      key = "conn_container_err_connection",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2489, 97),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1553, 53),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1661, 61)
      )
      )
}

/**
 * Here zh (63 bytes) exceeds the unqualified text (59 bytes). The ranges end at 2670, 1670 and
 * 1782.
 */
internal val Res.string.conn_container_err_host_key: StringResource by lazy {
      StringResource(
      id = "string:conn_container_err_host_key", 
      key = "conn_container_err_host_key",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2587, 83),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1607, 63),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1723, 59)
      )
      )
}

/**
 * Takes 163, 111 and 115 bytes from 2671, 1671 and 1783. conn_container_incomplete follows at
 * 2835, 1783 and 1899.
 */
internal val Res.string.conn_container_hint: StringResource by lazy {
      StringResource(
      id = "string:conn_container_hint", 
      key = "conn_container_hint",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2671, 163),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1671, 111),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1783, 115)
      )
      )
}

/**
 * Ends at 2980, 1868 and 1988 (2835 + 145, 1783 + 85, 1899 + 89).
 */
internal val Res.string.conn_container_incomplete: StringResource by lazy {
      StringResource(
      id = "string:conn_container_incomplete", 
      key = "conn_container_incomplete",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2835, 145),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1783, 85),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1899, 89)
      )
      )
}

/**
 * The ru text is 74 bytes and the zh one 58, but the unqualified text is 46 from 1989. The ranges
 * end at 3055, 1927 and 2035.
 */
internal val Res.string.conn_container_loading: StringResource by lazy {
      StringResource(
      id = "string:conn_container_loading", 
      key = "conn_container_loading",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 2981, 74),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1869, 58),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 1989, 46)
      )
      )
}

/**
 * The zh and unqualified texts are both 27 bytes, the same as conn_cancel. The ru text is 39 bytes
 * from 3056.
 */
internal val Res.string.conn_create: StringResource by lazy {
      StringResource(
      id = "string:conn_create", 
      key = "conn_create",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3056, 39),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1928, 27),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2036, 27)
      )
      )
}

/**
 * Begins at 3096, 1956 and 2064 and ends at 3151, 1999 and 2103. conn_err_hostkey_cert follows at
 * the next byte.
 */
internal val Res.string.conn_duplicate_name: StringResource by lazy {
      StringResource(
      id = "string:conn_duplicate_name", 
      key = "conn_duplicate_name",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3096, 55),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 1956, 43),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2064, 39)
      )
      )
}

/**
 * Spans 213, 137 and 141 bytes, ending at 3365, 2137 and 2245.
 */
internal val Res.string.conn_err_hostkey_cert: StringResource by lazy {
      StringResource(
      id = "string:conn_err_hostkey_cert", 
      key = "conn_err_hostkey_cert",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3152, 213),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2000, 137),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2104, 141)
      )
      )
}

/**
 * Here zh (112 bytes) is 20 bytes longer than the unqualified text (92). The ranges end at 3534,
 * 2250 and 2338.
 */
internal val Res.string.conn_err_hostkey_changed: StringResource by lazy {
      StringResource(
      id = "string:conn_err_hostkey_changed", 
      key = "conn_err_hostkey_changed",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3366, 168),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2138, 112),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2246, 92)
      )
      )
}

/**
 * Starts at 3535, 2251 and 2339 with 89, 57 and 53 bytes. conn_err_hostkey_locked follows at 3625,
 * 2309 and 2393.
 */
internal val Res.string.conn_err_hostkey_jump: StringResource by lazy {
      StringResource(
      id = "string:conn_err_hostkey_jump", 
      key = "conn_err_hostkey_jump",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3535, 89),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2251, 57),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2339, 53)
      )
      )
}

/**
 * Takes 231, 131 and 115 bytes and ends at 3856, 2440 and 2508.
 */
internal val Res.string.conn_err_hostkey_locked: StringResource by lazy {
      StringResource(
      id = "string:conn_err_hostkey_locked", 
      key = "conn_err_hostkey_locked",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3625, 231),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2309, 131),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2393, 115)
      )
      )
}

/**
 * The largest strings_conn text in ru (274 bytes) and in zh (170 bytes). In the unqualified file,
 * its 150 bytes are exceeded by conn_clipboard_share_desc's 161.
 */
internal val Res.string.conn_err_hostkey_untrusted: StringResource by lazy {
      StringResource(
      id = "string:conn_err_hostkey_untrusted", 
      key = "conn_err_hostkey_untrusted",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 3857, 274),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2441, 170),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2509, 150)
      )
      )
}

/**
 * Follows conn_error_failed_detail: 4132 + 100 = 4232 then 4233, 2612 + 64 = 2676 then 2677, and
 * 2660 + 64 = 2724 then 2725.
 */
internal val Res.string.conn_error_failed: StringResource by lazy {
      StringResource(
      id = "string:conn_error_failed", 
      key = "conn_error_failed",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4233, 85),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2677, 41),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2725, 49)
      )
      )
}

/**
 * The zh and unqualified texts are both 64 bytes, at 2612 and 2660, so their 48-byte offset gap
 * carries over to conn_error_failed.
 */
internal val Res.string.conn_error_failed_detail: StringResource by lazy {
      StringResource(
      id = "string:conn_error_failed_detail", 
      key = "conn_error_failed_detail",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4132, 100),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2612, 64),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2660, 64)
      )
      )
}

/**
 * Follows its _short sibling: 4319 + 62 = 4381 then 4382, 2719 + 46 = 2765 then 2766, and 2775 +
 * 46 = 2821 then 2822.
 */
internal val Res.string.conn_field_ai_policy: StringResource by lazy {
      StringResource(
      id = "string:conn_field_ai_policy", 
      key = "conn_field_ai_policy",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4382, 108),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2766, 60),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2822, 68)
      )
      )
}

/**
 * The zh and unqualified texts are both 46 bytes. The ranges end at 4381, 2765 and 2821.
 */
internal val Res.string.conn_field_ai_policy_short: StringResource by lazy {
      StringResource(
      id = "string:conn_field_ai_policy_short", 
      key = "conn_field_ai_policy_short",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4319, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2719, 46),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2775, 46)
      )
      )
}

/**
 * The zh and unqualified texts are both 32 bytes, from 2827 and 2891. The ru text is 40 bytes from
 * 4491.
 */
internal val Res.string.conn_field_audio: StringResource by lazy {
      StringResource(
      id = "string:conn_field_audio", 
      key = "conn_field_audio",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4491, 40),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2827, 32),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2891, 32)
      )
      )
}

/**
 * Starts at 4532, 2860 and 2924 with 73, 49 and 53 bytes, ending at 4605, 2909 and 2977.
 */
internal val Res.string.conn_field_authentication: StringResource by lazy {
      StringResource(
      id = "string:conn_field_authentication", 
      key = "conn_field_authentication",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4532, 73),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2860, 49),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2924, 53)
      )
      )
}

/**
 * The unqualified text (31 bytes) is shorter than the zh one (35 bytes). The ranges end at 4653,
 * 2945 and 3009.
 */
internal val Res.string.conn_field_baud: StringResource by lazy {
      StringResource(
      id = "string:conn_field_baud", 
      key = "conn_field_baud",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4606, 47),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2910, 35),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 2978, 31)
      )
      )
}

/**
 * The zh and unqualified texts are both 40 bytes. conn_field_container_shell follows at 4715, 2987
 * and 3051.
 */
internal val Res.string.conn_field_clipboard: StringResource by lazy {
      StringResource(
      id = "string:conn_field_clipboard", 
      key = "conn_field_clipboard",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4654, 60),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2946, 40),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3010, 40)
      )
      )
}

/**
 * Stored after its _shell sibling: 4715 + 58 = 4773 then 4774, 2987 + 42 = 3029 then 3030, and
 * 3051 + 42 = 3093 then 3094.
 */
internal val Res.string.conn_field_container: StringResource by lazy {
      StringResource(
      id = "string:conn_field_container", 
      key = "conn_field_container",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4774, 52),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3030, 36),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3094, 40)
      )
      )
}

/**
 * The zh and unqualified texts are both 42 bytes. The ranges end at 4773, 3029 and 3093.
 */
internal val Res.string.conn_field_container_shell: StringResource by lazy {
      StringResource(
      id = "string:conn_field_container_shell", 
      key = "conn_field_container_shell",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4715, 58),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 2987, 42),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3051, 42)
      )
      )
}

/**
 * The zh and unqualified texts are both 33 bytes, from 3067 and 3135. The ru text is 53 bytes from
 * 4827.
 */
internal val Res.string.conn_field_device: StringResource by lazy {
      StringResource(
      id = "string:conn_field_device", 
      key = "conn_field_device",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4827, 53),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3067, 33),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3135, 33)
      )
      )
}

/**
 * The zh text (29 bytes) is shorter than both the ru (41) and unqualified (33) texts. The ranges
 * end at 4922, 3130 and 3202.
 */
internal val Res.string.conn_field_domain: StringResource by lazy {
      StringResource(
      id = "string:conn_field_domain", 
      key = "conn_field_domain",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4881, 41),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3101, 29),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3169, 33)
      )
      )
}

/**
 * The zh and unqualified texts are both 32 bytes. conn_field_host_address starts at 4964, 3164 and
 * 3236.
 */
internal val Res.string.conn_field_group: StringResource by lazy {
      StringResource(
      id = "string:conn_field_group", 
      key = "conn_field_group",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4923, 40),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3131, 32),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3203, 32)
      )
      )
}

/**
 * The zh and unqualified texts are both 47 bytes. The ranges end at 5023, 3211 and 3283.
 */
internal val Res.string.conn_field_host_address: StringResource by lazy {
      StringResource(
      id = "string:conn_field_host_address", 
      key = "conn_field_host_address",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 4964, 59),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3164, 47),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3236, 47)
      )
      )
}

/**
 * Takes 84, 40 and 52 bytes from 5024, 3212 and 3284. conn_field_jump_host follows at 5109, 3253
 * and 3337.
 */
internal val Res.string.conn_field_image_quality: StringResource by lazy {
      StringResource(
      id = "string:conn_field_image_quality", 
      key = "conn_field_image_quality",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5024, 84),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3212, 40),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3284, 52)
      )
      )
}

/**
 * Here zh (44 bytes) exceeds the unqualified text (40 bytes). The ranges end at 5173, 3297 and
 * 3377.
 */
internal val Res.string.conn_field_jump_host: StringResource by lazy {
      StringResource(
      id = "string:conn_field_jump_host", 
      key = "conn_field_jump_host",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5109, 64),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3253, 44),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3337, 40)
      )
      )
}

/**
 * The ru and unqualified texts are both 45 bytes, at 5174 and 3378. conn_field_namespace follows
 * at 5220, 3336 and 3424.
 */
internal val Res.string.conn_field_keep_alive: StringResource by lazy {
      StringResource(
      id = "string:conn_field_keep_alive", 
      key = "conn_field_keep_alive",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5174, 45),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3298, 37),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3378, 45)
      )
      )
}

/**
 * The only entry declared here whose three items have the same size, 31 bytes each. It follows
 * conn_field_namespace: 5220 + 72 = 5292 then 5293.
 */
internal val Res.string.conn_field_name: StringResource by lazy {
      StringResource(
      id = "string:conn_field_name", 
      key = "conn_field_name",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5293, 31),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3381, 31),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3465, 31)
      )
      )
}

/**
 * Starts at 5220, 3336 and 3424 with 72, 44 and 40 bytes, ending at 5292, 3380 and 3464.
 */
internal val Res.string.conn_field_namespace: StringResource by lazy {
      StringResource(
      id = "string:conn_field_namespace", 
      key = "conn_field_namespace",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5220, 72),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3336, 44),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3424, 40)
      )
      )
}

/**
 * The zh and unqualified texts are both 32 bytes. conn_field_pod_container follows at 5370, 3446
 * and 3530.
 */
internal val Res.string.conn_field_notes: StringResource by lazy {
      StringResource(
      id = "string:conn_field_notes", 
      key = "conn_field_notes",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5325, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3413, 32),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3497, 32)
      )
      )
}

/**
 * Follows conn_field_pod_container: 5370 + 72 = 5442 then 5443, 3446 + 56 = 3502 then 3503, and
 * 3530 + 56 = 3586 then 3587.
 */
internal val Res.string.conn_field_pod: StringResource by lazy {
      StringResource(
      id = "string:conn_field_pod", 
      key = "conn_field_pod",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5443, 30),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3503, 26),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3587, 26)
      )
      )
}

/**
 * The zh and unqualified texts are both 56 bytes. The ranges end at 5442, 3502 and 3586.
 */
internal val Res.string.conn_field_pod_container: StringResource by lazy {
      StringResource(
      id = "string:conn_field_pod_container", 
      key = "conn_field_pod_container",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5370, 72),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3446, 56),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3530, 56)
      )
      )
}

/**
 * The zh and unqualified texts are both 31 bytes, from 3530 and 3614. The ru text is 35 bytes from
 * 5474.
 */
internal val Res.string.conn_field_port: StringResource by lazy {
      StringResource(
      id = "string:conn_field_port", 
      key = "conn_field_port",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5474, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3530, 31),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3614, 31)
      )
      )
}

/**
 * Takes 51, 35 and 39 bytes and ends at 5561, 3597 and 3685. conn_field_runtime starts one byte
 * after each.
 */
internal val Res.string.conn_field_protocol: StringResource by lazy {
      StringResource(
      id = "string:conn_field_protocol", 
      key = "conn_field_protocol",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5510, 51),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3562, 35),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3646, 39)
      )
      )
}

/**
 * Begins at 5562, 3598 and 3686 with 70, 46 and 50 bytes. conn_field_shell_placeholder follows at
 * 5633, 3645 and 3737.
 */
internal val Res.string.conn_field_runtime: StringResource by lazy {
      StringResource(
      id = "string:conn_field_runtime", 
      key = "conn_field_runtime",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5562, 70),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3598, 46),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3686, 50)
      )
      )
}

/**
 * Spans 128, 88 and 92 bytes, ending at 5761, 3733 and 3829.
 */
internal val Res.string.conn_field_shell_placeholder: StringResource by lazy {
      StringResource(
      id = "string:conn_field_shell_placeholder", 
      key = "conn_field_shell_placeholder",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5633, 128),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3645, 88),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3737, 92)
      )
      )
}

/**
 * The zh and unqualified texts are both 31 bytes, the same as conn_field_port. The ranges end at
 * 5797, 3765 and 3861.
 */
internal val Res.string.conn_field_tags: StringResource by lazy {
      StringResource(
      id = "string:conn_field_tags", 
      key = "conn_field_tags",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5762, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3734, 31),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3830, 31)
      )
      )
}

/**
 * Uses the highest offsets of any strings_conn entry declared here: 5798 + 59 = 5857, 3766 + 39 =
 * 3805 and 3862 + 39 = 3901.
 */
internal val Res.string.conn_field_username: StringResource by lazy {
      StringResource(
      id = "string:conn_field_username", 
      key = "conn_field_username",
      items = setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5798, 59),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3766, 39),
          ResourceItem(emptySet(), "${MD}values/strings_conn.commonMain.cvr", 3862, 39)
      )
      )
}

/**
 * Callers must opt in to InternalResourceApi to call this. It fills the given map with one entry
 * per property above, keyed by the same text as the property name and its key field. Reading each
 * property forces any StringResource not yet built to be created. map.put replaces an existing
 * value under the same key, so calling this twice leaves the same 100 entries.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The puts follow declaration order, which matches the order of the properties above. The map
  // does not depend on that order, since lookups go by key.
  map.put("appearance_badge_active", Res.string.appearance_badge_active)
  map.put("appearance_custom_term_theme", Res.string.appearance_custom_term_theme)
  map.put("appearance_custom_term_theme_desc", Res.string.appearance_custom_term_theme_desc)
  map.put("appearance_default_value", Res.string.appearance_default_value)
  map.put("appearance_font", Res.string.appearance_font)
  map.put("appearance_font_size", Res.string.appearance_font_size)
  map.put("appearance_language", Res.string.appearance_language)
  map.put("appearance_letter_spacing", Res.string.appearance_letter_spacing)
  map.put("appearance_line_height", Res.string.appearance_line_height)
  map.put("appearance_recent_count", Res.string.appearance_recent_count)
  map.put("appearance_recent_show", Res.string.appearance_recent_show)
  map.put("appearance_recent_show_desc", Res.string.appearance_recent_show_desc)
  map.put("appearance_section_interface", Res.string.appearance_section_interface)
  map.put("appearance_section_terminal", Res.string.appearance_section_terminal)
  map.put("appearance_section_theme", Res.string.appearance_section_theme)
  map.put("appearance_subtitle", Res.string.appearance_subtitle)
  map.put("appearance_theme", Res.string.appearance_theme)
  map.put("appearance_title", Res.string.appearance_title)
  // From here on, each value's items point into the strings_ai files. The map holds only the key
  // and the StringResource; file paths stay inside the items.
  map.put("assistant_ask_placeholder", Res.string.assistant_ask_placeholder)
  map.put("assistant_attached", Res.string.assistant_attached)
  map.put("assistant_clear", Res.string.assistant_clear)
  map.put("assistant_confirm_run", Res.string.assistant_confirm_run)
  map.put("assistant_context_chip", Res.string.assistant_context_chip)
  map.put("assistant_context_off", Res.string.assistant_context_off)
  map.put("assistant_context_title", Res.string.assistant_context_title)
  map.put("assistant_copy", Res.string.assistant_copy)
  map.put("assistant_edit", Res.string.assistant_edit)
  map.put("assistant_empty", Res.string.assistant_empty)
  map.put("assistant_explain_request", Res.string.assistant_explain_request)
  map.put("assistant_no_answer", Res.string.assistant_no_answer)
  map.put("assistant_policy_note", Res.string.assistant_policy_note)
  map.put("assistant_run", Res.string.assistant_run)
  map.put("assistant_run_anyway", Res.string.assistant_run_anyway)
  map.put("assistant_thinking", Res.string.assistant_thinking)
  map.put("assistant_title", Res.string.assistant_title)
  // The strings_conn keys start here, and they run to the end of the function. A new property
  // needs its own put here, or a lookup by its key in this map finds nothing.
  map.put("conn_audio_device_default", Res.string.conn_audio_device_default)
  map.put("conn_audio_output_device", Res.string.conn_audio_output_device)
  map.put("conn_audio_redirect", Res.string.conn_audio_redirect)
  map.put("conn_audio_redirect_desc", Res.string.conn_audio_redirect_desc)
  map.put("conn_auth_ask", Res.string.conn_auth_ask)
  map.put("conn_auth_ask_desc", Res.string.conn_auth_ask_desc)
  map.put("conn_auth_existing_saved", Res.string.conn_auth_existing_saved)
  map.put("conn_auth_interactive", Res.string.conn_auth_interactive)
  map.put("conn_auth_interactive_desc", Res.string.conn_auth_interactive_desc)
  map.put("conn_auth_key_desc", Res.string.conn_auth_key_desc)
  map.put("conn_auth_key_option", Res.string.conn_auth_key_option)
  map.put("conn_auth_passphrase_placeholder", Res.string.conn_auth_passphrase_placeholder)
  map.put("conn_auth_password", Res.string.conn_auth_password)
  map.put("conn_auth_password_desc", Res.string.conn_auth_password_desc)
  map.put("conn_auth_password_option", Res.string.conn_auth_password_option)
  map.put("conn_auth_password_placeholder", Res.string.conn_auth_password_placeholder)
  map.put("conn_auth_private_key", Res.string.conn_auth_private_key)
  map.put("conn_auth_select_credential", Res.string.conn_auth_select_credential)
  map.put("conn_cancel", Res.string.conn_cancel)
  map.put("conn_clipboard_share", Res.string.conn_clipboard_share)
  map.put("conn_clipboard_share_desc", Res.string.conn_clipboard_share_desc)
  map.put("conn_container_browse", Res.string.conn_container_browse)
  map.put("conn_container_empty", Res.string.conn_container_empty)
  map.put("conn_container_err_auth", Res.string.conn_container_err_auth)
  map.put("conn_container_err_command", Res.string.conn_container_err_command)
  map.put("conn_container_err_connection", Res.string.conn_container_err_connection)
  map.put("conn_container_err_host_key", Res.string.conn_container_err_host_key)
  map.put("conn_container_hint", Res.string.conn_container_hint)
  map.put("conn_container_incomplete", Res.string.conn_container_incomplete)
  map.put("conn_container_loading", Res.string.conn_container_loading)
  map.put("conn_create", Res.string.conn_create)
  map.put("conn_duplicate_name", Res.string.conn_duplicate_name)
  map.put("conn_err_hostkey_cert", Res.string.conn_err_hostkey_cert)
  map.put("conn_err_hostkey_changed", Res.string.conn_err_hostkey_changed)
  map.put("conn_err_hostkey_jump", Res.string.conn_err_hostkey_jump)
  map.put("conn_err_hostkey_locked", Res.string.conn_err_hostkey_locked)
  map.put("conn_err_hostkey_untrusted", Res.string.conn_err_hostkey_untrusted)
  map.put("conn_error_failed", Res.string.conn_error_failed)
  map.put("conn_error_failed_detail", Res.string.conn_error_failed_detail)
  map.put("conn_field_ai_policy", Res.string.conn_field_ai_policy)
  map.put("conn_field_ai_policy_short", Res.string.conn_field_ai_policy_short)
  map.put("conn_field_audio", Res.string.conn_field_audio)
  map.put("conn_field_authentication", Res.string.conn_field_authentication)
  map.put("conn_field_baud", Res.string.conn_field_baud)
  map.put("conn_field_clipboard", Res.string.conn_field_clipboard)
  map.put("conn_field_container", Res.string.conn_field_container)
  map.put("conn_field_container_shell", Res.string.conn_field_container_shell)
  map.put("conn_field_device", Res.string.conn_field_device)
  map.put("conn_field_domain", Res.string.conn_field_domain)
  map.put("conn_field_group", Res.string.conn_field_group)
  map.put("conn_field_host_address", Res.string.conn_field_host_address)
  map.put("conn_field_image_quality", Res.string.conn_field_image_quality)
  map.put("conn_field_jump_host", Res.string.conn_field_jump_host)
  map.put("conn_field_keep_alive", Res.string.conn_field_keep_alive)
  map.put("conn_field_name", Res.string.conn_field_name)
  map.put("conn_field_namespace", Res.string.conn_field_namespace)
  map.put("conn_field_notes", Res.string.conn_field_notes)
  map.put("conn_field_pod", Res.string.conn_field_pod)
  map.put("conn_field_pod_container", Res.string.conn_field_pod_container)
  map.put("conn_field_port", Res.string.conn_field_port)
  map.put("conn_field_protocol", Res.string.conn_field_protocol)
  map.put("conn_field_runtime", Res.string.conn_field_runtime)
  map.put("conn_field_shell_placeholder", Res.string.conn_field_shell_placeholder)
  map.put("conn_field_tags", Res.string.conn_field_tags)
  // This is the last of the 100 puts, matching the 100 properties declared above. A property added
  // or removed above needs the same change here so the map and the declarations stay in step.
  map.put("conn_field_username", Res.string.conn_field_username)
}
