/*
 * Declares the localized text handles for the sync screens and registers them by name. Each
 * extension property on Res.string lazily builds a StringResource whose three ResourceItems point
 * at byte ranges in a strings_sync.commonMain.cvr file: a Russian one, a Chinese one, and an
 * unqualified fallback. When text is requested, the resource library picks the item whose
 * qualifiers match the current locale and falls back to the unqualified item if none match; it
 * then reads only that offset and size from the file. _collectCommonMainString14Resources copies
 * all 100 handles into a map the caller supplies, keyed by resource name, and reading each
 * property as it goes forces every lazy value to initialize.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared path prefix for every ResourceItem below. Each item appends a language folder (values-ru,
 * values-zh, or plain values) and the same strings_sync.commonMain.cvr file name. Moving the
 * resource directory therefore means changing only this constant, which is private to this file.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Every property here follows the same pattern. A lazy delegate builds one StringResource on first
 * read and returns that same instance on later reads; the default lazy mode synchronizes that
 * first build. The first argument is the id, always "string:" followed by the key. The second is
 * the key itself, which matches both the property name and the map key used by the collector at
 * the end, so all three must change together when a string is renamed.
 */
public val Res.string.sync_cancel: StringResource by lazy {
  // Each ResourceItem takes a qualifier set, a file path, a byte offset and a byte size. Here the
  // Russian text occupies bytes 102 through 136 of its file (102 + 35 - 1), the Chinese text bytes
  // 78 through 104, and the unqualified fallback bytes 82 through 108. Building the handle reads
  // nothing; the file is opened only when the text is requested.
  StringResource("string:sync_cancel", "sync_cancel", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 102L, 35L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 78L, 27L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 82L, 27L)))
}

/**
 * Within one .cvr file, each slice starts one byte after the previous slice ends. sync_cancel's
 * Russian slice ends at 136 and this one starts at 138. The same holds in the other two files: zh
 * 78 + 27 + 1 = 106 and fallback 82 + 27 + 1 = 110. This gives a quick check when an offset looks
 * wrong.
 */
public val Res.string.sync_code_expired: StringResource by lazy {
  // Sizes differ by language because each file stores its own text: 117 bytes in Russian, 81 in
  // Chinese and 77 in the fallback. Changing the text in one file shifts the offsets of every
  // slice stored after it in that file only; the other two languages keep their numbers.
  StringResource("string:sync_code_expired", "sync_code_expired", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 138L, 117L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 106L, 81L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 110L, 77L)))
}

/**
 * Continuing the chain from sync_code_expired: Russian 138 + 117 + 1 = 256, Chinese 106 + 81 + 1 =
 * 188, fallback 110 + 77 + 1 = 188. The Chinese and fallback offsets happen to be equal, but the
 * three files are laid out independently.
 */
public val Res.string.sync_confirm: StringResource by lazy {
  StringResource("string:sync_confirm", "sync_confirm", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 256L, 52L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 188L, 28L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 188L, 32L)))
}

/**
 * The order of slices in the .cvr files is not the order of the properties here. In the Russian
 * file, sync_confirm ends at 307. Next come sync_connected_title at 309, sync_connecting_sub at
 * 378, sync_connecting at 486, and only then this entry at 546 (486 + 59 + 1). Finding a neighbour
 * by reading the next property down can therefore lead to the wrong slice.
 */
public val Res.string.sync_connect: StringResource by lazy {
  // Russian bytes 546 to 593, Chinese 382 to 409, fallback 386 to 417. The next slice in each file
  // is sync_copied, one byte further on.
  StringResource("string:sync_connect", "sync_connect", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 546L, 48L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 382L, 28L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 386L, 32L)))
}

/**
 * Russian slice 309 to 376 (309 + 68 - 1). The next Russian slice, sync_connecting_sub, begins at
 * 378, which keeps the one-byte spacing even though that property is declared two entries further
 * down.
 */
public val Res.string.sync_connected_title: StringResource by lazy {
  StringResource("string:sync_connected_title", "sync_connected_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 309L, 68L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 217L, 52L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 221L, 52L)))
}

/**
 * In all three files this slice sits after sync_connecting_sub: Russian 378 + 107 + 1 = 486,
 * Chinese 270 + 71 + 1 = 342, fallback 274 + 67 + 1 = 342.
 */
public val Res.string.sync_connecting: StringResource by lazy {
  StringResource("string:sync_connecting", "sync_connecting", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 486L, 59L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 342L, 39L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 342L, 43L)))
}

public val Res.string.sync_connecting_sub: StringResource by lazy {
  // Chinese and fallback start four bytes apart (270 and 274) and run 71 and 67 bytes, so both end
  // at 340. The following slices in those two files therefore share the offset 342.
  StringResource("string:sync_connecting_sub", "sync_connecting_sub", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 378L, 107L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 270L, 71L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 274L, 67L)))
}

/**
 * Russian 546 + 48 + 1 = 595 follows sync_connect directly. In the fallback file sync_connect ends
 * at 417, and this slice starts at 419.
 */
public val Res.string.sync_copied: StringResource by lazy {
  StringResource("string:sync_copied", "sync_copied", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 595L, 51L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 411L, 31L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 419L, 27L)))
}

public val Res.string.sync_copy: StringResource by lazy {
  // Chinese and fallback both hold 25 bytes here, as do sync_done and sync_hide. That is the
  // smallest size any item in this file records for those two languages.
  StringResource("string:sync_copy", "sync_copy", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 647L, 45L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 443L, 25L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 447L, 25L)))
}

public val Res.string.sync_disconnect: StringResource by lazy {
  StringResource("string:sync_disconnect", "sync_disconnect", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 693L, 47L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 469L, 39L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 473L, 39L)))
}

/**
 * The Russian size of 33 bytes, shared with sync_hide, is the smallest Russian size in this file.
 */
public val Res.string.sync_done: StringResource by lazy {
  StringResource("string:sync_done", "sync_done", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 741L, 33L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 509L, 25L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 513L, 25L)))
}

public val Res.string.sync_expires_in: StringResource by lazy {
  // Russian 741 + 33 + 1 = 775 places this slice right after sync_done. The Russian slice runs to
  // byte 841.
  StringResource("string:sync_expires_in", "sync_expires_in", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 775L, 67L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 535L, 43L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 539L, 43L)))
}

/**
 * Chain check in the fallback file: sync_expires_in ends at 539 + 43 - 1 = 581, so this slice
 * starts at 583 and runs 64 bytes to 646.
 */
public val Res.string.sync_fail_account_exists: StringResource by lazy {
  StringResource("string:sync_fail_account_exists", "sync_fail_account_exists", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 843L, 88L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 579L, 52L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 583L, 64L)))
}

/**
 * Here the Chinese and fallback offsets drift further apart: fallback starts at 648 while Chinese
 * starts at 632. The fallback texts stored before this point add up to more bytes than the Chinese
 * ones.
 */
public val Res.string.sync_fail_account_not_found: StringResource by lazy {
  StringResource("string:sync_fail_account_not_found", "sync_fail_account_not_found", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 932L, 79L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 632L, 55L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 648L, 59L)))
}

public val Res.string.sync_fail_code_invalid: StringResource by lazy {
  StringResource("string:sync_fail_code_invalid", "sync_fail_code_invalid", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1012L, 106L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 688L, 50L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 708L, 66L)))
}

public val Res.string.sync_fail_code_malformed: StringResource by lazy {
  // Russian 1012 + 106 + 1 = 1119, directly after sync_fail_code_invalid. The three sizes here
  // (100, 72, 84) show that no language is consistently the longest or the shortest.
  StringResource("string:sync_fail_code_malformed", "sync_fail_code_malformed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1119L, 100L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 739L, 72L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 775L, 84L)))
}

public val Res.string.sync_fail_connect: StringResource by lazy {
  StringResource("string:sync_fail_connect", "sync_fail_connect", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1220L, 85L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 812L, 41L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 860L, 49L)))
}

public val Res.string.sync_fail_local_vault_corrupted: StringResource by lazy {
  // Russian 1220 + 85 + 1 = 1306, directly after sync_fail_connect. The Russian slice spans 1306
  // to 1424.
  StringResource("string:sync_fail_local_vault_corrupted", "sync_fail_local_vault_corrupted", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1306L, 119L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 854L, 71L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 910L, 71L)))
}

public val Res.string.sync_fail_network: StringResource by lazy {
  // Russian slice 1426 to 1502. It is followed in every file by sync_fail_pairing_expired, not by
  // sync_fail_pairing.
  StringResource("string:sync_fail_network", "sync_fail_network", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1426L, 77L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 926L, 57L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 982L, 57L)))
}

/**
 * This slice comes after sync_fail_pairing_expired in every .cvr file, even though its property is
 * declared first: Russian 1504 + 77 + 1 = 1582, Chinese 984 + 57 + 1 = 1042, fallback 1040 + 61 +
 * 1 = 1102.
 */
public val Res.string.sync_fail_pairing: StringResource by lazy {
  StringResource("string:sync_fail_pairing", "sync_fail_pairing", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1582L, 185L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1042L, 89L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1102L, 101L)))
}

/**
 * Follows sync_fail_network in each file (Russian 1426 + 77 + 1 = 1504) and precedes
 * sync_fail_pairing. Editing this text therefore moves sync_fail_pairing's offsets, not the other
 * way round.
 */
public val Res.string.sync_fail_pairing_expired: StringResource by lazy {
  StringResource("string:sync_fail_pairing_expired", "sync_fail_pairing_expired", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1504L, 77L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 984L, 57L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1040L, 61L)))
}

public val Res.string.sync_fail_protocol: StringResource by lazy {
  // Russian 1582 + 185 + 1 = 1768 shows that this slice follows sync_fail_pairing directly. The
  // Kotlin order and the file order line up again from here.
  StringResource("string:sync_fail_protocol", "sync_fail_protocol", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1768L, 106L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1132L, 50L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1204L, 54L)))
}

public val Res.string.sync_fail_reconcile_required: StringResource by lazy {
  // Sizes of 208, 128 and 132 bytes. Russian 1768 + 106 + 1 = 1875 places it after
  // sync_fail_protocol.
  StringResource("string:sync_fail_reconcile_required", "sync_fail_reconcile_required", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 1875L, 208L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1183L, 128L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1259L, 132L)))
}

public val Res.string.sync_fail_registration_refused_signin: StringResource by lazy {
  // Russian bytes 2084 to 2264 (2084 + 181 - 1). The next Russian slice, sync_fail_rejected,
  // starts at 2266.
  StringResource("string:sync_fail_registration_refused_signin", "sync_fail_registration_refused_signin", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2084L, 181L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1312L, 117L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1392L, 133L)))
}

public val Res.string.sync_fail_rejected: StringResource by lazy {
  // Russian 2266 to 2435, Chinese 1430 to 1535, fallback 1526 to 1627. Each ends one byte before
  // sync_fail_revoke starts in the same file.
  StringResource("string:sync_fail_rejected", "sync_fail_rejected", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2266L, 170L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1430L, 106L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1526L, 102L)))
}

public val Res.string.sync_fail_revoke: StringResource by lazy {
  StringResource("string:sync_fail_revoke", "sync_fail_revoke", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2437L, 100L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1537L, 48L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1629L, 60L)))
}

public val Res.string.sync_fail_save_settings: StringResource by lazy {
  // Chinese 1537 + 48 + 1 = 1586 and fallback 1629 + 60 + 1 = 1690, both following
  // sync_fail_revoke.
  StringResource("string:sync_fail_save_settings", "sync_fail_save_settings", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2538L, 143L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1586L, 63L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1690L, 67L)))
}

public val Res.string.sync_fail_server_error: StringResource by lazy {
  // The fallback slice, 106 bytes from 1758, is larger than the Chinese one of 82 bytes; the
  // Russian one is 142.
  StringResource("string:sync_fail_server_error", "sync_fail_server_error", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2682L, 142L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1650L, 82L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1758L, 106L)))
}

public val Res.string.sync_fail_sync: StringResource by lazy {
  // Fallback 1758 + 106 + 1 = 1865, directly after sync_fail_server_error. Chinese and fallback
  // both record 38 bytes here.
  StringResource("string:sync_fail_sync", "sync_fail_sync", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2825L, 74L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1733L, 38L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1865L, 38L)))
}

public val Res.string.sync_fail_too_many_requests: StringResource by lazy {
  // Russian 2825 + 74 + 1 = 2900. At 207 bytes it is among the larger Russian slices in the
  // sync_fail_ group.
  StringResource("string:sync_fail_too_many_requests", "sync_fail_too_many_requests", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 2900L, 207L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1772L, 103L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 1904L, 123L)))
}

public val Res.string.sync_fail_unauthorized: StringResource by lazy {
  // The largest Russian slice in the sync_fail_ group, at 230 bytes (3108 to 3337). Chinese holds
  // 134 bytes and the fallback 126, so the fallback is not always the shortest of the three.
  StringResource("string:sync_fail_unauthorized", "sync_fail_unauthorized", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3108L, 230L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 1876L, 134L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2028L, 126L)))
}

public val Res.string.sync_fail_vault_locked: StringResource by lazy {
  StringResource("string:sync_fail_vault_locked", "sync_fail_vault_locked", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3339L, 90L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2011L, 54L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2155L, 50L)))
}

public val Res.string.sync_fail_wrong_device_password: StringResource by lazy {
  // Russian 3339 + 90 + 1 = 3430, directly after sync_fail_vault_locked. This is the last
  // sync_fail_ entry in every file.
  StringResource("string:sync_fail_wrong_device_password", "sync_fail_wrong_device_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3430L, 123L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2066L, 71L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2206L, 79L)))
}

public val Res.string.sync_field_account: StringResource by lazy {
  // Chinese holds 42 bytes and the fallback 38, another case where the Chinese slice is the
  // larger.
  StringResource("string:sync_field_account", "sync_field_account", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3554L, 46L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2138L, 42L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2286L, 38L)))
}

public val Res.string.sync_field_choose_password: StringResource by lazy {
  StringResource("string:sync_field_choose_password", "sync_field_choose_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3601L, 130L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2181L, 66L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2325L, 78L)))
}

public val Res.string.sync_field_master_password: StringResource by lazy {
  // Russian 3601 + 130 + 1 = 3732, after sync_field_choose_password.
  StringResource("string:sync_field_master_password", "sync_field_master_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3732L, 70L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2248L, 62L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2404L, 54L)))
}

public val Res.string.sync_field_pairing_code: StringResource by lazy {
  StringResource("string:sync_field_pairing_code", "sync_field_pairing_code", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3803L, 67L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2311L, 43L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2459L, 47L)))
}

public val Res.string.sync_field_repeat_password: StringResource by lazy {
  StringResource("string:sync_field_repeat_password", "sync_field_repeat_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3871L, 78L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2355L, 50L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2507L, 54L)))
}

public val Res.string.sync_field_server_url: StringResource by lazy {
  // Russian slice 3950 to 4014. sync_generating_code follows at 4016.
  StringResource("string:sync_field_server_url", "sync_field_server_url", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 3950L, 65L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2406L, 49L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2562L, 45L)))
}

public val Res.string.sync_generating_code: StringResource by lazy {
  StringResource("string:sync_generating_code", "sync_generating_code", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 4016L, 68L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2456L, 56L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2608L, 52L)))
}

public val Res.string.sync_hide: StringResource by lazy {
  // Russian 4016 + 68 + 1 = 4085. The 33/25/25 byte sizes match sync_done.
  StringResource("string:sync_hide", "sync_hide", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 4085L, 33L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2513L, 25L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2661L, 25L)))
}

public val Res.string.sync_identity_hint: StringResource by lazy {
  // Chinese and fallback both hold 110 bytes but start at 2539 and 2687. The following slice,
  // sync_insecure_url_warning, therefore lands at 2650 and 2798, still 148 bytes apart.
  StringResource("string:sync_identity_hint", "sync_identity_hint", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 4119L, 206L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2539L, 110L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2687L, 110L)))
}

public val Res.string.sync_insecure_url_warning: StringResource by lazy {
  // Russian 4119 + 206 + 1 = 4326. Chinese and fallback both record 153 bytes.
  StringResource("string:sync_insecure_url_warning", "sync_insecure_url_warning", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 4326L, 237L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2650L, 153L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2798L, 153L)))
}

public val Res.string.sync_join_desc: StringResource by lazy {
  // The largest slice of each language in this file: 642 bytes in Russian (4564 to 5205), 290 in
  // Chinese and 338 in the fallback. It follows sync_insecure_url_warning: 4326 + 237 + 1 = 4564.
  StringResource("string:sync_join_desc", "sync_join_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 4564L, 642L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 2804L, 290L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 2952L, 338L)))
}

public val Res.string.sync_join_title: StringResource by lazy {
  // Russian 4564 + 642 + 1 = 5207. The Russian slice ends at 5269, and the next Russian slice is
  // sync_keep_connected_sub_long, not sync_keep_connected.
  StringResource("string:sync_join_title", "sync_join_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5207L, 63L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3095L, 47L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3291L, 47L)))
}

public val Res.string.sync_keep_connected: StringResource by lazy {
  // Last of the three keep_connected slices in every file: Russian 5480 + 159 + 1 = 5640, Chinese
  // 3244 + 71 + 1 = 3316, fallback 3460 + 83 + 1 = 3544.
  StringResource("string:sync_keep_connected", "sync_keep_connected", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5640L, 87L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3316L, 43L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3544L, 51L)))
}

public val Res.string.sync_keep_connected_sub: StringResource by lazy {
  // The middle slice of the trio: Russian 5271 + 208 + 1 = 5480, Chinese 3143 + 100 + 1 = 3244.
  StringResource("string:sync_keep_connected_sub", "sync_keep_connected_sub", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5480L, 159L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3244L, 71L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3460L, 83L)))
}

public val Res.string.sync_keep_connected_sub_long: StringResource by lazy {
  // First of the keep_connected trio in each file, though declared last of the three. Russian 5207
  // + 63 + 1 = 5271, after sync_join_title.
  StringResource("string:sync_keep_connected_sub_long", "sync_keep_connected_sub_long", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5271L, 208L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3143L, 100L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3339L, 120L)))
}

public val Res.string.sync_link_device: StringResource by lazy {
  // Russian 5640 + 87 + 1 = 5728. File order and declaration order agree again from here.
  StringResource("string:sync_link_device", "sync_link_device", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5728L, 72L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3360L, 40L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3596L, 44L)))
}

public val Res.string.sync_link_this_device: StringResource by lazy {
  StringResource("string:sync_link_this_device", "sync_link_this_device", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5801L, 85L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3401L, 49L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3641L, 53L)))
}

public val Res.string.sync_linked_devices: StringResource by lazy {
  StringResource("string:sync_linked_devices", "sync_linked_devices", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5887L, 79L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3451L, 47L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3695L, 47L)))
}

public val Res.string.sync_linked_title: StringResource by lazy {
  // Russian slice 5967 to 6027. sync_load_devices_failed follows at 6029.
  StringResource("string:sync_linked_title", "sync_linked_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 5967L, 61L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3499L, 49L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3743L, 45L)))
}

public val Res.string.sync_load_devices_failed: StringResource by lazy {
  // Russian 5967 + 61 + 1 = 6029. The Russian text takes 184 bytes against 80 in the fallback,
  // more than twice as many.
  StringResource("string:sync_load_devices_failed", "sync_load_devices_failed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6029L, 184L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3549L, 100L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3789L, 80L)))
}

public val Res.string.sync_loading_devices: StringResource by lazy {
  StringResource("string:sync_loading_devices", "sync_loading_devices", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6214L, 80L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3650L, 52L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3870L, 52L)))
}

public val Res.string.sync_mobile_intro: StringResource by lazy {
  // Russian 6214 + 80 + 1 = 6295. Sizes are 297, 133 and 145 bytes.
  StringResource("string:sync_mobile_intro", "sync_mobile_intro", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6295L, 297L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3703L, 133L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 3923L, 145L)))
}

public val Res.string.sync_not_now: StringResource by lazy {
  StringResource("string:sync_not_now", "sync_not_now", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6593L, 44L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3837L, 28L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4069L, 32L)))
}

public val Res.string.sync_only_this_device: StringResource by lazy {
  StringResource("string:sync_only_this_device", "sync_only_this_device", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6638L, 97L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3866L, 61L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4102L, 61L)))
}

public val Res.string.sync_pairing_dialog_desc: StringResource by lazy {
  // Russian bytes 6736 to 7103, Chinese 3928 to 4111, fallback 4164 to 4343. Each ends one byte
  // before sync_pairing_gen_failed starts in that file.
  StringResource("string:sync_pairing_dialog_desc", "sync_pairing_dialog_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 6736L, 368L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 3928L, 184L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4164L, 180L)))
}

public val Res.string.sync_pairing_gen_failed: StringResource by lazy {
  StringResource("string:sync_pairing_gen_failed", "sync_pairing_gen_failed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7105L, 115L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4113L, 63L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4345L, 75L)))
}

public val Res.string.sync_password_replace_body: StringResource by lazy {
  // Russian 7105 + 115 + 1 = 7221. The 334-byte Russian slice is followed by
  // sync_password_replace_cancel at 7556.
  StringResource("string:sync_password_replace_body", "sync_password_replace_body", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7221L, 334L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4177L, 158L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4421L, 198L)))
}

public val Res.string.sync_password_replace_cancel: StringResource by lazy {
  // Chinese and fallback both hold 44 bytes. Russian 7221 + 334 + 1 = 7556.
  StringResource("string:sync_password_replace_cancel", "sync_password_replace_cancel", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7556L, 52L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4336L, 44L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4620L, 44L)))
}

public val Res.string.sync_password_replace_confirm: StringResource by lazy {
  StringResource("string:sync_password_replace_confirm", "sync_password_replace_confirm", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7609L, 109L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4381L, 61L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4665L, 65L)))
}

public val Res.string.sync_password_replace_title: StringResource by lazy {
  StringResource("string:sync_password_replace_title", "sync_password_replace_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7719L, 111L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4443L, 63L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4731L, 71L)))
}

public val Res.string.sync_passwords_mismatch: StringResource by lazy {
  // Russian 7719 + 111 + 1 = 7831, after sync_password_replace_title.
  StringResource("string:sync_passwords_mismatch", "sync_passwords_mismatch", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7831L, 83L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4507L, 55L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4803L, 63L)))
}

public val Res.string.sync_placeholder_account: StringResource by lazy {
  // All three items record 52 bytes, yet their offsets differ (7915, 4563, 4867) because each
  // follows its own file's sync_passwords_mismatch: 7831 + 83 + 1, 4507 + 55 + 1, 4803 + 63 + 1.
  StringResource("string:sync_placeholder_account", "sync_placeholder_account", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7915L, 52L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4563L, 52L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4867L, 52L)))
}

public val Res.string.sync_placeholder_master_password: StringResource by lazy {
  StringResource("string:sync_placeholder_master_password", "sync_placeholder_master_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 7968L, 76L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4616L, 60L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4920L, 60L)))
}

public val Res.string.sync_placeholder_min_chars: StringResource by lazy {
  // Russian 7968 + 76 + 1 = 8045, after sync_placeholder_master_password.
  StringResource("string:sync_placeholder_min_chars", "sync_placeholder_min_chars", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8045L, 86L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4677L, 62L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 4981L, 66L)))
}

public val Res.string.sync_placeholder_pairing_code: StringResource by lazy {
  StringResource("string:sync_placeholder_pairing_code", "sync_placeholder_pairing_code", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8132L, 81L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4740L, 69L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5048L, 65L)))
}

public val Res.string.sync_placeholder_repeat: StringResource by lazy {
  // Russian slice 8214 to 8316. sync_placeholder_server_url follows at 8318.
  StringResource("string:sync_placeholder_repeat", "sync_placeholder_repeat", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8214L, 103L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4810L, 51L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5114L, 55L)))
}

public val Res.string.sync_placeholder_server_url: StringResource by lazy {
  // Another entry with equal sizes in all three languages, 67 bytes each. The offsets follow
  // sync_placeholder_repeat: Russian 8214 + 103 + 1 = 8318.
  StringResource("string:sync_placeholder_server_url", "sync_placeholder_server_url", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8318L, 67L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4862L, 67L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5170L, 67L)))
}

public val Res.string.sync_reconnect_password: StringResource by lazy {
  StringResource("string:sync_reconnect_password", "sync_reconnect_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8386L, 135L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 4930L, 71L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5238L, 79L)))
}

public val Res.string.sync_reenroll_action: StringResource by lazy {
  StringResource("string:sync_reenroll_action", "sync_reenroll_action", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8522L, 64L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5002L, 44L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5318L, 40L)))
}

public val Res.string.sync_reenroll_desc: StringResource by lazy {
  // Russian 8522 + 64 + 1 = 8587. The 398-byte Russian slice is the second largest in this file
  // after sync_join_desc.
  StringResource("string:sync_reenroll_desc", "sync_reenroll_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8587L, 398L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5047L, 166L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5359L, 206L)))
}

public val Res.string.sync_reenroll_title: StringResource by lazy {
  StringResource("string:sync_reenroll_title", "sync_reenroll_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 8986L, 91L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5214L, 51L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5566L, 55L)))
}

public val Res.string.sync_revoke: StringResource by lazy {
  // Russian 8986 + 91 + 1 = 9078. Chinese and fallback hold 27 bytes each.
  StringResource("string:sync_revoke", "sync_revoke", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9078L, 43L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5266L, 27L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5622L, 27L)))
}

public val Res.string.sync_scan_qr: StringResource by lazy {
  StringResource("string:sync_scan_qr", "sync_scan_qr", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9122L, 64L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5294L, 40L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5650L, 36L)))
}

public val Res.string.sync_session_stats: StringResource by lazy {
  // Chinese 5294 + 40 + 1 = 5335. Chinese and fallback share the size 78 but not the offset.
  StringResource("string:sync_session_stats", "sync_session_stats", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9187L, 118L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5335L, 78L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5687L, 78L)))
}

public val Res.string.sync_setup_desc: StringResource by lazy {
  StringResource("string:sync_setup_desc", "sync_setup_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9306L, 343L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5414L, 171L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5766L, 167L)))
}

public val Res.string.sync_setup_dialog_desc: StringResource by lazy {
  // Russian 9306 + 343 + 1 = 9650, after sync_setup_desc.
  StringResource("string:sync_setup_dialog_desc", "sync_setup_dialog_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9650L, 314L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5586L, 166L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 5934L, 174L)))
}

public val Res.string.sync_setup_title: StringResource by lazy {
  StringResource("string:sync_setup_title", "sync_setup_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 9965L, 84L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5753L, 40L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6109L, 40L)))
}

public val Res.string.sync_sharing_fingerprint_label: StringResource by lazy {
  // Russian 9965 + 84 + 1 = 10050, after sync_setup_title.
  StringResource("string:sync_sharing_fingerprint_label", "sync_sharing_fingerprint_label", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10050L, 98L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5794L, 62L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6150L, 70L)))
}

public val Res.string.sync_storage_choice_desc: StringResource by lazy {
  // Russian 10050 + 98 + 1 = 10149. The slice runs 352 bytes, to 10500.
  StringResource("string:sync_storage_choice_desc", "sync_storage_choice_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10149L, 352L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 5857L, 164L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6221L, 196L)))
}

public val Res.string.sync_storage_choice_title: StringResource by lazy {
  // Russian 10149 + 352 + 1 = 10502. Chinese holds 97 bytes here against 81 in the fallback.
  StringResource("string:sync_storage_choice_title", "sync_storage_choice_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10502L, 109L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6022L, 97L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6418L, 81L)))
}

public val Res.string.sync_storage_local_sub: StringResource by lazy {
  StringResource("string:sync_storage_local_sub", "sync_storage_local_sub", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10612L, 166L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6120L, 114L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6500L, 106L)))
}

public val Res.string.sync_storage_local_title: StringResource by lazy {
  StringResource("string:sync_storage_local_title", "sync_storage_local_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10779L, 120L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6235L, 56L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6607L, 64L)))
}

public val Res.string.sync_storage_server_sub: StringResource by lazy {
  // Russian 10779 + 120 + 1 = 10900, after sync_storage_local_title. Sizes are 239, 119 and 127
  // bytes.
  StringResource("string:sync_storage_server_sub", "sync_storage_server_sub", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 10900L, 239L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6292L, 119L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6672L, 127L)))
}

public val Res.string.sync_storage_server_title: StringResource by lazy {
  StringResource("string:sync_storage_server_title", "sync_storage_server_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11140L, 117L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6412L, 65L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6800L, 65L)))
}

public val Res.string.sync_switch_later: StringResource by lazy {
  // Russian 11140 + 117 + 1 = 11258, after sync_storage_server_title.
  StringResource("string:sync_switch_later", "sync_switch_later", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11258L, 121L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6478L, 73L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6866L, 69L)))
}

public val Res.string.sync_sync_now: StringResource by lazy {
  // Russian 11258 + 121 + 1 = 11380. Chinese takes 37 bytes and the fallback 33.
  StringResource("string:sync_sync_now", "sync_sync_now", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11380L, 65L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6552L, 37L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6936L, 33L)))
}

public val Res.string.sync_syncing: StringResource by lazy {
  StringResource("string:sync_syncing", "sync_syncing", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11446L, 60L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6590L, 36L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 6970L, 36L)))
}

public val Res.string.sync_this_device_badge: StringResource by lazy {
  // Russian 11446 + 60 + 1 = 11507, after sync_syncing.
  StringResource("string:sync_this_device_badge", "sync_this_device_badge", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11507L, 74L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6627L, 50L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7007L, 50L)))
}

public val Res.string.sync_title: StringResource by lazy {
  // Russian 11507 + 74 + 1 = 11582. Chinese and fallback hold 26 bytes each.
  StringResource("string:sync_title", "sync_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11582L, 54L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6678L, 26L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7058L, 26L)))
}

public val Res.string.sync_unavailable_subtitle: StringResource by lazy {
  // Russian 11582 + 54 + 1 = 11637, after sync_title.
  StringResource("string:sync_unavailable_subtitle", "sync_unavailable_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11637L, 113L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6705L, 69L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7085L, 73L)))
}

public val Res.string.sync_unavailable_title: StringResource by lazy {
  // Russian 11637 + 113 + 1 = 11751, after sync_unavailable_subtitle, which is declared before it.
  StringResource("string:sync_unavailable_title", "sync_unavailable_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11751L, 94L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6775L, 50L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7159L, 54L)))
}

public val Res.string.sync_what_hosts: StringResource by lazy {
  StringResource("string:sync_what_hosts", "sync_what_hosts", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11846L, 59L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6826L, 43L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7214L, 43L)))
}

public val Res.string.sync_what_snippets: StringResource by lazy {
  StringResource("string:sync_what_snippets", "sync_what_snippets", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11906L, 50L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6870L, 34L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7258L, 38L)))
}

public val Res.string.sync_what_syncs: StringResource by lazy {
  // Russian 11906 + 50 + 1 = 11957. The next Russian slice is sync_zero_knowledge_account at
  // 12033, not sync_zero_knowledge.
  StringResource("string:sync_what_syncs", "sync_what_syncs", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 11957L, 75L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6905L, 39L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7297L, 39L)))
}

public val Res.string.sync_zero_knowledge: StringResource by lazy {
  // The highest offset referenced in this file for every language: Russian 12330, Chinese 7126,
  // fallback 7550. It follows sync_zero_knowledge_password, for example Chinese 7033 + 92 + 1 =
  // 7126, even though its property is declared before that one.
  StringResource("string:sync_zero_knowledge", "sync_zero_knowledge", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12330L, 47L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7126L, 39L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7550L, 47L)))
}

public val Res.string.sync_zero_knowledge_account: StringResource by lazy {
  // First of the zero_knowledge trio in each file: Russian 11957 + 75 + 1 = 12033, Chinese 6905 +
  // 39 + 1 = 6945, fallback 7297 + 39 + 1 = 7337.
  StringResource("string:sync_zero_knowledge_account", "sync_zero_knowledge_account", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12033L, 151L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 6945L, 87L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7337L, 107L)))
}

public val Res.string.sync_zero_knowledge_password: StringResource by lazy {
  // The middle slice of the trio: Russian 12033 + 151 + 1 = 12185, fallback 7337 + 107 + 1 = 7445.
  StringResource("string:sync_zero_knowledge_password", "sync_zero_knowledge_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sync.commonMain.cvr", 12185L, 144L), ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sync.commonMain.cvr", 7033L, 92L), ResourceItem(setOf(), "${MD}values/strings_sync.commonMain.cvr", 7445L, 104L)))
}

/**
 * Registers all 100 handles declared above into the caller's map, keyed by resource name. Callers
 * must opt in to InternalResourceApi. Each Res.string read triggers that property's lazy build, so
 * after the call every handle has been created. The map is not cleared first: existing entries
 * under other keys remain, and an entry under one of these keys is replaced. The calls only write
 * to the map, so their order affects nothing but which value wins if two of them used the same
 * key.
 */
@InternalResourceApi
internal fun _collectCommonMainString14Resources(map: MutableMap<String, StringResource>) {
  // Each map key repeats the second StringResource argument verbatim. A lookup by name therefore
  // returns the same instance as reading the property directly.
  map.put("sync_cancel", Res.string.sync_cancel)
  map.put("sync_code_expired", Res.string.sync_code_expired)
  map.put("sync_confirm", Res.string.sync_confirm)
  map.put("sync_connect", Res.string.sync_connect)
  map.put("sync_connected_title", Res.string.sync_connected_title)
  map.put("sync_connecting", Res.string.sync_connecting)
  map.put("sync_connecting_sub", Res.string.sync_connecting_sub)
  map.put("sync_copied", Res.string.sync_copied)
  map.put("sync_copy", Res.string.sync_copy)
  map.put("sync_disconnect", Res.string.sync_disconnect)
  map.put("sync_done", Res.string.sync_done)
  map.put("sync_expires_in", Res.string.sync_expires_in)
  // The sync_fail_ entries are registered in declaration order, with sync_fail_pairing before
  // sync_fail_pairing_expired. That order is unrelated to their byte order in the .cvr files.
  map.put("sync_fail_account_exists", Res.string.sync_fail_account_exists)
  map.put("sync_fail_account_not_found", Res.string.sync_fail_account_not_found)
  map.put("sync_fail_code_invalid", Res.string.sync_fail_code_invalid)
  map.put("sync_fail_code_malformed", Res.string.sync_fail_code_malformed)
  map.put("sync_fail_connect", Res.string.sync_fail_connect)
  map.put("sync_fail_local_vault_corrupted", Res.string.sync_fail_local_vault_corrupted)
  map.put("sync_fail_network", Res.string.sync_fail_network)
  map.put("sync_fail_pairing", Res.string.sync_fail_pairing)
  map.put("sync_fail_pairing_expired", Res.string.sync_fail_pairing_expired)
  map.put("sync_fail_protocol", Res.string.sync_fail_protocol)
  map.put("sync_fail_reconcile_required", Res.string.sync_fail_reconcile_required)
  map.put("sync_fail_registration_refused_signin", Res.string.sync_fail_registration_refused_signin)
  map.put("sync_fail_rejected", Res.string.sync_fail_rejected)
  map.put("sync_fail_revoke", Res.string.sync_fail_revoke)
  map.put("sync_fail_save_settings", Res.string.sync_fail_save_settings)
  map.put("sync_fail_server_error", Res.string.sync_fail_server_error)
  map.put("sync_fail_sync", Res.string.sync_fail_sync)
  map.put("sync_fail_too_many_requests", Res.string.sync_fail_too_many_requests)
  map.put("sync_fail_unauthorized", Res.string.sync_fail_unauthorized)
  map.put("sync_fail_vault_locked", Res.string.sync_fail_vault_locked)
  map.put("sync_fail_wrong_device_password", Res.string.sync_fail_wrong_device_password)
  // Registration order here is purely alphabetical by key, and no offset depends on it.
  map.put("sync_field_account", Res.string.sync_field_account)
  map.put("sync_field_choose_password", Res.string.sync_field_choose_password)
  map.put("sync_field_master_password", Res.string.sync_field_master_password)
  map.put("sync_field_pairing_code", Res.string.sync_field_pairing_code)
  map.put("sync_field_repeat_password", Res.string.sync_field_repeat_password)
  map.put("sync_field_server_url", Res.string.sync_field_server_url)
  map.put("sync_generating_code", Res.string.sync_generating_code)
  map.put("sync_hide", Res.string.sync_hide)
  map.put("sync_identity_hint", Res.string.sync_identity_hint)
  map.put("sync_insecure_url_warning", Res.string.sync_insecure_url_warning)
  map.put("sync_join_desc", Res.string.sync_join_desc)
  map.put("sync_join_title", Res.string.sync_join_title)
  // Three keep_connected keys, registered in declaration order. Their slices are stored in the
  // reverse order in every file.
  map.put("sync_keep_connected", Res.string.sync_keep_connected)
  map.put("sync_keep_connected_sub", Res.string.sync_keep_connected_sub)
  map.put("sync_keep_connected_sub_long", Res.string.sync_keep_connected_sub_long)
  map.put("sync_link_device", Res.string.sync_link_device)
  map.put("sync_link_this_device", Res.string.sync_link_this_device)
  map.put("sync_linked_devices", Res.string.sync_linked_devices)
  map.put("sync_linked_title", Res.string.sync_linked_title)
  map.put("sync_load_devices_failed", Res.string.sync_load_devices_failed)
  map.put("sync_loading_devices", Res.string.sync_loading_devices)
  map.put("sync_mobile_intro", Res.string.sync_mobile_intro)
  map.put("sync_not_now", Res.string.sync_not_now)
  map.put("sync_only_this_device", Res.string.sync_only_this_device)
  map.put("sync_pairing_dialog_desc", Res.string.sync_pairing_dialog_desc)
  map.put("sync_pairing_gen_failed", Res.string.sync_pairing_gen_failed)
  map.put("sync_password_replace_body", Res.string.sync_password_replace_body)
  map.put("sync_password_replace_cancel", Res.string.sync_password_replace_cancel)
  map.put("sync_password_replace_confirm", Res.string.sync_password_replace_confirm)
  map.put("sync_password_replace_title", Res.string.sync_password_replace_title)
  map.put("sync_passwords_mismatch", Res.string.sync_passwords_mismatch)
  // The placeholder keys all start with sync_placeholder_. A missing or misspelled line here
  // leaves that string out of the name map, while the property itself keeps working.
  map.put("sync_placeholder_account", Res.string.sync_placeholder_account)
  map.put("sync_placeholder_master_password", Res.string.sync_placeholder_master_password)
  map.put("sync_placeholder_min_chars", Res.string.sync_placeholder_min_chars)
  map.put("sync_placeholder_pairing_code", Res.string.sync_placeholder_pairing_code)
  map.put("sync_placeholder_repeat", Res.string.sync_placeholder_repeat)
  map.put("sync_placeholder_server_url", Res.string.sync_placeholder_server_url)
  map.put("sync_reconnect_password", Res.string.sync_reconnect_password)
  map.put("sync_reenroll_action", Res.string.sync_reenroll_action)
  map.put("sync_reenroll_desc", Res.string.sync_reenroll_desc)
  map.put("sync_reenroll_title", Res.string.sync_reenroll_title)
  map.put("sync_revoke", Res.string.sync_revoke)
  map.put("sync_scan_qr", Res.string.sync_scan_qr)
  map.put("sync_session_stats", Res.string.sync_session_stats)
  map.put("sync_setup_desc", Res.string.sync_setup_desc)
  map.put("sync_setup_dialog_desc", Res.string.sync_setup_dialog_desc)
  map.put("sync_setup_title", Res.string.sync_setup_title)
  map.put("sync_sharing_fingerprint_label", Res.string.sync_sharing_fingerprint_label)
  map.put("sync_storage_choice_desc", Res.string.sync_storage_choice_desc)
  map.put("sync_storage_choice_title", Res.string.sync_storage_choice_title)
  map.put("sync_storage_local_sub", Res.string.sync_storage_local_sub)
  map.put("sync_storage_local_title", Res.string.sync_storage_local_title)
  map.put("sync_storage_server_sub", Res.string.sync_storage_server_sub)
  map.put("sync_storage_server_title", Res.string.sync_storage_server_title)
  map.put("sync_switch_later", Res.string.sync_switch_later)
  map.put("sync_sync_now", Res.string.sync_sync_now)
  map.put("sync_syncing", Res.string.sync_syncing)
  map.put("sync_this_device_badge", Res.string.sync_this_device_badge)
  map.put("sync_title", Res.string.sync_title)
  map.put("sync_unavailable_subtitle", Res.string.sync_unavailable_subtitle)
  map.put("sync_unavailable_title", Res.string.sync_unavailable_title)
  map.put("sync_what_hosts", Res.string.sync_what_hosts)
  map.put("sync_what_snippets", Res.string.sync_what_snippets)
  map.put("sync_what_syncs", Res.string.sync_what_syncs)
  // Last three registrations. Together with the first put, they make 100 entries, one per property
  // declared above.
  map.put("sync_zero_knowledge", Res.string.sync_zero_knowledge)
  map.put("sync_zero_knowledge_account", Res.string.sync_zero_knowledge_account)
  map.put("sync_zero_knowledge_password", Res.string.sync_zero_knowledge_password)
}
