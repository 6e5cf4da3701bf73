/*
 * Declares one lazily built StringResource per key as an extension property on Res.string. Each
 * one records where that key's text sits inside three .cvr files: the "ru" one, the "zh" one and
 * an unqualified default one. Each ResourceItem pairs a qualifier set with a path under MD, a byte
 * offset and a byte size. The library picks the item whose language fits the environment and falls
 * back to the item with the empty qualifier set. The collector at the end reads every property
 * once and stores it in a caller-supplied map under the same key string, so calling it forces
 * every lazy initializer here to run.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every item path is built as MD plus a directory name ("values", "values-ru" or "values-zh") plus
 * the same file name. Changing this prefix moves all items at once, and it must end with a slash,
 * because the templates add no separator.
 */
private const val MD = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The property is an extension on Res.string, so it cannot have a backing field of its own. The
 * lazy delegate lives at top level instead, which means every access returns the one instance
 * built on first read. Kotlin's default lazy mode runs the initializer only once. Worked bytes for
 * the default item: offset 4080 with size 78 covers bytes 4080 through 4157 of the default file.
 */
val Res.string.lib_ca_error_duplicate: StringResource by lazy {
      // The id is always "string:" followed by the key, and the key must equal the property name.
      // The collector below uses that same text as the map key, so a rename has to touch all three
      // places.
      StringResource(
  id = "string:lib_ca_error_duplicate", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6203, 106),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 3915, 74),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4080, 78)
    ), 
    key = "lib_ca_error_duplicate"
  )
}

/**
 * Records are packed with one byte between them. The ru item of the entry above ends at 6203 + 106
 * - 1 = 6308, and this ru item starts at 6310. The zh pair shows the same step, from 3915 + 74 - 1
 * = 3988 to 3990.
 */
val Res.string.lib_ca_error_hosts_invalid: StringResource by lazy {
      // Only the three listed languages have items. A locale such as "de" matches neither
      // qualifier, so resolution lands on the item with setOf().
      StringResource(
  id = "string:lib_ca_error_hosts_invalid", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6310, 126),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 3990, 78),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4159, 74)
    ), 
    key = "lib_ca_error_hosts_invalid"
  )
}

/**
 * Sizes are per language: ru needs 142 bytes, while zh and the default need 82 and 78. Each
 * ResourceItem therefore carries its own size, and a size cannot be copied from another language's
 * item.
 */
val Res.string.lib_ca_error_hosts_missing: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_error_hosts_missing", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6437, 142),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4069, 82),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4234, 78)
    ), 
    key = "lib_ca_error_hosts_missing"
  )
}

/**
 * This entry has the largest sizes among the entries whose keys start with lib_ca_: 228, 136 and
 * 144. The default item spans 4313 to 4456, and the next default record starts at 4458.
 */
val Res.string.lib_ca_error_key: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_error_key", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6580, 228),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4152, 136),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4313, 144)
    ), 
    key = "lib_ca_error_key"
  )
}

/**
 * The ru item ends at 6809 + 179 - 1 = 6987, and the next ru bytes at 6989 belong to
 * lib_ca_field_hosts_hint, not lib_ca_field_hosts. Byte order inside a .cvr therefore differs from
 * the declaration order here. Each item's own offset is what locates it.
 */
val Res.string.lib_ca_error_not_stored: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_error_not_stored", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6809, 179),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4289, 99),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4458, 103)
    ), 
    key = "lib_ca_error_not_stored"
  )
}

/**
 * The ru offset 7045 follows the hint entry's ru range of 6989 + 55 = 7044 plus the one-byte gap.
 * The shorter key's bytes come after its _hint sibling.
 */
val Res.string.lib_ca_field_hosts: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_field_hosts", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7045, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4445, 34),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4618, 34)
    ), 
    key = "lib_ca_field_hosts"
  )
}

/**
 * All three sizes are 55, yet the offsets 6989, 4389 and 4562 all differ. Equal sizes say nothing
 * about position, so every offset must stay paired with its own path.
 */
val Res.string.lib_ca_field_hosts_hint: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_field_hosts_hint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 6989, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4389, 55),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4562, 55)
    ), 
    key = "lib_ca_field_hosts_hint"
  )
}

/**
 * The ru item at 7218 comes right after lib_ca_field_key_hint's ru range, which ends at 7088 + 129
 * - 1 = 7216.
 */
val Res.string.lib_ca_field_key: StringResource by lazy {
      // As with every StringResource here, the item set is unordered; the qualifiers are what
      // distinguish the three items, not their position in setOf.
      StringResource(
  id = "string:lib_ca_field_key", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7218, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4578, 36),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4759, 44)
    ), 
    key = "lib_ca_field_key"
  )
}

/**
 * The default item covers 4653 through 4757. lib_ca_field_key's default item starts at 4759,
 * repeating the one-byte spacing in the unqualified file.
 */
val Res.string.lib_ca_field_key_hint: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_field_key_hint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7088, 129),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4480, 97),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4653, 105)
    ), 
    key = "lib_ca_field_key_hint"
  )
}

/**
 * The zh item starts at 4667, following lib_ca_field_label_hint's zh range of 4615 + 51 - 1 =
 * 4665.
 */
val Res.string.lib_ca_field_label: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_field_label", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7335, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4667, 34),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4856, 34)
    ), 
    key = "lib_ca_field_label"
  )
}

/**
 * The three sizes are again identical, 51 bytes each, while the offsets 7283, 4615 and 4804 are
 * each specific to one file.
 */
val Res.string.lib_ca_field_label_hint: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_field_label_hint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7283, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4615, 51),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4804, 51)
    ), 
    key = "lib_ca_field_label_hint"
  )
}

/**
 * The ru range is 7386 to 7450. The ru bytes of lib_ca_section_sub begin at 7452, before
 * lib_ca_section's at 7671.
 */
val Res.string.lib_ca_remove: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_remove", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7386, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4702, 37),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4891, 41)
    ), 
    key = "lib_ca_remove"
  )
}

/**
 * The ru offset 7671 comes after lib_ca_section_sub's ru item, which ends at 7452 + 218 - 1 =
 * 7669. As elsewhere in this group, the suffixed key sits first in the file.
 */
val Res.string.lib_ca_section: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_section", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7671, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4871, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5076, 54)
    ), 
    key = "lib_ca_section"
  )
}

/**
 * At 218, 130 and 142 bytes, this is the longest text in the lib_ca_section pair in every
 * language.
 */
val Res.string.lib_ca_section_sub: StringResource by lazy {
      StringResource(
  id = "string:lib_ca_section_sub", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7452, 218),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4740, 130),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 4933, 142)
    ), 
    key = "lib_ca_section_sub"
  )
}

/**
 * The ru offset 7827 follows lib_known_accept_new_key's range ending at 7746 + 80 - 1 = 7825. The
 * zh and default offsets show the same adjacency, at 4971 after 4918 + 52 and at 5184 after 5131 +
 * 52.
 */
val Res.string.lib_known_accept: StringResource by lazy {
      StringResource(
  id = "string:lib_known_accept", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7827, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4971, 32),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5184, 32)
    ), 
    key = "lib_known_accept"
  )
}

/**
 * The zh and default items are both 52 bytes, and the ru item is 80. The default item spans 5131
 * to 5182.
 */
val Res.string.lib_known_accept_new_key: StringResource by lazy {
      StringResource(
  id = "string:lib_known_accept_new_key", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7746, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 4918, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5131, 52)
    ), 
    key = "lib_known_accept_new_key"
  )
}

/**
 * Three different sizes, 69, 53 and 61, mean three separate reads of different lengths depending
 * on which item the locale selects.
 */
val Res.string.lib_known_col_fingerprint: StringResource by lazy {
      StringResource(
  id = "string:lib_known_col_fingerprint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7872, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5004, 53),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5217, 61)
    ), 
    key = "lib_known_col_fingerprint"
  )
}

/**
 * The ru item starts at 7942, one byte after lib_known_col_fingerprint's ru range ends at 7872 +
 * 69 - 1 = 7940.
 */
val Res.string.lib_known_col_first_seen: StringResource by lazy {
      StringResource(
  id = "string:lib_known_col_first_seen", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 7942, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5058, 48),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5279, 48)
    ), 
    key = "lib_known_col_first_seen"
  )
}

/**
 * The zh and default sizes are both 34 bytes. The default item covers 5328 through 5361.
 */
val Res.string.lib_known_col_host: StringResource by lazy {
      StringResource(
  id = "string:lib_known_col_host", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8003, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5107, 34),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5328, 34)
    ), 
    key = "lib_known_col_host"
  )
}

/**
 * Here the zh item (46 bytes) is larger than the default (42), so no language is reliably the
 * longest or shortest.
 */
val Res.string.lib_known_col_key_type: StringResource by lazy {
      StringResource(
  id = "string:lib_known_col_key_type", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8042, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5142, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5363, 42)
    ), 
    key = "lib_known_col_key_type"
  )
}

/**
 * The ru item at 8097 follows lib_known_col_key_type's ru range, which ends at 8042 + 54 - 1 =
 * 8095.
 */
val Res.string.lib_known_col_status: StringResource by lazy {
      StringResource(
  id = "string:lib_known_col_status", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8097, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5189, 36),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5406, 36)
    ), 
    key = "lib_known_col_status"
  )
}

/**
 * The ru range ends at 8142 + 41 - 1 = 8182, and 8184 starts lib_known_empty_desc_mobile, which
 * precedes lib_known_empty_desc in the file.
 */
val Res.string.lib_known_dismiss: StringResource by lazy {
      StringResource(
  id = "string:lib_known_dismiss", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8142, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5226, 33),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5443, 37)
    ), 
    key = "lib_known_dismiss"
  )
}

/**
 * The ru item is 272 bytes, more than twice the zh (128) and default (124) sizes. It begins at
 * 8384, after the _mobile variant's ru range ends at 8382.
 */
val Res.string.lib_known_empty_desc: StringResource by lazy {
      StringResource(
  id = "string:lib_known_empty_desc", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8384, 272),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5368, 128),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5585, 124)
    ), 
    key = "lib_known_empty_desc"
  )
}

/**
 * The ru range is 8184 through 8382, which is why lib_known_empty_desc's ru offset is 8384 and not
 * a smaller value.
 */
val Res.string.lib_known_empty_desc_mobile: StringResource by lazy {
      StringResource(
  id = "string:lib_known_empty_desc_mobile", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8184, 199),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5260, 107),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5481, 103)
    ), 
    key = "lib_known_empty_desc_mobile"
  )
}

/**
 * The ru offset 8657 is one byte past lib_known_empty_desc's ru end of 8384 + 272 - 1 = 8655.
 */
val Res.string.lib_known_empty_title: StringResource by lazy {
      StringResource(
  id = "string:lib_known_empty_title", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8657, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5497, 53),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5710, 53)
    ), 
    key = "lib_known_empty_title"
  )
}

/**
 * The zh and default items share a size of 44 bytes at offsets 5551 and 5764.
 */
val Res.string.lib_known_forget_key: StringResource by lazy {
      StringResource(
  id = "string:lib_known_forget_key", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8751, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5551, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5764, 44)
    ), 
    key = "lib_known_forget_key"
  )
}

/**
 * The ru range is 8808 to 8896, and lib_known_key_changed_for's ru item starts at 8898.
 */
val Res.string.lib_known_fp_mismatch: StringResource by lazy {
      StringResource(
  id = "string:lib_known_fp_mismatch", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8808, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5596, 49),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5809, 57)
    ), 
    key = "lib_known_fp_mismatch"
  )
}

/**
 * Sizes are 93, 73 and 69. The default item runs from 5867 to 5935, and lib_known_mismatch_body's
 * default item starts at 5937.
 */
val Res.string.lib_known_key_changed_for: StringResource by lazy {
      StringResource(
  id = "string:lib_known_key_changed_for", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8898, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5646, 73),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5867, 69)
    ), 
    key = "lib_known_key_changed_for"
  )
}

/**
 * With 319, 187 and 203 bytes, this entry has the largest item in each of the three languages
 * among all entries listed here.
 */
val Res.string.lib_known_mismatch_body: StringResource by lazy {
      StringResource(
  id = "string:lib_known_mismatch_body", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 8992, 319),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5720, 187),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 5937, 203)
    ), 
    key = "lib_known_mismatch_body"
  )
}

/**
 * The ru item at 9312 starts one byte after lib_known_mismatch_body's ru range, 8992 + 319 - 1 =
 * 9310.
 */
val Res.string.lib_known_now_offered: StringResource by lazy {
      StringResource(
  id = "string:lib_known_now_offered", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9312, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5908, 45),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6141, 45)
    ), 
    key = "lib_known_now_offered"
  )
}

/**
 * The ru size of 73 equals lib_known_now_offered's ru size, but the zh and default sizes (53 and
 * 65) do not. Sizes must be checked per item.
 */
val Res.string.lib_known_previously_recorded: StringResource by lazy {
      StringResource(
  id = "string:lib_known_previously_recorded", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9386, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 5954, 53),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6187, 65)
    ), 
    key = "lib_known_previously_recorded"
  )
}

/**
 * The ru range ends at 9460 + 236 - 1 = 9695, and the next ru bytes at 9697 belong to
 * lib_known_reject_block.
 */
val Res.string.lib_known_reinstall_note: StringResource by lazy {
      StringResource(
  id = "string:lib_known_reinstall_note", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9460, 236),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6008, 140),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6253, 164)
    ), 
    key = "lib_known_reinstall_note"
  )
}

/**
 * The ru offset 9792 follows lib_known_reject_block's ru range ending at 9697 + 94 - 1 = 9790, so
 * the _block entry precedes this one in the file.
 */
val Res.string.lib_known_reject: StringResource by lazy {
      StringResource(
  id = "string:lib_known_reject", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9792, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6200, 32),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6469, 32)
    ), 
    key = "lib_known_reject"
  )
}

/**
 * The zh and default items are both 50 bytes, at 6149 and 6418. Adding 51 to each gives the
 * offsets of lib_known_reject's zh and default items, 6200 and 6469.
 */
val Res.string.lib_known_reject_block: StringResource by lazy {
      StringResource(
  id = "string:lib_known_reject_block", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9697, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6149, 50),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6418, 50)
    ), 
    key = "lib_known_reject_block"
  )
}

/**
 * The ru range is 9841 to 9928, and lib_known_status_changed's ru item starts at 9930.
 */
val Res.string.lib_known_review_fingerprint: StringResource by lazy {
      StringResource(
  id = "string:lib_known_review_fingerprint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9841, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6233, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6502, 60)
    ), 
    key = "lib_known_review_fingerprint"
  )
}

/**
 * The zh item covers 6286 through 6329, and lib_known_status_verified's zh item starts at 6331.
 */
val Res.string.lib_known_status_changed: StringResource by lazy {
      StringResource(
  id = "string:lib_known_status_changed", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9930, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6286, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6563, 44)
    ), 
    key = "lib_known_status_changed"
  )
}

/**
 * The ru offset 9983 is one byte past lib_known_status_changed's ru end of 9930 + 52 - 1 = 9981.
 */
val Res.string.lib_known_status_verified: StringResource by lazy {
      StringResource(
  id = "string:lib_known_status_verified", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 9983, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6331, 45),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6608, 45)
    ), 
    key = "lib_known_status_verified"
  )
}

/**
 * The sizes 198, 126 and 114 are far above the lib_known_title sizes that follow. The default item
 * spans 6654 to 6767.
 */
val Res.string.lib_known_subtitle: StringResource by lazy {
      StringResource(
  id = "string:lib_known_subtitle", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10041, 198),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6377, 126),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6654, 114)
    ), 
    key = "lib_known_subtitle"
  )
}

/**
 * The default offset 6769 follows lib_known_subtitle's default range; the zh and default sizes are
 * both 39.
 */
val Res.string.lib_known_title: StringResource by lazy {
      StringResource(
  id = "string:lib_known_title", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10240, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6504, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6769, 39)
    ), 
    key = "lib_known_title"
  )
}

/**
 * The ru item at 10361 follows lib_snippet_vars_clipboard_empty's ru range, 10304 + 56 - 1 =
 * 10359. The _empty entry is stored first, as with other suffixed keys here.
 */
val Res.string.lib_snippet_vars_clipboard: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_clipboard", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10361, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6597, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6862, 46)
    ), 
    key = "lib_snippet_vars_clipboard"
  )
}

/**
 * The zh and default sizes are both 52. The default range is 6809 to 6860, and
 * lib_snippet_vars_clipboard's default item starts at 6862.
 */
val Res.string.lib_snippet_vars_clipboard_empty: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_clipboard_empty", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10304, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6544, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6809, 52)
    ), 
    key = "lib_snippet_vars_clipboard_empty"
  )
}

/**
 * The ru range is 10428 through 10511, and lib_snippet_vars_recording_note's ru item begins at
 * 10513.
 */
val Res.string.lib_snippet_vars_preview: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_preview", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10428, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6644, 48),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6909, 52)
    ), 
    key = "lib_snippet_vars_preview"
  )
}

/**
 * The zh item is 123 bytes and the default 127, while ru needs 159.
 */
val Res.string.lib_snippet_vars_recording_note: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_recording_note", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10513, 159),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6693, 123),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 6962, 127)
    ), 
    key = "lib_snippet_vars_recording_note"
  )
}

/**
 * This is one of the few entries where the default size (32) is smaller than zh (36). The ru item
 * covers 10673 to 10724.
 */
val Res.string.lib_snippet_vars_run: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_run", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10673, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6817, 36),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7090, 32)
    ), 
    key = "lib_snippet_vars_run"
  )
}

/**
 * The zh item (168 bytes) is larger than the default (160). The ru range ends at 10726 + 252 - 1 =
 * 10977, just before lib_snippet_vars_vault_missing at 10979.
 */
val Res.string.lib_snippet_vars_secret_note: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_secret_note", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10726, 252),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 6854, 168),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7123, 160)
    ), 
    key = "lib_snippet_vars_secret_note"
  )
}

/**
 * The ru offset 11238 comes after both lib_snippet_vars_vault_missing (10979) and
 * lib_snippet_vars_vault_not_password, whose ru range ends at 11106 + 131 - 1 = 11236. Both
 * suffixed entries precede this shorter key.
 */
val Res.string.lib_snippet_vars_vault: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_vault", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11238, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7218, 50),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7479, 50)
    ), 
    key = "lib_snippet_vars_vault"
  )
}

/**
 * The ru range is 10979 to 11104, and lib_snippet_vars_vault_not_password's ru item starts at
 * 11106.
 */
val Res.string.lib_snippet_vars_vault_missing: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_vault_missing", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10979, 126),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7023, 98),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7284, 94)
    ), 
    key = "lib_snippet_vars_vault_missing"
  )
}

/**
 * The default item covers 7379 through 7477, and lib_snippet_vars_vault's default item starts at
 * 7479.
 */
val Res.string.lib_snippet_vars_vault_not_password: StringResource by lazy {
      StringResource(
  id = "string:lib_snippet_vars_vault_not_password", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11106, 131),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7122, 95),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7379, 99)
    ), 
    key = "lib_snippet_vars_vault_not_password"
  )
}

/**
 * The ru offset 11313 follows lib_snippet_vars_vault's ru range, which ends at 11238 + 74 - 1 =
 * 11311.
 */
val Res.string.lib_snippets_add_tag: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_add_tag", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11313, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7269, 48),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7530, 44)
    ), 
    key = "lib_snippets_add_tag"
  )
}

/**
 * The ru and zh sizes are both 37, and the default is 33.
 */
val Res.string.lib_snippets_chip_all: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_chip_all", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11378, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7318, 37),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7575, 33)
    ), 
    key = "lib_snippets_chip_all"
  )
}

/**
 * The ru range is 11416 to 11485, and lib_snippets_copied's ru item begins at 11487.
 */
val Res.string.lib_snippets_clipboard_ref: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_clipboard_ref", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11416, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7356, 50),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7609, 50)
    ), 
    key = "lib_snippets_clipboard_ref"
  )
}

/**
 * Sizes are 59, 39 and 35. The zh item spans 7407 through 7445, and lib_snippets_copy's zh item
 * starts at 7447.
 */
val Res.string.lib_snippets_copied: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_copied", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11487, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7407, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7660, 35)
    ), 
    key = "lib_snippets_copied"
  )
}

/**
 * The zh and default sizes are both 33, at offsets 7447 and 7696.
 */
val Res.string.lib_snippets_copy: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_copy", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11547, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7447, 33),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7696, 33)
    ), 
    key = "lib_snippets_copy"
  )
}

/**
 * The ru range is 11601 to 11647. The next ru bytes, at 11649, belong to lib_snippets_edit_action
 * rather than lib_snippets_edit.
 */
val Res.string.lib_snippets_delete: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_delete", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11601, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7481, 35),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7730, 35)
    ), 
    key = "lib_snippets_delete"
  )
}

/**
 * The ru offset 11706 comes one byte after lib_snippets_edit_action's ru range ends at 11649 + 56
 * - 1 = 11704.
 */
val Res.string.lib_snippets_edit: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_edit", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11706, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7558, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7807, 41)
    ), 
    key = "lib_snippets_edit"
  )
}

/**
 * The zh and default items are both 40 bytes. Adding 41 to their offsets, 7517 and 7766, gives
 * lib_snippets_edit's zh and default offsets, 7558 and 7807.
 */
val Res.string.lib_snippets_edit_action: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_edit_action", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11649, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7517, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7766, 40)
    ), 
    key = "lib_snippets_edit_action"
  )
}

/**
 * The ru offset 11942 follows lib_snippets_empty_mobile's ru range, 11776 + 165 - 1 = 11940.
 */
val Res.string.lib_snippets_empty: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_empty", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11942, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7694, 42),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7939, 46)
    ), 
    key = "lib_snippets_empty"
  )
}

/**
 * Sizes are 165, 93 and 89, about twice those of lib_snippets_empty, which follows it in every
 * file.
 */
val Res.string.lib_snippets_empty_mobile: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_empty_mobile", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 11776, 165),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7600, 93),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7849, 89)
    ), 
    key = "lib_snippets_empty_mobile"
  )
}

/**
 * The ru range is 12017 through 12092, and lib_snippets_field_command's ru item starts at 12094.
 */
val Res.string.lib_snippets_facts_variables: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_facts_variables", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12017, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7737, 60),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 7986, 64)
    ), 
    key = "lib_snippets_facts_variables"
  )
}

/**
 * The default item spans 8051 to 8096, and lib_snippets_field_name's default item starts at 8098.
 */
val Res.string.lib_snippets_field_command: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_field_command", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12094, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7798, 42),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8051, 46)
    ), 
    key = "lib_snippets_field_command"
  )
}

/**
 * The zh and default sizes are both 39. The ru item covers 12149 to 12203.
 */
val Res.string.lib_snippets_field_name: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_field_name", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12149, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7841, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8098, 39)
    ), 
    key = "lib_snippets_field_name"
  )
}

/**
 * The ru offset 12205 follows lib_snippets_field_name's ru range ending at 12149 + 55 - 1 = 12203.
 */
val Res.string.lib_snippets_field_shortcut: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_field_shortcut", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12205, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7881, 47),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8138, 47)
    ), 
    key = "lib_snippets_field_shortcut"
  )
}

/**
 * The zh and default sizes are both 39, matching lib_snippets_field_name, while ru is 43.
 */
val Res.string.lib_snippets_field_tags: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_field_tags", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12281, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7929, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8186, 39)
    ), 
    key = "lib_snippets_field_tags"
  )
}

/**
 * The zh and default sizes are both 40. The ru range is 12325 to 12384, and
 * lib_snippets_no_matches follows at 12386.
 */
val Res.string.lib_snippets_new: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_new", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12325, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 7969, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8226, 40)
    ), 
    key = "lib_snippets_new"
  )
}

/**
 * Sizes are 67, 43 and 47. The zh item covers 8010 through 8052.
 */
val Res.string.lib_snippets_no_matches: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_no_matches", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12386, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8010, 43),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8267, 47)
    ), 
    key = "lib_snippets_no_matches"
  )
}

/**
 * The ru range ends at 12454 + 91 - 1 = 12544, and lib_snippets_ph_name's ru item starts at 12546.
 */
val Res.string.lib_snippets_no_session: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_no_session", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12454, 91),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8054, 63),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8315, 59)
    ), 
    key = "lib_snippets_no_session"
  )
}

/**
 * The ru item is 100 bytes, nearly double the 52 used by both zh and default.
 */
val Res.string.lib_snippets_ph_name: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_ph_name", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12546, 100),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8118, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8375, 52)
    ), 
    key = "lib_snippets_ph_name"
  )
}

/**
 * The default item covers 8428 to 8478, and lib_snippets_preview_runs's default item starts at
 * 8480.
 */
val Res.string.lib_snippets_press_keys: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_press_keys", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12647, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8171, 43),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8428, 51)
    ), 
    key = "lib_snippets_press_keys"
  )
}

/**
 * The zh item (73 bytes) exceeds the default (61).
 */
val Res.string.lib_snippets_preview_runs: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_preview_runs", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12723, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8215, 73),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8480, 61)
    ), 
    key = "lib_snippets_preview_runs"
  )
}

/**
 * The ru offset 13148 follows all three suffixed rename_tag entries: _placeholder at 12817,
 * _subtitle at 12897 and _title, which ends at 13066 + 81 - 1 = 13146.
 */
val Res.string.lib_snippets_rename_tag: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_rename_tag", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13148, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8524, 51),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8761, 47)
    ), 
    key = "lib_snippets_rename_tag"
  )
}

/**
 * The ru range is 12817 to 12895, and lib_snippets_rename_tag_subtitle's ru item starts at 12897.
 */
val Res.string.lib_snippets_rename_tag_placeholder: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_rename_tag_placeholder", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12817, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8289, 59),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8542, 55)
    ), 
    key = "lib_snippets_rename_tag_placeholder"
  )
}

/**
 * Sizes are 168, 116 and 108. The default item spans 8598 through 8705.
 */
val Res.string.lib_snippets_rename_tag_subtitle: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_rename_tag_subtitle", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 12897, 168),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8349, 116),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8598, 108)
    ), 
    key = "lib_snippets_rename_tag_subtitle"
  )
}

/**
 * The ru range ends at 13146, leaving the one-byte gap before lib_snippets_rename_tag at 13148.
 */
val Res.string.lib_snippets_rename_tag_title: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_rename_tag_title", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13066, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8466, 57),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8707, 53)
    ), 
    key = "lib_snippets_rename_tag_title"
  )
}

/**
 * The default item is 28 bytes, the smallest default size in this set. Its ru offset 13736 comes
 * after five longer keys that share its prefix, the last being lib_snippets_runs_on, whose ru
 * range ends at 13671 + 64 - 1 = 13734.
 */
val Res.string.lib_snippets_run: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_run", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13736, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8912, 32),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9133, 28)
    ), 
    key = "lib_snippets_run"
  )
}

/**
 * The ru range is 13224 to 13385, and lib_snippets_run_failed's ru item starts at 13387.
 */
val Res.string.lib_snippets_run_empty: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_run_empty", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13224, 162),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8576, 98),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8809, 94)
    ), 
    key = "lib_snippets_run_empty"
  )
}

/**
 * The zh item spans 8675 through 8761, and lib_snippets_run_in_terminal's zh item starts at 8763.
 */
val Res.string.lib_snippets_run_failed: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_run_failed", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13387, 115),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8675, 87),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8904, 83)
    ), 
    key = "lib_snippets_run_failed"
  )
}

/**
 * The ru range is 13503 to 13594, and lib_snippets_run_title's ru item starts at 13596.
 */
val Res.string.lib_snippets_run_in_terminal: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_run_in_terminal", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13503, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8763, 60),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 8988, 56)
    ), 
    key = "lib_snippets_run_in_terminal"
  )
}

/**
 * The zh and default sizes are both 46. Adding 47 to their offsets, 8824 and 9045, gives
 * lib_snippets_runs_on's zh and default offsets, 8871 and 9092.
 */
val Res.string.lib_snippets_run_title: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_run_title", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13596, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8824, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9045, 46)
    ), 
    key = "lib_snippets_run_title"
  )
}

/**
 * The ru range ends at 13734, just before lib_snippets_run at 13736.
 */
val Res.string.lib_snippets_runs_on: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_runs_on", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13671, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8871, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9092, 40)
    ), 
    key = "lib_snippets_runs_on"
  )
}

/**
 * The ru offset 13863 follows lib_snippets_save_snippet's ru range ending at 13785 + 77 - 1 =
 * 13861.
 */
val Res.string.lib_snippets_save: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_save", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13863, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8995, 33),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9212, 33)
    ), 
    key = "lib_snippets_save"
  )
}

/**
 * The zh and default items are both 49 bytes, at offsets 8945 and 9162.
 */
val Res.string.lib_snippets_save_snippet: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_save_snippet", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13785, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 8945, 49),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9162, 49)
    ), 
    key = "lib_snippets_save_snippet"
  )
}

/**
 * The default item spans 9246 to 9290, and lib_snippets_search's default item starts at 9292.
 */
val Res.string.lib_snippets_screen_title: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_screen_title", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13913, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9029, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9246, 45)
    ), 
    key = "lib_snippets_screen_title"
  )
}

/**
 * Sizes are 71, 47 and 51. The ru range ends at 14041, just before lib_snippets_select_or_create's
 * ru item at 14043.
 */
val Res.string.lib_snippets_search: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_search", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 13971, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9071, 47),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9292, 51)
    ), 
    key = "lib_snippets_search"
  )
}

/**
 * The ru item covers 14043 through 14171. The zh item is 85 bytes and the default 89.
 */
val Res.string.lib_snippets_select_or_create: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_select_or_create", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14043, 129),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9119, 85),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9344, 89)
    ), 
    key = "lib_snippets_select_or_create"
  )
}

/**
 * The zh and default sizes are both 70, at offsets 9205 and 9434.
 */
val Res.string.lib_snippets_shortcut_conflict: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_shortcut_conflict", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14173, 98),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9205, 70),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9434, 70)
    ), 
    key = "lib_snippets_shortcut_conflict"
  )
}

/**
 * The zh item (60 bytes) exceeds the default (56). The ru range is 14272 to 14347.
 */
val Res.string.lib_snippets_shortcut_insert: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_shortcut_insert", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14272, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9276, 60),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9505, 56)
    ), 
    key = "lib_snippets_shortcut_insert"
  )
}

/**
 * The zh and default items are both 110 bytes, while ru is 170. The ru range ends at 14518, just
 * before lib_snippets_shortcut_unset at 14520.
 */
val Res.string.lib_snippets_shortcut_reserved: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_shortcut_reserved", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14349, 170),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9337, 110),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9562, 110)
    ), 
    key = "lib_snippets_shortcut_reserved"
  )
}

/**
 * The zh and default sizes are both 47. The default item covers 9673 through 9719.
 */
val Res.string.lib_snippets_shortcut_unset: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_shortcut_unset", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14520, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9448, 47),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9673, 47)
    ), 
    key = "lib_snippets_shortcut_unset"
  )
}

/**
 * The ru range is 14580 to 14676, and lib_snippets_uncategorized's ru item starts at 14678.
 */
val Res.string.lib_snippets_starter_pack: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_starter_pack", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14580, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9496, 57),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9721, 61)
    ), 
    key = "lib_snippets_starter_pack"
  )
}

/**
 * Sizes are 70, 46 and 54. The default item spans 9783 to 9836.
 */
val Res.string.lib_snippets_uncategorized: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_uncategorized", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14678, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9554, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9783, 54)
    ), 
    key = "lib_snippets_uncategorized"
  )
}

/**
 * The zh and default sizes are both 41. The ru range ends at 14749 + 61 - 1 = 14809.
 */
val Res.string.lib_snippets_untitled: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_untitled", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14749, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9601, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9838, 41)
    ), 
    key = "lib_snippets_untitled"
  )
}

/**
 * The ru item covers 14811 through 14868, and lib_snippets_vault_ref's ru item begins at 14870.
 */
val Res.string.lib_snippets_variables: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_variables", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14811, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9643, 38),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9880, 42)
    ), 
    key = "lib_snippets_variables"
  )
}

/**
 * The default item (38 bytes) is smaller than zh (42). The ru range ends at 14923.
 */
val Res.string.lib_snippets_vault_ref: StringResource by lazy {
      StringResource(
  id = "string:lib_snippets_vault_ref", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14870, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9682, 42),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9923, 38)
    ), 
    key = "lib_snippets_vault_ref"
  )
}

/**
 * The zh and default sizes are both 32, at offsets 9725 and 9962.
 */
val Res.string.lib_teams_accept: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_accept", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14925, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9725, 32),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9962, 32)
    ), 
    key = "lib_teams_accept"
  )
}

/**
 * The smallest items in this set for both ru and zh are here, at 35 and 31 bytes, and the default
 * item is also 31.
 */
val Res.string.lib_teams_actor_you: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_actor_you", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 14970, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9758, 31),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 9995, 31)
    ), 
    key = "lib_teams_actor_you"
  )
}

/**
 * The ru offset 15075 follows lib_teams_card_devices_value's ru range, which ends at 15006 + 68 -
 * 1 = 15073.
 */
val Res.string.lib_teams_card_devices: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_card_devices", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 15075, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9851, 38),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10080, 42)
    ), 
    key = "lib_teams_card_devices"
  )
}

/**
 * Three different sizes, 68, 60 and 52, sit at offsets 15006, 9790 and 10027.
 */
val Res.string.lib_teams_card_devices_value: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_card_devices_value", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 15006, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9790, 60),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10027, 52)
    ), 
    key = "lib_teams_card_devices_value"
  )
}

/**
 * The ru offset 15218 follows lib_teams_card_encryption_value's ru range ending at 15134 + 83 - 1
 * = 15216.
 */
val Res.string.lib_teams_card_encryption: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_card_encryption", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 15218, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9958, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10191, 49)
    ), 
    key = "lib_teams_card_encryption"
  )
}

/**
 * The zh and default sizes are both 67, while ru is 83.
 */
val Res.string.lib_teams_card_encryption_value: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_card_encryption_value", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 15134, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 9890, 67),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10123, 67)
    ), 
    key = "lib_teams_card_encryption_value"
  )
}

/**
 * The ru item spans 15280 through 15326, the highest ru byte range listed here. The zh item is 39
 * bytes and the default 43.
 */
val Res.string.lib_teams_card_endpoint: StringResource by lazy {
      StringResource(
  id = "string:lib_teams_card_endpoint", 
    items = setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 15280, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 10000, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10241, 43)
    ), 
    key = "lib_teams_card_endpoint"
  )
}

/**
 * InternalResourceApi is an opt-in marker, so callers must opt in to it before they can call this
 * collector.
 */
@InternalResourceApi
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // Reading each property for the put runs its lazy initializer, if it has not run yet. The map
  // key is the same text as the StringResource key, so lookups by key return the matching
  // resource.
  map.put("lib_ca_error_duplicate", Res.string.lib_ca_error_duplicate)
  // MutableMap.put replaces any earlier value under the same key, so a duplicate key would keep
  // the last resource stored.
  map.put("lib_ca_error_hosts_invalid", Res.string.lib_ca_error_hosts_invalid)
  map.put("lib_ca_error_hosts_missing", Res.string.lib_ca_error_hosts_missing)
  map.put("lib_ca_error_key", Res.string.lib_ca_error_key)
  map.put("lib_ca_error_not_stored", Res.string.lib_ca_error_not_stored)
  map.put("lib_ca_field_hosts", Res.string.lib_ca_field_hosts)
  map.put("lib_ca_field_hosts_hint", Res.string.lib_ca_field_hosts_hint)
  map.put("lib_ca_field_key", Res.string.lib_ca_field_key)
  map.put("lib_ca_field_key_hint", Res.string.lib_ca_field_key_hint)
  map.put("lib_ca_field_label", Res.string.lib_ca_field_label)
  map.put("lib_ca_field_label_hint", Res.string.lib_ca_field_label_hint)
  map.put("lib_ca_remove", Res.string.lib_ca_remove)
  map.put("lib_ca_section", Res.string.lib_ca_section)
  map.put("lib_ca_section_sub", Res.string.lib_ca_section_sub)
  map.put("lib_known_accept", Res.string.lib_known_accept)
  map.put("lib_known_accept_new_key", Res.string.lib_known_accept_new_key)
  map.put("lib_known_col_fingerprint", Res.string.lib_known_col_fingerprint)
  map.put("lib_known_col_first_seen", Res.string.lib_known_col_first_seen)
  map.put("lib_known_col_host", Res.string.lib_known_col_host)
  map.put("lib_known_col_key_type", Res.string.lib_known_col_key_type)
  map.put("lib_known_col_status", Res.string.lib_known_col_status)
  map.put("lib_known_dismiss", Res.string.lib_known_dismiss)
  map.put("lib_known_empty_desc", Res.string.lib_known_empty_desc)
  map.put("lib_known_empty_desc_mobile", Res.string.lib_known_empty_desc_mobile)
  map.put("lib_known_empty_title", Res.string.lib_known_empty_title)
  map.put("lib_known_forget_key", Res.string.lib_known_forget_key)
  map.put("lib_known_fp_mismatch", Res.string.lib_known_fp_mismatch)
  map.put("lib_known_key_changed_for", Res.string.lib_known_key_changed_for)
  // This puts the entry with the largest items in all three languages; storing it reads no bytes,
  // since only offsets and sizes are recorded.
  map.put("lib_known_mismatch_body", Res.string.lib_known_mismatch_body)
  map.put("lib_known_now_offered", Res.string.lib_known_now_offered)
  map.put("lib_known_previously_recorded", Res.string.lib_known_previously_recorded)
  map.put("lib_known_reinstall_note", Res.string.lib_known_reinstall_note)
  map.put("lib_known_reject", Res.string.lib_known_reject)
  map.put("lib_known_reject_block", Res.string.lib_known_reject_block)
  map.put("lib_known_review_fingerprint", Res.string.lib_known_review_fingerprint)
  map.put("lib_known_status_changed", Res.string.lib_known_status_changed)
  map.put("lib_known_status_verified", Res.string.lib_known_status_verified)
  map.put("lib_known_subtitle", Res.string.lib_known_subtitle)
  map.put("lib_known_title", Res.string.lib_known_title)
  map.put("lib_snippet_vars_clipboard", Res.string.lib_snippet_vars_clipboard)
  map.put("lib_snippet_vars_clipboard_empty", Res.string.lib_snippet_vars_clipboard_empty)
  map.put("lib_snippet_vars_preview", Res.string.lib_snippet_vars_preview)
  map.put("lib_snippet_vars_recording_note", Res.string.lib_snippet_vars_recording_note)
  map.put("lib_snippet_vars_run", Res.string.lib_snippet_vars_run)
  map.put("lib_snippet_vars_secret_note", Res.string.lib_snippet_vars_secret_note)
  map.put("lib_snippet_vars_vault", Res.string.lib_snippet_vars_vault)
  map.put("lib_snippet_vars_vault_missing", Res.string.lib_snippet_vars_vault_missing)
  map.put("lib_snippet_vars_vault_not_password", Res.string.lib_snippet_vars_vault_not_password)
  map.put("lib_snippets_add_tag", Res.string.lib_snippets_add_tag)
  map.put("lib_snippets_chip_all", Res.string.lib_snippets_chip_all)
  map.put("lib_snippets_clipboard_ref", Res.string.lib_snippets_clipboard_ref)
  map.put("lib_snippets_copied", Res.string.lib_snippets_copied)
  map.put("lib_snippets_copy", Res.string.lib_snippets_copy)
  map.put("lib_snippets_delete", Res.string.lib_snippets_delete)
  map.put("lib_snippets_edit", Res.string.lib_snippets_edit)
  map.put("lib_snippets_edit_action", Res.string.lib_snippets_edit_action)
  map.put("lib_snippets_empty", Res.string.lib_snippets_empty)
  map.put("lib_snippets_empty_mobile", Res.string.lib_snippets_empty_mobile)
  map.put("lib_snippets_facts_variables", Res.string.lib_snippets_facts_variables)
  map.put("lib_snippets_field_command", Res.string.lib_snippets_field_command)
  map.put("lib_snippets_field_name", Res.string.lib_snippets_field_name)
  map.put("lib_snippets_field_shortcut", Res.string.lib_snippets_field_shortcut)
  map.put("lib_snippets_field_tags", Res.string.lib_snippets_field_tags)
  map.put("lib_snippets_new", Res.string.lib_snippets_new)
  map.put("lib_snippets_no_matches", Res.string.lib_snippets_no_matches)
  map.put("lib_snippets_no_session", Res.string.lib_snippets_no_session)
  map.put("lib_snippets_ph_name", Res.string.lib_snippets_ph_name)
  map.put("lib_snippets_press_keys", Res.string.lib_snippets_press_keys)
  map.put("lib_snippets_preview_runs", Res.string.lib_snippets_preview_runs)
  map.put("lib_snippets_rename_tag", Res.string.lib_snippets_rename_tag)
  map.put("lib_snippets_rename_tag_placeholder", Res.string.lib_snippets_rename_tag_placeholder)
  map.put("lib_snippets_rename_tag_subtitle", Res.string.lib_snippets_rename_tag_subtitle)
  map.put("lib_snippets_rename_tag_title", Res.string.lib_snippets_rename_tag_title)
  // This entry is stored after its longer-named siblings here, although its bytes sit after theirs
  // in every file too; the map does not depend on either order.
  map.put("lib_snippets_run", Res.string.lib_snippets_run)
  map.put("lib_snippets_run_empty", Res.string.lib_snippets_run_empty)
  map.put("lib_snippets_run_failed", Res.string.lib_snippets_run_failed)
  map.put("lib_snippets_run_in_terminal", Res.string.lib_snippets_run_in_terminal)
  map.put("lib_snippets_run_title", Res.string.lib_snippets_run_title)
  map.put("lib_snippets_runs_on", Res.string.lib_snippets_runs_on)
  map.put("lib_snippets_save", Res.string.lib_snippets_save)
  map.put("lib_snippets_save_snippet", Res.string.lib_snippets_save_snippet)
  map.put("lib_snippets_screen_title", Res.string.lib_snippets_screen_title)
  map.put("lib_snippets_search", Res.string.lib_snippets_search)
  map.put("lib_snippets_select_or_create", Res.string.lib_snippets_select_or_create)
  map.put("lib_snippets_shortcut_conflict", Res.string.lib_snippets_shortcut_conflict)
  map.put("lib_snippets_shortcut_insert", Res.string.lib_snippets_shortcut_insert)
  map.put("lib_snippets_shortcut_reserved", Res.string.lib_snippets_shortcut_reserved)
  map.put("lib_snippets_shortcut_unset", Res.string.lib_snippets_shortcut_unset)
  map.put("lib_snippets_starter_pack", Res.string.lib_snippets_starter_pack)
  map.put("lib_snippets_uncategorized", Res.string.lib_snippets_uncategorized)
  map.put("lib_snippets_untitled", Res.string.lib_snippets_untitled)
  map.put("lib_snippets_variables", Res.string.lib_snippets_variables)
  map.put("lib_snippets_vault_ref", Res.string.lib_snippets_vault_ref)
  map.put("lib_teams_accept", Res.string.lib_teams_accept)
  map.put("lib_teams_actor_you", Res.string.lib_teams_actor_you)
  map.put("lib_teams_card_devices", Res.string.lib_teams_card_devices)
  map.put("lib_teams_card_devices_value", Res.string.lib_teams_card_devices_value)
  map.put("lib_teams_card_encryption", Res.string.lib_teams_card_encryption)
  map.put("lib_teams_card_encryption_value", Res.string.lib_teams_card_encryption_value)
  // This is the last put in the collector; after it the map holds one entry for each property
  // declared in this listing.
  map.put("lib_teams_card_endpoint", Res.string.lib_teams_card_endpoint)
}
