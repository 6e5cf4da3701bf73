/*
 * Defines lazily built string resources in Russian, Chinese and a default locale, one extension
 * property per key on Res.string, and adds them all to a caller's map by name. Each property gives
 * StringResource an id of the form "string:<key>", the key itself, and three ResourceItem entries.
 * Each entry names a .cvr file under the MD prefix, plus the byte offset and length of that key's
 * text in it. When the text is read, the resources library uses the item whose LanguageQualifier
 * matches the current language, or the item with an empty qualifier set when none matches.
 * _collectCommonMainString17Resources reads every property, which runs each lazy initializer, and
 * stores the result under the key that property carries.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below, so changing it moves all 100 lookups at once.
 * Folder names such as "values-ru/" are appended directly to it, so the trailing slash is
 * required.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Built on first read only and then reused, because the lazy delegate caches its value. The three
 * items cover "ru", "zh" and the empty qualifier set, which serves as the default when neither
 * language matches. Lengths differ per language (48, 36 and 36 bytes here) because each file holds
 * its own translation.
 */
internal val Res.string.vault_export_dismiss: StringResource by lazy {
      StringResource("string:vault_export_dismiss", "vault_export_dismiss", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6505, 48),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3713, 36),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4027, 36),
      ))
    }

/**
 * Its offsets start right after export_dismiss in each file. In ru, 6505 + 48 = 6553 and this
 * entry starts at 6554. In zh, 3713 + 36 = 3749 and it starts at 3750. In the default file, 4027 +
 * 36 = 4063 and it starts at 4064. Entries are packed one byte apart.
 */
internal val Res.string.vault_export_failed_message: StringResource by lazy {
      StringResource("string:vault_export_failed_message", "vault_export_failed_message", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6554, 75),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3750, 59),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4064, 71),
      ))
    }

/**
 * Continues the same packing: ru 6554 + 75 = 6629, so this entry starts at 6630. Editing any
 * translation shifts every later offset in that file, so these numbers must change together with
 * the .cvr file.
 */
internal val Res.string.vault_export_failed_title: StringResource by lazy {
      StringResource("string:vault_export_failed_title", "vault_export_failed_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6630, 77),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3810, 49),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4136, 53),
      ))
    }

/**
 * The literal "vault_export_key" appears in the id, as the key argument, and again in the
 * collector's put. Renaming the key means changing the property, both constructor strings and that
 * put.
 */
internal val Res.string.vault_export_key: StringResource by lazy {
      StringResource("string:vault_export_key", "vault_export_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6708, 60),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3860, 40),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4190, 40),
      ))
    }

/**
 * The offsets here do not follow on from export_key. In ru, 6708 + 60 = 6768, yet this entry
 * starts at 6810. In zh the previous entry ends at 3900 and this one starts at 3930; in the
 * default file, 4230 and 4260. Never infer an offset from the entry declared before it; take each
 * triple of numbers from the file.
 */
internal val Res.string.vault_field_algorithm: StringResource by lazy {
      StringResource("string:vault_field_algorithm", "vault_field_algorithm", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6810, 53),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3930, 37),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4260, 41),
      ))
    }

/**
 * The Russian entry is 109 bytes, against 61 for zh and 65 for the default. The library reads
 * exactly that many bytes from the offset, so a wrong length would cut short or run into the entry
 * at 6974.
 */
internal val Res.string.vault_field_cert_path: StringResource by lazy {
      StringResource("string:vault_field_cert_path", "vault_field_cert_path", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6864, 109),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 3968, 61),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4302, 65),
      ))
    }

/**
 * Packed after field_cert_path in all three files: ru 6864 + 109 + 1 = 6974, zh 3968 + 61 + 1 =
 * 4030, default 4302 + 65 + 1 = 4368.
 */
internal val Res.string.vault_field_certificate: StringResource by lazy {
      StringResource("string:vault_field_certificate", "vault_field_certificate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 6974, 75),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4030, 59),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4368, 63),
      ))
    }

/**
 * The entries end at ru 7050 + 84 = 7134, zh 4090 + 44 = 4134 and default 4432 + 52 = 4484.
 * field_master_password starts one byte past each.
 */
internal val Res.string.vault_field_key_path: StringResource by lazy {
      StringResource("string:vault_field_key_path", "vault_field_key_path", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7050, 84),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4090, 44),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4432, 52),
      ))
    }

/**
 * In ru, 7135 + 71 = 7206 and field_name begins at 7207. The zh entry is 4135 + 47 = 4182,
 * followed by 4183; the default entry is 4485 + 55 = 4540, followed by 4541.
 */
internal val Res.string.vault_field_master_password: StringResource by lazy {
      StringResource("string:vault_field_master_password", "vault_field_master_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7135, 71),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4135, 47),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4485, 55),
      ))
    }

/**
 * All three translations are 32 bytes long, so equal lengths across languages are normal. The
 * offsets still differ per file: 7207, 4183 and 4541.
 */
internal val Res.string.vault_field_name: StringResource by lazy {
      StringResource("string:vault_field_name", "vault_field_name", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7207, 32),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4183, 32),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4541, 32),
      ))
    }

/**
 * The zh and default entries are both 33 bytes, while ru needs 45. A length only moves later
 * offsets in its own language's file; the next ru entry starts at 7240 + 45 + 1 = 7286.
 */
internal val Res.string.vault_field_notes: StringResource by lazy {
      StringResource("string:vault_field_notes", "vault_field_notes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7240, 45),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4216, 33),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4574, 33),
      ))
    }

/**
 * At 98 bytes, this is the longest field entry in the Russian file so far, ending at 7384.
 * field_password continues at 7385 in the same file.
 */
internal val Res.string.vault_field_passphrase: StringResource by lazy {
      StringResource("string:vault_field_passphrase", "vault_field_passphrase", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7286, 98),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4250, 62),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4608, 58),
      ))
    }

/**
 * Reads zh from 4313 for 36 bytes, ending at 4349, just before field_private_key_pem at 4350. The
 * default entry runs from 4667 to 4707.
 */
internal val Res.string.vault_field_password: StringResource by lazy {
      StringResource("string:vault_field_password", "vault_field_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7385, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4313, 36),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4667, 40),
      ))
    }

/**
 * In ru, 7430 + 79 = 7509, so forgot_password starts at 7510. Any string inserted between them in
 * the .cvr file would shift this offset and every later ru offset.
 */
internal val Res.string.vault_field_private_key_pem: StringResource by lazy {
      StringResource("string:vault_field_private_key_pem", "vault_field_private_key_pem", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7430, 79),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4350, 51),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4708, 59),
      ))
    }

/**
 * Ends at ru 7595. The bytes at 7596 belong to vault_generate_key, not to vault_generate, which is
 * declared next, so file order and declaration order differ here.
 */
internal val Res.string.vault_forgot_password: StringResource by lazy {
      StringResource("string:vault_forgot_password", "vault_forgot_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7510, 85),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4402, 49),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4768, 57),
      ))
    }

/**
 * Stored after vault_generate_key: ru 7596 + 58 + 1 = 7655, zh 4452 + 42 + 1 = 4495, default 4826
 * + 42 + 1 = 4869. Its offsets are therefore higher than those of the property declared below it.
 */
internal val Res.string.vault_generate: StringResource by lazy {
      StringResource("string:vault_generate", "vault_generate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7655, 42),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4495, 30),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4869, 34),
      ))
    }

/**
 * Comes first of the two generate entries in the files. It follows forgot_password at ru 7510 + 85
 * + 1 = 7596, zh 4402 + 49 + 1 = 4452 and default 4768 + 57 + 1 = 4826.
 */
internal val Res.string.vault_generate_key: StringResource by lazy {
      StringResource("string:vault_generate_key", "vault_generate_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7596, 58),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4452, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4826, 42),
      ))
    }

/**
 * The same 80-byte length in all three files. It follows vault_generate at ru 7655 + 42 + 1 =
 * 7698, so from here the file order again matches the declaration order.
 */
internal val Res.string.vault_header_summary: StringResource by lazy {
      StringResource("string:vault_header_summary", "vault_header_summary", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7698, 80),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4526, 80),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4904, 80),
      ))
    }

/**
 * Sits after the _opaque variant in each file: ru 7779 + 166 + 1 = 7946, zh 4607 + 94 + 1 = 4702,
 * default 4985 + 118 + 1 = 5104. Its 143-byte Russian entry leads into import_certificate at 8090.
 */
internal val Res.string.vault_hint_cert_sibling: StringResource by lazy {
      StringResource("string:vault_hint_cert_sibling", "vault_hint_cert_sibling", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7946, 143),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4702, 95),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5104, 91),
      ))
    }

/**
 * Comes straight after header_summary (ru 7698 + 80 + 1 = 7779). The longer key precedes its
 * prefix in the file, as with the generate pair.
 */
internal val Res.string.vault_hint_cert_sibling_opaque: StringResource by lazy {
      StringResource("string:vault_hint_cert_sibling_opaque", "vault_hint_cert_sibling_opaque", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 7779, 166),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4607, 94),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 4985, 118),
      ))
    }

/**
 * Follows import_certificate: ru 8090 + 96 + 1 = 8187, zh 4798 + 48 + 1 = 4847, default 5196 + 56
 * + 1 = 5253. The zh and default entries are both 28 bytes.
 */
internal val Res.string.vault_import: StringResource by lazy {
      StringResource("string:vault_import", "vault_import", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8187, 36),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4847, 28),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5253, 28),
      ))
    }

/**
 * Reads ru from 8090 for 96 bytes, the slot just after hint_cert_sibling, which ends at 8089.
 * Swapping its numbers with vault_import's would show each text under the other's key.
 */
internal val Res.string.vault_import_certificate: StringResource by lazy {
      StringResource("string:vault_import_certificate", "vault_import_certificate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8090, 96),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4798, 48),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5196, 56),
      ))
    }

/**
 * Continues the packed run after vault_import: ru 8187 + 36 + 1 = 8224, zh 4847 + 28 + 1 = 4876,
 * default 5253 + 28 + 1 = 5282.
 */
internal val Res.string.vault_kdf_value: StringResource by lazy {
      StringResource("string:vault_kdf_value", "vault_kdf_value", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8224, 55),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4876, 51),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5282, 51),
      ))
    }

/**
 * Lengths of 106, 58 and 70 bytes end at ru 8386, zh 4986 and default 5404. key_unreadable starts
 * one byte past each.
 */
internal val Res.string.vault_key_file_missing: StringResource by lazy {
      StringResource("string:vault_key_file_missing", "vault_key_file_missing", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8280, 106),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4928, 58),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5334, 70),
      ))
    }

/**
 * Each path's folder matches its qualifier: values-ru for "ru", values-zh for "zh" and plain
 * values for the empty set. Pairing a qualifier with the wrong folder would serve one language's
 * text for another.
 */
internal val Res.string.vault_key_unreadable: StringResource by lazy {
      StringResource("string:vault_key_unreadable", "vault_key_unreadable", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8387, 92),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 4987, 52),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5405, 56),
      ))
    }

/**
 * The entries are 46 bytes in ru, 34 in zh and 30 in the default file. Each offset is the previous
 * entry's end plus one; for ru, 8387 + 92 + 1 = 8480.
 */
internal val Res.string.vault_kv_added: StringResource by lazy {
      StringResource("string:vault_kv_added", "vault_kv_added", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8480, 46),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5040, 34),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5462, 30),
      ))
    }

/**
 * The offsets follow kv_added: zh 5040 + 34 + 1 = 5075 and default 5462 + 30 + 1 = 5493. This
 * entry then ends at zh 5111 and default 5529, just before kv_cipher.
 */
internal val Res.string.vault_kv_changed: StringResource by lazy {
      StringResource("string:vault_kv_changed", "vault_kv_changed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8527, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5075, 36),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5493, 36),
      ))
    }

/**
 * The zh entry (39 bytes) is longer than the ru one (35). Which language is longest is not fixed,
 * so each length must come from its own file.
 */
internal val Res.string.vault_kv_cipher: StringResource by lazy {
      StringResource("string:vault_kv_cipher", "vault_kv_cipher", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8572, 35),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5112, 39),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5530, 31),
      ))
    }

/**
 * In ru, 8572 + 35 + 1 = 8608. The default entry reads 31 bytes from 5562, the same length as the
 * zh entry at 5152.
 */
internal val Res.string.vault_kv_copied: StringResource by lazy {
      StringResource("string:vault_kv_copied", "vault_kv_copied", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8608, 51),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5152, 31),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5562, 31),
      ))
    }

/**
 * Ends at ru 8712, zh 5220 and default 5638, and kv_kdf begins one byte after each.
 */
internal val Res.string.vault_kv_fingerprint: StringResource by lazy {
      StringResource("string:vault_kv_fingerprint", "vault_kv_fingerprint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8660, 52),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5184, 36),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5594, 44),
      ))
    }

/**
 * The lazy delegate's default mode is synchronized, so concurrent first reads still produce a
 * single StringResource instance. The ru entry spans 8713 + 48 = 8761.
 */
internal val Res.string.vault_kv_kdf: StringResource by lazy {
      StringResource("string:vault_kv_kdf", "vault_kv_kdf", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8713, 48),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5221, 36),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5639, 40),
      ))
    }

/**
 * The default entry, 38 bytes from 5680, is shorter than ru (62) and zh (42). The next default
 * offset is 5680 + 38 + 1 = 5719.
 */
internal val Res.string.vault_kv_last_used: StringResource by lazy {
      StringResource("string:vault_kv_last_used", "vault_kv_last_used", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8762, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5258, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5680, 38),
      ))
    }

/**
 * The zh and default entries are both 43 bytes. In ru, 8825 + 59 = 8884, and kv_stored follows at
 * 8885.
 */
internal val Res.string.vault_kv_passphrase: StringResource by lazy {
      StringResource("string:vault_kv_passphrase", "vault_kv_passphrase", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8825, 59),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5301, 43),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5719, 43),
      ))
    }

/**
 * The entries are ru 8885 for 51 bytes, zh 5345 for 43 and default 5763 for 47. Each ends one byte
 * before kv_type begins.
 */
internal val Res.string.vault_kv_stored: StringResource by lazy {
      StringResource("string:vault_kv_stored", "vault_kv_stored", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8885, 51),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5345, 43),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5763, 47),
      ))
    }

/**
 * Another key with the same length (29) in all three files. The offsets 8937, 5389 and 5811 keep
 * the run packed.
 */
internal val Res.string.vault_kv_type: StringResource by lazy {
      StringResource("string:vault_kv_type", "vault_kv_type", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8937, 29),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5389, 29),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5811, 29),
      ))
    }

/**
 * In ru, 8937 + 29 + 1 = 8967, confirming the packing after kv_type. This entry spans 73 bytes,
 * ending at 9040.
 */
internal val Res.string.vault_label_cert_path: StringResource by lazy {
      StringResource("string:vault_label_cert_path", "vault_label_cert_path", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 8967, 73),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5419, 45),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5841, 53),
      ))
    }

/**
 * The default entry starts at 5895 and runs 40 bytes to 5935; label_principals starts at 5936.
 */
internal val Res.string.vault_label_key_path: StringResource by lazy {
      StringResource("string:vault_label_key_path", "vault_label_key_path", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9041, 56),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5465, 44),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5895, 40),
      ))
    }

/**
 * Follows label_key_path: ru 9041 + 56 + 1 = 9098, zh 5465 + 44 + 1 = 5510, default 5895 + 40 + 1
 * = 5936.
 */
internal val Res.string.vault_label_principals: StringResource by lazy {
      StringResource("string:vault_label_principals", "vault_label_principals", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9098, 58),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5510, 38),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5936, 46),
      ))
    }

/**
 * The zh length of 38 repeats for principals, public_key and serial. Their zh offsets (5510, 5549,
 * 5588) each step by 39, the length plus the separating byte.
 */
internal val Res.string.vault_label_public_key: StringResource by lazy {
      StringResource("string:vault_label_public_key", "vault_label_public_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9157, 66),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5549, 38),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 5983, 46),
      ))
    }

/**
 * The default entry is 34 bytes while zh is 38, so the default run advances by 35, to 6065, for
 * label_signing_ca.
 */
internal val Res.string.vault_label_serial: StringResource by lazy {
      StringResource("string:vault_label_serial", "vault_label_serial", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9224, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5588, 38),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6030, 34),
      ))
    }

/**
 * In ru, 9287 + 66 = 9353, and label_valid starts at 9354.
 */
internal val Res.string.vault_label_signing_ca: StringResource by lazy {
      StringResource("string:vault_label_signing_ca", "vault_label_signing_ca", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9287, 66),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5627, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6065, 46),
      ))
    }

/**
 * Ends at ru 9415. The entry at 9416 is link_key_file, not vault_link, which is declared next.
 */
internal val Res.string.vault_label_valid: StringResource by lazy {
      StringResource("string:vault_label_valid", "vault_label_valid", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9354, 61),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5670, 37),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6112, 33),
      ))
    }

/**
 * Stored after link_key_file: ru 9416 + 75 + 1 = 9492, zh 5708 + 51 + 1 = 5760, default 6146 + 47
 * + 1 = 6194. The zh and default entries are both 26 bytes.
 */
internal val Res.string.vault_link: StringResource by lazy {
      StringResource("string:vault_link", "vault_link", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9492, 38),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5760, 26),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6194, 26),
      ))
    }

/**
 * Takes the slot after label_valid: ru 9354 + 61 + 1 = 9416, zh 5670 + 37 + 1 = 5708, default 6112
 * + 33 + 1 = 6146. It sits ahead of the shorter key vault_link.
 */
internal val Res.string.vault_link_key_file: StringResource by lazy {
      StringResource("string:vault_link_key_file", "vault_link_key_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9416, 75),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5708, 51),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6146, 47),
      ))
    }

/**
 * Continues after vault_link: ru 9492 + 38 + 1 = 9531, zh 5760 + 26 + 1 = 5787, default 6194 + 26
 * + 1 = 6221.
 */
internal val Res.string.vault_master_password_label: StringResource by lazy {
      StringResource("string:vault_master_password_label", "vault_master_password_label", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9531, 71),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5787, 47),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6221, 55),
      ))
    }

/**
 * The zh and default entries are both 42 bytes. In ru, 9603 + 50 = 9653, so meta_valid_until
 * starts at 9654.
 */
internal val Res.string.vault_meta_rotated: StringResource by lazy {
      StringResource("string:vault_meta_rotated", "vault_meta_rotated", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9603, 50),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5835, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6277, 42),
      ))
    }

/**
 * The zh and default entries are both 54 bytes, while ru runs 70 bytes, ending at 9724.
 */
internal val Res.string.vault_meta_valid_until: StringResource by lazy {
      StringResource("string:vault_meta_valid_until", "vault_meta_valid_until", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9654, 70),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5878, 54),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6320, 54),
      ))
    }

/**
 * The Russian entry is 110 bytes, against 66 for the other two. The next ru offset, 9836, is 9725
 * + 110 + 1.
 */
internal val Res.string.vault_not_attached: StringResource by lazy {
      StringResource("string:vault_not_attached", "vault_not_attached", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9725, 110),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 5933, 66),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6375, 66),
      ))
    }

/**
 * The entries are 29 bytes in zh, 33 in default and 45 in ru. Its zh start matches the previous
 * entry: 5933 + 66 + 1 = 6000.
 */
internal val Res.string.vault_not_now: StringResource by lazy {
      StringResource("string:vault_not_now", "vault_not_now", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9836, 45),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6000, 29),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6442, 33),
      ))
    }

/**
 * The ru and default entries are both 37 bytes. The default run gives passphrase_set's start: 6476
 * + 37 + 1 = 6514.
 */
internal val Res.string.vault_passphrase_none: StringResource by lazy {
      StringResource("string:vault_passphrase_none", "vault_passphrase_none", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9882, 37),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6030, 33),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6476, 37),
      ))
    }

/**
 * The default entry (32 bytes) is shorter than zh (40). It ends at 6546, and
 * password_mismatch_retry begins at 6547.
 */
internal val Res.string.vault_passphrase_set: StringResource by lazy {
      StringResource("string:vault_passphrase_set", "vault_passphrase_set", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9920, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6064, 40),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6514, 32),
      ))
    }

/**
 * One of the longer entries, at 133, 81 and 93 bytes. In ru, 9965 + 133 + 1 = 10099, where
 * placeholder_master_password starts.
 */
internal val Res.string.vault_password_mismatch_retry: StringResource by lazy {
      StringResource("string:vault_password_mismatch_retry", "vault_password_mismatch_retry", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 9965, 133),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6105, 81),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6547, 93),
      ))
    }

/**
 * Offsets are absolute positions within each file, so the ru run continues past 10000 without
 * change: 10099 + 77 + 1 = 10177 for the next key.
 */
internal val Res.string.vault_placeholder_master_password: StringResource by lazy {
      StringResource("string:vault_placeholder_master_password", "vault_placeholder_master_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10099, 77),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6187, 53),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6641, 61),
      ))
    }

/**
 * The zh entry (71 bytes) is longer than ru (63). The ru bytes after 10240 belong to
 * placeholder_name_key_file, not placeholder_name_key.
 */
internal val Res.string.vault_placeholder_name_cert: StringResource by lazy {
      StringResource("string:vault_placeholder_name_cert", "vault_placeholder_name_cert", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10177, 63),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6241, 71),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6703, 59),
      ))
    }

/**
 * Stored after the _key_file variant: ru 10241 + 67 + 1 = 10309, zh 6313 + 59 + 1 = 6373, default
 * 6763 + 55 + 1 = 6819. The ru and zh entries are both 62 bytes.
 */
internal val Res.string.vault_placeholder_name_key: StringResource by lazy {
      StringResource("string:vault_placeholder_name_key", "vault_placeholder_name_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10309, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6373, 62),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6819, 58),
      ))
    }

/**
 * Sits directly after placeholder_name_cert: ru 10177 + 63 + 1 = 10241, zh 6241 + 71 + 1 = 6313,
 * default 6703 + 59 + 1 = 6763. Its offsets are lower than those of the key declared above it.
 */
internal val Res.string.vault_placeholder_name_key_file: StringResource by lazy {
      StringResource("string:vault_placeholder_name_key_file", "vault_placeholder_name_key_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10241, 67),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6313, 59),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6763, 55),
      ))
    }

/**
 * Continues after placeholder_name_key: ru 10309 + 62 + 1 = 10372, zh 6373 + 62 + 1 = 6436,
 * default 6819 + 58 + 1 = 6878.
 */
internal val Res.string.vault_placeholder_name_password: StringResource by lazy {
      StringResource("string:vault_placeholder_name_password", "vault_placeholder_name_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10372, 63),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6436, 75),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6878, 59),
      ))
    }

/**
 * Longer entries at 159, 111 and 103 bytes. The ru entry ends at 10595, and placeholder_optional
 * starts at 10596.
 */
internal val Res.string.vault_placeholder_notes: StringResource by lazy {
      StringResource("string:vault_placeholder_notes", "vault_placeholder_notes", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10436, 159),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6512, 111),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 6938, 103),
      ))
    }

/**
 * The entries end at ru 10596 + 70 = 10666, zh 6624 + 42 = 6666 and default 7042 + 46 = 7088. Each
 * next offset is one higher.
 */
internal val Res.string.vault_placeholder_optional: StringResource by lazy {
      StringResource("string:vault_placeholder_optional", "vault_placeholder_optional", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10596, 70),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6624, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7042, 46),
      ))
    }

/**
 * The zh and default entries are both 42 bytes. The default run continues at 7089 + 42 + 1 = 7132
 * for reset_confirm_button.
 */
internal val Res.string.vault_placeholder_password: StringResource by lazy {
      StringResource("string:vault_placeholder_password", "vault_placeholder_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10667, 50),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6667, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7089, 42),
      ))
    }

/**
 * The ru entry is 90 bytes, nearly twice the zh 50. In ru, 10718 + 90 + 1 = 10809.
 */
internal val Res.string.vault_reset_confirm_button: StringResource by lazy {
      StringResource("string:vault_reset_confirm_button", "vault_reset_confirm_button", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10718, 90),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6710, 50),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7132, 58),
      ))
    }

/**
 * The zh and default entries are both 61 bytes. In ru, 10809 + 105 = 10914, and 10915 starts the
 * everything_subtitle entry.
 */
internal val Res.string.vault_reset_confirm_label: StringResource by lazy {
      StringResource("string:vault_reset_confirm_label", "vault_reset_confirm_label", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10809, 105),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6761, 61),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7191, 61),
      ))
    }

/**
 * Here the subtitle precedes the title in both declaration and file order (ru 10915 + 165 + 1 =
 * 11081), unlike the generate and link pairs.
 */
internal val Res.string.vault_reset_scope_everything_subtitle: StringResource by lazy {
      StringResource("string:vault_reset_scope_everything_subtitle", "vault_reset_scope_everything_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10915, 165),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6823, 113),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7253, 117),
      ))
    }

/**
 * Follows the everything subtitle: ru 11081 + 70 + 1 = 11152, zh 6937 + 58 + 1 = 6996, default
 * 7371 + 66 + 1 = 7438.
 */
internal val Res.string.vault_reset_scope_everything_title: StringResource by lazy {
      StringResource("string:vault_reset_scope_everything_title", "vault_reset_scope_everything_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11081, 70),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6937, 58),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7371, 66),
      ))
    }

/**
 * The entries are 126, 90 and 94 bytes. The default run ends at 7532, and secrets_title starts at
 * 7533.
 */
internal val Res.string.vault_reset_scope_secrets_subtitle: StringResource by lazy {
      StringResource("string:vault_reset_scope_secrets_subtitle", "vault_reset_scope_secrets_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11152, 126),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 6996, 90),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7438, 94),
      ))
    }

/**
 * In ru, 11279 + 75 = 11354, and reset_subtitle takes 11355.
 */
internal val Res.string.vault_reset_scope_secrets_title: StringResource by lazy {
      StringResource("string:vault_reset_scope_secrets_title", "vault_reset_scope_secrets_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11279, 75),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7087, 51),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7533, 55),
      ))
    }

/**
 * The largest entries here: 344 bytes in ru, 184 in zh and 196 in default. In ru, 11355 + 344 + 1
 * = 11700, where reset_vault begins.
 */
internal val Res.string.vault_reset_subtitle: StringResource by lazy {
      StringResource("string:vault_reset_subtitle", "vault_reset_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11355, 344),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7139, 184),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7589, 196),
      ))
    }

/**
 * section_audit starts at zh 7324 + 45 + 1 = 7370 and default 7786 + 41 + 1 = 7828.
 */
internal val Res.string.vault_reset_vault: StringResource by lazy {
      StringResource("string:vault_reset_vault", "vault_reset_vault", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11700, 73),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7324, 45),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7786, 41),
      ))
    }

/**
 * The zh and default entries are both 35 bytes. In ru, 11774 + 43 + 1 = 11818.
 */
internal val Res.string.vault_section_audit: StringResource by lazy {
      StringResource("string:vault_section_audit", "vault_section_audit", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11774, 43),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7370, 35),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7828, 35),
      ))
    }

/**
 * The entries are 60 bytes in ru, 40 in zh and 48 in default. The default run continues at 7864 +
 * 48 + 1 = 7913 for sidebar_header.
 */
internal val Res.string.vault_section_encryption: StringResource by lazy {
      StringResource("string:vault_section_encryption", "vault_section_encryption", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11818, 60),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7406, 40),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7864, 48),
      ))
    }

/**
 * In ru, 11879 + 52 = 11931, and stored_ciphertext starts at 11932.
 */
internal val Res.string.vault_sidebar_header: StringResource by lazy {
      StringResource("string:vault_sidebar_header", "vault_sidebar_header", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11879, 52),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7447, 40),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7913, 36),
      ))
    }

/**
 * stored_local starts at zh 7488 + 43 + 1 = 7532 and default 7950 + 51 + 1 = 8002.
 */
internal val Res.string.vault_stored_ciphertext: StringResource by lazy {
      StringResource("string:vault_stored_ciphertext", "vault_stored_ciphertext", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 11932, 75),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7488, 43),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 7950, 51),
      ))
    }

/**
 * Ends at ru 12090. The entry at 12091 is subtitle_certificate_typed, which is declared after
 * subtitle_certificate.
 */
internal val Res.string.vault_stored_local: StringResource by lazy {
      StringResource("string:vault_stored_local", "vault_stored_local", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12008, 82),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7532, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8002, 50),
      ))
    }

/**
 * Stored after the _typed variant: ru 12091 + 76 + 1 = 12168, zh 7575 + 56 + 1 = 7632, default
 * 8053 + 64 + 1 = 8118.
 */
internal val Res.string.vault_subtitle_certificate: StringResource by lazy {
      StringResource("string:vault_subtitle_certificate", "vault_subtitle_certificate", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12168, 62),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7632, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8118, 50),
      ))
    }

/**
 * Follows stored_local in each file: ru 12008 + 82 + 1 = 12091, zh 7532 + 42 + 1 = 7575, default
 * 8002 + 50 + 1 = 8053. It carries smaller offsets than the key declared above it.
 */
internal val Res.string.vault_subtitle_certificate_typed: StringResource by lazy {
      StringResource("string:vault_subtitle_certificate_typed", "vault_subtitle_certificate_typed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12091, 76),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7575, 56),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8053, 64),
      ))
    }

/**
 * Stored after subtitle_key_file_cert: ru 12231 + 80 + 1 = 12312, zh 7675 + 52 + 1 = 7728, default
 * 8169 + 60 + 1 = 8230.
 */
internal val Res.string.vault_subtitle_key_file: StringResource by lazy {
      StringResource("string:vault_subtitle_key_file", "vault_subtitle_key_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12312, 59),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7728, 47),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8230, 43),
      ))
    }

/**
 * Follows subtitle_certificate (ru 12168 + 62 + 1 = 12231). Again the suffixed key precedes its
 * prefix in the file.
 */
internal val Res.string.vault_subtitle_key_file_cert: StringResource by lazy {
      StringResource("string:vault_subtitle_key_file_cert", "vault_subtitle_key_file_cert", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12231, 80),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7675, 52),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8169, 60),
      ))
    }

/**
 * Continues after subtitle_key_file: ru 12312 + 59 + 1 = 12372, zh 7728 + 47 + 1 = 7776, default
 * 8230 + 43 + 1 = 8274.
 */
internal val Res.string.vault_subtitle_password: StringResource by lazy {
      StringResource("string:vault_subtitle_password", "vault_subtitle_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12372, 47),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7776, 39),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8274, 43),
      ))
    }

/**
 * In ru, 12420 + 70 = 12490, and vault_title starts at 12491.
 */
internal val Res.string.vault_subtitle_private_key: StringResource by lazy {
      StringResource("string:vault_subtitle_private_key", "vault_subtitle_private_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12420, 70),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7816, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8318, 50),
      ))
    }

/**
 * The default entry is only 27 bytes, at 8369. The default run continues at 8369 + 27 + 1 = 8397
 * for unlock_biometric.
 */
internal val Res.string.vault_title: StringResource by lazy {
      StringResource("string:vault_title", "vault_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12491, 43),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7859, 31),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8369, 27),
      ))
    }

/**
 * The zh and default entries are both 62 bytes. In ru, 12535 + 98 + 1 = 12634.
 */
internal val Res.string.vault_unlock_biometric: StringResource by lazy {
      StringResource("string:vault_unlock_biometric", "vault_unlock_biometric", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12535, 98),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7891, 62),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8397, 62),
      ))
    }

/**
 * The zh and default entries are both 35 bytes. The zh run continues at 7954 + 35 + 1 = 7990 for
 * unlock_subtitle.
 */
internal val Res.string.vault_unlock_button: StringResource by lazy {
      StringResource("string:vault_unlock_button", "vault_unlock_button", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12634, 67),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7954, 35),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8460, 35),
      ))
    }

/**
 * The entries are 173, 105 and 117 bytes. The ru entry ends at 12875, and unlock_title starts at
 * 12876.
 */
internal val Res.string.vault_unlock_subtitle: StringResource by lazy {
      StringResource("string:vault_unlock_subtitle", "vault_unlock_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12702, 173),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 7990, 105),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8496, 117),
      ))
    }

/**
 * Ends at ru 12966. The next entry, at 12967, is used_by_one, not used_by.
 */
internal val Res.string.vault_unlock_title: StringResource by lazy {
      StringResource("string:vault_unlock_title", "vault_unlock_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12876, 90),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8096, 46),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8614, 42),
      ))
    }

/**
 * Last of the used_by group in the file, although declared first: ru 13148 + 102 + 1 = 13251, zh
 * 8260 + 62 + 1 = 8323, default 8770 + 62 + 1 = 8833.
 */
internal val Res.string.vault_used_by: StringResource by lazy {
      StringResource("string:vault_used_by", "vault_used_by", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 13251, 85),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8323, 53),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8833, 49),
      ))
    }

/**
 * First of the four used_by keys in the file, right after unlock_title: ru 12876 + 90 + 1 = 12967,
 * zh 8096 + 46 + 1 = 8143, default 8614 + 42 + 1 = 8657.
 */
internal val Res.string.vault_used_by_one: StringResource by lazy {
      StringResource("string:vault_used_by_one", "vault_used_by_one", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 12967, 81),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8143, 53),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8657, 49),
      ))
    }

/**
 * Third of the group in the file: ru 13049 + 98 + 1 = 13148, zh 8197 + 62 + 1 = 8260, default 8707
 * + 62 + 1 = 8770.
 */
internal val Res.string.vault_used_by_snippets: StringResource by lazy {
      StringResource("string:vault_used_by_snippets", "vault_used_by_snippets", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 13148, 102),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8260, 62),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8770, 62),
      ))
    }

/**
 * Second of the group in the file, after used_by_one: ru 12967 + 81 + 1 = 13049, zh 8143 + 53 + 1
 * = 8197, default 8657 + 49 + 1 = 8707.
 */
internal val Res.string.vault_used_by_snippets_one: StringResource by lazy {
      StringResource("string:vault_used_by_snippets_one", "vault_used_by_snippets_one", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 13049, 98),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8197, 62),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8707, 62),
      ))
    }

/**
 * Declaration order resumes after used_by: ru 13251 + 85 + 1 = 13337, zh 8323 + 53 + 1 = 8377,
 * default 8833 + 49 + 1 = 8883.
 */
internal val Res.string.vault_value_never: StringResource by lazy {
      StringResource("string:vault_value_never", "vault_value_never", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 13337, 69),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8377, 41),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8883, 33),
      ))
    }

/**
 * The same 31 bytes in all three files. It ends at ru 13438, zh 8450 and default 8948, the highest
 * ends among the strings_vault entries here.
 */
internal val Res.string.vault_value_unknown: StringResource by lazy {
      StringResource("string:vault_value_unknown", "vault_value_unknown", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 13407, 31),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 8419, 31),
          ResourceItem(emptySet(), "${MD}values/strings_vault.commonMain.cvr", 8917, 31),
      ))
    }

/**
 * The first key read from strings_vnc rather than strings_vault. Offsets restart in that file, so
 * 2960, 1864 and 1928 are unrelated to the vault offsets above.
 */
internal val Res.string.vnc_connect_failed: StringResource by lazy {
      StringResource("string:vnc_connect_failed", "vnc_connect_failed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 2960, 86),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1864, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 1928, 50),
      ))
    }

/**
 * Follows vnc_connect_failed: ru 2960 + 86 + 1 = 3047, zh 1864 + 42 + 1 = 1907, default 1928 + 50
 * + 1 = 1979.
 */
internal val Res.string.vnc_connecting: StringResource by lazy {
      StringResource("string:vnc_connecting", "vnc_connecting", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3047, 58),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1907, 42),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 1979, 42),
      ))
    }

/**
 * The zh and default entries are both 47 bytes. In ru, 3106 + 79 + 1 = 3186 for error_auth.
 */
internal val Res.string.vnc_connection_lost: StringResource by lazy {
      StringResource("string:vnc_connection_lost", "vnc_connection_lost", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3106, 79),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1950, 47),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2022, 47),
      ))
    }

/**
 * The largest vnc entries, at 186, 98 and 114 bytes. The ru entry ends at 3372.
 */
internal val Res.string.vnc_error_auth: StringResource by lazy {
      StringResource("string:vnc_error_auth", "vnc_error_auth", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3186, 186),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 1998, 98),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2070, 114),
      ))
    }

/**
 * Ends at ru 3487, zh 2183 and default 2267. The next bytes hold quality_auto, not vnc_quality.
 */
internal val Res.string.vnc_error_protocol: StringResource by lazy {
      StringResource("string:vnc_error_protocol", "vnc_error_protocol", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3373, 114),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2097, 86),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2185, 82),
      ))
    }

/**
 * Stored after quality_medium in each file, so the bare key comes last: ru 3610 + 46 + 1 = 3657,
 * zh 2274 + 30 + 1 = 2305, default 2362 + 34 + 1 = 2397.
 */
internal val Res.string.vnc_quality: StringResource by lazy {
      StringResource("string:vnc_quality", "vnc_quality", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3657, 43),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2305, 27),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2397, 31),
      ))
    }

/**
 * Follows error_protocol: ru 3373 + 114 + 1 = 3488, zh 2097 + 86 + 1 = 2184, default 2185 + 82 + 1
 * = 2268.
 */
internal val Res.string.vnc_quality_auto: StringResource by lazy {
      StringResource("string:vnc_quality_auto", "vnc_quality_auto", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3488, 36),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2184, 32),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2268, 32),
      ))
    }

/**
 * Follows quality_auto: ru 3488 + 36 + 1 = 3525, zh 2184 + 32 + 1 = 2217, default 2268 + 32 + 1 =
 * 2301.
 */
internal val Res.string.vnc_quality_high: StringResource by lazy {
      StringResource("string:vnc_quality_high", "vnc_quality_high", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3525, 44),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2217, 28),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2301, 32),
      ))
    }

/**
 * The zh and default entries are both 27 bytes. The default run continues at 2334 + 27 + 1 = 2362.
 */
internal val Res.string.vnc_quality_low: StringResource by lazy {
      StringResource("string:vnc_quality_low", "vnc_quality_low", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3570, 39),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2246, 27),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2334, 27),
      ))
    }

/**
 * In ru, 3610 + 46 = 3656, so vnc_quality, though declared earlier, starts at 3657.
 */
internal val Res.string.vnc_quality_medium: StringResource by lazy {
      StringResource("string:vnc_quality_medium", "vnc_quality_medium", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vnc.commonMain.cvr", 3610, 46),
          ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vnc.commonMain.cvr", 2274, 30),
          ResourceItem(emptySet(), "${MD}values/strings_vnc.commonMain.cvr", 2362, 34),
      ))
    }

/**
 * Adds all 100 properties above to the caller's map, each under the literal it carries as its key.
 * Reading each Res.string property runs its lazy initializer, so after one call every
 * StringResource here exists. Because of the InternalResourceApi marker, callers must opt in to
 * that API.
 */
@InternalResourceApi
internal fun _collectCommonMainString17Resources(map: MutableMap<String, StringResource>) {
  // map.put replaces any value already stored under the same key. Calling this twice, or on a map
  // that already holds these keys, leaves one entry per key holding this file's instance.
  map.put("vault_export_dismiss", Res.string.vault_export_dismiss)
  map.put("vault_export_failed_message", Res.string.vault_export_failed_message)
  map.put("vault_export_failed_title", Res.string.vault_export_failed_title)
  map.put("vault_export_key", Res.string.vault_export_key)
  map.put("vault_field_algorithm", Res.string.vault_field_algorithm)
  map.put("vault_field_cert_path", Res.string.vault_field_cert_path)
  map.put("vault_field_certificate", Res.string.vault_field_certificate)
  map.put("vault_field_key_path", Res.string.vault_field_key_path)
  map.put("vault_field_master_password", Res.string.vault_field_master_password)
  map.put("vault_field_name", Res.string.vault_field_name)
  map.put("vault_field_notes", Res.string.vault_field_notes)
  map.put("vault_field_passphrase", Res.string.vault_field_passphrase)
  map.put("vault_field_password", Res.string.vault_field_password)
  map.put("vault_field_private_key_pem", Res.string.vault_field_private_key_pem)
  map.put("vault_forgot_password", Res.string.vault_forgot_password)
  map.put("vault_generate", Res.string.vault_generate)
  map.put("vault_generate_key", Res.string.vault_generate_key)
  map.put("vault_header_summary", Res.string.vault_header_summary)
  map.put("vault_hint_cert_sibling", Res.string.vault_hint_cert_sibling)
  map.put("vault_hint_cert_sibling_opaque", Res.string.vault_hint_cert_sibling_opaque)
  map.put("vault_import", Res.string.vault_import)
  map.put("vault_import_certificate", Res.string.vault_import_certificate)
  map.put("vault_kdf_value", Res.string.vault_kdf_value)
  map.put("vault_key_file_missing", Res.string.vault_key_file_missing)
  map.put("vault_key_unreadable", Res.string.vault_key_unreadable)
  map.put("vault_kv_added", Res.string.vault_kv_added)
  map.put("vault_kv_changed", Res.string.vault_kv_changed)
  map.put("vault_kv_cipher", Res.string.vault_kv_cipher)
  map.put("vault_kv_copied", Res.string.vault_kv_copied)
  map.put("vault_kv_fingerprint", Res.string.vault_kv_fingerprint)
  map.put("vault_kv_kdf", Res.string.vault_kv_kdf)
  map.put("vault_kv_last_used", Res.string.vault_kv_last_used)
  map.put("vault_kv_passphrase", Res.string.vault_kv_passphrase)
  map.put("vault_kv_stored", Res.string.vault_kv_stored)
  map.put("vault_kv_type", Res.string.vault_kv_type)
  map.put("vault_label_cert_path", Res.string.vault_label_cert_path)
  map.put("vault_label_key_path", Res.string.vault_label_key_path)
  map.put("vault_label_principals", Res.string.vault_label_principals)
  map.put("vault_label_public_key", Res.string.vault_label_public_key)
  map.put("vault_label_serial", Res.string.vault_label_serial)
  map.put("vault_label_signing_ca", Res.string.vault_label_signing_ca)
  map.put("vault_label_valid", Res.string.vault_label_valid)
  map.put("vault_link", Res.string.vault_link)
  map.put("vault_link_key_file", Res.string.vault_link_key_file)
  map.put("vault_master_password_label", Res.string.vault_master_password_label)
  map.put("vault_meta_rotated", Res.string.vault_meta_rotated)
  map.put("vault_meta_valid_until", Res.string.vault_meta_valid_until)
  map.put("vault_not_attached", Res.string.vault_not_attached)
  map.put("vault_not_now", Res.string.vault_not_now)
  map.put("vault_passphrase_none", Res.string.vault_passphrase_none)
  map.put("vault_passphrase_set", Res.string.vault_passphrase_set)
  map.put("vault_password_mismatch_retry", Res.string.vault_password_mismatch_retry)
  map.put("vault_placeholder_master_password", Res.string.vault_placeholder_master_password)
  map.put("vault_placeholder_name_cert", Res.string.vault_placeholder_name_cert)
  map.put("vault_placeholder_name_key", Res.string.vault_placeholder_name_key)
  map.put("vault_placeholder_name_key_file", Res.string.vault_placeholder_name_key_file)
  map.put("vault_placeholder_name_password", Res.string.vault_placeholder_name_password)
  map.put("vault_placeholder_notes", Res.string.vault_placeholder_notes)
  map.put("vault_placeholder_optional", Res.string.vault_placeholder_optional)
  map.put("vault_placeholder_password", Res.string.vault_placeholder_password)
  map.put("vault_reset_confirm_button", Res.string.vault_reset_confirm_button)
  map.put("vault_reset_confirm_label", Res.string.vault_reset_confirm_label)
  map.put("vault_reset_scope_everything_subtitle", Res.string.vault_reset_scope_everything_subtitle)
  map.put("vault_reset_scope_everything_title", Res.string.vault_reset_scope_everything_title)
  map.put("vault_reset_scope_secrets_subtitle", Res.string.vault_reset_scope_secrets_subtitle)
  map.put("vault_reset_scope_secrets_title", Res.string.vault_reset_scope_secrets_title)
  map.put("vault_reset_subtitle", Res.string.vault_reset_subtitle)
  map.put("vault_reset_vault", Res.string.vault_reset_vault)
  map.put("vault_section_audit", Res.string.vault_section_audit)
  map.put("vault_section_encryption", Res.string.vault_section_encryption)
  map.put("vault_sidebar_header", Res.string.vault_sidebar_header)
  map.put("vault_stored_ciphertext", Res.string.vault_stored_ciphertext)
  map.put("vault_stored_local", Res.string.vault_stored_local)
  map.put("vault_subtitle_certificate", Res.string.vault_subtitle_certificate)
  map.put("vault_subtitle_certificate_typed", Res.string.vault_subtitle_certificate_typed)
  map.put("vault_subtitle_key_file", Res.string.vault_subtitle_key_file)
  map.put("vault_subtitle_key_file_cert", Res.string.vault_subtitle_key_file_cert)
  map.put("vault_subtitle_password", Res.string.vault_subtitle_password)
  map.put("vault_subtitle_private_key", Res.string.vault_subtitle_private_key)
  map.put("vault_title", Res.string.vault_title)
  map.put("vault_unlock_biometric", Res.string.vault_unlock_biometric)
  map.put("vault_unlock_button", Res.string.vault_unlock_button)
  map.put("vault_unlock_subtitle", Res.string.vault_unlock_subtitle)
  map.put("vault_unlock_title", Res.string.vault_unlock_title)
  map.put("vault_used_by", Res.string.vault_used_by)
  map.put("vault_used_by_one", Res.string.vault_used_by_one)
  map.put("vault_used_by_snippets", Res.string.vault_used_by_snippets)
  map.put("vault_used_by_snippets_one", Res.string.vault_used_by_snippets_one)
  map.put("vault_value_never", Res.string.vault_value_never)
  map.put("vault_value_unknown", Res.string.vault_value_unknown)
  // From here the keys are the strings_vnc ones. Insertion follows declaration order, which only
  // matters if the caller's map keeps insertion order.
  map.put("vnc_connect_failed", Res.string.vnc_connect_failed)
  map.put("vnc_connecting", Res.string.vnc_connecting)
  map.put("vnc_connection_lost", Res.string.vnc_connection_lost)
  map.put("vnc_error_auth", Res.string.vnc_error_auth)
  map.put("vnc_error_protocol", Res.string.vnc_error_protocol)
  map.put("vnc_quality", Res.string.vnc_quality)
  map.put("vnc_quality_auto", Res.string.vnc_quality_auto)
  map.put("vnc_quality_high", Res.string.vnc_quality_high)
  map.put("vnc_quality_low", Res.string.vnc_quality_low)
  // Last of the 100 puts. A property added above also needs its own put here, or it stays out of
  // the map while still reachable as a Res.string property.
  map.put("vnc_quality_medium", Res.string.vnc_quality_medium)
}
