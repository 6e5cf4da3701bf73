/*
 * Declares lazily built StringResource handles, each naming a key and a set of byte ranges in
 * compiled .cvr string files, one range per language variant: ru, zh and an unqualified default.
 * When UI code resolves a handle, the Compose resources library picks the item whose qualifiers
 * fit the current locale, using the empty-qualifier item for any other language. It then reads
 * that item's bytes from the named file. Every path is built from one shared prefix constant. The
 * collector function at the end puts each handle into a caller-supplied map under its bare key,
 * and reading each property there runs its lazy initializer.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix shared by every path in this file. With the template below, the ru item of
 * conn_footer_encrypted resolves to
 * composeResources/app.garrinor.ui.generated.resources/values-ru/strings_conn.commonMain.cvr.
 * Changing this value moves every lookup for every language at once, so it must match the
 * directory the .cvr files are packaged under.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Extension property on Res.string backed by one lazy delegate, so the StringResource is built
 * once, on first read, and the same instance is returned afterwards, whether it is read directly
 * or through the collector below. The two numbers in each ResourceItem are the library's byte
 * offset and length. The ranges in these comments are written offset..offset+length, with the end
 * exclusive. Here ru covers 5858..5979, zh 3806..3883 and the default 3902..3975.
 */
val Res.string.conn_footer_encrypted: StringResource by lazy { 
      // The first argument is the id, which carries the string: prefix, and the second is the bare
      // key, which equals the property name and the literal the collector maps it under. There are
      // three items, one per variant. The empty qualifier set marks the default, which is used
      // when the locale is neither ru nor zh.
      StringResource("string:conn_footer_encrypted", "conn_footer_encrypted", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5858, 121),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3806, 77),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 3902, 73)
      ))
}

/**
 * The ru range 5980..6041 starts one byte past the exclusive end of conn_footer_encrypted's ru
 * range. The zh range 3884..3925 and the default range 3976..4017 follow their predecessors the
 * same way, so consecutive entries advance through each file in step.
 */
val Res.string.conn_group_delete: StringResource by lazy { 
      StringResource("string:conn_group_delete", "conn_group_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 5980, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3884, 41),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 3976, 41)
      ))
}

/**
 * Source order and byte order differ here: conn_group_new_title is declared below, but its text
 * comes first in each file, and this key follows it at ru 6103..6161, zh 3971..4013 and default
 * 4059..4097. Lookups go only by offset, so the order of declarations has no effect, but every
 * offset must match the file it names.
 */
val Res.string.conn_group_new: StringResource by lazy { 
      StringResource("string:conn_group_new", "conn_group_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6103, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3971, 42),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4059, 38)
      ))
}

/**
 * The ru range 6042..6102, zh range 3926..3970 and default range 4018..4058 sit directly after
 * conn_group_delete's ranges in each file.
 */
val Res.string.conn_group_new_title: StringResource by lazy { 
      StringResource("string:conn_group_new_title", "conn_group_new_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6042, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 3926, 44),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4018, 40)
      ))
}

/**
 * The ranges are ru 6162..6213, zh 4014..4049 and default 4098..4133. Zh and the default share the
 * same 35-byte length, while ru needs 51 bytes.
 */
val Res.string.conn_group_none: StringResource by lazy { 
      StringResource("string:conn_group_none", "conn_group_none", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6162, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4014, 35),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4098, 35)
      ))
}

/**
 * The ru range 6214..6348 is 134 bytes long, against 90 for both zh 4050..4140 and default
 * 4134..4224. Lengths are set per file and per language, so one language's length can't be copied
 * to another.
 */
val Res.string.conn_group_rename_hint: StringResource by lazy { 
      StringResource("string:conn_group_rename_hint", "conn_group_rename_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6214, 134),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4050, 90),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4134, 90)
      ))
}

/**
 * The ranges are ru 6349..6432, zh 4141..4192 and default 4225..4272, each starting one byte after
 * conn_group_rename_hint ends in the same file.
 */
val Res.string.conn_group_rename_title: StringResource by lazy { 
      StringResource("string:conn_group_rename_title", "conn_group_rename_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6349, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4141, 51),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4225, 47)
      ))
}

/**
 * The ranges are ru 6433..6605, zh 4193..4289 and default 4273..4369. The ru text is almost twice
 * the length of either other variant.
 */
val Res.string.conn_image_quality_high_desc: StringResource by lazy { 
      StringResource("string:conn_image_quality_high_desc", "conn_image_quality_high_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6433, 172),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4193, 96),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4273, 96)
      ))
}

/**
 * The ranges are ru 6606..6749, zh 4290..4385 and default 4370..4473. Here the default is 103
 * bytes, longer than the 95-byte zh text, unlike several entries above.
 */
val Res.string.conn_image_quality_low_desc: StringResource by lazy { 
      StringResource("string:conn_image_quality_low_desc", "conn_image_quality_low_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6606, 143),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4290, 95),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4370, 103)
      ))
}

/**
 * The ranges are ru 6750..6852, zh 4386..4464 and default 4474..4560, following the low-quality
 * description in each file.
 */
val Res.string.conn_image_quality_medium_desc: StringResource by lazy { 
      StringResource("string:conn_image_quality_medium_desc", "conn_image_quality_medium_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6750, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4386, 78),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4474, 86)
      ))
}

/**
 * The ranges are ru 6853..7032, zh 4465..4588 and default 4561..4688. These close the
 * image-quality run in all three files.
 */
val Res.string.conn_image_quality_note: StringResource by lazy { 
      StringResource("string:conn_image_quality_note", "conn_image_quality_note", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 6853, 179),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4465, 123),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4561, 127)
      ))
}

/**
 * The ranges are ru 7033..7099, zh 4589..4643 and default 4689..4747. They begin the import
 * entries, which run contiguously through conn_import_title.
 */
val Res.string.conn_import_action: StringResource by lazy { 
      StringResource("string:conn_import_action", "conn_import_action", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7033, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4589, 54),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4689, 58)
      ))
}

/**
 * The ranges are ru 7100..7170, zh 4644..4690 and default 4748..4794. Zh and the default are both
 * 46 bytes but at different offsets, so the item offsets have to differ even where the lengths
 * match.
 */
val Res.string.conn_import_button: StringResource by lazy { 
      StringResource("string:conn_import_button", "conn_import_button", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7100, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4644, 46),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4748, 46)
      ))
}

/**
 * The ranges are ru 7171..7272, zh 4691..4756 and default 4795..4860.
 */
val Res.string.conn_import_empty: StringResource by lazy { 
      StringResource("string:conn_import_empty", "conn_import_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7171, 101),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4691, 65),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4795, 65)
      ))
}

/**
 * The ranges are ru 7273..7466, zh 4757..4902 and default 4861..5026. At 165 bytes, the default is
 * longer than the 145-byte zh text.
 */
val Res.string.conn_import_keys_note: StringResource by lazy { 
      StringResource("string:conn_import_keys_note", "conn_import_keys_note", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7273, 193),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4757, 145),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 4861, 165)
      ))
}

/**
 * The ranges are ru 7467..7525, zh 4903..4941 and default 5027..5073.
 */
val Res.string.conn_import_select_all: StringResource by lazy { 
      StringResource("string:conn_import_select_all", "conn_import_select_all", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7467, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4903, 38),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5027, 46)
      ))
}

/**
 * The ranges are ru 7526..7665, zh 4942..5009 and default 5074..5153. The ru text of 139 bytes is
 * about twice the 67-byte zh one.
 */
val Res.string.conn_import_skipped: StringResource by lazy { 
      StringResource("string:conn_import_skipped", "conn_import_skipped", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7526, 139),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 4942, 67),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5074, 79)
      ))
}

/**
 * The ranges are ru 7666..7934, zh 5010..5150 and default 5154..5302. The 268-byte ru range is the
 * largest among the import keys.
 */
val Res.string.conn_import_subtitle: StringResource by lazy { 
      StringResource("string:conn_import_subtitle", "conn_import_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7666, 268),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5010, 140),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5154, 148)
      ))
}

/**
 * The ranges are ru 7935..8000, zh 5151..5204 and default 5303..5360. These end the import run in
 * each file.
 */
val Res.string.conn_import_title: StringResource by lazy { 
      StringResource("string:conn_import_title", "conn_import_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 7935, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5151, 53),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5303, 57)
      ))
}

/**
 * The ranges are ru 8001..8226, zh 5205..5326 and default 5361..5482. This begins the jump-error
 * entries, where ru ranges run well beyond 200 bytes.
 */
val Res.string.conn_jump_error_cycle: StringResource by lazy { 
      StringResource("string:conn_jump_error_cycle", "conn_jump_error_cycle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8001, 225),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5205, 121),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5361, 121)
      ))
}

/**
 * The ranges are ru 8227..8470, zh 5327..5466 and default 5483..5634.
 */
val Res.string.conn_jump_error_missing: StringResource by lazy { 
      StringResource("string:conn_jump_error_missing", "conn_jump_error_missing", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8227, 243),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5327, 139),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5483, 151)
      ))
}

/**
 * The ranges are ru 8471..8716, zh 5467..5612 and default 5635..5776. At 245 bytes, this ru range
 * is the longest in the jump-error group.
 */
val Res.string.conn_jump_error_no_credential: StringResource by lazy { 
      StringResource("string:conn_jump_error_no_credential", "conn_jump_error_no_credential", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8471, 245),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5467, 145),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5635, 141)
      ))
}

/**
 * The ranges are ru 8717..8900, zh 5613..5716 and default 5777..5892.
 */
val Res.string.conn_jump_error_not_ssh: StringResource by lazy { 
      StringResource("string:conn_jump_error_not_ssh", "conn_jump_error_not_ssh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8717, 183),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5613, 103),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5777, 115)
      ))
}

/**
 * The ranges are ru 8901..8935, zh 5717..5751 and default 5893..5923. Ru and zh are both 34 bytes,
 * and the default is 30.
 */
val Res.string.conn_jump_error_ok: StringResource by lazy { 
      StringResource("string:conn_jump_error_ok", "conn_jump_error_ok", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8901, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5717, 34),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5893, 30)
      ))
}

/**
 * The ranges are ru 8936..9029, zh 5752..5809 and default 5924..5981.
 */
val Res.string.conn_jump_error_title: StringResource by lazy { 
      StringResource("string:conn_jump_error_title", "conn_jump_error_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 8936, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5752, 57),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5924, 57)
      ))
}

/**
 * The ranges are ru 9030..9088, zh 5810..5852 and default 5982..6024.
 */
val Res.string.conn_jump_none: StringResource by lazy { 
      StringResource("string:conn_jump_none", "conn_jump_none", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9030, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5810, 42),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 5982, 42)
      ))
}

/**
 * The ranges are ru 9089..9145, zh 5853..5897 and default 6025..6069.
 */
val Res.string.conn_keepalive_every: StringResource by lazy { 
      StringResource("string:conn_keepalive_every", "conn_keepalive_every", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9089, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5853, 44),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6025, 44)
      ))
}

/**
 * The ranges are ru 9146..9184, zh 5898..5932 and default 6070..6100. The default's 30 bytes are
 * the fewest of the three.
 */
val Res.string.conn_keepalive_off: StringResource by lazy { 
      StringResource("string:conn_keepalive_off", "conn_keepalive_off", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9146, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5898, 34),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6070, 30)
      ))
}

/**
 * The ranges are ru 9185..9343, zh 5933..6043 and default 6101..6203.
 */
val Res.string.conn_notes_placeholder: StringResource by lazy { 
      StringResource("string:conn_notes_placeholder", "conn_notes_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9185, 158),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 5933, 110),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6101, 102)
      ))
}

/**
 * The ranges are ru 9344..9561, zh 6044..6165 and default 6204..6329. This begins the policy
 * entries, grouped by policy name in each file in the same order as declared.
 */
val Res.string.conn_policy_balanced_desc: StringResource by lazy { 
      StringResource("string:conn_policy_balanced_desc", "conn_policy_balanced_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9344, 217),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6044, 121),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6204, 125)
      ))
}

/**
 * The ranges are ru 9562..9612, zh 6166..6208 and default 6330..6376.
 */
val Res.string.conn_policy_balanced_short: StringResource by lazy { 
      StringResource("string:conn_policy_balanced_short", "conn_policy_balanced_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9562, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6166, 42),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6330, 46)
      ))
}

/**
 * The ranges are ru 9613..9739, zh 6209..6275 and default 6377..6447.
 */
val Res.string.conn_policy_balanced_title: StringResource by lazy { 
      StringResource("string:conn_policy_balanced_title", "conn_policy_balanced_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9613, 126),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6209, 66),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6377, 70)
      ))
}

/**
 * The ranges are ru 9740..9872, zh 6276..6348 and default 6448..6532.
 */
val Res.string.conn_policy_off_desc: StringResource by lazy { 
      StringResource("string:conn_policy_off_desc", "conn_policy_off_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9740, 132),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6276, 72),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6448, 84)
      ))
}

/**
 * The ranges are ru 9873..9914, zh 6349..6386 and default 6533..6566. All three are under 42
 * bytes.
 */
val Res.string.conn_policy_off_short: StringResource by lazy { 
      StringResource("string:conn_policy_off_short", "conn_policy_off_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9873, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6349, 37),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6533, 33)
      ))
}

/**
 * The ranges are ru 9915..9988, zh 6387..6440 and default 6567..6616.
 */
val Res.string.conn_policy_off_title: StringResource by lazy { 
      StringResource("string:conn_policy_off_title", "conn_policy_off_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9915, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6387, 53),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6567, 49)
      ))
}

/**
 * The ranges are ru 9989..10204, zh 6441..6552 and default 6617..6744. The ru range is the first
 * in this file to pass offset 10000.
 */
val Res.string.conn_policy_permissive_desc: StringResource by lazy { 
      StringResource("string:conn_policy_permissive_desc", "conn_policy_permissive_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 9989, 215),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6441, 111),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6617, 127)
      ))
}

/**
 * The ranges are ru 10205..10265, zh 6553..6597 and default 6745..6797.
 */
val Res.string.conn_policy_permissive_short: StringResource by lazy { 
      StringResource("string:conn_policy_permissive_short", "conn_policy_permissive_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10205, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6553, 44),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6745, 52)
      ))
}

/**
 * The ranges are ru 10266..10350, zh 6598..6678 and default 6798..6874. Here zh at 80 bytes is
 * longer than the 76-byte default.
 */
val Res.string.conn_policy_permissive_title: StringResource by lazy { 
      StringResource("string:conn_policy_permissive_title", "conn_policy_permissive_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10266, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6598, 80),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6798, 76)
      ))
}

/**
 * The ranges are ru 10351..10602, zh 6679..6806 and default 6875..7002. Zh and the default are
 * both 127 bytes.
 */
val Res.string.conn_policy_strict_desc: StringResource by lazy { 
      StringResource("string:conn_policy_strict_desc", "conn_policy_strict_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10351, 251),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6679, 127),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 6875, 127)
      ))
}

/**
 * The ranges are ru 10603..10655, zh 6807..6847 and default 7003..7043.
 */
val Res.string.conn_policy_strict_short: StringResource by lazy { 
      StringResource("string:conn_policy_strict_short", "conn_policy_strict_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10603, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6807, 40),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7003, 40)
      ))
}

/**
 * The ranges are ru 10656..10776, zh 6848..6920 and default 7044..7116. These end the policy run
 * in each file.
 */
val Res.string.conn_policy_strict_title: StringResource by lazy { 
      StringResource("string:conn_policy_strict_title", "conn_policy_strict_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10656, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6848, 72),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7044, 72)
      ))
}

/**
 * The ranges are ru 10777..10832, zh 6921..6960 and default 7117..7160.
 */
val Res.string.conn_protocol_container: StringResource by lazy { 
      StringResource("string:conn_protocol_container", "conn_protocol_container", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10777, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6921, 39),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7117, 43)
      ))
}

/**
 * The ranges are ru 10833..10884, zh 6961..6996 and default 7161..7196.
 */
val Res.string.conn_protocol_local: StringResource by lazy { 
      StringResource("string:conn_protocol_local", "conn_protocol_local", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10833, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6961, 35),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7161, 35)
      ))
}

/**
 * All three items are 34 bytes: ru 10885..10919, zh 6997..7031 and default 7197..7231. Only the
 * offsets tell the variants apart.
 */
val Res.string.conn_protocol_mosh: StringResource by lazy { 
      StringResource("string:conn_protocol_mosh", "conn_protocol_mosh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10885, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 6997, 34),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7197, 34)
      ))
}

/**
 * Each item is 29 bytes: ru 10920..10949, zh 7032..7061 and default 7232..7261.
 */
val Res.string.conn_protocol_rdp: StringResource by lazy { 
      StringResource("string:conn_protocol_rdp", "conn_protocol_rdp", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10920, 29),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7032, 29),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7232, 29)
      ))
}

/**
 * Each item is 36 bytes: ru 10950..10986, zh 7062..7098 and default 7262..7298.
 */
val Res.string.conn_protocol_serial: StringResource by lazy { 
      StringResource("string:conn_protocol_serial", "conn_protocol_serial", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10950, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7062, 36),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7262, 36)
      ))
}

/**
 * Each item is 29 bytes: ru 10987..11016, zh 7099..7128 and default 7299..7328.
 */
val Res.string.conn_protocol_ssh: StringResource by lazy { 
      StringResource("string:conn_protocol_ssh", "conn_protocol_ssh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 10987, 29),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7099, 29),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7299, 29)
      ))
}

/**
 * Each item is 36 bytes: ru 11017..11053, zh 7129..7165 and default 7329..7365.
 */
val Res.string.conn_protocol_telnet: StringResource by lazy { 
      StringResource("string:conn_protocol_telnet", "conn_protocol_telnet", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11017, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7129, 36),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7329, 36)
      ))
}

/**
 * Each item is 29 bytes: ru 11054..11083, zh 7166..7195 and default 7366..7395. This ends the
 * protocol run.
 */
val Res.string.conn_protocol_vnc: StringResource by lazy { 
      StringResource("string:conn_protocol_vnc", "conn_protocol_vnc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11054, 29),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7166, 29),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7366, 29)
      ))
}

/**
 * The ranges are ru 11084..11154, zh 7196..7250 and default 7396..7454. They start directly after
 * conn_protocol_vnc in each file.
 */
val Res.string.conn_rdp_import_action: StringResource by lazy { 
      StringResource("string:conn_rdp_import_action", "conn_rdp_import_action", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11084, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7196, 54),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7396, 58)
      ))
}

/**
 * The ranges are ru 11155..11221, zh 7251..7289 and default 7455..7493.
 */
val Res.string.conn_rdp_import_button: StringResource by lazy { 
      StringResource("string:conn_rdp_import_button", "conn_rdp_import_button", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11155, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7251, 38),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7455, 38)
      ))
}

/**
 * The ranges are ru 11222..11339, zh 7290..7371 and default 7494..7579.
 */
val Res.string.conn_rdp_import_empty: StringResource by lazy { 
      StringResource("string:conn_rdp_import_empty", "conn_rdp_import_empty", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11222, 117),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7290, 81),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7494, 85)
      ))
}

/**
 * The ranges are ru 11340..11392, zh 7372..7416 and default 7580..7624.
 */
val Res.string.conn_rdp_import_farm: StringResource by lazy { 
      StringResource("string:conn_rdp_import_farm", "conn_rdp_import_farm", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11340, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7372, 44),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7580, 44)
      ))
}

/**
 * The ranges are ru 11393..11572, zh 7417..7520 and default 7625..7752.
 */
val Res.string.conn_rdp_import_gateway: StringResource by lazy { 
      StringResource("string:conn_rdp_import_gateway", "conn_rdp_import_gateway", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11393, 179),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7417, 103),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7625, 127)
      ))
}

/**
 * Although this key is declared between the gateway and no-address keys, its text sits after
 * conn_vnc_plaintext_warning in every file. The ranges are ru 15894..16075 after 15615..15893, zh
 * 10222..10315 after 10059..10221, and default 10670..10787 after 10487..10669. These are the
 * highest offsets of any strings_conn item here.
 */
val Res.string.conn_rdp_import_malformed: StringResource by lazy { 
      StringResource("string:conn_rdp_import_malformed", "conn_rdp_import_malformed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15894, 181),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 10222, 93),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10670, 117)
      ))
}

/**
 * The ranges are ru 11727..11849, zh 7619..7701 and default 7859..7949. They do not begin where
 * conn_rdp_import_gateway ends, so offsets can't be derived by adding lengths across entries.
 */
val Res.string.conn_rdp_import_no_address: StringResource by lazy { 
      StringResource("string:conn_rdp_import_no_address", "conn_rdp_import_no_address", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11727, 122),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7619, 82),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7859, 90)
      ))
}

/**
 * The ranges are ru 11850..12022, zh 7702..7802 and default 7950..8058.
 */
val Res.string.conn_rdp_import_port: StringResource by lazy { 
      StringResource("string:conn_rdp_import_port", "conn_rdp_import_port", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 11850, 172),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7702, 100),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 7950, 108)
      ))
}

/**
 * The ranges are ru 12023..12287, zh 7803..7951 and default 8059..8235.
 */
val Res.string.conn_rdp_import_subtitle: StringResource by lazy { 
      StringResource("string:conn_rdp_import_subtitle", "conn_rdp_import_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12023, 264),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7803, 148),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8059, 176)
      ))
}

/**
 * The ranges are ru 12288..12357, zh 7952..8005 and default 8236..8293.
 */
val Res.string.conn_rdp_import_title: StringResource by lazy { 
      StringResource("string:conn_rdp_import_title", "conn_rdp_import_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12288, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 7952, 53),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8236, 57)
      ))
}

/**
 * Each item is 35 bytes: ru 12358..12393, zh 8006..8041 and default 8294..8329.
 */
val Res.string.conn_runtime_docker: StringResource by lazy { 
      StringResource("string:conn_runtime_docker", "conn_runtime_docker", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12358, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8006, 35),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8294, 35)
      ))
}

/**
 * Each item is 47 bytes: ru 12394..12441, zh 8042..8089 and default 8330..8377.
 */
val Res.string.conn_runtime_kubernetes: StringResource by lazy { 
      StringResource("string:conn_runtime_kubernetes", "conn_runtime_kubernetes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12394, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8042, 47),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8330, 47)
      ))
}

/**
 * This text is stored after conn_save_connection rather than before conn_save_changes. The ranges
 * are ru 12605..12646, zh 8177..8202 and default 8469..8494.
 */
val Res.string.conn_save: StringResource by lazy { 
      StringResource("string:conn_save", "conn_save", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12605, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8177, 25),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8469, 25)
      ))
}

/**
 * The ranges are ru 12442..12519, zh 8090..8131 and default 8378..8419. They directly follow the
 * runtime names.
 */
val Res.string.conn_save_changes: StringResource by lazy { 
      StringResource("string:conn_save_changes", "conn_save_changes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12442, 77),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8090, 41),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8378, 41)
      ))
}

/**
 * The ranges are ru 12520..12604, zh 8132..8176 and default 8420..8468. Each ends one byte before
 * conn_save begins in the same file.
 */
val Res.string.conn_save_connection: StringResource by lazy { 
      StringResource("string:conn_save_connection", "conn_save_connection", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12520, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8132, 44),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8420, 48)
      ))
}

/**
 * The ranges are ru 12647..12812, zh 8203..8304 and default 8495..8600. This begins the
 * serial-error entries.
 */
val Res.string.conn_serial_err_configure: StringResource by lazy { 
      StringResource("string:conn_serial_err_configure", "conn_serial_err_configure", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12647, 165),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8203, 101),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8495, 105)
      ))
}

/**
 * The ranges are ru 12813..13018, zh 8305..8430 and default 8601..8718.
 */
val Res.string.conn_serial_err_not_found: StringResource by lazy { 
      StringResource("string:conn_serial_err_not_found", "conn_serial_err_not_found", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 12813, 205),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8305, 125),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8601, 117)
      ))
}

/**
 * The ranges are ru 13019..13211, zh 8431..8547 and default 8719..8843.
 */
val Res.string.conn_serial_err_open: StringResource by lazy { 
      StringResource("string:conn_serial_err_open", "conn_serial_err_open", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13019, 192),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8431, 116),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8719, 124)
      ))
}

/**
 * The ranges are ru 13212..13314, zh 8548..8622 and default 8844..8922.
 */
val Res.string.conn_serial_err_permission: StringResource by lazy { 
      StringResource("string:conn_serial_err_permission", "conn_serial_err_permission", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13212, 102),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8548, 74),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8844, 78)
      ))
}

/**
 * The ranges are ru 13315..13486, zh 8623..8694 and default 8923..9022. The ru range is more than
 * twice the zh length.
 */
val Res.string.conn_serial_err_unsupported: StringResource by lazy { 
      StringResource("string:conn_serial_err_unsupported", "conn_serial_err_unsupported", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13315, 171),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8623, 71),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 8923, 99)
      ))
}

/**
 * The ranges are ru 13487..13649, zh 8695..8785 and default 9023..9141.
 */
val Res.string.conn_subtitle_edit: StringResource by lazy { 
      StringResource("string:conn_subtitle_edit", "conn_subtitle_edit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13487, 162),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8695, 90),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9023, 118)
      ))
}

/**
 * The ranges are ru 13650..13814, zh 8786..8878 and default 9142..9250.
 */
val Res.string.conn_subtitle_mobile: StringResource by lazy { 
      StringResource("string:conn_subtitle_mobile", "conn_subtitle_mobile", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13650, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8786, 92),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9142, 108)
      ))
}

/**
 * The ranges are ru 13815..13976, zh 8879..8964 and default 9251..9364.
 */
val Res.string.conn_subtitle_new: StringResource by lazy { 
      StringResource("string:conn_subtitle_new", "conn_subtitle_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13815, 161),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8879, 85),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9251, 113)
      ))
}

/**
 * These items name strings_vnc instead of strings_conn, so their offsets count from the start of
 * that file. All three start at offset 10, giving ru 10..207, zh 10..119 and default 10..143.
 */
val Res.string.conn_subtitle_new_desktop: StringResource by lazy { 
      StringResource("string:conn_subtitle_new_desktop", "conn_subtitle_new_desktop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 10, 197),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 10, 109),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 10, 133)
      ))
}

/**
 * Back in strings_conn, this key continues right after conn_subtitle_new. The ranges are ru
 * 13977..14045, zh 8965..9017 and default 9365..9413.
 */
val Res.string.conn_tag_add_placeholder: StringResource by lazy { 
      StringResource("string:conn_tag_add_placeholder", "conn_tag_add_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 13977, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 8965, 52),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9365, 48)
      ))
}

/**
 * The ranges are ru 14046..14359, zh 9018..9179 and default 9414..9603. The 313-byte ru range is
 * the longest item in this file.
 */
val Res.string.conn_telnet_plaintext_warning: StringResource by lazy { 
      StringResource("string:conn_telnet_plaintext_warning", "conn_telnet_plaintext_warning", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14046, 313),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9018, 161),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9414, 189)
      ))
}

/**
 * Conn_test is stored after conn_test_rtt_ms, not ahead of its sibling keys. The ranges are ru
 * 14940..14981, zh 9572..9597 and default 9992..10017.
 */
val Res.string.conn_test: StringResource by lazy { 
      StringResource("string:conn_test", "conn_test", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14940, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9572, 25),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9992, 25)
      ))
}

/**
 * The ranges are ru 14360..14442, zh 9180..9234 and default 9604..9658. This is the first
 * connection-test text in each file.
 */
val Res.string.conn_test_checking: StringResource by lazy { 
      StringResource("string:conn_test_checking", "conn_test_checking", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14360, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9180, 54),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9604, 54)
      ))
}

/**
 * The ranges are ru 14443..14498, zh 9235..9274 and default 9659..9698.
 */
val Res.string.conn_test_connected: StringResource by lazy { 
      StringResource("string:conn_test_connected", "conn_test_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14443, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9235, 39),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9659, 39)
      ))
}

/**
 * The ranges are ru 14499..14609, zh 9275..9325 and default 9699..9753.
 */
val Res.string.conn_test_err_auth: StringResource by lazy { 
      StringResource("string:conn_test_err_auth", "conn_test_err_auth", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14499, 110),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9275, 50),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9699, 54)
      ))
}

/**
 * The ranges are ru 14610..14702, zh 9326..9374 and default 9754..9810.
 */
val Res.string.conn_test_err_connection: StringResource by lazy { 
      StringResource("string:conn_test_err_connection", "conn_test_err_connection", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14610, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9326, 48),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9754, 56)
      ))
}

/**
 * The ranges are ru 14703..14781, zh 9375..9433 and default 9811..9865. Zh is the longer of the
 * non-ru pair here.
 */
val Res.string.conn_test_err_host_key: StringResource by lazy { 
      StringResource("string:conn_test_err_host_key", "conn_test_err_host_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14703, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9375, 58),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9811, 54)
      ))
}

/**
 * The ranges are ru 14782..14902, zh 9434..9530 and default 9866..9954.
 */
val Res.string.conn_test_incomplete: StringResource by lazy { 
      StringResource("string:conn_test_incomplete", "conn_test_incomplete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14782, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9434, 96),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9866, 88)
      ))
}

/**
 * The ranges are ru 14903..14939, zh 9531..9571 and default 9955..9991. The zh item is 40 bytes
 * against 36 for the other two.
 */
val Res.string.conn_test_rtt_ms: StringResource by lazy { 
      StringResource("string:conn_test_rtt_ms", "conn_test_rtt_ms", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14903, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9531, 40),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 9955, 36)
      ))
}

/**
 * The ranges are ru 14982..15057, zh 9598..9637 and default 10018..10061. Each follows conn_test.
 */
val Res.string.conn_title_edit: StringResource by lazy { 
      StringResource("string:conn_title_edit", "conn_title_edit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 14982, 75),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9598, 39),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10018, 43)
      ))
}

/**
 * These items read strings_vnc again. The ranges are ru 208..303, zh 120..175 and default
 * 144..203, each one byte past conn_subtitle_new_desktop's end in that file.
 */
val Res.string.conn_title_edit_desktop: StringResource by lazy { 
      StringResource("string:conn_title_edit_desktop", "conn_title_edit_desktop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 208, 95),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 120, 55),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 144, 59)
      ))
}

/**
 * The ranges are ru 15058..15124, zh 9638..9676 and default 10062..10104.
 */
val Res.string.conn_title_new: StringResource by lazy { 
      StringResource("string:conn_title_new", "conn_title_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15058, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9638, 38),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10062, 42)
      ))
}

/**
 * The ranges are ru 304..382, zh 176..230 and default 204..258 in strings_vnc, following
 * conn_title_edit_desktop.
 */
val Res.string.conn_title_new_desktop: StringResource by lazy { 
      StringResource("string:conn_title_new_desktop", "conn_title_new_desktop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 304, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 176, 54),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 204, 54)
      ))
}

/**
 * The ranges are ru 15125..15199, zh 9677..9735 and default 10105..10163.
 */
val Res.string.conn_tunnel_error_host_missing: StringResource by lazy { 
      StringResource("string:conn_tunnel_error_host_missing", "conn_tunnel_error_host_missing", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15125, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9677, 58),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10105, 58)
      ))
}

/**
 * The ranges are ru 15200..15315, zh 9736..9807 and default 10164..10231.
 */
val Res.string.conn_tunnel_error_no_credential: StringResource by lazy { 
      StringResource("string:conn_tunnel_error_no_credential", "conn_tunnel_error_no_credential", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15200, 115),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9736, 71),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10164, 67)
      ))
}

/**
 * The ranges are ru 15316..15367, zh 9808..9843 and default 10232..10271.
 */
val Res.string.conn_type_container: StringResource by lazy { 
      StringResource("string:conn_type_container", "conn_type_container", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15316, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9808, 35),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10232, 39)
      ))
}

/**
 * The ranges are ru 15368..15439, zh 9844..9883 and default 10272..10311.
 */
val Res.string.conn_type_local: StringResource by lazy { 
      StringResource("string:conn_type_local", "conn_type_local", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15368, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9844, 39),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10272, 39)
      ))
}

/**
 * Each item is 30 bytes: ru 15440..15470, zh 9884..9914 and default 10312..10342.
 */
val Res.string.conn_type_mosh: StringResource by lazy { 
      StringResource("string:conn_type_mosh", "conn_type_mosh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15440, 30),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9884, 30),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10312, 30)
      ))
}

/**
 * Each item is 25 bytes: ru 15471..15496, zh 9915..9940 and default 10343..10368.
 */
val Res.string.conn_type_rdp: StringResource by lazy { 
      StringResource("string:conn_type_rdp", "conn_type_rdp", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15471, 25),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9915, 25),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10343, 25)
      ))
}

/**
 * Each item is 32 bytes: ru 15497..15529, zh 9941..9973 and default 10369..10401.
 */
val Res.string.conn_type_serial: StringResource by lazy { 
      StringResource("string:conn_type_serial", "conn_type_serial", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15497, 32),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9941, 32),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10369, 32)
      ))
}

/**
 * Each item is 25 bytes: ru 15530..15555, zh 9974..9999 and default 10402..10427.
 */
val Res.string.conn_type_ssh: StringResource by lazy { 
      StringResource("string:conn_type_ssh", "conn_type_ssh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15530, 25),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 9974, 25),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10402, 25)
      ))
}

/**
 * Each item is 32 bytes: ru 15556..15588, zh 10000..10032 and default 10428..10460.
 */
val Res.string.conn_type_telnet: StringResource by lazy { 
      StringResource("string:conn_type_telnet", "conn_type_telnet", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15556, 32),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 10000, 32),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10428, 32)
      ))
}

/**
 * Each item is 25 bytes: ru 15589..15614, zh 10033..10058 and default 10461..10486.
 */
val Res.string.conn_type_vnc: StringResource by lazy { 
      StringResource("string:conn_type_vnc", "conn_type_vnc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15589, 25),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 10033, 25),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10461, 25)
      ))
}

/**
 * The ranges are ru 15615..15893, zh 10059..10221 and default 10487..10669.
 * Conn_rdp_import_malformed starts one byte after each of these.
 */
val Res.string.conn_vnc_plaintext_warning: StringResource by lazy { 
      StringResource("string:conn_vnc_plaintext_warning", "conn_vnc_plaintext_warning", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_conn.commonMain.cvr", 15615, 278),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_conn.commonMain.cvr", 10059, 162),
      ResourceItem(setOf(), "${MD}values/strings_conn.commonMain.cvr", 10487, 182)
      ))
}

/**
 * These items read strings_lib files. The ranges are ru 176..219, zh 72..103 and default 93..124.
 */
val Res.string.convert_confirm: StringResource by lazy { 
      StringResource("string:convert_confirm", "convert_confirm", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 176, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 72, 31),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 93, 31)
      ))
}

/**
 * The ranges are ru 220..409, zh 104..201 and default 125..246 in strings_lib, each starting one
 * byte after convert_confirm ends.
 */
val Res.string.convert_name_conflict_runbook: StringResource by lazy { 
      StringResource("string:convert_name_conflict_runbook", "convert_name_conflict_runbook", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 220, 189),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 104, 97),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 125, 121)
      ))
}

/**
 * Puts every property declared above into the given map under its bare key. Because put is used, a
 * key the map already holds has its value replaced, not duplicated. Reading each Res.string
 * property here runs its lazy initializer if it has not yet run. So after one call, every
 * StringResource in this file exists, and later calls reuse the same instances. The
 * InternalResourceApi marker requires callers to opt in.
 */
@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // Keys are the bare names without the string: prefix used in the ids. Each literal equals the
  // second constructor argument of the property it maps, so a map lookup and the handle's own key
  // agree.
  map.put("conn_footer_encrypted", Res.string.conn_footer_encrypted)
  map.put("conn_group_delete", Res.string.conn_group_delete)
  map.put("conn_group_new", Res.string.conn_group_new)
  map.put("conn_group_new_title", Res.string.conn_group_new_title)
  map.put("conn_group_none", Res.string.conn_group_none)
  map.put("conn_group_rename_hint", Res.string.conn_group_rename_hint)
  map.put("conn_group_rename_title", Res.string.conn_group_rename_title)
  map.put("conn_image_quality_high_desc", Res.string.conn_image_quality_high_desc)
  map.put("conn_image_quality_low_desc", Res.string.conn_image_quality_low_desc)
  map.put("conn_image_quality_medium_desc", Res.string.conn_image_quality_medium_desc)
  map.put("conn_image_quality_note", Res.string.conn_image_quality_note)
  map.put("conn_import_action", Res.string.conn_import_action)
  map.put("conn_import_button", Res.string.conn_import_button)
  map.put("conn_import_empty", Res.string.conn_import_empty)
  map.put("conn_import_keys_note", Res.string.conn_import_keys_note)
  map.put("conn_import_select_all", Res.string.conn_import_select_all)
  map.put("conn_import_skipped", Res.string.conn_import_skipped)
  map.put("conn_import_subtitle", Res.string.conn_import_subtitle)
  map.put("conn_import_title", Res.string.conn_import_title)
  map.put("conn_jump_error_cycle", Res.string.conn_jump_error_cycle)
  map.put("conn_jump_error_missing", Res.string.conn_jump_error_missing)
  map.put("conn_jump_error_no_credential", Res.string.conn_jump_error_no_credential)
  map.put("conn_jump_error_not_ssh", Res.string.conn_jump_error_not_ssh)
  map.put("conn_jump_error_ok", Res.string.conn_jump_error_ok)
  map.put("conn_jump_error_title", Res.string.conn_jump_error_title)
  map.put("conn_jump_none", Res.string.conn_jump_none)
  map.put("conn_keepalive_every", Res.string.conn_keepalive_every)
  map.put("conn_keepalive_off", Res.string.conn_keepalive_off)
  map.put("conn_notes_placeholder", Res.string.conn_notes_placeholder)
  map.put("conn_policy_balanced_desc", Res.string.conn_policy_balanced_desc)
  map.put("conn_policy_balanced_short", Res.string.conn_policy_balanced_short)
  map.put("conn_policy_balanced_title", Res.string.conn_policy_balanced_title)
  map.put("conn_policy_off_desc", Res.string.conn_policy_off_desc)
  map.put("conn_policy_off_short", Res.string.conn_policy_off_short)
  map.put("conn_policy_off_title", Res.string.conn_policy_off_title)
  map.put("conn_policy_permissive_desc", Res.string.conn_policy_permissive_desc)
  map.put("conn_policy_permissive_short", Res.string.conn_policy_permissive_short)
  map.put("conn_policy_permissive_title", Res.string.conn_policy_permissive_title)
  map.put("conn_policy_strict_desc", Res.string.conn_policy_strict_desc)
  map.put("conn_policy_strict_short", Res.string.conn_policy_strict_short)
  map.put("conn_policy_strict_title", Res.string.conn_policy_strict_title)
  map.put("conn_protocol_container", Res.string.conn_protocol_container)
  map.put("conn_protocol_local", Res.string.conn_protocol_local)
  map.put("conn_protocol_mosh", Res.string.conn_protocol_mosh)
  map.put("conn_protocol_rdp", Res.string.conn_protocol_rdp)
  map.put("conn_protocol_serial", Res.string.conn_protocol_serial)
  map.put("conn_protocol_ssh", Res.string.conn_protocol_ssh)
  map.put("conn_protocol_telnet", Res.string.conn_protocol_telnet)
  map.put("conn_protocol_vnc", Res.string.conn_protocol_vnc)
  map.put("conn_rdp_import_action", Res.string.conn_rdp_import_action)
  map.put("conn_rdp_import_button", Res.string.conn_rdp_import_button)
  map.put("conn_rdp_import_empty", Res.string.conn_rdp_import_empty)
  map.put("conn_rdp_import_farm", Res.string.conn_rdp_import_farm)
  map.put("conn_rdp_import_gateway", Res.string.conn_rdp_import_gateway)
  // The map stores only the handle, so the fact that this key's text sits at the end of each file
  // plays no part here.
  map.put("conn_rdp_import_malformed", Res.string.conn_rdp_import_malformed)
  map.put("conn_rdp_import_no_address", Res.string.conn_rdp_import_no_address)
  map.put("conn_rdp_import_port", Res.string.conn_rdp_import_port)
  map.put("conn_rdp_import_subtitle", Res.string.conn_rdp_import_subtitle)
  map.put("conn_rdp_import_title", Res.string.conn_rdp_import_title)
  map.put("conn_runtime_docker", Res.string.conn_runtime_docker)
  map.put("conn_runtime_kubernetes", Res.string.conn_runtime_kubernetes)
  map.put("conn_save", Res.string.conn_save)
  map.put("conn_save_changes", Res.string.conn_save_changes)
  map.put("conn_save_connection", Res.string.conn_save_connection)
  map.put("conn_serial_err_configure", Res.string.conn_serial_err_configure)
  map.put("conn_serial_err_not_found", Res.string.conn_serial_err_not_found)
  map.put("conn_serial_err_open", Res.string.conn_serial_err_open)
  map.put("conn_serial_err_permission", Res.string.conn_serial_err_permission)
  map.put("conn_serial_err_unsupported", Res.string.conn_serial_err_unsupported)
  map.put("conn_subtitle_edit", Res.string.conn_subtitle_edit)
  map.put("conn_subtitle_mobile", Res.string.conn_subtitle_mobile)
  map.put("conn_subtitle_new", Res.string.conn_subtitle_new)
  // This handle reads from strings_vnc files, yet it goes into the same map as the strings_conn
  // keys. The map does not record which file a key's text comes from.
  map.put("conn_subtitle_new_desktop", Res.string.conn_subtitle_new_desktop)
  map.put("conn_tag_add_placeholder", Res.string.conn_tag_add_placeholder)
  map.put("conn_telnet_plaintext_warning", Res.string.conn_telnet_plaintext_warning)
  map.put("conn_test", Res.string.conn_test)
  map.put("conn_test_checking", Res.string.conn_test_checking)
  map.put("conn_test_connected", Res.string.conn_test_connected)
  map.put("conn_test_err_auth", Res.string.conn_test_err_auth)
  map.put("conn_test_err_connection", Res.string.conn_test_err_connection)
  map.put("conn_test_err_host_key", Res.string.conn_test_err_host_key)
  map.put("conn_test_incomplete", Res.string.conn_test_incomplete)
  map.put("conn_test_rtt_ms", Res.string.conn_test_rtt_ms)
  map.put("conn_title_edit", Res.string.conn_title_edit)
  map.put("conn_title_edit_desktop", Res.string.conn_title_edit_desktop)
  map.put("conn_title_new", Res.string.conn_title_new)
  map.put("conn_title_new_desktop", Res.string.conn_title_new_desktop)
  map.put("conn_tunnel_error_host_missing", Res.string.conn_tunnel_error_host_missing)
  map.put("conn_tunnel_error_no_credential", Res.string.conn_tunnel_error_no_credential)
  map.put("conn_type_container", Res.string.conn_type_container)
  map.put("conn_type_local", Res.string.conn_type_local)
  map.put("conn_type_mosh", Res.string.conn_type_mosh)
  map.put("conn_type_rdp", Res.string.conn_type_rdp)
  map.put("conn_type_serial", Res.string.conn_type_serial)
  map.put("conn_type_ssh", Res.string.conn_type_ssh)
  map.put("conn_type_telnet", Res.string.conn_type_telnet)
  map.put("conn_type_vnc", Res.string.conn_type_vnc)
  map.put("conn_vnc_plaintext_warning", Res.string.conn_vnc_plaintext_warning)
  // The two remaining keys read strings_lib files, and they are added the same way as the others.
  map.put("convert_confirm", Res.string.convert_confirm)
  // This is the last of the 100 puts, one for each property declared above, in declaration order.
  map.put("convert_name_conflict_runbook", Res.string.convert_name_conflict_runbook)
}
