/*
 * Declares lazily built Compose Multiplatform StringResource handles for keys beginning settings_
 * and sftp_, plus a function that registers all of them in a key-indexed map. Each property pairs
 * a key with three ResourceItems: one qualified by Russian, one by Chinese, and one with no
 * qualifier that the library falls back to for any other language. Each item records a .cvr file
 * path under the shared MD prefix, a byte offset and a byte length. Building a property only
 * records these coordinates; the library reads the chosen byte range when the string is requested.
 * The collector reads every property, so calling it builds them all.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below; each path is MD followed by a values, values-ru
 * or values-zh folder and a .cvr file name. As a private const it is inlined at compile time and
 * not visible outside this file, so moving the resource directory means changing only this value,
 * while the offsets stay valid only as long as the .cvr files themselves are unchanged.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Extension properties cannot have backing fields, so the lazy delegate beside this declaration
 * holds one StringResource shared by every access. Kotlin's default lazy is synchronized, so the
 * first reader on any thread builds it and later readers get the same instance. The first
 * constructor argument is the key with a string: prefix; the second must equal the key this
 * property is stored under in the collector map.
 */
val Res.string.settings_terminal_host_connect_double: StringResource by lazy {
      // Offset 23212 plus length 113 gives 23325, and the next property's ru entry starts at
      // 23326, so consecutive ranges in one file leave exactly one byte between them. The zh pair
      // 15052+77=15129 and the default pair 15608+85=15693 show the same step, to 15130 and 15694.
      StringResource("string:settings_terminal_host_connect_double", "settings_terminal_host_connect_double", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23212, 113),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15052, 77),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 15608, 85)
    ))
}

/**
 * Each offset is an absolute byte position in its file, so inserting or lengthening any text
 * earlier in a .cvr file shifts every later offset in that file, and all affected items would have
 * to be renumbered together.
 */
val Res.string.settings_terminal_host_connect_single: StringResource by lazy {
      // Offset plus length here is 23407 for ru, 15183 for zh and 15755 for default, but the next
      // ranges used in this list start at 23495, 15247 and 15819, so not every byte run in
      // strings_settings is claimed by an entry in this list.
      StringResource("string:settings_terminal_host_connect_single", "settings_terminal_host_connect_single", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23326, 81),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15130, 53),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 15694, 61)
    ))
}

/**
 * Ranges are not stored in declaration order: this ru entry at 23866 follows open_paths_desc
 * (23684+181=23865), which itself follows desc_mobile (23495+188=23683), so the file holds
 * desc_mobile, then desc, then this key, the reverse of the property order.
 */
val Res.string.settings_terminal_open_paths: StringResource by lazy {
      StringResource("string:settings_terminal_open_paths", "settings_terminal_open_paths", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23866, 108),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15522, 76),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16086, 68)
    ))
}

/**
 * Its ru length is 181 while the default length is 133, so sizes belong to one language file only
 * and can never be copied from one ResourceItem to another; each offset and length pair is valid
 * only for the path written beside it.
 */
val Res.string.settings_terminal_open_paths_desc: StringResource by lazy {
      StringResource("string:settings_terminal_open_paths_desc", "settings_terminal_open_paths_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23684, 181),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15384, 137),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 15952, 133)
    ))
}

/**
 * desc_mobile has the lowest offset of the three open_paths entries in every language file: ru
 * 23495, zh 15247 and default 15819, each below the offsets of desc and of open_paths itself.
 */
val Res.string.settings_terminal_open_paths_desc_mobile: StringResource by lazy {
      StringResource("string:settings_terminal_open_paths_desc_mobile", "settings_terminal_open_paths_desc_mobile", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23495, 188),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15247, 136),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 15819, 132)
    ))
}

/**
 * prod_warnings comes after its _desc entry in all three files; for example in default 16155+360
 * gives 16515, and this key starts one byte later at 16516.
 */
val Res.string.settings_terminal_prod_warnings: StringResource by lazy {
      StringResource("string:settings_terminal_prod_warnings", "settings_terminal_prod_warnings", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 24664, 131),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15952, 87),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16516, 79)
    ))
}

val Res.string.settings_terminal_prod_warnings_desc: StringResource by lazy {
      // At 688 bytes this ru range is the longest in this list, while zh and default need only 352
      // and 360. The library reads exactly the given number of bytes from the offset, so a wrong
      // size would cut the text short or take in bytes belonging to the next entry.
      StringResource("string:settings_terminal_prod_warnings_desc", "settings_terminal_prod_warnings_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 23975, 688),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 15599, 352),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16155, 360)
    ))
}

/**
 * scrollback follows scrollback_desc: ru 24796+81=24877, so this entry begins at 24878 and its 76
 * bytes end before 24954, the separating byte before section_behavior at 24955.
 */
val Res.string.settings_terminal_scrollback: StringResource by lazy {
      StringResource("string:settings_terminal_scrollback", "settings_terminal_scrollback", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 24878, 76),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16122, 52),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16670, 60)
    ))
}

/**
 * ru and zh both have length 81 here while default has 73; equal lengths in two files mean nothing
 * to the code, since each length is read only together with its own path and offset.
 */
val Res.string.settings_terminal_scrollback_desc: StringResource by lazy {
      StringResource("string:settings_terminal_scrollback_desc", "settings_terminal_scrollback_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 24796, 81),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16040, 81),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16596, 73)
    ))
}

/**
 * The three section_ properties occupy adjacent runs in every file; in default they start at
 * 16731, 16786 and 16833, each one past the previous offset plus length (16731+54=16785,
 * 16786+46=16832).
 */
val Res.string.settings_terminal_section_behavior: StringResource by lazy {
      StringResource("string:settings_terminal_section_behavior", "settings_terminal_section_behavior", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 24955, 66),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16175, 50),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16731, 54)
    ))
}

/**
 * section_font has length 46 in both zh and default but sits at different offsets, 16226 and
 * 16786, because offsets count from the start of each language's own file.
 */
val Res.string.settings_terminal_section_font: StringResource by lazy {
      StringResource("string:settings_terminal_section_font", "settings_terminal_section_font", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25022, 54),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16226, 46),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16786, 46)
    ))
}

/**
 * Ending at ru 25077+93=25170, this range is followed directly by show_title_desc at 25171, again
 * placing a _desc entry ahead of its base key in the file.
 */
val Res.string.settings_terminal_section_local_shell: StringResource by lazy {
      StringResource("string:settings_terminal_section_local_shell", "settings_terminal_section_local_shell", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25077, 93),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16273, 61),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16833, 61)
    ))
}

/**
 * Lookup picks one of three items: a Russian environment reads 144 bytes at 25413 of the ru file,
 * a Chinese one reads 80 bytes at 16481 of the zh file, and any other language falls back to the
 * unqualified item, 72 bytes at 17033.
 */
val Res.string.settings_terminal_show_title: StringResource by lazy {
      StringResource("string:settings_terminal_show_title", "settings_terminal_show_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25413, 144),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16481, 80),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17033, 72)
    ))
}

val Res.string.settings_terminal_show_title_desc: StringResource by lazy {
      // show_title_desc precedes show_title in every file: zh 16335+145=16480 then 16481, default
      // 16895+137=17032 then 17033.
      StringResource("string:settings_terminal_show_title_desc", "settings_terminal_show_title_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25171, 241),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16335, 145),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 16895, 137)
    ))
}

/**
 * In default this range ends at 17106+70=17176 and settings_this_device starts at 17177; from
 * desc_mobile down to what_syncs the settings ranges run on in this one-byte-step pattern in all
 * three files.
 */
val Res.string.settings_terminal_subtitle: StringResource by lazy {
      StringResource("string:settings_terminal_subtitle", "settings_terminal_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25558, 102),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16562, 70),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17106, 70)
    ))
}

val Res.string.settings_this_device: StringResource by lazy {
      StringResource("string:settings_this_device", "settings_this_device", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25661, 72),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16633, 48),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17177, 48)
    ))
}

/**
 * The three time_ strings are contiguous in zh: days_ago 16682+46=16728, today at 16729,
 * 16729+43=16772, and yesterday at 16773.
 */
val Res.string.settings_time_days_ago: StringResource by lazy {
      StringResource("string:settings_time_days_ago", "settings_time_days_ago", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25734, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16682, 46),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17226, 50)
    ))
}

val Res.string.settings_time_today: StringResource by lazy {
      StringResource("string:settings_time_today", "settings_time_today", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25793, 55),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16729, 43),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17277, 43)
    ))
}

val Res.string.settings_time_yesterday: StringResource by lazy {
      // yesterday ends the time group at ru 25849+51=25900, and the trash entries begin one byte
      // later with confirm_empty at 25901.
      StringResource("string:settings_time_yesterday", "settings_time_yesterday", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25849, 51),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16773, 47),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17321, 51)
    ))
}

/**
 * The trash confirm entries sit side by side: ru confirm_empty 25901+184=26085, confirm_forget at
 * 26086, whose 149 bytes end before 26235, then days_left at 26236.
 */
val Res.string.settings_trash_confirm_empty: StringResource by lazy {
      StringResource("string:settings_trash_confirm_empty", "settings_trash_confirm_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 25901, 184),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16821, 108),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17373, 108)
    ))
}

val Res.string.settings_trash_confirm_forget: StringResource by lazy {
      StringResource("string:settings_trash_confirm_forget", "settings_trash_confirm_forget", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26086, 149),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 16930, 105),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17482, 105)
    ))
}

/**
 * After days_left the file stores empty_all, empty_hint and only then empty, in ru at 26305, 26382
 * and 26648, so offsets here follow the file's layout rather than the alphabetical order of the
 * properties.
 */
val Res.string.settings_trash_days_left: StringResource by lazy {
      StringResource("string:settings_trash_days_left", "settings_trash_days_left", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26236, 68),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17036, 52),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17588, 48)
    ))
}

/**
 * settings_trash_empty is declared before empty_all and empty_hint yet has the highest offset of
 * the three in every file; in default it starts at 17844, after empty_hint's 17686+157=17843.
 */
val Res.string.settings_trash_empty: StringResource by lazy {
      StringResource("string:settings_trash_empty", "settings_trash_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26648, 64),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17300, 48),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17844, 52)
    ))
}

val Res.string.settings_trash_empty_all: StringResource by lazy {
      StringResource("string:settings_trash_empty_all", "settings_trash_empty_all", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26305, 76),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17089, 52),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17637, 48)
    ))
}

val Res.string.settings_trash_empty_hint: StringResource by lazy {
      // empty_hint is the longest trash range, 265 bytes in ru, and 157 bytes in both zh and
      // default at offsets 17142 and 17686.
      StringResource("string:settings_trash_empty_hint", "settings_trash_empty_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26382, 265),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17142, 157),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17686, 157)
    ))
}

val Res.string.settings_trash_forget: StringResource by lazy {
      StringResource("string:settings_trash_forget", "settings_trash_forget", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26713, 73),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17349, 45),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17897, 49)
    ))
}

val Res.string.settings_trash_gone: StringResource by lazy {
      // gone is followed by the four kind_ entries; in ru 26787+107=26894 puts kind_credential at
      // 26895.
      StringResource("string:settings_trash_gone", "settings_trash_gone", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26787, 107),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17395, 67),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 17947, 75)
    ))
}

val Res.string.settings_trash_kind_credential: StringResource by lazy {
      // The kind_ entries run credential, host, snippet, tunnel in default: 18023+42=18065,
      // 18066+40=18106, 18107+47=18154, then tunnel at 18155.
      StringResource("string:settings_trash_kind_credential", "settings_trash_kind_credential", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26895, 50),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17463, 46),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18023, 42)
    ))
}

val Res.string.settings_trash_kind_host: StringResource by lazy {
      StringResource("string:settings_trash_kind_host", "settings_trash_kind_host", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26946, 44),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17510, 40),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18066, 40)
    ))
}

val Res.string.settings_trash_kind_snippet: StringResource by lazy {
      StringResource("string:settings_trash_kind_snippet", "settings_trash_kind_snippet", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 26991, 55),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17551, 51),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18107, 47)
    ))
}

val Res.string.settings_trash_kind_tunnel: StringResource by lazy {
      StringResource("string:settings_trash_kind_tunnel", "settings_trash_kind_tunnel", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27047, 54),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17603, 42),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18155, 42)
    ))
}

val Res.string.settings_trash_locked: StringResource by lazy {
      // locked ends in ru at 27102+145=27247, and restore follows at 27248; zh has 17646+73=17719
      // then 17720.
      StringResource("string:settings_trash_locked", "settings_trash_locked", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27102, 145),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17646, 73),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18198, 73)
    ))
}

val Res.string.settings_trash_restore: StringResource by lazy {
      StringResource("string:settings_trash_restore", "settings_trash_restore", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27248, 62),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17720, 38),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18272, 42)
    ))
}

val Res.string.settings_trash_subtitle: StringResource by lazy {
      // subtitle is stored before title: ru 27311+135=27446, so title begins at 27447, the longer
      // key again first in the file.
      StringResource("string:settings_trash_subtitle", "settings_trash_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27311, 135),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17759, 103),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18315, 87)
    ))
}

val Res.string.settings_trash_title: StringResource by lazy {
      StringResource("string:settings_trash_title", "settings_trash_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27447, 48),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17863, 40),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18403, 36)
    ))
}

val Res.string.settings_update_status: StringResource by lazy {
      StringResource("string:settings_update_status", "settings_update_status", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27496, 66),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17904, 46),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18440, 46)
    ))
}

val Res.string.settings_what_syncs: StringResource by lazy {
      // what_syncs is the last settings range in this list; offset plus length gives ru 27642, zh
      // 17994 and default 18530.
      StringResource("string:settings_what_syncs", "settings_what_syncs", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_settings.commonMain.cvr", 27563, 79),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_settings.commonMain.cvr", 17951, 43),
        ResourceItem(setOf(), "${MD}values/strings_settings.commonMain.cvr", 18487, 43)
    ))
}

/**
 * From this key on, most items point at strings_sftp.commonMain.cvr, whose offsets count from the
 * start of that file, so 143 here is unrelated to the settings offsets above. ru and zh both use
 * 143 but in different files, and the default file entry starts at 95.
 */
val Res.string.sftp_already_exists: StringResource by lazy {
      StringResource("string:sftp_already_exists", "sftp_already_exists", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 143, 75),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 143, 55),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 95, 59)
    ))
}

val Res.string.sftp_cancel: StringResource by lazy {
      // cancel follows already_exists: default 95+59=154, so it starts at 155, and its 27 bytes
      // end before 182, next to col_modified at 183.
      StringResource("string:sftp_cancel", "sftp_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 219, 35),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 199, 27),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 155, 27)
    ))
}

val Res.string.sftp_col_modified: StringResource by lazy {
      StringResource("string:sftp_col_modified", "sftp_col_modified", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 255, 61),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 227, 41),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 183, 37)
    ))
}

val Res.string.sftp_col_name: StringResource by lazy {
      // col_name has length 29 in all three files at offsets 317, 269 and 221; only the offset
      // tells the library where to read in each file.
      StringResource("string:sftp_col_name", "sftp_col_name", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 317, 29),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 269, 29),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 221, 29)
    ))
}

val Res.string.sftp_col_permissions: StringResource by lazy {
      // Its ru offset 398 comes right after col_permissions_short (347+50=397), so the short
      // variant is stored first although it is declared after this property.
      StringResource("string:sftp_col_permissions", "sftp_col_permissions", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 398, 44),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 342, 36),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 294, 44)
    ))
}

val Res.string.sftp_col_permissions_short: StringResource by lazy {
      // Same layout in the other files: zh 299+42=341 with col_permissions at 342, default
      // 251+42=293 with col_permissions at 294.
      StringResource("string:sftp_col_permissions_short", "sftp_col_permissions_short", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 347, 50),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 299, 42),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 251, 42)
    ))
}

val Res.string.sftp_col_size: StringResource by lazy {
      StringResource("string:sftp_col_size", "sftp_col_size", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 443, 37),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 379, 29),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 339, 29)
    ))
}

val Res.string.sftp_columns: StringResource by lazy {
      // columns follows col_size: ru 443+37=480, zh 379+29=408, default 339+29=368, each one byte
      // before this entry's offset.
      StringResource("string:sftp_columns", "sftp_columns", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 481, 40),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 409, 32),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 369, 32)
    ))
}

val Res.string.sftp_connecting: StringResource by lazy {
      StringResource("string:sftp_connecting", "sftp_connecting", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 522, 59),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 442, 39),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 402, 43)
    ))
}

val Res.string.sftp_copy: StringResource by lazy {
      // copy is stored after copy_to_q in all files: zh 482+46=528 then 529, default 446+42=488
      // then 489.
      StringResource("string:sftp_copy", "sftp_copy", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 645, 45),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 529, 25),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 489, 25)
    ))
}

val Res.string.sftp_copy_to_q: StringResource by lazy {
      StringResource("string:sftp_copy_to_q", "sftp_copy_to_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 582, 62),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 482, 46),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 446, 42)
    ))
}

val Res.string.sftp_create: StringResource by lazy {
      // create follows create_directory: ru 691+77=768 then 769, zh 555+45=600 then 601.
      StringResource("string:sftp_create", "sftp_create", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 769, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 601, 27),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 569, 27)
    ))
}

val Res.string.sftp_create_directory: StringResource by lazy {
      StringResource("string:sftp_create_directory", "sftp_create_directory", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 691, 77),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 555, 45),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 515, 53)
    ))
}

val Res.string.sftp_date_day: StringResource by lazy {
      // The date_ group is contiguous in default: day 597+33=630, old at 631, 631+41=672, recent
      // at 673.
      StringResource("string:sftp_date_day", "sftp_date_day", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 809, 33),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 629, 37),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 597, 33)
    ))
}

val Res.string.sftp_date_old: StringResource by lazy {
      StringResource("string:sftp_date_old", "sftp_date_old", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 843, 41),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 667, 45),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 631, 41)
    ))
}

val Res.string.sftp_date_recent: StringResource by lazy {
      StringResource("string:sftp_date_recent", "sftp_date_recent", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 885, 44),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 713, 48),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 673, 44)
    ))
}

val Res.string.sftp_delete: StringResource by lazy {
      // sftp_delete is declared first of the delete group but stored last: ru 1735 comes after
      // delete_items_q (1655+79=1734), and zh 1307 after 1247+59=1306.
      StringResource("string:sftp_delete", "sftp_delete", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1735, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1307, 27),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1271, 27)
    ))
}

val Res.string.sftp_delete_file_body: StringResource by lazy {
      // The file, folder and items dialogs each store the body before the question: ru
      // 930+109=1039, so delete_file_q begins at 1040.
      StringResource("string:sftp_delete_file_body", "sftp_delete_file_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 930, 109),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 762, 73),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 718, 81)
    ))
}

val Res.string.sftp_delete_file_q: StringResource by lazy {
      StringResource("string:sftp_delete_file_q", "sftp_delete_file_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1040, 58),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 836, 46),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 800, 42)
    ))
}

val Res.string.sftp_delete_folder_body: StringResource by lazy {
      StringResource("string:sftp_delete_folder_body", "sftp_delete_folder_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1099, 159),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 883, 107),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 843, 115)
    ))
}

val Res.string.sftp_delete_folder_q: StringResource by lazy {
      StringResource("string:sftp_delete_folder_q", "sftp_delete_folder_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1259, 64),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 991, 52),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 959, 48)
    ))
}

val Res.string.sftp_delete_items_body: StringResource by lazy {
      StringResource("string:sftp_delete_items_body", "sftp_delete_items_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1324, 130),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1044, 78),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1008, 82)
    ))
}

val Res.string.sftp_delete_items_dirs_body: StringResource by lazy {
      // At 199 bytes in ru this is the longest delete entry; in default it starts at 1091, right
      // after delete_items_body's 1008+82=1090.
      StringResource("string:sftp_delete_items_dirs_body", "sftp_delete_items_dirs_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1455, 199),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1123, 123),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1091, 127)
    ))
}

val Res.string.sftp_delete_items_q: StringResource by lazy {
      StringResource("string:sftp_delete_items_q", "sftp_delete_items_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1655, 79),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1247, 59),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1219, 51)
    ))
}

val Res.string.sftp_dialog_pick_upload: StringResource by lazy {
      // Unlike its sftp_ neighbours, this key and sftp_dialog_save_as read from
      // strings.commonMain.cvr, so offsets such as ru 2294 belong to that file and cannot be
      // compared with the strings_sftp ranges around them.
      StringResource("string:sftp_dialog_pick_upload", "sftp_dialog_pick_upload", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2294, 95),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1470, 63),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1586, 63)
    ))
}

val Res.string.sftp_dialog_save_as: StringResource by lazy {
      // ru 2294+95=2389, so save_as starts at 2390; in zh 1470+63=1533 gives 1534, and in default
      // 1586+63=1649 gives 1650.
      StringResource("string:sftp_dialog_save_as", "sftp_dialog_save_as", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings.commonMain.cvr", 2390, 63),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings.commonMain.cvr", 1534, 39),
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1650, 39)
    ))
}

val Res.string.sftp_download_to_device: StringResource by lazy {
      // download_to_device resumes the strings_sftp numbering right after sftp_delete: default
      // 1271+27=1298, then 1299.
      StringResource("string:sftp_download_to_device", "sftp_download_to_device", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1775, 87),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1335, 51),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1299, 55)
    ))
}

val Res.string.sftp_edit_conflict_body: StringResource by lazy {
      // conflict_body uses 247 bytes in ru against 131 and 135 in zh and default; conflict_q
      // follows at ru 2111, one past 1863+247=2110.
      StringResource("string:sftp_edit_conflict_body", "sftp_edit_conflict_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 1863, 247),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1387, 131),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1355, 135)
    ))
}

val Res.string.sftp_edit_conflict_q: StringResource by lazy {
      StringResource("string:sftp_edit_conflict_q", "sftp_edit_conflict_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2111, 96),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1519, 68),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1491, 64)
    ))
}

val Res.string.sftp_edit_discard: StringResource by lazy {
      // discard comes after discard_body and discard_q in the file: ru 2208+206=2414,
      // 2415+75=2490, then 2491.
      StringResource("string:sftp_edit_discard", "sftp_edit_discard", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2491, 49),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1751, 33),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1711, 37)
    ))
}

val Res.string.sftp_edit_discard_body: StringResource by lazy {
      StringResource("string:sftp_edit_discard_body", "sftp_edit_discard_body", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2208, 206),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1588, 114),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1556, 102)
    ))
}

val Res.string.sftp_edit_discard_q: StringResource by lazy {
      StringResource("string:sftp_edit_discard_q", "sftp_edit_discard_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2415, 75),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1703, 47),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1659, 51)
    ))
}

val Res.string.sftp_edit_find: StringResource by lazy {
      // find, modified, not_found, readonly and saving follow one another in zh: 1785+34=1819,
      // 1820+38=1858, 1859+39=1898, 1899+34=1933, 1934.
      StringResource("string:sftp_edit_find", "sftp_edit_find", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2541, 38),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1785, 34),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1749, 34)
    ))
}

val Res.string.sftp_edit_modified: StringResource by lazy {
      StringResource("string:sftp_edit_modified", "sftp_edit_modified", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2580, 46),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1820, 38),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1784, 38)
    ))
}

val Res.string.sftp_edit_not_found: StringResource by lazy {
      StringResource("string:sftp_edit_not_found", "sftp_edit_not_found", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2627, 55),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1859, 39),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1823, 39)
    ))
}

val Res.string.sftp_edit_readonly: StringResource by lazy {
      StringResource("string:sftp_edit_readonly", "sftp_edit_readonly", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2683, 62),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1899, 34),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1863, 38)
    ))
}

val Res.string.sftp_edit_saving: StringResource by lazy {
      // saving has 36 bytes in default but 44 in zh and 56 in ru, each read from its own file
      // starting at 1902, 1934 and 2746.
      StringResource("string:sftp_edit_saving", "sftp_edit_saving", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2746, 56),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1934, 44),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1902, 36)
    ))
}

val Res.string.sftp_edit_title: StringResource by lazy {
      // title is stored after title_view: ru 2803+52=2855 then 2856, default 1939+36=1975 then
      // 1976.
      StringResource("string:sftp_edit_title", "sftp_edit_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2856, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2016, 31),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1976, 31)
    ))
}

val Res.string.sftp_edit_title_view: StringResource by lazy {
      StringResource("string:sftp_edit_title_view", "sftp_edit_title_view", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2803, 52),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 1979, 36),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 1939, 36)
    ))
}

val Res.string.sftp_error: StringResource by lazy {
      // error follows the edit titles: zh 2016+31=2047, so this entry starts at 2048.
      StringResource("string:sftp_error", "sftp_error", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2896, 34),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2048, 26),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2008, 26)
    ))
}

val Res.string.sftp_files_title: StringResource by lazy {
      StringResource("string:sftp_files_title", "sftp_files_title", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2931, 40),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2075, 32),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2035, 32)
    ))
}

val Res.string.sftp_filter_hint: StringResource by lazy {
      StringResource("string:sftp_filter_hint", "sftp_filter_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 2972, 88),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2108, 64),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2068, 56)
    ))
}

val Res.string.sftp_items_count: StringResource by lazy {
      // items_count sits between filter_hint and loading: default 2068+56=2124, this entry at
      // 2125, and 2125+40=2165 before loading at 2166.
      StringResource("string:sftp_items_count", "sftp_items_count", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3061, 56),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2173, 44),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2125, 40)
    ))
}

val Res.string.sftp_loading: StringResource by lazy {
      StringResource("string:sftp_loading", "sftp_loading", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3118, 48),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2218, 36),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2166, 36)
    ))
}

val Res.string.sftp_meta_joined: StringResource by lazy {
      // meta_joined has length 40 in all three files at offsets 3167, 2255 and 2203.
      StringResource("string:sftp_meta_joined", "sftp_meta_joined", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3167, 40),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2255, 40),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2203, 40)
    ))
}

val Res.string.sftp_move: StringResource by lazy {
      StringResource("string:sftp_move", "sftp_move", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3275, 49),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2343, 25),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2287, 25)
    ))
}

val Res.string.sftp_move_to_q: StringResource by lazy {
      // move_to_q is stored before move: ru 3208+66=3274, then move at 3275.
      StringResource("string:sftp_move_to_q", "sftp_move_to_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3208, 66),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2296, 46),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2244, 42)
    ))
}

val Res.string.sftp_new_folder: StringResource by lazy {
      StringResource("string:sftp_new_folder", "sftp_new_folder", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3325, 51),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2369, 43),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2313, 39)
    ))
}

val Res.string.sftp_no_session: StringResource by lazy {
      StringResource("string:sftp_no_session", "sftp_no_session", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3526, 71),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2478, 43),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2422, 47)
    ))
}

val Res.string.sftp_no_session_hint: StringResource by lazy {
      // no_session_hint precedes no_session in the file: default 2353+68=2421, so no_session
      // begins at 2422.
      StringResource("string:sftp_no_session_hint", "sftp_no_session_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3377, 148),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2413, 64),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2353, 68)
    ))
}

val Res.string.sftp_opening: StringResource by lazy {
      StringResource("string:sftp_opening", "sftp_opening", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3598, 52),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2522, 48),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2470, 40)
    ))
}

val Res.string.sftp_overwrite: StringResource by lazy {
      StringResource("string:sftp_overwrite", "sftp_overwrite", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4047, 54),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2799, 30),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2763, 34)
    ))
}

val Res.string.sftp_overwrite_many: StringResource by lazy {
      // The overwrite entries are stored as many, one, q and then overwrite itself: ru
      // 3651+195=3846, 3847+106=3953, 3954+92=4046, then 4047.
      StringResource("string:sftp_overwrite_many", "sftp_overwrite_many", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3651, 195),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2571, 103),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2511, 119)
    ))
}

val Res.string.sftp_overwrite_one: StringResource by lazy {
      StringResource("string:sftp_overwrite_one", "sftp_overwrite_one", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3847, 106),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2675, 70),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2631, 78)
    ))
}

val Res.string.sftp_overwrite_q: StringResource by lazy {
      StringResource("string:sftp_overwrite_q", "sftp_overwrite_q", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 3954, 92),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2746, 52),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2710, 52)
    ))
}

val Res.string.sftp_pane_local: StringResource by lazy {
      // The two pane_ entries are adjacent: default pane_local 2798+31=2829, pane_remote at 2830.
      StringResource("string:sftp_pane_local", "sftp_pane_local", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4102, 47),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2830, 31),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2798, 31)
    ))
}

val Res.string.sftp_pane_remote: StringResource by lazy {
      StringResource("string:sftp_pane_remote", "sftp_pane_remote", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4150, 48),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2862, 32),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2830, 32)
    ))
}

val Res.string.sftp_queue_done: StringResource by lazy {
      StringResource("string:sftp_queue_done", "sftp_queue_done", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4199, 39),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2895, 31),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2863, 31)
    ))
}

val Res.string.sftp_queue_progress: StringResource by lazy {
      // queue_progress has length 55 in every file at offsets 4239, 2927 and 2895; rename then
      // follows at 4295, 2983 and 2951.
      StringResource("string:sftp_queue_progress", "sftp_queue_progress", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4239, 55),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2927, 55),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2895, 55)
    ))
}

val Res.string.sftp_rename: StringResource by lazy {
      StringResource("string:sftp_rename", "sftp_rename", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4295, 55),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 2983, 31),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2951, 27)
    ))
}

val Res.string.sftp_tip_back: StringResource by lazy {
      // tip_back follows rename: ru 4295+55=4350, so this range starts at 4351 and its 81 bytes
      // end before 4432.
      StringResource("string:sftp_tip_back", "sftp_tip_back", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4351, 81),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3015, 45),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 2979, 53)
    ))
}

val Res.string.sftp_tip_download: StringResource by lazy {
      // tip_download's ranges end at ru 4510, zh 3110 and default 3090 (offset plus length).
      StringResource("string:sftp_tip_download", "sftp_tip_download", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4433, 77),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3061, 49),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3033, 57)
    ))
}

val Res.string.sftp_tip_filter: StringResource by lazy {
      // This entry starts at 4578, 3158 and 3142, well past where tip_download ends, so the bytes
      // in between are not referenced by any entry in this list.
      StringResource("string:sftp_tip_filter", "sftp_tip_filter", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4578, 71),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3158, 51),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3142, 55)
    ))
}

/**
 * Puts every StringResource declared above into the caller's map under its key. Reading each
 * Res.string property here runs its lazy initializer, so after one call every property has been
 * built. put replaces any value already stored under the same key. The keys are the same strings
 * given as the second StringResource argument, which keeps lookups by name in step with the
 * properties. The InternalResourceApi marker makes callers opt in before using it.
 */
@InternalResourceApi
internal fun _collectCommonMainString11Resources(map: MutableMap<String, StringResource>) {
  // Entries are put in declaration order, which matters only for an insertion-ordered map such as
  // the LinkedHashMap returned by mutableMapOf, where iteration would follow this sequence.
  map.put("settings_terminal_host_connect_double", Res.string.settings_terminal_host_connect_double)
  map.put("settings_terminal_host_connect_single", Res.string.settings_terminal_host_connect_single)
  map.put("settings_terminal_open_paths", Res.string.settings_terminal_open_paths)
  map.put("settings_terminal_open_paths_desc", Res.string.settings_terminal_open_paths_desc)
  // Split over two lines only because of its length; it stores the same kind of pair as the other
  // puts.
  map.put("settings_terminal_open_paths_desc_mobile",
      Res.string.settings_terminal_open_paths_desc_mobile)
  map.put("settings_terminal_prod_warnings", Res.string.settings_terminal_prod_warnings)
  map.put("settings_terminal_prod_warnings_desc", Res.string.settings_terminal_prod_warnings_desc)
  map.put("settings_terminal_scrollback", Res.string.settings_terminal_scrollback)
  map.put("settings_terminal_scrollback_desc", Res.string.settings_terminal_scrollback_desc)
  map.put("settings_terminal_section_behavior", Res.string.settings_terminal_section_behavior)
  map.put("settings_terminal_section_font", Res.string.settings_terminal_section_font)
  map.put("settings_terminal_section_local_shell", Res.string.settings_terminal_section_local_shell)
  map.put("settings_terminal_show_title", Res.string.settings_terminal_show_title)
  map.put("settings_terminal_show_title_desc", Res.string.settings_terminal_show_title_desc)
  map.put("settings_terminal_subtitle", Res.string.settings_terminal_subtitle)
  map.put("settings_this_device", Res.string.settings_this_device)
  map.put("settings_time_days_ago", Res.string.settings_time_days_ago)
  map.put("settings_time_today", Res.string.settings_time_today)
  map.put("settings_time_yesterday", Res.string.settings_time_yesterday)
  map.put("settings_trash_confirm_empty", Res.string.settings_trash_confirm_empty)
  map.put("settings_trash_confirm_forget", Res.string.settings_trash_confirm_forget)
  map.put("settings_trash_days_left", Res.string.settings_trash_days_left)
  // settings_trash_empty is put before empty_all here, in declaration order, although its bytes
  // come after empty_all in every .cvr file; the map holds only the StringResource, not the
  // layout.
  map.put("settings_trash_empty", Res.string.settings_trash_empty)
  map.put("settings_trash_empty_all", Res.string.settings_trash_empty_all)
  map.put("settings_trash_empty_hint", Res.string.settings_trash_empty_hint)
  map.put("settings_trash_forget", Res.string.settings_trash_forget)
  map.put("settings_trash_gone", Res.string.settings_trash_gone)
  map.put("settings_trash_kind_credential", Res.string.settings_trash_kind_credential)
  map.put("settings_trash_kind_host", Res.string.settings_trash_kind_host)
  map.put("settings_trash_kind_snippet", Res.string.settings_trash_kind_snippet)
  map.put("settings_trash_kind_tunnel", Res.string.settings_trash_kind_tunnel)
  map.put("settings_trash_locked", Res.string.settings_trash_locked)
  map.put("settings_trash_restore", Res.string.settings_trash_restore)
  map.put("settings_trash_subtitle", Res.string.settings_trash_subtitle)
  map.put("settings_trash_title", Res.string.settings_trash_title)
  map.put("settings_update_status", Res.string.settings_update_status)
  map.put("settings_what_syncs", Res.string.settings_what_syncs)
  // First sftp key; from here the values point at strings_sftp files, except the two dialog keys.
  map.put("sftp_already_exists", Res.string.sftp_already_exists)
  map.put("sftp_cancel", Res.string.sftp_cancel)
  map.put("sftp_col_modified", Res.string.sftp_col_modified)
  map.put("sftp_col_name", Res.string.sftp_col_name)
  map.put("sftp_col_permissions", Res.string.sftp_col_permissions)
  map.put("sftp_col_permissions_short", Res.string.sftp_col_permissions_short)
  map.put("sftp_col_size", Res.string.sftp_col_size)
  map.put("sftp_columns", Res.string.sftp_columns)
  map.put("sftp_connecting", Res.string.sftp_connecting)
  map.put("sftp_copy", Res.string.sftp_copy)
  map.put("sftp_copy_to_q", Res.string.sftp_copy_to_q)
  map.put("sftp_create", Res.string.sftp_create)
  map.put("sftp_create_directory", Res.string.sftp_create_directory)
  map.put("sftp_date_day", Res.string.sftp_date_day)
  map.put("sftp_date_old", Res.string.sftp_date_old)
  map.put("sftp_date_recent", Res.string.sftp_date_recent)
  map.put("sftp_delete", Res.string.sftp_delete)
  map.put("sftp_delete_file_body", Res.string.sftp_delete_file_body)
  map.put("sftp_delete_file_q", Res.string.sftp_delete_file_q)
  map.put("sftp_delete_folder_body", Res.string.sftp_delete_folder_body)
  map.put("sftp_delete_folder_q", Res.string.sftp_delete_folder_q)
  map.put("sftp_delete_items_body", Res.string.sftp_delete_items_body)
  map.put("sftp_delete_items_dirs_body", Res.string.sftp_delete_items_dirs_body)
  map.put("sftp_delete_items_q", Res.string.sftp_delete_items_q)
  // One of the two entries backed by strings.commonMain.cvr instead of strings_sftp; the map does
  // not record the file, only the StringResource that carries it.
  map.put("sftp_dialog_pick_upload", Res.string.sftp_dialog_pick_upload)
  map.put("sftp_dialog_save_as", Res.string.sftp_dialog_save_as)
  map.put("sftp_download_to_device", Res.string.sftp_download_to_device)
  map.put("sftp_edit_conflict_body", Res.string.sftp_edit_conflict_body)
  map.put("sftp_edit_conflict_q", Res.string.sftp_edit_conflict_q)
  map.put("sftp_edit_discard", Res.string.sftp_edit_discard)
  map.put("sftp_edit_discard_body", Res.string.sftp_edit_discard_body)
  map.put("sftp_edit_discard_q", Res.string.sftp_edit_discard_q)
  map.put("sftp_edit_find", Res.string.sftp_edit_find)
  map.put("sftp_edit_modified", Res.string.sftp_edit_modified)
  map.put("sftp_edit_not_found", Res.string.sftp_edit_not_found)
  map.put("sftp_edit_readonly", Res.string.sftp_edit_readonly)
  map.put("sftp_edit_saving", Res.string.sftp_edit_saving)
  map.put("sftp_edit_title", Res.string.sftp_edit_title)
  map.put("sftp_edit_title_view", Res.string.sftp_edit_title_view)
  map.put("sftp_error", Res.string.sftp_error)
  map.put("sftp_files_title", Res.string.sftp_files_title)
  map.put("sftp_filter_hint", Res.string.sftp_filter_hint)
  map.put("sftp_items_count", Res.string.sftp_items_count)
  map.put("sftp_loading", Res.string.sftp_loading)
  map.put("sftp_meta_joined", Res.string.sftp_meta_joined)
  map.put("sftp_move", Res.string.sftp_move)
  map.put("sftp_move_to_q", Res.string.sftp_move_to_q)
  map.put("sftp_new_folder", Res.string.sftp_new_folder)
  map.put("sftp_no_session", Res.string.sftp_no_session)
  map.put("sftp_no_session_hint", Res.string.sftp_no_session_hint)
  map.put("sftp_opening", Res.string.sftp_opening)
  map.put("sftp_overwrite", Res.string.sftp_overwrite)
  map.put("sftp_overwrite_many", Res.string.sftp_overwrite_many)
  map.put("sftp_overwrite_one", Res.string.sftp_overwrite_one)
  map.put("sftp_overwrite_q", Res.string.sftp_overwrite_q)
  map.put("sftp_pane_local", Res.string.sftp_pane_local)
  map.put("sftp_pane_remote", Res.string.sftp_pane_remote)
  map.put("sftp_queue_done", Res.string.sftp_queue_done)
  map.put("sftp_queue_progress", Res.string.sftp_queue_progress)
  map.put("sftp_rename", Res.string.sftp_rename)
  map.put("sftp_tip_back", Res.string.sftp_tip_back)
  map.put("sftp_tip_download", Res.string.sftp_tip_download)
  // Last put; a property added above without a matching put here stays reachable through the
  // property but not by key in the filled map.
  map.put("sftp_tip_filter", Res.string.sftp_tip_filter)
}
