/*
 * Declares localized string resources for the Compose Multiplatform resource system and registers
 * them by key. Each property is a lazily built StringResource. Its items name a compiled .cvr file
 * for each locale, plus the byte offset and byte length of that string inside the file. At lookup
 * the library picks the item whose qualifiers match the current locale, and uses the item with no
 * qualifiers when neither ru nor zh matches. The collector function at the end reads every
 * property, which forces each lazy value, and stores it in a caller-supplied map under its key, so
 * lookups by key return the same instances as direct property access.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Extension property on Res.string. The lazy delegate builds the StringResource on first read and
 * then keeps returning that instance; Kotlin's default lazy mode is synchronized, so concurrent
 * first reads still build only one. For ru the text is 185 bytes starting at offset 410 of
 * values-ru/strings_lib.commonMain.cvr, so it ends at byte 594, and the next ru entry,
 * convert_name_label, begins at 596.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.convert_name_conflict_snippet: StringResource by lazy {
      // id is the key with a string: prefix, and key equals the property name and the map key used
      // in the collector below. The set holds one item per locale, and the item with an empty
      // qualifier set answers for every locale other than ru and zh.
      StringResource(
  id = "string:convert_name_conflict_snippet", 
  key = "convert_name_conflict_snippet",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 410, 185),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 202, 89),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 247, 121),
    )
)
}

/**
 * Every locale's entry here is 34 bytes long, at offset 596 for ru, 292 for zh and 369 for the
 * default. Equal lengths do not make the offsets line up, because each locale's file is laid out
 * on its own.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.convert_name_label: StringResource by lazy {
      StringResource(
  id = "string:convert_name_label", 
  key = "convert_name_label",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 596, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 292, 34),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 369, 34),
    )
)
}

/**
 * The ru range starts at 631, which is 596 + 34 + 1, one byte past the end of convert_name_label;
 * zh and the default follow the same spacing (292 + 34 + 1 = 327, 369 + 34 + 1 = 404). The zh text
 * is the shortest at 96 bytes, against 108 for the default and 164 for ru.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.convert_skipped_transfer: StringResource by lazy {
      StringResource(
  id = "string:convert_skipped_transfer", 
  key = "convert_skipped_transfer",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 631, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 327, 96),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 404, 108),
    )
)
}

/**
 * The zh and default entries are both 50 bytes, while ru needs 90 bytes at 796. A zh reader seeks
 * to 424 in values-zh/strings_lib.commonMain.cvr and reads bytes 424 through 473.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.convert_to_runbook: StringResource by lazy {
      StringResource(
  id = "string:convert_to_runbook", 
  key = "convert_to_runbook",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 796, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 424, 50),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 513, 50),
    )
)
}

/**
 * These offsets (ru 887, zh 475, default 564) must match the compiled files exactly. Changing the
 * length of any earlier entry in a locale's file, such as convert_to_runbook, shifts every later
 * offset in that file.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.convert_to_snippet: StringResource by lazy {
      StringResource(
  id = "string:convert_to_snippet", 
  key = "convert_to_snippet",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 887, 86),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 475, 42),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 564, 50),
    )
)
}

/**
 * First of the strings_ftail entries here: all three locales start at offset 10, so no entry in
 * this file reads bytes 0 to 9 of those files. The lengths are 142 bytes for ru, 74 for zh and 82
 * for the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_delete_source_failed: StringResource by lazy {
      // The path changes to strings_ftail, so offsets from this point on count within a different
      // file than the convert_ entries above; the same offset in two paths points at unrelated
      // text.
      StringResource(
  id = "string:ftail_delete_source_failed", 
  key = "ftail_delete_source_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 10, 142),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 10, 74),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 10, 82),
    )
)
}

/**
 * Starts right after ftail_delete_source_failed in each locale (ru 153 = 10 + 142 + 1). The zh and
 * default texts are each 85 bytes, and ru is 141.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_edit_err_binary: StringResource by lazy {
      StringResource(
  id = "string:ftail_edit_err_binary", 
  key = "ftail_edit_err_binary",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 153, 141),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 85, 85),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 93, 85),
    )
)
}

/**
 * Example of fallback: a locale with neither a ru nor a zh qualifier, such as German, matches only
 * the empty set. It then gets the default text, 59 bytes from offset 179 of
 * values/strings_ftail.commonMain.cvr.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_edit_err_read: StringResource by lazy {
      StringResource(
  id = "string:ftail_edit_err_read", 
  key = "ftail_edit_err_read",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 295, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 171, 51),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 179, 59),
    )
)
}

/**
 * Here zh, at 80 bytes, is longer than the default at 76; ru is 120 bytes at 387. This is a
 * separate key from ftail_err_too_large further down, which sits at other offsets in the same
 * files.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_edit_err_too_large: StringResource by lazy {
      StringResource(
  id = "string:ftail_edit_err_too_large", 
  key = "ftail_edit_err_too_large",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 387, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 223, 80),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 239, 76),
    )
)
}

/**
 * ru occupies bytes 508 to 599, zh bytes 304 to 355, and the default bytes 316 to 375 of their
 * strings_ftail files.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_edit_err_write: StringResource by lazy {
      StringResource(
  id = "string:ftail_edit_err_write", 
  key = "ftail_edit_err_write",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 508, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 304, 52),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 316, 60),
    )
)
}

/**
 * Each range starts two past the last byte of ftail_edit_err_write (599 + 2 = 601 for ru, 355 + 2
 * = 357 for zh, 375 + 2 = 377 for the default), which keeps the one-byte spacing. The lengths are
 * 110, 70 and 66.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_illegal_name: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_illegal_name", 
  key = "ftail_err_illegal_name",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 601, 110),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 357, 70),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 377, 66),
    )
)
}

/**
 * Same 110-byte ru length as ftail_err_illegal_name, but at 712. The zh and default texts share a
 * length of 58 and sit at 428 and 444.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_local_io: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_local_io", 
  key = "ftail_err_local_io",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 712, 110),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 428, 58),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 444, 58),
    )
)
}

/**
 * ru is 113 bytes at 823, zh 61 at 487, and the default 73 at 503. ftail_err_open_target below has
 * the same ru and zh lengths but a shorter default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_open_source: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_open_source", 
  key = "ftail_err_open_source",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 823, 113),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 487, 61),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 503, 73),
    )
)
}

/**
 * ru 937 + 113 and zh 549 + 61 mirror the lengths of ftail_err_open_source. The default is 69
 * bytes at 577, four fewer than its sibling's 73, so the default file's later offsets move by that
 * difference.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_open_target: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_open_target", 
  key = "ftail_err_open_target",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 937, 113),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 549, 61),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 577, 69),
    )
)
}

/**
 * Short message: 46 bytes for ru at 1051, and 38 bytes for both zh (611) and the default (647).
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_sftp: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_sftp", 
  key = "ftail_err_sftp",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1051, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 611, 38),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 647, 38),
    )
)
}

/**
 * ru takes 123 bytes at 1098, nearly twice the 63 bytes that zh and the default each use, at 650
 * and 686.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_err_too_large: StringResource by lazy {
      StringResource(
  id = "string:ftail_err_too_large", 
  key = "ftail_err_too_large",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1098, 123),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 650, 63),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 686, 63),
    )
)
}

/**
 * ru is 39 bytes at 1222, and zh and the default are 35 bytes each at 714 and 750. The default's
 * 750 equals zh's offset for ftail_fkey_copy, but the two point into different files.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_file_fallback: StringResource by lazy {
      StringResource(
  id = "string:ftail_file_fallback", 
  key = "ftail_file_fallback",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1222, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 714, 35),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 750, 35),
    )
)
}

/**
 * The first of the ftail_fkey_ keys: ru 51 bytes at 1262, and zh and the default 31 bytes each at
 * 750 and 786.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_copy: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_copy", 
  key = "ftail_fkey_copy",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1262, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 750, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 786, 31),
    )
)
}

/**
 * ru 45 bytes at 1314 (1262 + 51 + 1); zh and the default are 33 bytes at 782 and 818.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_delete: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_delete", 
  key = "ftail_fkey_delete",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1314, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 782, 33),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 818, 33),
    )
)
}

/**
 * ru 39 bytes at 1360; zh and the default are 31 bytes each at 816 and 852, the same lengths as
 * ftail_fkey_copy.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_edit: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_edit", 
  key = "ftail_fkey_edit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1360, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 816, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 852, 31),
    )
)
}

/**
 * One of the few entries where zh is longer than the default: zh is 40 bytes at 848, the default
 * 32 at 884, and ru 44 at 1400.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_mkdir: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_mkdir", 
  key = "ftail_fkey_mkdir",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1400, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 848, 40),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 884, 32),
    )
)
}

/**
 * ru is 47 bytes at 1445; zh and the default are 31 bytes at 889 and 917.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_move: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_move", 
  key = "ftail_fkey_move",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1445, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 889, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 917, 31),
    )
)
}

/**
 * ru 39 bytes at 1493; zh 31 at 921; default 31 at 949. The zh and default gaps between
 * consecutive fkey entries stay at 28 bytes here because their lengths match.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_quit: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_quit", 
  key = "ftail_fkey_quit",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1493, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 921, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 949, 31),
    )
)
}

/**
 * ru 50 bytes at 1533, zh 34 at 953, and the default 38 at 981. Unlike its neighbors, the default
 * is longer than zh.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_refresh: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_refresh", 
  key = "ftail_fkey_refresh",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1533, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 953, 34),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 981, 38),
    )
)
}

/**
 * ru is 61 bytes at 1584, zh 37 at 988, and the default 33 at 1020. Starts follow the previous
 * entry: 981 + 38 + 1 = 1020 in the default file.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_rename: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_rename", 
  key = "ftail_fkey_rename",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1584, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 988, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1020, 33),
    )
)
}

/**
 * ru 47 bytes at 1646; zh and the default are 31 bytes each at 1026 and 1054.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_save: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_save", 
  key = "ftail_fkey_save",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1646, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1026, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1054, 31),
    )
)
}

/**
 * ru 41 bytes at 1694; zh and the default are 33 bytes each at 1058 and 1086.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_search: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_search", 
  key = "ftail_fkey_search",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1694, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1058, 33),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1086, 33),
    )
)
}

/**
 * Last ftail_fkey_ key: ru 47 bytes at 1736; zh and the default are 31 bytes at 1092 and 1120.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_fkey_view: StringResource by lazy {
      StringResource(
  id = "string:ftail_fkey_view", 
  key = "ftail_fkey_view",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1736, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1092, 31),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1120, 31),
    )
)
}

/**
 * ru 61 bytes at 1784, zh 37 at 1124, and the default 41 at 1152.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_local_label: StringResource by lazy {
      StringResource(
  id = "string:ftail_local_label", 
  key = "ftail_local_label",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1784, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1124, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1152, 41),
    )
)
}

/**
 * ru is 77 bytes at 1846, zh 49 at 1162, and the default 53 at 1194, so the default occupies bytes
 * 1194 to 1246.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_open_failed: StringResource by lazy {
      StringResource(
  id = "string:ftail_open_failed", 
  key = "ftail_open_failed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1846, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1162, 49),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1194, 53),
    )
)
}

/**
 * The default starts at 1248, two past the 1246 end of ftail_open_failed. ru is 36 bytes at 1924,
 * and zh and the default are 32 bytes each.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_bytes: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_bytes", 
  key = "ftail_size_bytes",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1924, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1212, 32),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1248, 32),
    )
)
}

/**
 * The ftail_size_ unit keys (gb, kb, mb, pb, tb) each use 41 bytes for ru and 37 bytes for zh and
 * the default. Here ru is at 1961, zh at 1245 and the default at 1281.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_gb: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_gb", 
  key = "ftail_size_gb",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 1961, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1245, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1281, 37),
    )
)
}

/**
 * Same lengths as ftail_size_gb, so each start is exactly 42 or 38 bytes further: ru 2003, zh
 * 1283, default 1319.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_kb: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_kb", 
  key = "ftail_size_kb",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2003, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1283, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1319, 37),
    )
)
}

/**
 * ru 2045, zh 1321, default 1357, each one stride past ftail_size_kb: 2003 + 42 for ru, 1283 + 38
 * for zh.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_mb: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_mb", 
  key = "ftail_size_mb",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2045, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1321, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1357, 37),
    )
)
}

/**
 * ru 2087, zh 1359, default 1395. The strides continue because the byte order in the files follows
 * the same gb, kb, mb, pb, tb order as these declarations.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_pb: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_pb", 
  key = "ftail_size_pb",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2087, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1359, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1395, 37),
    )
)
}

/**
 * ru 2129, zh 1397, default 1433. This is the last of the equal-length size entries.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_size_tb: StringResource by lazy {
      StringResource(
  id = "string:ftail_size_tb", 
  key = "ftail_size_tb",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2129, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1397, 37),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1433, 37),
    )
)
}

/**
 * All three locales are 54 bytes, at 2171 for ru, 1435 for zh and 1471 for the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_transfer_counter: StringResource by lazy {
      StringResource(
  id = "string:ftail_transfer_counter", 
  key = "ftail_transfer_counter",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2171, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1435, 54),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1471, 54),
    )
)
}

/**
 * ru 68 bytes at 2226, zh 44 at 1490, and the default 48 at 1526.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_transfer_error: StringResource by lazy {
      StringResource(
  id = "string:ftail_transfer_error", 
  key = "ftail_transfer_error",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2226, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1490, 44),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1526, 48),
    )
)
}

/**
 * Last ftail_ entry: ru 51 bytes at 2295, and zh and the default 47 bytes at 1535 and 1575, which
 * is 1526 + 48 + 1.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.ftail_transfer_progress: StringResource by lazy {
      StringResource(
  id = "string:ftail_transfer_progress", 
  key = "ftail_transfer_progress",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ftail.commonMain.cvr", 2295, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ftail.commonMain.cvr", 1535, 47),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ftail.commonMain.cvr", 1575, 47),
    )
)
}

/**
 * First of the strings_guard entries; all three locales start at offset 10, like the first
 * strings_ftail entry. Lengths are 60 bytes for ru and 44 for zh and the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_broadcast_confirm: StringResource by lazy {
      // Offsets from here are within the strings_guard files, so the 10 here and the 10 in
      // ftail_delete_source_failed refer to different files.
      StringResource(
  id = "string:guard_prod_broadcast_confirm", 
  key = "guard_prod_broadcast_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 10, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 10, 44),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 10, 44),
    )
)
}

/**
 * A longer message: ru is 280 bytes at 71, zh 160 at 55, and the default 168 at 55. The zh and
 * default starts match only because both preceding entries were 44 bytes.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_broadcast_message: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_broadcast_message", 
  key = "guard_prod_broadcast_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 71, 280),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 55, 160),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 55, 168),
    )
)
}

/**
 * ru 114 bytes at 352 (71 + 280 + 1), zh 66 at 216, and the default 66 at 224.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_broadcast_title: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_broadcast_title", 
  key = "guard_prod_broadcast_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 352, 114),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 216, 66),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 224, 66),
    )
)
}

/**
 * ru 58 bytes at 467, zh 42 at 283, and the default 38 at 291.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_command_confirm: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_command_confirm", 
  key = "guard_prod_command_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 467, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 283, 42),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 291, 38),
    )
)
}

/**
 * ru 91 bytes at 526, zh 79 at 326, and the default 59 at 330. zh is 20 bytes longer than the
 * default here.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_command_host: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_command_host", 
  key = "guard_prod_command_host",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 526, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 326, 79),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 330, 59),
    )
)
}

/**
 * ru 120 bytes at 618. zh sits at 406 and the default at 390: from this point zh offsets exceed
 * the default ones, because the zh texts so far add up to more bytes.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_command_title: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_command_title", 
  key = "guard_prod_command_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 618, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 406, 76),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 390, 64),
    )
)
}

/**
 * ru is 66 bytes at 739, zh 42 at 483, and the default 46 at 455.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_connect_confirm: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_connect_confirm", 
  key = "guard_prod_connect_confirm",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 739, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 483, 42),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 455, 46),
    )
)
}

/**
 * ru 258 bytes at 806, zh 162 at 526, and the default 154 at 502, so the ru text covers bytes 806
 * to 1063.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_connect_message: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_connect_message", 
  key = "guard_prod_connect_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 806, 258),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 526, 162),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 502, 154),
    )
)
}

/**
 * ru 116 bytes at 1065, right after the connect message (1063 + 2). zh and the default are 64
 * bytes at 689 and 657.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_connect_title: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_connect_title", 
  key = "guard_prod_connect_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 1065, 116),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 689, 64),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 657, 64),
    )
)
}

/**
 * ru 202 bytes at 1182, zh 138 at 754, and the default 126 at 722.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_snippet_message: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_snippet_message", 
  key = "guard_prod_snippet_message",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 1182, 202),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 754, 138),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 722, 126),
    )
)
}

/**
 * Last strings_guard entry here: ru 132 bytes at 1385, zh 76 at 893, and the default 72 at 849.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.guard_prod_snippet_title: StringResource by lazy {
      StringResource(
  id = "string:guard_prod_snippet_title", 
  key = "guard_prod_snippet_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_guard.commonMain.cvr", 1385, 132),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_guard.commonMain.cvr", 893, 76),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_guard.commonMain.cvr", 849, 72),
    )
)
}

/**
 * Back in strings_lib, continuing after convert_to_snippet: ru 887 + 86 + 1 = 974, zh 475 + 42 + 1
 * = 518, default 564 + 50 + 1 = 615. The lengths are 63, 51 and 47.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_copied_all: StringResource by lazy {
      StringResource(
  id = "string:help_copied_all", 
  key = "help_copied_all",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 974, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 518, 51),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 615, 47),
    )
)
}

/**
 * ru 102 bytes at 1038, zh 58 at 570, and the default 70 at 663.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_copy_all_hint: StringResource by lazy {
      StringResource(
  id = "string:help_copy_all_hint", 
  key = "help_copy_all_hint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1038, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 570, 58),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 663, 70),
    )
)
}

/**
 * ru 102 bytes at 1141, zh 70 at 629, and the default 74 at 734.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_clipboard: StringResource by lazy {
      StringResource(
  id = "string:help_example_clipboard", 
  key = "help_example_clipboard",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1141, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 629, 70),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 734, 74),
    )
)
}

/**
 * ru is 85 bytes at 1244, zh 57 at 700, and the default 65 at 809, so the ru text ends at byte
 * 1328.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_date: StringResource by lazy {
      StringResource(
  id = "string:help_example_date", 
  key = "help_example_date",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1244, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 700, 57),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 809, 65),
    )
)
}

/**
 * Declared before its _cmd and _options siblings, but in the files it comes after them: ru 1619 is
 * 1516 + 102 + 1, just past help_example_param_options. The lengths are 114 for ru and 62 for zh
 * and the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_param: StringResource by lazy {
      StringResource(
  id = "string:help_example_param", 
  key = "help_example_param",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1619, 114),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1019, 62),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1124, 62),
    )
)
}

/**
 * Same 74-byte length in all three locales, at 1330 for ru (1244 + 85 + 1), 758 for zh and 875 for
 * the default. It directly follows help_example_date in each file.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_param_cmd: StringResource by lazy {
      StringResource(
  id = "string:help_example_param_cmd", 
  key = "help_example_param_cmd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1330, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 758, 74),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 875, 74),
    )
)
}

/**
 * ru 102 bytes at 1516, zh 74 at 944, and the default 62 at 1061. It comes after
 * help_example_param_options_cmd in every file.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_param_options: StringResource by lazy {
      StringResource(
  id = "string:help_example_param_options", 
  key = "help_example_param_options",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1516, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 944, 74),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1061, 62),
    )
)
}

/**
 * 110 bytes in every locale, at 1405 for ru (1330 + 74 + 1), 833 for zh and 950 for the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_param_options_cmd: StringResource by lazy {
      StringResource(
  id = "string:help_example_param_options_cmd", 
  key = "help_example_param_options_cmd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1405, 110),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 833, 110),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 950, 110),
    )
)
}

/**
 * ru 107 bytes at 1734 (1619 + 114 + 1), zh 51 at 1082, and the default 63 at 1187.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_random: StringResource by lazy {
      StringResource(
  id = "string:help_example_random", 
  key = "help_example_random",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1734, 107),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1082, 51),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1187, 63),
    )
)
}

/**
 * In the files this follows help_example_timestamp rather than preceding it: ru 1949 = 1842 + 106
 * + 1. The lengths are 113, 61 and 57.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_time: StringResource by lazy {
      StringResource(
  id = "string:help_example_time", 
  key = "help_example_time",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1949, 113),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1197, 61),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1326, 57),
    )
)
}

/**
 * ru 106 bytes at 1842 (1734 + 107 + 1), zh 62 at 1134, and the default 74 at 1251.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_timestamp: StringResource by lazy {
      StringResource(
  id = "string:help_example_timestamp", 
  key = "help_example_timestamp",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 1842, 106),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1134, 62),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1251, 74),
    )
)
}

/**
 * ru 89 bytes at 2063, zh 45 at 1259, and the default 53 at 1384, each just after
 * help_example_time.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_uuid: StringResource by lazy {
      StringResource(
  id = "string:help_example_uuid", 
  key = "help_example_uuid",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2063, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1259, 45),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1384, 53),
    )
)
}

/**
 * In the files this follows help_example_vault_key (ru 2371 + 154 + 1 = 2526). ru is 82 bytes, zh
 * 66 at 1638, and the default 70 at 1771.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_vault: StringResource by lazy {
      StringResource(
  id = "string:help_example_vault", 
  key = "help_example_vault",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2526, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1638, 66),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1771, 70),
    )
)
}

/**
 * 114 bytes in every locale: ru at 2153, zh at 1305 and the default at 1438, directly after
 * help_example_uuid.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_vault_cmd: StringResource by lazy {
      StringResource(
  id = "string:help_example_vault_cmd", 
  key = "help_example_vault_cmd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2153, 114),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1305, 114),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1438, 114),
    )
)
}

/**
 * ru 154 bytes at 2371; zh and the default are both 114 bytes at 1523 and 1656. It follows
 * help_example_vault_key_cmd in each file.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_vault_key: StringResource by lazy {
      StringResource(
  id = "string:help_example_vault_key", 
  key = "help_example_vault_key",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2371, 154),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1523, 114),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1656, 114),
    )
)
}

/**
 * 102 bytes in every locale: ru at 2268 (2153 + 114 + 1), zh at 1420 and the default at 1553.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_example_vault_key_cmd: StringResource by lazy {
      StringResource(
  id = "string:help_example_vault_key_cmd", 
  key = "help_example_vault_key_cmd",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2268, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1420, 102),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1553, 102),
    )
)
}

/**
 * ru 143 bytes at 2609 (2526 + 82 + 1), zh 71 at 1705, and the default 75 at 1842.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_examples_intro: StringResource by lazy {
      StringResource(
  id = "string:help_examples_intro", 
  key = "help_examples_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2609, 143),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1705, 71),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1842, 75),
    )
)
}

/**
 * Entries from the strings_runbook files. ru is 153 bytes at 298, and zh and the default are 77
 * bytes at 122 and 148.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_example_disk: StringResource by lazy {
      // The path switches to strings_runbook, so these offsets count within that file and not
      // within strings_lib.
      StringResource(
  id = "string:help_runbook_example_disk", 
  key = "help_runbook_example_disk",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 298, 153),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 122, 77),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 148, 77),
    )
)
}

/**
 * ru 132 bytes at 452 (298 + 153 + 1), zh 84 at 200, and the default 96 at 226.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_example_install: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_example_install", 
  key = "help_runbook_example_install",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 452, 132),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 200, 84),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 226, 96),
    )
)
}

/**
 * ru 137 bytes at 585, and zh and the default 77 bytes at 285 and 323.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_example_load: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_example_load", 
  key = "help_runbook_example_load",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 585, 137),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 285, 77),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 323, 77),
    )
)
}

/**
 * ru 139 bytes at 723, zh 91 at 363, and the default 87 at 401.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_examples_intro: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_examples_intro", 
  key = "help_runbook_examples_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 723, 139),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 363, 91),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 401, 87),
    )
)
}

/**
 * A long text: ru spans 677 bytes starting at 863 (through byte 1539), zh 329 bytes at 455, and
 * the default 365 at 489.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_flow: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_flow", 
  key = "help_runbook_flow",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 863, 677),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 455, 329),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 489, 365),
    )
)
}

/**
 * ru starts at 1541, right after help_runbook_flow, and runs 510 bytes; zh is 266 at 785 and the
 * default 310 at 855.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_intro: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_intro", 
  key = "help_runbook_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 1541, 510),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 785, 266),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 855, 310),
    )
)
}

/**
 * ru 112 bytes at 2052 (1541 + 510 + 1), and zh and the default 56 bytes at 1052 and 1166.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_sample_disk: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_sample_disk", 
  key = "help_runbook_sample_disk",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2052, 112),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1052, 56),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1166, 56),
    )
)
}

/**
 * ru 95 bytes at 2165, zh 63 at 1109, and the default 71 at 1223.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_sample_install: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_sample_install", 
  key = "help_runbook_sample_install",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2165, 95),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1109, 63),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1223, 71),
    )
)
}

/**
 * ru 96 bytes at 2261, and zh and the default 56 bytes each at 1173 and 1295.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_sample_load: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_sample_load", 
  key = "help_runbook_sample_load",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2261, 96),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1173, 56),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1295, 56),
    )
)
}

/**
 * ru 93 bytes at 2358, zh 69 at 1230, and the default 61 at 1352.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_check_installed: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_check_installed", 
  key = "help_runbook_step_check_installed",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2358, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1230, 69),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1352, 61),
    )
)
}

/**
 * ru 61 bytes at 2452, zh 41 at 1300, and the default 45 at 1414.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_install: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_install", 
  key = "help_runbook_step_install",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2452, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1300, 41),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1414, 45),
    )
)
}

/**
 * ru 90 bytes at 2514, zh 66 at 1342, and the default 54 at 1460.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_largest_dirs: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_largest_dirs", 
  key = "help_runbook_step_largest_dirs",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2514, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1342, 66),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1460, 54),
    )
)
}

/**
 * ru 48 bytes at 2605, and zh and the default 40 bytes at 1409 and 1515.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_memory: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_memory", 
  key = "help_runbook_step_memory",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2605, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1409, 40),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1515, 40),
    )
)
}

/**
 * ru 75 bytes at 2654, zh 67 at 1450, and the default 59 at 1556.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_top_processes: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_top_processes", 
  key = "help_runbook_step_top_processes",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2654, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1450, 67),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1556, 59),
    )
)
}

/**
 * ru 64 bytes at 2730, zh 48 at 1518, and the default 40 at 1616.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_uptime: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_uptime", 
  key = "help_runbook_step_uptime",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2730, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1518, 48),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1616, 40),
    )
)
}

/**
 * ru 83 bytes at 2795, zh 55 at 1567, and the default 39 at 1657; ru is more than twice the
 * default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_usage: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_usage", 
  key = "help_runbook_step_usage",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2795, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1567, 55),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1657, 39),
    )
)
}

/**
 * ru 56 bytes at 2879, and zh and the default 40 bytes each at 1623 and 1697.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_step_verify: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_step_verify", 
  key = "help_runbook_step_verify",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2879, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1623, 40),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1697, 40),
    )
)
}

/**
 * Last strings_runbook entry here: ru 70 bytes at 2936, zh 50 at 1664, and the default 42 at 1738.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_runbook_title: StringResource by lazy {
      StringResource(
  id = "string:help_runbook_title", 
  key = "help_runbook_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_runbook.commonMain.cvr", 2936, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_runbook.commonMain.cvr", 1664, 50),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_runbook.commonMain.cvr", 1738, 42),
    )
)
}

/**
 * Back in strings_lib, after help_examples_intro: ru 2609 + 143 + 1 = 2753. ru is 386 bytes, zh
 * 182 at 1777, and the default 202 at 1918.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_snippet_intro: StringResource by lazy {
      StringResource(
  id = "string:help_snippet_intro", 
  key = "help_snippet_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 2753, 386),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1777, 182),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 1918, 202),
    )
)
}

/**
 * ru 82 bytes at 3140, and zh and the default 50 bytes at 1960 and 2121.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_snippet_title: StringResource by lazy {
      StringResource(
  id = "string:help_snippet_title", 
  key = "help_snippet_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 3140, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 1960, 50),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 2121, 50),
    )
)
}

/**
 * The largest entry in this file: ru reads 1274 bytes from 3223 (through 4496), zh 866 from 2011,
 * and the default 818 from 2172.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_snippet_variables: StringResource by lazy {
      // Each read takes only this byte range, so a long entry costs nothing when shorter strings
      // in the same file are loaded.
      StringResource(
  id = "string:help_snippet_variables", 
  key = "help_snippet_variables",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 3223, 1274),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 2011, 866),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 2172, 818),
    )
)
}

/**
 * ru starts at 4498, two past the 4496 end of help_snippet_variables, and runs 385 bytes; zh is
 * 217 at 2878 and the default 225 at 2991.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_vault_categories: StringResource by lazy {
      StringResource(
  id = "string:help_vault_categories", 
  key = "help_vault_categories",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 4498, 385),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 2878, 217),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 2991, 225),
    )
)
}

/**
 * ru 328 bytes at 4884, zh 200 at 3096, and the default 232 at 3217.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_vault_intro: StringResource by lazy {
      StringResource(
  id = "string:help_vault_intro", 
  key = "help_vault_intro",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 4884, 328),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3096, 200),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3217, 232),
    )
)
}

/**
 * ru 76 bytes at 5213, zh 44 at 3297, and the default 40 at 3450.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_vault_title: StringResource by lazy {
      StringResource(
  id = "string:help_vault_title", 
  key = "help_vault_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5213, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3297, 44),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3450, 40),
    )
)
}

/**
 * ru 375 bytes at 5290, zh 215 at 3342, and the default 227 at 3491; the default range ends at
 * 3717.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.help_vault_variable: StringResource by lazy {
      StringResource(
  id = "string:help_vault_variable", 
  key = "help_vault_variable",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5290, 375),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3342, 215),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3491, 227),
    )
)
}

/**
 * The only entry in this file that reads from strings.commonMain.cvr: ru 47 bytes at 1443, zh 39
 * at 923, and the default 31 at 1007.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.language_system: StringResource by lazy {
      // This path differs from the strings_lib entries around it, so this resource loads from
      // another .cvr file than its neighbors.
      StringResource(
  id = "string:language_system", 
  key = "language_system",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings.commonMain.cvr", 1443, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings.commonMain.cvr", 923, 39),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings.commonMain.cvr", 1007, 31),
    )
)
}

/**
 * Continues strings_lib after help_vault_variable: the default starts at 3719, two past 3717, and
 * ru at 5666 = 5290 + 375 + 1. The lengths are 46, 30 and 34.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_add: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_add", 
  key = "lib_ca_add",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5666, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3558, 30),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3719, 34),
    )
)
}

/**
 * ru 48 bytes at 5713, zh 40 at 3589, and the default 32 at 3754.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_col_added: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_col_added", 
  key = "lib_ca_col_added",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5713, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3589, 40),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3754, 32),
    )
)
}

/**
 * ru 58 bytes at 5762, zh 42 at 3630, and the default 50 at 3787.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_col_fingerprint: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_col_fingerprint", 
  key = "lib_ca_col_fingerprint",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5762, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3630, 42),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3787, 50),
    )
)
}

/**
 * ru 40 bytes at 5821, and zh and the default 32 bytes at 3673 and 3838.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_col_hosts: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_col_hosts", 
  key = "lib_ca_col_hosts",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5821, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3673, 32),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3838, 32),
    )
)
}

/**
 * 35 bytes in every locale, at 5862 for ru, 3706 for zh and 3871 for the default.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_col_key_type: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_col_key_type", 
  key = "lib_ca_col_key_type",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5862, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3706, 35),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3871, 35),
    )
)
}

/**
 * ru 99 bytes at 5898, zh 59 at 3742, and the default 67 at 3907.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_dialog_title: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_dialog_title", 
  key = "lib_ca_dialog_title",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5898, 99),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3742, 59),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3907, 67),
    )
)
}

/**
 * Last resource declared in this file: ru 204 bytes at 5998, zh 112 at 3802, and the default 104
 * at 3975.
 */
@OptIn(ExperimentalResourceApi::class)
val Res.string.lib_ca_empty: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_empty", 
  key = "lib_ca_empty",
  items = setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_lib.commonMain.cvr", 5998, 204),
      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_lib.commonMain.cvr", 3802, 112),
      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_lib.commonMain.cvr", 3975, 104),
    )
)
}

/**
 * Fills the caller's map with all 100 resources declared above, each keyed by the same string as
 * its key field. Reading each Res.string property here runs its lazy initializer, so after one
 * call every resource in this file has been built, and later direct reads return the same
 * instances. MutableMap.put replaces any value already stored under a key, so a duplicate key
 * already in the map ends up holding this file's entry. The annotation requires callers to opt in
 * to the internal resource API.
 */
@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // The five convert_ keys come first and all resolve to strings_lib files. Without a put, a key
  // lookup in the caller's map finds nothing for that resource, although the property itself still
  // works.
  map.put("convert_name_conflict_snippet", Res.string.convert_name_conflict_snippet)
  map.put("convert_name_label", Res.string.convert_name_label)
  map.put("convert_skipped_transfer", Res.string.convert_skipped_transfer)
  map.put("convert_to_runbook", Res.string.convert_to_runbook)
  map.put("convert_to_snippet", Res.string.convert_to_snippet)
  // Starts the 34 ftail_ keys, from here through ftail_transfer_progress, all backed by
  // strings_ftail files.
  map.put("ftail_delete_source_failed", Res.string.ftail_delete_source_failed)
  map.put("ftail_edit_err_binary", Res.string.ftail_edit_err_binary)
  map.put("ftail_edit_err_read", Res.string.ftail_edit_err_read)
  map.put("ftail_edit_err_too_large", Res.string.ftail_edit_err_too_large)
  map.put("ftail_edit_err_write", Res.string.ftail_edit_err_write)
  map.put("ftail_err_illegal_name", Res.string.ftail_err_illegal_name)
  map.put("ftail_err_local_io", Res.string.ftail_err_local_io)
  map.put("ftail_err_open_source", Res.string.ftail_err_open_source)
  map.put("ftail_err_open_target", Res.string.ftail_err_open_target)
  map.put("ftail_err_sftp", Res.string.ftail_err_sftp)
  map.put("ftail_err_too_large", Res.string.ftail_err_too_large)
  map.put("ftail_file_fallback", Res.string.ftail_file_fallback)
  // The ten fkey entries run from here through ftail_fkey_view, in the same alphabetical order as
  // their declarations.
  map.put("ftail_fkey_copy", Res.string.ftail_fkey_copy)
  map.put("ftail_fkey_delete", Res.string.ftail_fkey_delete)
  map.put("ftail_fkey_edit", Res.string.ftail_fkey_edit)
  map.put("ftail_fkey_mkdir", Res.string.ftail_fkey_mkdir)
  map.put("ftail_fkey_move", Res.string.ftail_fkey_move)
  map.put("ftail_fkey_quit", Res.string.ftail_fkey_quit)
  map.put("ftail_fkey_refresh", Res.string.ftail_fkey_refresh)
  map.put("ftail_fkey_rename", Res.string.ftail_fkey_rename)
  map.put("ftail_fkey_save", Res.string.ftail_fkey_save)
  map.put("ftail_fkey_search", Res.string.ftail_fkey_search)
  map.put("ftail_fkey_view", Res.string.ftail_fkey_view)
  map.put("ftail_local_label", Res.string.ftail_local_label)
  map.put("ftail_open_failed", Res.string.ftail_open_failed)
  // The six size keys: ftail_size_bytes plus the five unit keys, whose lengths are equal within
  // each locale.
  map.put("ftail_size_bytes", Res.string.ftail_size_bytes)
  map.put("ftail_size_gb", Res.string.ftail_size_gb)
  map.put("ftail_size_kb", Res.string.ftail_size_kb)
  map.put("ftail_size_mb", Res.string.ftail_size_mb)
  map.put("ftail_size_pb", Res.string.ftail_size_pb)
  map.put("ftail_size_tb", Res.string.ftail_size_tb)
  map.put("ftail_transfer_counter", Res.string.ftail_transfer_counter)
  map.put("ftail_transfer_error", Res.string.ftail_transfer_error)
  map.put("ftail_transfer_progress", Res.string.ftail_transfer_progress)
  // Starts the 11 guard_prod_ keys, all backed by strings_guard files.
  map.put("guard_prod_broadcast_confirm", Res.string.guard_prod_broadcast_confirm)
  map.put("guard_prod_broadcast_message", Res.string.guard_prod_broadcast_message)
  map.put("guard_prod_broadcast_title", Res.string.guard_prod_broadcast_title)
  map.put("guard_prod_command_confirm", Res.string.guard_prod_command_confirm)
  map.put("guard_prod_command_host", Res.string.guard_prod_command_host)
  map.put("guard_prod_command_title", Res.string.guard_prod_command_title)
  map.put("guard_prod_connect_confirm", Res.string.guard_prod_connect_confirm)
  map.put("guard_prod_connect_message", Res.string.guard_prod_connect_message)
  map.put("guard_prod_connect_title", Res.string.guard_prod_connect_title)
  map.put("guard_prod_snippet_message", Res.string.guard_prod_snippet_message)
  map.put("guard_prod_snippet_title", Res.string.guard_prod_snippet_title)
  // Starts 17 help_ keys backed by strings_lib, from help_copied_all through help_examples_intro.
  // Their insertion order follows the declarations, not the byte order in the files.
  map.put("help_copied_all", Res.string.help_copied_all)
  map.put("help_copy_all_hint", Res.string.help_copy_all_hint)
  map.put("help_example_clipboard", Res.string.help_example_clipboard)
  map.put("help_example_date", Res.string.help_example_date)
  map.put("help_example_param", Res.string.help_example_param)
  map.put("help_example_param_cmd", Res.string.help_example_param_cmd)
  map.put("help_example_param_options", Res.string.help_example_param_options)
  map.put("help_example_param_options_cmd", Res.string.help_example_param_options_cmd)
  map.put("help_example_random", Res.string.help_example_random)
  map.put("help_example_time", Res.string.help_example_time)
  map.put("help_example_timestamp", Res.string.help_example_timestamp)
  map.put("help_example_uuid", Res.string.help_example_uuid)
  map.put("help_example_vault", Res.string.help_example_vault)
  map.put("help_example_vault_cmd", Res.string.help_example_vault_cmd)
  map.put("help_example_vault_key", Res.string.help_example_vault_key)
  map.put("help_example_vault_key_cmd", Res.string.help_example_vault_key_cmd)
  map.put("help_examples_intro", Res.string.help_examples_intro)
  // Starts the 18 help_runbook_ keys, all backed by strings_runbook files.
  map.put("help_runbook_example_disk", Res.string.help_runbook_example_disk)
  map.put("help_runbook_example_install", Res.string.help_runbook_example_install)
  map.put("help_runbook_example_load", Res.string.help_runbook_example_load)
  map.put("help_runbook_examples_intro", Res.string.help_runbook_examples_intro)
  map.put("help_runbook_flow", Res.string.help_runbook_flow)
  map.put("help_runbook_intro", Res.string.help_runbook_intro)
  map.put("help_runbook_sample_disk", Res.string.help_runbook_sample_disk)
  map.put("help_runbook_sample_install", Res.string.help_runbook_sample_install)
  map.put("help_runbook_sample_load", Res.string.help_runbook_sample_load)
  map.put("help_runbook_step_check_installed", Res.string.help_runbook_step_check_installed)
  map.put("help_runbook_step_install", Res.string.help_runbook_step_install)
  map.put("help_runbook_step_largest_dirs", Res.string.help_runbook_step_largest_dirs)
  map.put("help_runbook_step_memory", Res.string.help_runbook_step_memory)
  map.put("help_runbook_step_top_processes", Res.string.help_runbook_step_top_processes)
  map.put("help_runbook_step_uptime", Res.string.help_runbook_step_uptime)
  map.put("help_runbook_step_usage", Res.string.help_runbook_step_usage)
  map.put("help_runbook_step_verify", Res.string.help_runbook_step_verify)
  map.put("help_runbook_title", Res.string.help_runbook_title)
  // Seven more strings_lib keys follow, for snippet and vault help, before language_system
  // interrupts the run.
  map.put("help_snippet_intro", Res.string.help_snippet_intro)
  map.put("help_snippet_title", Res.string.help_snippet_title)
  map.put("help_snippet_variables", Res.string.help_snippet_variables)
  map.put("help_vault_categories", Res.string.help_vault_categories)
  map.put("help_vault_intro", Res.string.help_vault_intro)
  map.put("help_vault_title", Res.string.help_vault_title)
  map.put("help_vault_variable", Res.string.help_vault_variable)
  // The only key here that points into strings.commonMain.cvr.
  map.put("language_system", Res.string.language_system)
  // The seven lib_ca_ keys end the list; together with the groups above they make 100 puts, one
  // for each declared property.
  map.put("lib_ca_add", Res.string.lib_ca_add)
  map.put("lib_ca_col_added", Res.string.lib_ca_col_added)
  map.put("lib_ca_col_fingerprint", Res.string.lib_ca_col_fingerprint)
  map.put("lib_ca_col_hosts", Res.string.lib_ca_col_hosts)
  map.put("lib_ca_col_key_type", Res.string.lib_ca_col_key_type)
  map.put("lib_ca_dialog_title", Res.string.lib_ca_dialog_title)
  // Last put. A property added above also needs a matching line here, or it can be reached only
  // through Res.string and not by key.
  map.put("lib_ca_empty", Res.string.lib_ca_empty)
}
