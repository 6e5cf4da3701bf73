/*
 * Declares lazily built string resource handles for the vnc_, vtail_ and web_access_ keys and
 * registers them by key in a map the caller supplies. Each handle pairs an id of the form
 * "string:<key>" with three ResourceItem entries: one for Russian, one for Chinese and one with no
 * qualifiers. Each entry points at a byte range, given as an offset and a size, inside a .cvr file
 * under the shared MD prefix. When text is requested, the Compose resources library picks the item
 * whose qualifiers match the environment, falling back to the unqualified one, and reads that
 * range. No handle is built until its property is first read, either directly or through
 * _collectCommonMainString18Resources.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every ResourceItem path starts with this prefix through a string template. Because it ends in a
 * slash, "${MD}values-ru/strings_vnc.commonMain.cvr" becomes
 * composeResources/app.garrinor.ui.generated.resources/values-ru/strings_vnc.commonMain.cvr.
 * Changing it moves the lookup for all 56 handles at once, so it must match where the .cvr files
 * are packaged.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Kotlin's lazy delegate builds the StringResource on the first read and returns that same
 * instance afterwards. The default lazy mode synchronizes that first build, so concurrent first
 * reads still get one object. The Russian item covers bytes 3701 through 3766, since offset 3701
 * plus size 66 ends before 3767.
 */
internal val Res.string.vnc_reset_zoom: StringResource by lazy {
      // The id and the key carry the same text, and only the id has the "string:" prefix. The item
      // with an empty qualifier set is what any locale other than ru or zh resolves to, so
      // removing it would leave those locales without a match.
      StringResource("string:vnc_reset_zoom", "vnc_reset_zoom", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3701, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2333, 38),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 2429, 38),
      ))
}

/**
 * Offsets belong to a file, not to a key. This key sits at 3768 in the Russian file but at 2372
 * and 2468 in the Chinese and default files, so each locale's item must carry its own offset and
 * size.
 */
internal val Res.string.vnc_resize_to_window: StringResource by lazy {
      StringResource("string:vnc_resize_to_window", "vnc_resize_to_window", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3768, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2372, 56),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 2468, 52),
      ))
}

/**
 * The default item spans 2521 through 2566 (size 46), and the next default entry, vnc_view_only,
 * begins at 2568, so these ranges do not overlap.
 */
internal val Res.string.vnc_session_closed: StringResource by lazy {
      StringResource("string:vnc_session_closed", "vnc_session_closed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3845, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2429, 46),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 2521, 46),
      ))
}

/**
 * This is the last handle whose items point into strings_vnc files. The handles after it read from
 * strings_vtail or strings_sync files, and each group has one file per locale directory.
 */
internal val Res.string.vnc_view_only: StringResource by lazy {
      StringResource("string:vnc_view_only", "vnc_view_only", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3916, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2476, 33),
      ResourceItem(setOf(), "${MD}values/strings_vnc.commonMain.cvr", 2568, 33),
      ))
}

/**
 * Offsets start low here because this handle is the first one that reads from the strings_vtail
 * files. All three locales start at offset 10, with sizes 45, 37 and 37.
 */
internal val Res.string.vtail_bio_copy_cancel: StringResource by lazy {
      StringResource("string:vtail_bio_copy_cancel", "vtail_bio_copy_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 10, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 10, 37),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 10, 37),
      ))
}

/**
 * Sizes differ by locale for the same key: 187 bytes in the Russian file against 111 in the other
 * two. An item's size therefore cannot be copied from another locale's item.
 */
internal val Res.string.vtail_bio_copy_subtitle: StringResource by lazy {
      StringResource("string:vtail_bio_copy_subtitle", "vtail_bio_copy_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 56, 187),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 48, 111),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 48, 111),
      ))
}

/**
 * The zh and default items share offset 160 but differ in size (44 versus 52). Equal offsets in
 * different files do not mean the entries are the same length.
 */
internal val Res.string.vtail_bio_copy_title: StringResource by lazy {
      StringResource("string:vtail_bio_copy_title", "vtail_bio_copy_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 244, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 160, 44),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 160, 52),
      ))
}

/**
 * In the default file, vtail_bio_copy_title ends at 160 + 52 - 1 = 211 and this entry starts at
 * 213. In the zh file this entry starts at 205, because each file has its own layout.
 */
internal val Res.string.vtail_bio_enable_cancel: StringResource by lazy {
      StringResource("string:vtail_bio_enable_cancel", "vtail_bio_enable_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 325, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 205, 39),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 213, 39),
      ))
}

/**
 * The Russian item at offset 373 with size 193 covers bytes 373 through 565, and the next Russian
 * entry, vtail_bio_enable_title, starts at 567.
 */
internal val Res.string.vtail_bio_enable_subtitle: StringResource by lazy {
      StringResource("string:vtail_bio_enable_subtitle", "vtail_bio_enable_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 373, 193),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 245, 101),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 253, 93),
      ))
}

/**
 * These properties are internal extension properties on the Res.string receiver, so only code in
 * the same module can read them. Each item sits in the same file directory as its vtail_
 * neighbours.
 */
internal val Res.string.vtail_bio_enable_title: StringResource by lazy {
      StringResource("string:vtail_bio_enable_title", "vtail_bio_enable_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 567, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 347, 54),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 347, 54),
      ))
}

/**
 * The zh and default items both start at 402, with sizes 105 and 113. The library chooses between
 * them by qualifier, not by their order in the set.
 */
internal val Res.string.vtail_bio_export_subtitle: StringResource by lazy {
      StringResource("string:vtail_bio_export_subtitle", "vtail_bio_export_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 646, 181),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 402, 105),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 402, 113),
      ))
}

/**
 * Reading this handle loads no text, because the StringResource only records where the text is
 * stored. The bytes at 828 (ru), 508 (zh) or 516 (default) are read only when the resource is
 * resolved through the library's string lookup.
 */
internal val Res.string.vtail_bio_unlock_cancel: StringResource by lazy {
      StringResource("string:vtail_bio_unlock_cancel", "vtail_bio_unlock_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 828, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 508, 47),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 516, 51),
      ))
}

/**
 * The default item covers 568 + 89 - 1 = 656 as its last byte, and vtail_bio_unlock_title's
 * default item begins at 658.
 */
internal val Res.string.vtail_bio_unlock_subtitle: StringResource by lazy {
      StringResource("string:vtail_bio_unlock_subtitle", "vtail_bio_unlock_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 896, 149),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 556, 93),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 568, 89),
      ))
}

/**
 * The ru, zh and default offsets 1046, 650 and 658 each follow the end of the unlock subtitle in
 * the same file. An edit that shifts one file's layout must be reflected only in that locale's
 * item.
 */
internal val Res.string.vtail_bio_unlock_title: StringResource by lazy {
      StringResource("string:vtail_bio_unlock_title", "vtail_bio_unlock_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1046, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 650, 50),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 658, 50),
      ))
}

/**
 * The Russian range runs from 1125 through 1265 (size 141), which puts vtail_bio_verify_title's
 * Russian item at 1267.
 */
internal val Res.string.vtail_bio_verify_subtitle: StringResource by lazy {
      StringResource("string:vtail_bio_verify_subtitle", "vtail_bio_verify_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1125, 141),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 701, 85),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 709, 89),
      ))
}

/**
 * The zh and default items have equal sizes (62) but different offsets (787 and 799). Every item
 * needs its own offset even when the lengths match.
 */
internal val Res.string.vtail_bio_verify_title: StringResource by lazy {
      StringResource("string:vtail_bio_verify_title", "vtail_bio_verify_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1267, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 787, 62),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 799, 62),
      ))
}

/**
 * The category keys take Russian offsets 1358, 1426 and 1475 in declaration order. For example,
 * 1358 + 67 - 1 = 1424 is this entry's last byte.
 */
internal val Res.string.vtail_category_certificates: StringResource by lazy {
      StringResource("string:vtail_category_certificates", "vtail_category_certificates", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1358, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 850, 43),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 862, 51),
      ))
}

/**
 * In the default file this range is 914 through 957, and the next entry, vtail_category_ssh_keys,
 * starts at 959.
 */
internal val Res.string.vtail_category_passwords: StringResource by lazy {
      StringResource("string:vtail_category_passwords", "vtail_category_passwords", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1426, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 894, 40),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 914, 44),
      ))
}

/**
 * The zh item (size 47) is larger than the default item (size 43) here, so neither locale is
 * consistently the shorter one.
 */
internal val Res.string.vtail_category_ssh_keys: StringResource by lazy {
      StringResource("string:vtail_category_ssh_keys", "vtail_category_ssh_keys", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1475, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 935, 47),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 959, 43),
      ))
}

/**
 * The handle holds no error state. It only says where the message text lives: 156 bytes at 1527 in
 * the Russian file and 108 bytes at 1003 in the default file.
 */
internal val Res.string.vtail_error_biometric_failed: StringResource by lazy {
      StringResource("string:vtail_error_biometric_failed", "vtail_error_biometric_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1527, 156),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 983, 96),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1003, 108),
      ))
}

/**
 * The default item at 1112 follows the biometric-failed default range, which ends at 1003 + 108 -
 * 1 = 1110.
 */
internal val Res.string.vtail_error_biometric_locked_out: StringResource by lazy {
      StringResource("string:vtail_error_biometric_locked_out", "vtail_error_biometric_locked_out", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1684, 164),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1080, 104),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1112, 116),
      ))
}

/**
 * The zh item starts at 1185, right after locked_out's zh range of 1080 through 1183, so entries
 * in this file keep the same ordering as in the others.
 */
internal val Res.string.vtail_error_biometric_reset: StringResource by lazy {
      StringResource("string:vtail_error_biometric_reset", "vtail_error_biometric_reset", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1849, 147),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1185, 107),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1229, 115),
      ))
}

/**
 * This is the largest vtail_ item in the Russian file (197 bytes at 1997), and its range ends at
 * 2193.
 */
internal val Res.string.vtail_error_biometric_unsupported: StringResource by lazy {
      StringResource("string:vtail_error_biometric_unsupported", "vtail_error_biometric_unsupported", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 1997, 197),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1293, 125),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1345, 129),
      ))
}

/**
 * The Russian item at 2195 follows directly after the unsupported message's range. The other
 * locales use 1419 and 1475.
 */
internal val Res.string.vtail_error_corrupted: StringResource by lazy {
      StringResource("string:vtail_error_corrupted", "vtail_error_corrupted", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2195, 133),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1419, 81),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1475, 85),
      ))
}

/**
 * The default item spans 1561 through 1629 (size 69). The default item of the next declared key
 * does not start right after it, as the next handle shows.
 */
internal val Res.string.vtail_error_password_mismatch: StringResource by lazy {
      StringResource("string:vtail_error_password_mismatch", "vtail_error_password_mismatch", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2329, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1501, 61),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1561, 69),
      ))
}

/**
 * Declaration order is alphabetical by key, not by file position. This key's Russian item at 3229
 * comes after vtail_used_by_snippets_other (3124, size 104, ending at 3227), yet it is declared
 * earlier. Nothing here relies on offsets increasing down the list.
 */
internal val Res.string.vtail_error_password_too_short: StringResource by lazy {
      StringResource("string:vtail_error_password_too_short", "vtail_error_password_too_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 3229, 150),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 2149, 98),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 2221, 102),
      ))
}

/**
 * The default item at 2324 follows too_short's default range of 2221 through 2322, while the
 * default items declared around it sit between 1561 and 2156.
 */
internal val Res.string.vtail_error_wrong_password: StringResource by lazy {
      StringResource("string:vtail_error_wrong_password", "vtail_error_wrong_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2574, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1666, 58),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 2324, 62),
      ))
}

/**
 * The picker labels are separate handles from the category labels above, with different offsets
 * and sizes. Editing one does not change the other.
 */
internal val Res.string.vtail_picker_type_certificate: StringResource by lazy {
      StringResource("string:vtail_picker_type_certificate", "vtail_picker_type_certificate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2669, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1725, 45),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1805, 53),
      ))
}

/**
 * The Russian range runs 2735 through 2796, and the password picker label starts at 2798.
 */
internal val Res.string.vtail_picker_type_key_file: StringResource by lazy {
      StringResource("string:vtail_picker_type_key_file", "vtail_picker_type_key_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2735, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1771, 50),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1859, 46),
      ))
}

/**
 * The zh item at 1822 with size 42 ends at 1863, and the ssh_key picker label's zh item starts at
 * 1865.
 */
internal val Res.string.vtail_picker_type_password: StringResource by lazy {
      StringResource("string:vtail_picker_type_password", "vtail_picker_type_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2798, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1822, 42),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1906, 46),
      ))
}

/**
 * Here the ru and zh items have the same size (49) at different offsets (2849 and 1865), while the
 * default item is 45 bytes at 1953.
 */
internal val Res.string.vtail_picker_type_ssh_key: StringResource by lazy {
      StringResource("string:vtail_picker_type_ssh_key", "vtail_picker_type_ssh_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2849, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1865, 49),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1953, 45),
      ))
}

/**
 * Each of the _one and _other variants is an ordinary StringResource, not a PluralStringResource.
 * Nothing in these handles chooses between them by count.
 */
internal val Res.string.vtail_snippets_frag_one: StringResource by lazy {
      StringResource("string:vtail_snippets_frag_one", "vtail_snippets_frag_one", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2899, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1915, 47),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 1999, 43),
      ))
}

/**
 * The default item spans 2043 through 2095, and the default item of vtail_used_by_snippets_one
 * begins at 2097.
 */
internal val Res.string.vtail_snippets_frag_other: StringResource by lazy {
      StringResource("string:vtail_snippets_frag_other", "vtail_snippets_frag_other", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 2959, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 1963, 53),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 2043, 53),
      ))
}

/**
 * Like the frag pair, the _one and _other keys here are independent handles. Each one carries its
 * own item set and byte ranges.
 */
internal val Res.string.vtail_used_by_snippets_one: StringResource by lazy {
      StringResource("string:vtail_used_by_snippets_one", "vtail_used_by_snippets_one", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 3029, 94),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 2017, 62),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 2097, 58),
      ))
}

/**
 * The Russian range ends at 3124 + 104 - 1 = 3227, two bytes before
 * vtail_error_password_too_short's Russian item at 3229.
 */
internal val Res.string.vtail_used_by_snippets_other: StringResource by lazy {
      StringResource("string:vtail_used_by_snippets_other", "vtail_used_by_snippets_other", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vtail.commonMain.cvr", 3124, 104),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vtail.commonMain.cvr", 2080, 68),
      ResourceItem(setOf(), "${MD}values/strings_vtail.commonMain.cvr", 2156, 64),
      ))
}

/**
 * This is the first handle backed by strings_sync files. Its offsets are large (12378, 7166 and
 * 7598) because these entries lie deep inside files shared with other keys.
 */
internal val Res.string.web_access_cancel: StringResource by lazy {
      StringResource("string:web_access_cancel", "web_access_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12378, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7166, 33),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7598, 33),
      ))
}

/**
 * The Russian item at 12420 follows web_access_cancel's Russian range, which ends at 12378 + 41 -
 * 1 = 12418.
 */
internal val Res.string.web_access_change: StringResource by lazy {
      StringResource("string:web_access_change", "web_access_change", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12420, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7200, 33),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7632, 33),
      ))
}

/**
 * The zh and default items have the same size (43) but differ in offset by 432 (7234 versus 7666).
 * That gap stays the same for several neighbouring web_access_ entries.
 */
internal val Res.string.web_access_checking: StringResource by lazy {
      StringResource("string:web_access_checking", "web_access_checking", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12466, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7234, 43),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7666, 43),
      ))
}

/**
 * This is the longest item in this group, at 335 bytes in the Russian file, covering 12522 through
 * 12856.
 */
internal val Res.string.web_access_desc: StringResource by lazy {
      StringResource("string:web_access_desc", "web_access_desc", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12522, 335),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7278, 187),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7710, 195),
      ))
}

/**
 * The Russian item is 76 bytes, the zh item 52 and the default item 44. Each size is specific to
 * its file.
 */
internal val Res.string.web_access_field_new: StringResource by lazy {
      StringResource("string:web_access_field_new", "web_access_field_new", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12858, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7466, 52),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7906, 44),
      ))
}

/**
 * The default range runs 7951 through 8001, and web_access_label's default item starts at 8003.
 */
internal val Res.string.web_access_field_repeat: StringResource by lazy {
      StringResource("string:web_access_field_repeat", "web_access_field_repeat", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12935, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7519, 47),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7951, 51),
      ))
}

/**
 * The zh and default items are both 40 bytes, at 7567 and 8003.
 */
internal val Res.string.web_access_label: StringResource by lazy {
      StringResource("string:web_access_label", "web_access_label", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13003, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7567, 40),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8003, 40),
      ))
}

/**
 * The zh item (71 bytes) is larger than the default item (59 bytes). Sizes must be taken from each
 * file, not inferred from a reference locale.
 */
internal val Res.string.web_access_mismatch: StringResource by lazy {
      StringResource("string:web_access_mismatch", "web_access_mismatch", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13056, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7608, 71),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8044, 59),
      ))
}

/**
 * The Russian range covers 13136 through 13283, and web_access_open's Russian item starts at
 * 13285.
 */
internal val Res.string.web_access_not_connected: StringResource by lazy {
      StringResource("string:web_access_not_connected", "web_access_not_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13136, 148),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7680, 76),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8104, 76),
      ))
}

/**
 * The zh and default items are both 31 bytes, the same size as web_access_save's zh and default
 * items.
 */
internal val Res.string.web_access_open: StringResource by lazy {
      StringResource("string:web_access_open", "web_access_open", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13285, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7757, 31),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8181, 31),
      ))
}

/**
 * In every file this key's entry comes after web_access_remove_body and web_access_remove_title
 * (Russian 13329, 13572, then 13656), even though it is declared before them.
 */
internal val Res.string.web_access_remove: StringResource by lazy {
      StringResource("string:web_access_remove", "web_access_remove", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13656, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8008, 33),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8420, 37),
      ))
}

/**
 * The Russian range runs 13329 through 13570, and web_access_remove_title's Russian item begins at
 * 13572.
 */
internal val Res.string.web_access_remove_body: StringResource by lazy {
      StringResource("string:web_access_remove_body", "web_access_remove_body", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13329, 242),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7789, 158),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8213, 146),
      ))
}

/**
 * The default range is 8360 through 8418, and web_access_remove's default item begins at 8420.
 */
internal val Res.string.web_access_remove_title: StringResource by lazy {
      StringResource("string:web_access_remove_title", "web_access_remove_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13572, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7948, 59),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8360, 59),
      ))
}

/**
 * The Russian item at 13706 follows web_access_remove's Russian range, which ends at 13656 + 49 -
 * 1 = 13704.
 */
internal val Res.string.web_access_save: StringResource by lazy {
      StringResource("string:web_access_save", "web_access_save", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13706, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8042, 31),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8458, 31),
      ))
}

/**
 * The zh and default items are both 38 bytes, at 8074 and 8490.
 */
internal val Res.string.web_access_set: StringResource by lazy {
      StringResource("string:web_access_set", "web_access_set", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13754, 58),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8074, 38),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8490, 38),
      ))
}

/**
 * The off, on and unknown state labels are separate handles. Choosing among them by state is not
 * done here.
 */
internal val Res.string.web_access_state_off: StringResource by lazy {
      StringResource("string:web_access_state_off", "web_access_state_off", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13813, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8113, 40),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8529, 40),
      ))
}

/**
 * The Russian item at 13862 follows the off label's Russian range, which ends at 13813 + 48 - 1 =
 * 13860.
 */
internal val Res.string.web_access_state_on: StringResource by lazy {
      StringResource("string:web_access_state_on", "web_access_state_on", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13862, 47),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8154, 39),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8570, 39),
      ))
}

/**
 * The default item is 60 bytes at 8610, larger than the zh item of 56 bytes at 8194.
 */
internal val Res.string.web_access_state_unknown: StringResource by lazy {
      StringResource("string:web_access_state_unknown", "web_access_state_unknown", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13910, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8194, 56),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8610, 60),
      ))
}

/**
 * The zh range runs 8251 through 8306, and web_access_too_long's zh item starts at 8308.
 */
internal val Res.string.web_access_title: StringResource by lazy {
      StringResource("string:web_access_title", "web_access_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 13999, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8251, 56),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8671, 60),
      ))
}

/**
 * This key and web_access_too_short form a pair of length messages. Their Russian items sit at
 * 14072 and 14156.
 */
internal val Res.string.web_access_too_long: StringResource by lazy {
      StringResource("string:web_access_too_long", "web_access_too_long", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 14072, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8308, 59),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8732, 59),
      ))
}

/**
 * This is the last handle in this set. Its default item at 8792 with size 64 ends at 8855.
 */
internal val Res.string.web_access_too_short: StringResource by lazy {
      StringResource("string:web_access_too_short", "web_access_too_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 14156, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 8368, 60),
      ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 8792, 64),
      ))
}

/**
 * InternalResourceApi is an opt-in marker, so any caller of this function must opt in to it. The
 * function takes a MutableMap and returns nothing, adding its entries to whatever the map already
 * holds.
 */
@InternalResourceApi
internal fun _collectCommonMainString18Resources(map: MutableMap<String, StringResource>) {
  // Each put reads the property, so one call builds all 56 lazy handles. The map key is the plain
  // key without the "string:" prefix used in the id.
  map.put("vnc_reset_zoom", Res.string.vnc_reset_zoom)
  map.put("vnc_resize_to_window", Res.string.vnc_resize_to_window)
  map.put("vnc_session_closed", Res.string.vnc_session_closed)
  map.put("vnc_view_only", Res.string.vnc_view_only)
  map.put("vtail_bio_copy_cancel", Res.string.vtail_bio_copy_cancel)
  map.put("vtail_bio_copy_subtitle", Res.string.vtail_bio_copy_subtitle)
  map.put("vtail_bio_copy_title", Res.string.vtail_bio_copy_title)
  map.put("vtail_bio_enable_cancel", Res.string.vtail_bio_enable_cancel)
  map.put("vtail_bio_enable_subtitle", Res.string.vtail_bio_enable_subtitle)
  map.put("vtail_bio_enable_title", Res.string.vtail_bio_enable_title)
  map.put("vtail_bio_export_subtitle", Res.string.vtail_bio_export_subtitle)
  map.put("vtail_bio_unlock_cancel", Res.string.vtail_bio_unlock_cancel)
  map.put("vtail_bio_unlock_subtitle", Res.string.vtail_bio_unlock_subtitle)
  map.put("vtail_bio_unlock_title", Res.string.vtail_bio_unlock_title)
  map.put("vtail_bio_verify_subtitle", Res.string.vtail_bio_verify_subtitle)
  map.put("vtail_bio_verify_title", Res.string.vtail_bio_verify_title)
  map.put("vtail_category_certificates", Res.string.vtail_category_certificates)
  map.put("vtail_category_passwords", Res.string.vtail_category_passwords)
  map.put("vtail_category_ssh_keys", Res.string.vtail_category_ssh_keys)
  // The map key matches the key string stored inside the handle, so a lookup by
  // "vtail_error_biometric_failed" returns the handle whose key is the same text.
  map.put("vtail_error_biometric_failed", Res.string.vtail_error_biometric_failed)
  map.put("vtail_error_biometric_locked_out", Res.string.vtail_error_biometric_locked_out)
  map.put("vtail_error_biometric_reset", Res.string.vtail_error_biometric_reset)
  map.put("vtail_error_biometric_unsupported", Res.string.vtail_error_biometric_unsupported)
  map.put("vtail_error_corrupted", Res.string.vtail_error_corrupted)
  map.put("vtail_error_password_mismatch", Res.string.vtail_error_password_mismatch)
  // put replaces any existing value for the same key. If another collector has already registered
  // this key, the entry from whichever call runs last remains.
  map.put("vtail_error_password_too_short", Res.string.vtail_error_password_too_short)
  map.put("vtail_error_wrong_password", Res.string.vtail_error_wrong_password)
  map.put("vtail_picker_type_certificate", Res.string.vtail_picker_type_certificate)
  map.put("vtail_picker_type_key_file", Res.string.vtail_picker_type_key_file)
  map.put("vtail_picker_type_password", Res.string.vtail_picker_type_password)
  map.put("vtail_picker_type_ssh_key", Res.string.vtail_picker_type_ssh_key)
  map.put("vtail_snippets_frag_one", Res.string.vtail_snippets_frag_one)
  map.put("vtail_snippets_frag_other", Res.string.vtail_snippets_frag_other)
  map.put("vtail_used_by_snippets_one", Res.string.vtail_used_by_snippets_one)
  map.put("vtail_used_by_snippets_other", Res.string.vtail_used_by_snippets_other)
  // From here on the entries register handles that read strings_sync files. The map records only
  // the key and the handle, not which file backs it.
  map.put("web_access_cancel", Res.string.web_access_cancel)
  map.put("web_access_change", Res.string.web_access_change)
  map.put("web_access_checking", Res.string.web_access_checking)
  map.put("web_access_desc", Res.string.web_access_desc)
  map.put("web_access_field_new", Res.string.web_access_field_new)
  map.put("web_access_field_repeat", Res.string.web_access_field_repeat)
  map.put("web_access_label", Res.string.web_access_label)
  map.put("web_access_mismatch", Res.string.web_access_mismatch)
  map.put("web_access_not_connected", Res.string.web_access_not_connected)
  map.put("web_access_open", Res.string.web_access_open)
  map.put("web_access_remove", Res.string.web_access_remove)
  // The order of puts follows the declaration order, not the order of the entries in the .cvr
  // files. Lookup is by key, so that order does not affect the results.
  map.put("web_access_remove_body", Res.string.web_access_remove_body)
  map.put("web_access_remove_title", Res.string.web_access_remove_title)
  map.put("web_access_save", Res.string.web_access_save)
  map.put("web_access_set", Res.string.web_access_set)
  map.put("web_access_state_off", Res.string.web_access_state_off)
  map.put("web_access_state_on", Res.string.web_access_state_on)
  map.put("web_access_state_unknown", Res.string.web_access_state_unknown)
  map.put("web_access_title", Res.string.web_access_title)
  map.put("web_access_too_long", Res.string.web_access_too_long)
  // After this last put the map holds these 56 keys plus any it held before, because the function
  // never clears the map.
  map.put("web_access_too_short", Res.string.web_access_too_short)
}
