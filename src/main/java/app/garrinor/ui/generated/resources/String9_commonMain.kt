/*
 * Declares 100 localized strings whose keys begin with settings_ and registers them for lookup
 * with the Compose Multiplatform resource system. Each string is a lazily built StringResource
 * extension property on Res.string. Each property lists three ResourceItem entries: one for the ru
 * language, one for zh, and an unqualified default. Each entry points at a byte range of a
 * strings_settings.commonMain.cvr file. The collector function reads every property and stores it
 * in a caller-supplied map under its key, which also forces every lazy initializer to run. The
 * file-level opt-in lets these declarations use the library's internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Every path literal in the ResourceItem entries below begins with this same directory prefix. As
 * a const val it is inlined wherever it is referenced.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Callers must opt in to the library's internal API, because the function itself carries that
 * annotation. It only adds entries and never clears the map, so entries under other keys are kept.
 * MutableMap.put replaces any value already stored under one of these keys with this file's
 * StringResource. The function does no locking of its own, so sharing one map between threads is
 * left to the caller.
 */
@InternalResourceApi
internal fun _collectCommonMainString9Resources(map: MutableMap<String, StringResource>) {
  // Reading the property runs its lazy initializer on first access, so this put may be what builds
  // the StringResource. Later reads anywhere return that same instance. The previous value that
  // put returns is discarded.
  map.put("settings_ai_error_unknown", Res.string.settings_ai_error_unknown)
  map.put("settings_ai_favorite_model", Res.string.settings_ai_favorite_model)
  map.put("settings_ai_field_api_key", Res.string.settings_ai_field_api_key)
  map.put("settings_ai_field_endpoint", Res.string.settings_ai_field_endpoint)
  map.put("settings_ai_field_model", Res.string.settings_ai_field_model)
  map.put("settings_ai_hint_endpoint_changed", Res.string.settings_ai_hint_endpoint_changed)
  map.put("settings_ai_hint_key_changed", Res.string.settings_ai_hint_key_changed)
  map.put("settings_ai_hint_model_changed", Res.string.settings_ai_hint_model_changed)
  map.put("settings_ai_hint_model_selected", Res.string.settings_ai_hint_model_selected)
  map.put("settings_ai_key_saved", Res.string.settings_ai_key_saved)
  map.put("settings_ai_live_subtitle", Res.string.settings_ai_live_subtitle)
  map.put("settings_ai_local_cancel", Res.string.settings_ai_local_cancel)
  map.put("settings_ai_local_delete", Res.string.settings_ai_local_delete)
  map.put("settings_ai_local_desc", Res.string.settings_ai_local_desc)
  map.put("settings_ai_local_download", Res.string.settings_ai_local_download)
  map.put("settings_ai_local_error_integrity", Res.string.settings_ai_local_error_integrity)
  map.put("settings_ai_local_error_network", Res.string.settings_ai_local_error_network)
  map.put("settings_ai_local_error_unknown", Res.string.settings_ai_local_error_unknown)
  map.put("settings_ai_local_ready", Res.string.settings_ai_local_ready)
  map.put("settings_ai_local_retry", Res.string.settings_ai_local_retry)
  map.put("settings_ai_local_verifying", Res.string.settings_ai_local_verifying)
  map.put("settings_ai_model_meta", Res.string.settings_ai_model_meta)
  map.put("settings_ai_models_count", Res.string.settings_ai_models_count)
  map.put("settings_ai_models_empty", Res.string.settings_ai_models_empty)
  map.put("settings_ai_no_matches", Res.string.settings_ai_no_matches)
  map.put("settings_ai_not_configured", Res.string.settings_ai_not_configured)
  map.put("settings_ai_off_note", Res.string.settings_ai_off_note)
  map.put("settings_ai_placeholder_api_key", Res.string.settings_ai_placeholder_api_key)
  map.put("settings_ai_placeholder_endpoint", Res.string.settings_ai_placeholder_endpoint)
  map.put("settings_ai_placeholder_model", Res.string.settings_ai_placeholder_model)
  map.put("settings_ai_preview", Res.string.settings_ai_preview)
  map.put("settings_ai_preview_desc", Res.string.settings_ai_preview_desc)
  map.put("settings_ai_prompt_placeholder_needs_key", Res.string.settings_ai_prompt_placeholder_needs_key)
  map.put("settings_ai_prompt_placeholder_needs_model", Res.string.settings_ai_prompt_placeholder_needs_model)
  map.put("settings_ai_prompt_placeholder_ready", Res.string.settings_ai_prompt_placeholder_ready)
  map.put("settings_ai_provider_byok", Res.string.settings_ai_provider_byok)
  map.put("settings_ai_provider_byok_desc", Res.string.settings_ai_provider_byok_desc)
  map.put("settings_ai_provider_device", Res.string.settings_ai_provider_device)
  map.put("settings_ai_provider_device_desc", Res.string.settings_ai_provider_device_desc)
  map.put("settings_ai_provider_off", Res.string.settings_ai_provider_off)
  map.put("settings_ai_provider_off_desc", Res.string.settings_ai_provider_off_desc)
  map.put("settings_ai_quick_chat", Res.string.settings_ai_quick_chat)
  map.put("settings_ai_quick_chat_desc", Res.string.settings_ai_quick_chat_desc)
  map.put("settings_ai_refresh_done", Res.string.settings_ai_refresh_done)
  map.put("settings_ai_refresh_models", Res.string.settings_ai_refresh_models)
  map.put("settings_ai_refreshing", Res.string.settings_ai_refreshing)
  map.put("settings_ai_refreshing_models", Res.string.settings_ai_refreshing_models)
  map.put("settings_ai_sanitize", Res.string.settings_ai_sanitize)
  map.put("settings_ai_sanitize_desc", Res.string.settings_ai_sanitize_desc)
  map.put("settings_ai_saved", Res.string.settings_ai_saved)
  map.put("settings_ai_search_clear", Res.string.settings_ai_search_clear)
  map.put("settings_ai_search_models", Res.string.settings_ai_search_models)
  map.put("settings_ai_sending", Res.string.settings_ai_sending)
  map.put("settings_ai_show_models", Res.string.settings_ai_show_models)
  // The autolock keys run 15m, 1m, 30m, 5m because the list follows the character order of the key
  // text, not the numeric durations. The property declarations and the ru file offsets follow the
  // same order.
  map.put("settings_autolock_15m", Res.string.settings_autolock_15m)
  map.put("settings_autolock_1m", Res.string.settings_autolock_1m)
  map.put("settings_autolock_30m", Res.string.settings_autolock_30m)
  map.put("settings_autolock_5m", Res.string.settings_autolock_5m)
  map.put("settings_autolock_never", Res.string.settings_autolock_never)
  map.put("settings_backup_desc", Res.string.settings_backup_desc)
  map.put("settings_backup_encrypted_note", Res.string.settings_backup_encrypted_note)
  map.put("settings_backup_err_corrupted", Res.string.settings_backup_err_corrupted)
  map.put("settings_backup_err_password", Res.string.settings_backup_err_password)
  map.put("settings_backup_export", Res.string.settings_backup_export)
  map.put("settings_backup_export_action", Res.string.settings_backup_export_action)
  map.put("settings_backup_export_encrypted", Res.string.settings_backup_export_encrypted)
  map.put("settings_backup_export_encrypted_sub", Res.string.settings_backup_export_encrypted_sub)
  map.put("settings_backup_export_plain", Res.string.settings_backup_export_plain)
  map.put("settings_backup_export_plain_sub", Res.string.settings_backup_export_plain_sub)
  map.put("settings_backup_export_plain_warning", Res.string.settings_backup_export_plain_warning)
  map.put("settings_backup_import", Res.string.settings_backup_import)
  map.put("settings_backup_import_action", Res.string.settings_backup_import_action)
  map.put("settings_backup_import_confirm", Res.string.settings_backup_import_confirm)
  map.put("settings_backup_import_records", Res.string.settings_backup_import_records)
  map.put("settings_backup_merge", Res.string.settings_backup_merge)
  map.put("settings_backup_merge_sub", Res.string.settings_backup_merge_sub)
  map.put("settings_backup_pw_hint", Res.string.settings_backup_pw_hint)
  map.put("settings_backup_pw_label", Res.string.settings_backup_pw_label)
  map.put("settings_backup_replace", Res.string.settings_backup_replace)
  map.put("settings_backup_replace_sub", Res.string.settings_backup_replace_sub)
  map.put("settings_backup_title", Res.string.settings_backup_title)
  map.put("settings_badge_soon", Res.string.settings_badge_soon)
  map.put("settings_cancel", Res.string.settings_cancel)
  map.put("settings_change", Res.string.settings_change)
  map.put("settings_change_account_pw_err_rewrap", Res.string.settings_change_account_pw_err_rewrap)
  map.put("settings_change_account_pw_note", Res.string.settings_change_account_pw_note)
  map.put("settings_change_account_pw_submit", Res.string.settings_change_account_pw_submit)
  map.put("settings_change_account_pw_title", Res.string.settings_change_account_pw_title)
  map.put("settings_change_pw_confirm", Res.string.settings_change_pw_confirm)
  map.put("settings_change_pw_current", Res.string.settings_change_pw_current)
  map.put("settings_change_pw_err_wrong", Res.string.settings_change_pw_err_wrong)
  map.put("settings_change_pw_new", Res.string.settings_change_pw_new)
  map.put("settings_change_pw_submit", Res.string.settings_change_pw_submit)
  map.put("settings_change_pw_title", Res.string.settings_change_pw_title)
  map.put("settings_clear", Res.string.settings_clear)
  map.put("settings_confirm", Res.string.settings_confirm)
  map.put("settings_device_sub_current", Res.string.settings_device_sub_current)
  map.put("settings_device_sub_other", Res.string.settings_device_sub_other)
  map.put("settings_devices_load_failed", Res.string.settings_devices_load_failed)
  // This is the last of the 100 puts. As in every put above, the map key has the same text as the
  // property name and as the key argument inside its StringResource, so a caller can find a
  // resource by the name used in code.
  map.put("settings_disconnect", Res.string.settings_disconnect)
}

/**
 * Built once, on first access, through by lazy, which is synchronized by default, so concurrent
 * first reads still produce a single instance. With a ru locale the reader takes 161 bytes from
 * offset 2734 (bytes 2734–2894), and the next ru entry starts at 2896. The zh item covers
 * 1670–1742, and the default covers 1802–1874.
 */
internal val Res.string.settings_ai_error_unknown: StringResource by lazy {
	// The first argument is the id, which is the key prefixed with string:, and the second is the
	// bare key. At lookup the library chooses the item whose language qualifier matches the
	// environment and falls back to the item with an empty qualifier set. In each item the two
	// numbers are the byte offset and byte length of the value inside the named .cvr file.
	StringResource(
      "string:settings_ai_error_unknown", "settings_ai_error_unknown",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 2734, 161),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1670, 73),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 1802, 73),
			)
		)
}

/**
 * Under a ru locale the reader slices 66 bytes at 2896, which gives 2896–2961. The zh range is
 * 1744–1793. Any other language, such as de, gets the default range 1876–1929. Each start is one
 * byte past the previous key's end, in the same file.
 */
internal val Res.string.settings_ai_favorite_model: StringResource by lazy {
	StringResource(
      "string:settings_ai_favorite_model", "settings_ai_favorite_model",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 2896, 66),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1744, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 1876, 54),
			)
		)
}

/**
 * The ranges are ru 2963–3023 (61 bytes), zh 1795–1851 (57) and default 1931–1983 (53). The sizes
 * differ because each language file holds its own text.
 */
internal val Res.string.settings_ai_field_api_key: StringResource by lazy {
	StringResource(
      "string:settings_ai_field_api_key", "settings_ai_field_api_key",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 2963, 61),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1795, 57),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 1931, 53),
			)
		)
}

/**
 * For ru, 3025 + 46 − 1 gives a last byte of 3070. The zh range is 1853–1902 and the default
 * 1985–2030. If one .cvr file changes while these numbers stay the same, the reader slices the
 * wrong bytes.
 */
internal val Res.string.settings_ai_field_endpoint: StringResource by lazy {
	StringResource(
      "string:settings_ai_field_endpoint", "settings_ai_field_endpoint",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3025, 46),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1853, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 1985, 46),
			)
		)
}

/**
 * The ranges are ru 3072–3118, zh 1904–1942 and default 2032–2070. The zh and default entries
 * share the size 39, but they sit in different files, so their offsets are unrelated.
 */
internal val Res.string.settings_ai_field_model: StringResource by lazy {
	StringResource(
      "string:settings_ai_field_model", "settings_ai_field_model",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3072, 47),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1904, 39),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2032, 39),
			)
		)
}

/**
 * This value is longer than those around it: ru is 101 bytes at 3120 (to 3220), zh is 85 at 1944
 * (to 2028), and the default is 81 at 2072 (to 2152).
 */
internal val Res.string.settings_ai_hint_endpoint_changed: StringResource by lazy {
	StringResource(
      "string:settings_ai_hint_endpoint_changed", "settings_ai_hint_endpoint_changed",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3120, 101),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 1944, 85),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2072, 81),
			)
		)
}

/**
 * The ru range 3222–3321 is 100 bytes and starts at 3220 + 2, just after the previous key. The zh
 * range 2030–2101 and the default range 2154–2225 are both 72 bytes.
 */
internal val Res.string.settings_ai_hint_key_changed: StringResource by lazy {
	StringResource(
      "string:settings_ai_hint_key_changed", "settings_ai_hint_key_changed",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3222, 100),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2030, 72),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2154, 72),
			)
		)
}

/**
 * For ru the last byte read is 3323 + 110 − 1 = 3432. The zh range is 2103–2176 (74 bytes), and a
 * locale such as fr falls back to the default range 2227–2304 (78).
 */
internal val Res.string.settings_ai_hint_model_changed: StringResource by lazy {
	StringResource(
      "string:settings_ai_hint_model_changed", "settings_ai_hint_model_changed",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3323, 110),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2103, 74),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2227, 78),
			)
		)
}

/**
 * The ranges are ru 3434–3540 (107 bytes), zh 2178–2252 (75) and default 2306–2384 (79).
 */
internal val Res.string.settings_ai_hint_model_selected: StringResource by lazy {
	StringResource(
      "string:settings_ai_hint_model_selected", "settings_ai_hint_model_selected",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3434, 107),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2178, 75),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2306, 79),
			)
		)
}

/**
 * The ranges are ru 3542–3606 (65 bytes), zh 2254–2302 (49) and default 2386–2426. At 41 bytes the
 * default is the shortest of the three.
 */
internal val Res.string.settings_ai_key_saved: StringResource by lazy {
	StringResource(
      "string:settings_ai_key_saved", "settings_ai_key_saved",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3542, 65),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2254, 49),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2386, 41),
			)
		)
}

/**
 * The ranges are ru 3608–3728 (121 bytes), zh 2304–2376 (73) and default 2428–2508 (81). The zh
 * start of 2304 is 2302 + 2, so the one-byte gap between entries holds here too.
 */
internal val Res.string.settings_ai_live_subtitle: StringResource by lazy {
	StringResource(
      "string:settings_ai_live_subtitle", "settings_ai_live_subtitle",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3608, 121),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2304, 73),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2428, 81),
			)
		)
}

/**
 * The ru reader takes 48 bytes at 3730 (to 3777). The zh and default items take 40 bytes each, at
 * 2378–2417 and 2510–2549.
 */
internal val Res.string.settings_ai_local_cancel: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_cancel", "settings_ai_local_cancel",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3730, 48),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2378, 40),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2510, 40),
			)
		)
}

/**
 * The ranges are ru 3779–3830 (52 bytes), zh 2419–2458 (40) and default 2551–2590 (40).
 */
internal val Res.string.settings_ai_local_delete: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_delete", "settings_ai_local_delete",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3779, 52),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2419, 40),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2551, 40),
			)
		)
}

/**
 * The ranges are ru 3832–3977 (146 bytes), zh 2460–2541 (82) and default 2592–2681 (90), so a ja
 * locale would read the 90-byte default slice.
 */
internal val Res.string.settings_ai_local_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_desc", "settings_ai_local_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3832, 146),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2460, 82),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2592, 90),
			)
		)
}

/**
 * The ranges are ru 3979–4032, zh 2543–2584 and default 2683–2728, with sizes of 54, 42 and 46
 * bytes.
 */
internal val Res.string.settings_ai_local_download: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_download", "settings_ai_local_download",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 3979, 54),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2543, 42),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2683, 46),
			)
		)
}

/**
 * This is one of the larger entries: ru is 173 bytes at 4034–4206, zh is 101 at 2586–2686, and the
 * default is 109 at 2730–2838.
 */
internal val Res.string.settings_ai_local_error_integrity: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_error_integrity", "settings_ai_local_error_integrity",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4034, 173),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2586, 101),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2730, 109),
			)
		)
}

/**
 * The ranges are ru 4208–4378 (171 bytes), zh 2688–2790 (103) and default 2840–2966 (127).
 */
internal val Res.string.settings_ai_local_error_network: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_error_network", "settings_ai_local_error_network",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4208, 171),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2688, 103),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2840, 127),
			)
		)
}

/**
 * The ru range is 4380–4530 (151 bytes). The zh range 2792–2874 and the default range 2968–3050
 * are both 83 bytes.
 */
internal val Res.string.settings_ai_local_error_unknown: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_error_unknown", "settings_ai_local_error_unknown",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4380, 151),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2792, 83),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 2968, 83),
			)
		)
}

/**
 * The ranges are ru 4532–4578 (47 bytes), zh 2876–2914 (39) and default 3052–3090 (39).
 */
internal val Res.string.settings_ai_local_ready: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_ready", "settings_ai_local_ready",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4532, 47),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2876, 39),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3052, 39),
			)
		)
}

/**
 * The ru range is 4580–4634 (55 bytes). The zh range 2916–2954 and the default range 3092–3130 are
 * 39 bytes each, like the key above, but at different offsets.
 */
internal val Res.string.settings_ai_local_retry: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_retry", "settings_ai_local_retry",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4580, 55),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2916, 39),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3092, 39),
			)
		)
}

/**
 * The ranges are ru 4636–4698 (63 bytes), zh 2956–3006 (51) and default 3132–3182 (51).
 */
internal val Res.string.settings_ai_local_verifying: StringResource by lazy {
	StringResource(
      "string:settings_ai_local_verifying", "settings_ai_local_verifying",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4636, 63),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 2956, 51),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3132, 51),
			)
		)
}

/**
 * All three variants are 46 bytes: ru 4700–4745, zh 3008–3053 and default 3184–3229. Equal sizes
 * mean only equal encoded length, not equal text.
 */
internal val Res.string.settings_ai_model_meta: StringResource by lazy {
	StringResource(
      "string:settings_ai_model_meta", "settings_ai_model_meta",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4700, 46),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3008, 46),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3184, 46),
			)
		)
}

/**
 * The ranges are ru 4747–4822 (76 bytes), zh 3055–3110 (56) and default 3231–3278 (48).
 */
internal val Res.string.settings_ai_models_count: StringResource by lazy {
	StringResource(
      "string:settings_ai_models_count", "settings_ai_models_count",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4747, 76),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3055, 56),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3231, 48),
			)
		)
}

/**
 * The ru and zh sizes (76 and 56) repeat the key above: ru 4824–4899 and zh 3112–3167. The default
 * takes 52 bytes at 3280–3331.
 */
internal val Res.string.settings_ai_models_empty: StringResource by lazy {
	StringResource(
      "string:settings_ai_models_empty", "settings_ai_models_empty",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4824, 76),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3112, 56),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3280, 52),
			)
		)
}

/**
 * The ranges are ru 4901–4966 (66 bytes), zh 3169–3210 (42) and default 3333–3378 (46).
 */
internal val Res.string.settings_ai_no_matches: StringResource by lazy {
	StringResource(
      "string:settings_ai_no_matches", "settings_ai_no_matches",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4901, 66),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3169, 42),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3333, 46),
			)
		)
}

/**
 * The ranges are ru 4968–5041 (74 bytes), zh 3212–3261 (50) and default 3380–3437 (58).
 */
internal val Res.string.settings_ai_not_configured: StringResource by lazy {
	StringResource(
      "string:settings_ai_not_configured", "settings_ai_not_configured",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 4968, 74),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3212, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3380, 58),
			)
		)
}

/**
 * The ranges are ru 5043–5198 (156 bytes), zh 3263–3358 (96) and default 3439–3526 (88). Here the
 * zh slice is longer than the default.
 */
internal val Res.string.settings_ai_off_note: StringResource by lazy {
	StringResource(
      "string:settings_ai_off_note", "settings_ai_off_note",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5043, 156),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3263, 96),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3439, 88),
			)
		)
}

/**
 * Every variant is 47 bytes: ru 5200–5246, zh 3360–3406 and default 3528–3574.
 */
internal val Res.string.settings_ai_placeholder_api_key: StringResource by lazy {
	StringResource(
      "string:settings_ai_placeholder_api_key", "settings_ai_placeholder_api_key",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5200, 47),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3360, 47),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3528, 47),
			)
		)
}

/**
 * Every variant is 76 bytes: ru 5248–5323, zh 3408–3483 and default 3576–3651.
 */
internal val Res.string.settings_ai_placeholder_endpoint: StringResource by lazy {
	StringResource(
      "string:settings_ai_placeholder_endpoint", "settings_ai_placeholder_endpoint",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5248, 76),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3408, 76),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3576, 76),
			)
		)
}

/**
 * Each variant is 53 bytes: ru 5325–5377, zh 3485–3537 and default 3653–3705. The next ru entry,
 * at 5379, belongs to settings_ai_preview_desc, not settings_ai_preview.
 */
internal val Res.string.settings_ai_placeholder_model: StringResource by lazy {
	StringResource(
      "string:settings_ai_placeholder_model", "settings_ai_placeholder_model",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5325, 53),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3485, 53),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3653, 53),
			)
		)
}

/**
 * Declared before its _desc sibling but stored after it: the ru start is 5568 = 5379 + 188 + 1,
 * the byte after the description ends. The zh range 3644–3698 and the default range 3812–3878
 * follow the same pattern. The recorded offsets decide what is read, not the order of
 * declarations.
 */
internal val Res.string.settings_ai_preview: StringResource by lazy {
	StringResource(
      "string:settings_ai_preview", "settings_ai_preview",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5568, 111),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3644, 55),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3812, 67),
			)
		)
}

/**
 * The ru range is 5379–5566 (188 bytes). The zh range 3539–3642 and the default range 3707–3810
 * are 104 bytes each. In every file this entry sits ahead of settings_ai_preview.
 */
internal val Res.string.settings_ai_preview_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_preview_desc", "settings_ai_preview_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5379, 188),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3539, 104),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3707, 104),
			)
		)
}

/**
 * The ranges are ru 5680–5791 (112 bytes), zh 3700–3779 (80) and default 3880–3955 (76).
 */
internal val Res.string.settings_ai_prompt_placeholder_needs_key: StringResource by lazy {
	StringResource(
      "string:settings_ai_prompt_placeholder_needs_key", "settings_ai_prompt_placeholder_needs_key",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5680, 112),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3700, 80),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3880, 76),
			)
		)
}

/**
 * The ranges are ru 5793–5926 (134 bytes), zh 3781–3862 (82) and default 3957–4054 (98).
 */
internal val Res.string.settings_ai_prompt_placeholder_needs_model: StringResource by lazy {
	StringResource(
      "string:settings_ai_prompt_placeholder_needs_model", "settings_ai_prompt_placeholder_needs_model",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5793, 134),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3781, 82),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 3957, 98),
			)
		)
}

/**
 * The ranges are ru 5928–6039 (112 bytes), zh 3864–3963 (100) and default 4056–4139 (84).
 */
internal val Res.string.settings_ai_prompt_placeholder_ready: StringResource by lazy {
	StringResource(
      "string:settings_ai_prompt_placeholder_ready", "settings_ai_prompt_placeholder_ready",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 5928, 112),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3864, 100),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4056, 84),
			)
		)
}

/**
 * Stored after its _desc entry, since the ru start is 6228 = 6041 + 186 + 1. The ranges are ru
 * 6228–6296, zh 4116–4180 and default 4280–4336.
 */
internal val Res.string.settings_ai_provider_byok: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_byok", "settings_ai_provider_byok",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6228, 69),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4116, 65),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4280, 57),
			)
		)
}

/**
 * The ranges are ru 6041–6226 (186 bytes), zh 3965–4114 (150) and default 4141–4278 (138).
 */
internal val Res.string.settings_ai_provider_byok_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_byok_desc", "settings_ai_provider_byok_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6041, 186),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 3965, 150),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4141, 138),
			)
		)
}

/**
 * The ru range 6479–6561 (83 bytes) begins two bytes after the device description ends at 6477.
 * The zh range is 4323–4369, and the default is 4471–4525.
 */
internal val Res.string.settings_ai_provider_device: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_device", "settings_ai_provider_device",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6479, 83),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4323, 47),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4471, 55),
			)
		)
}

/**
 * The ranges are ru 6298–6477 (180 bytes), zh 4182–4321 (140) and default 4338–4469 (132).
 */
internal val Res.string.settings_ai_provider_device_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_device_desc", "settings_ai_provider_device_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6298, 180),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4182, 140),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4338, 132),
			)
		)
}

/**
 * The ranges are ru 6713–6784 (72 bytes), zh 4465–4520 (56) and default 4613–4664 (52). Again the
 * entry is stored after its _desc key.
 */
internal val Res.string.settings_ai_provider_off: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_off", "settings_ai_provider_off",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6713, 72),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4465, 56),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4613, 52),
			)
		)
}

/**
 * The ranges are ru 6563–6711 (149 bytes), zh 4371–4463 (93) and default 4527–4611 (85).
 */
internal val Res.string.settings_ai_provider_off_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_provider_off_desc", "settings_ai_provider_off_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6563, 149),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4371, 93),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4527, 85),
			)
		)
}

/**
 * The ranges are ru 6910–6967 (58 bytes), zh 4586–4631 (46) and default 4742–4787 (46). The ru
 * start is 6908 + 2, right after the _desc entry.
 */
internal val Res.string.settings_ai_quick_chat: StringResource by lazy {
	StringResource(
      "string:settings_ai_quick_chat", "settings_ai_quick_chat",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6910, 58),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4586, 46),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4742, 46),
			)
		)
}

/**
 * The ranges are ru 6786–6908 (123 bytes), zh 4522–4584 (63) and default 4666–4740 (75).
 */
internal val Res.string.settings_ai_quick_chat_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_quick_chat_desc", "settings_ai_quick_chat_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6786, 123),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4522, 63),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4666, 75),
			)
		)
}

/**
 * The ranges are ru 6969–7044 (76 bytes), zh 4633–4688 (56) and default 4789–4844 (56).
 */
internal val Res.string.settings_ai_refresh_done: StringResource by lazy {
	StringResource(
      "string:settings_ai_refresh_done", "settings_ai_refresh_done",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 6969, 76),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4633, 56),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4789, 56),
			)
		)
}

/**
 * The ranges are ru 7046–7119 (74 bytes), zh 4690–4739 (50) and default 4846–4899 (54).
 */
internal val Res.string.settings_ai_refresh_models: StringResource by lazy {
	StringResource(
      "string:settings_ai_refresh_models", "settings_ai_refresh_models",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7046, 74),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4690, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4846, 54),
			)
		)
}

/**
 * Stored after settings_ai_refreshing_models, since the ru start is 7211 = 7121 + 89 + 1. The
 * ranges are ru 7211–7272, zh 4807–4852 and default 4967–5016.
 */
internal val Res.string.settings_ai_refreshing: StringResource by lazy {
	StringResource(
      "string:settings_ai_refreshing", "settings_ai_refreshing",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7211, 62),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4807, 46),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4967, 50),
			)
		)
}

/**
 * The ru range is 7121–7209 (89 bytes). The zh range 4741–4805 and the default range 4901–4965 are
 * 65 bytes each.
 */
internal val Res.string.settings_ai_refreshing_models: StringResource by lazy {
	StringResource(
      "string:settings_ai_refreshing_models", "settings_ai_refreshing_models",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7121, 89),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4741, 65),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 4901, 65),
			)
		)
}

/**
 * The ranges are ru 7468–7575 (108 bytes), zh 4968–5031 (64) and default 5144–5215 (72). In every
 * file the entry follows its _desc key.
 */
internal val Res.string.settings_ai_sanitize: StringResource by lazy {
	StringResource(
      "string:settings_ai_sanitize", "settings_ai_sanitize",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7468, 108),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4968, 64),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5144, 72),
			)
		)
}

/**
 * The ru range 7274–7466 is 193 bytes, the longest ru value among the ai keys. The zh range is
 * 4854–4966 (113) and the default 5018–5142 (125).
 */
internal val Res.string.settings_ai_sanitize_desc: StringResource by lazy {
	StringResource(
      "string:settings_ai_sanitize_desc", "settings_ai_sanitize_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7274, 193),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 4854, 113),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5018, 125),
			)
		)
}

/**
 * The ranges are ru 7577–7625 (49 bytes), zh 5033–5069 (37) and default 5217–5249 (33).
 */
internal val Res.string.settings_ai_saved: StringResource by lazy {
	StringResource(
      "string:settings_ai_saved", "settings_ai_saved",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7577, 49),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5033, 37),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5217, 33),
			)
		)
}

/**
 * The ru range is 7627–7694 (68 bytes). The zh range 5071–5118 and the default range 5251–5298 are
 * 48 bytes each.
 */
internal val Res.string.settings_ai_search_clear: StringResource by lazy {
	StringResource(
      "string:settings_ai_search_clear", "settings_ai_search_clear",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7627, 68),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5071, 48),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5251, 48),
			)
		)
}

/**
 * The ranges are ru 7696–7764 (69 bytes), zh 5120–5168 (49) and default 5300–5352 (53).
 */
internal val Res.string.settings_ai_search_models: StringResource by lazy {
	StringResource(
      "string:settings_ai_search_models", "settings_ai_search_models",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7696, 69),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5120, 49),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5300, 53),
			)
		)
}

/**
 * The ru range is 7766–7820 (55 bytes). The zh range 5170–5212 and the default range 5354–5396 are
 * 43 bytes each.
 */
internal val Res.string.settings_ai_sending: StringResource by lazy {
	StringResource(
      "string:settings_ai_sending", "settings_ai_sending",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7766, 55),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5170, 43),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5354, 43),
			)
		)
}

/**
 * This is the last ai key. The ru range is 7822–7892 (71 bytes), and the zh range 5214–5260 and
 * default range 5398–5444 are 47 bytes each.
 */
internal val Res.string.settings_ai_show_models: StringResource by lazy {
	StringResource(
      "string:settings_ai_show_models", "settings_ai_show_models",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7822, 71),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5214, 47),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5398, 47),
			)
		)
}

/**
 * Keys sort by text, so 15m comes before 1m here and in the files. The ranges are ru 7894–7954 (61
 * bytes), zh 5262–5306 (45) and default 5446–5498 (53).
 */
internal val Res.string.settings_autolock_15m: StringResource by lazy {
	StringResource(
      "string:settings_autolock_15m", "settings_autolock_15m",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7894, 61),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5262, 45),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5446, 53),
			)
		)
}

/**
 * The ranges are ru 7956–8019 (64 bytes), zh 5308–5351 (44) and default 5500–5547 (48). The ru
 * start of 7956 is 7954 + 2, directly after 15m.
 */
internal val Res.string.settings_autolock_1m: StringResource by lazy {
	StringResource(
      "string:settings_autolock_1m", "settings_autolock_1m",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 7956, 64),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5308, 44),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5500, 48),
			)
		)
}

/**
 * The ranges are ru 8021–8081, zh 5353–5397 and default 5549–5601. The sizes of 61, 45 and 53
 * bytes match the 15m key.
 */
internal val Res.string.settings_autolock_30m: StringResource by lazy {
	StringResource(
      "string:settings_autolock_30m", "settings_autolock_30m",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8021, 61),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5353, 45),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5549, 53),
			)
		)
}

/**
 * The ranges are ru 8083–8142 (60 bytes), zh 5399–5442 (44) and default 5603–5650 (48).
 */
internal val Res.string.settings_autolock_5m: StringResource by lazy {
	StringResource(
      "string:settings_autolock_5m", "settings_autolock_5m",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8083, 60),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5399, 44),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5603, 48),
			)
		)
}

/**
 * The ru range is 8144–8194 (51 bytes). The zh range 5444–5482 and the default range 5652–5690 are
 * 39 bytes each.
 */
internal val Res.string.settings_autolock_never: StringResource by lazy {
	StringResource(
      "string:settings_autolock_never", "settings_autolock_never",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8144, 51),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5444, 39),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5652, 39),
			)
		)
}

/**
 * The ranges are ru 8196–8427 (232 bytes), zh 5484–5631 (148) and default 5692–5827 (136).
 */
internal val Res.string.settings_backup_desc: StringResource by lazy {
	StringResource(
      "string:settings_backup_desc", "settings_backup_desc",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8196, 232),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5484, 148),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5692, 136),
			)
		)
}

/**
 * The ranges are ru 8429–8578 (150 bytes), zh 5633–5734 (102) and default 5829–5958 (130).
 */
internal val Res.string.settings_backup_encrypted_note: StringResource by lazy {
	StringResource(
      "string:settings_backup_encrypted_note", "settings_backup_encrypted_note",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8429, 150),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5633, 102),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5829, 130),
			)
		)
}

/**
 * The ranges are ru 8580–8700 (121 bytes), zh 5736–5812 (77) and default 5960–6040 (81).
 */
internal val Res.string.settings_backup_err_corrupted: StringResource by lazy {
	StringResource(
      "string:settings_backup_err_corrupted", "settings_backup_err_corrupted",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8580, 121),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5736, 77),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 5960, 81),
			)
		)
}

/**
 * The ranges are ru 8702–8801 (100 bytes), zh 5814–5869 (56) and default 6042–6105 (64).
 */
internal val Res.string.settings_backup_err_password: StringResource by lazy {
	StringResource(
      "string:settings_backup_err_password", "settings_backup_err_password",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8702, 100),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5814, 56),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6042, 64),
			)
		)
}

/**
 * Stored after the plain-export entry, since the ru start is 9890 = 9809 + 80 + 1. The ranges are
 * ru 9890–9943, zh 6502–6551 and default 6814–6863.
 */
internal val Res.string.settings_backup_export: StringResource by lazy {
	StringResource(
      "string:settings_backup_export", "settings_backup_export",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9890, 54),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6502, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6814, 50),
			)
		)
}

/**
 * The ru range is 8803–8859 (57 bytes). The zh range 5871–5915 and the default range 6107–6151 are
 * 45 bytes each.
 */
internal val Res.string.settings_backup_export_action: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_action", "settings_backup_export_action",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8803, 57),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5871, 45),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6107, 45),
			)
		)
}

/**
 * Its offsets lie far from its neighbours: ru 27643–27778 (136 bytes), zh 17995–18074 (80) and
 * default 18531–18614 (84). The reader uses only the recorded offset, so where an entry sits in
 * the file does not have to follow its key.
 */
internal val Res.string.settings_backup_export_encrypted: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_encrypted", "settings_backup_export_encrypted",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 27643, 136),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 17995, 80),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 18531, 84),
			)
		)
}

/**
 * The ranges are ru 8861–9124 (264 bytes), zh 5917–6068 (152) and default 6153–6340 (188).
 */
internal val Res.string.settings_backup_export_encrypted_sub: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_encrypted_sub", "settings_backup_export_encrypted_sub",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 8861, 264),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 5917, 152),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6153, 188),
			)
		)
}

/**
 * The ranges are ru 9809–9888 (80 bytes), zh 6449–6500 (52) and default 6753–6812 (60). In each
 * file the entry follows the plain warning.
 */
internal val Res.string.settings_backup_export_plain: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_plain", "settings_backup_export_plain",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9809, 80),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6449, 52),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6753, 60),
			)
		)
}

/**
 * The ranges are ru 9259–9498 (240 bytes), zh 6143–6282 (140) and default 6419–6566 (148).
 */
internal val Res.string.settings_backup_export_plain_sub: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_plain_sub", "settings_backup_export_plain_sub",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9259, 240),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6143, 140),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6419, 148),
			)
		)
}

/**
 * At 308 bytes the ru range 9500–9807 is the longest item in this file. The zh range is 6284–6447
 * (164) and the default 6568–6751 (184).
 */
internal val Res.string.settings_backup_export_plain_warning: StringResource by lazy {
	StringResource(
      "string:settings_backup_export_plain_warning", "settings_backup_export_plain_warning",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9500, 308),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6284, 164),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6568, 184),
			)
		)
}

/**
 * Each variant is 50 bytes: ru 10197–10246, zh 6733–6782 and default 7049–7098. The entry is
 * stored after the import-records key.
 */
internal val Res.string.settings_backup_import: StringResource by lazy {
	StringResource(
      "string:settings_backup_import", "settings_backup_import",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10197, 50),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6733, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7049, 50),
			)
		)
}

/**
 * The ru range is 9945–9997 (53 bytes). The zh range 6553–6597 and the default range 6865–6909 are
 * 45 bytes each.
 */
internal val Res.string.settings_backup_import_action: StringResource by lazy {
	StringResource(
      "string:settings_backup_import_action", "settings_backup_import_action",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9945, 53),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6553, 45),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6865, 45),
			)
		)
}

/**
 * The ranges are ru 9999–10084 (86 bytes), zh 6599–6652 (54) and default 6911–6968 (58).
 */
internal val Res.string.settings_backup_import_confirm: StringResource by lazy {
	StringResource(
      "string:settings_backup_import_confirm", "settings_backup_import_confirm",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 9999, 86),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6599, 54),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6911, 58),
			)
		)
}

/**
 * The ru range is 10086–10195 (110 bytes). The zh range 6654–6731 and the default range 6970–7047
 * are 78 bytes each.
 */
internal val Res.string.settings_backup_import_records: StringResource by lazy {
	StringResource(
      "string:settings_backup_import_records", "settings_backup_import_records",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10086, 110),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6654, 78),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 6970, 78),
			)
		)
}

/**
 * Placed after its _sub entry, since the ru start is 10450 = 10248 + 201 + 1. The ranges are ru
 * 10450–10506, zh 6890–6926 and default 7210–7246.
 */
internal val Res.string.settings_backup_merge: StringResource by lazy {
	StringResource(
      "string:settings_backup_merge", "settings_backup_merge",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10450, 57),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6890, 37),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7210, 37),
			)
		)
}

/**
 * The ranges are ru 10248–10448 (201 bytes), zh 6784–6888 (105) and default 7100–7208 (109).
 */
internal val Res.string.settings_backup_merge_sub: StringResource by lazy {
	StringResource(
      "string:settings_backup_merge_sub", "settings_backup_merge_sub",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10248, 201),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6784, 105),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7100, 109),
			)
		)
}

/**
 * The ranges are ru 10508–10658 (151 bytes), zh 6928–7002 (75) and default 7248–7346 (99).
 */
internal val Res.string.settings_backup_pw_hint: StringResource by lazy {
	StringResource(
      "string:settings_backup_pw_hint", "settings_backup_pw_hint",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10508, 151),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 6928, 75),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7248, 99),
			)
		)
}

/**
 * The ranges are ru 10660–10731 (72 bytes), zh 7004–7047 (44) and default 7348–7399 (52).
 */
internal val Res.string.settings_backup_pw_label: StringResource by lazy {
	StringResource(
      "string:settings_backup_pw_label", "settings_backup_pw_label",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10660, 72),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7004, 44),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7348, 52),
			)
		)
}

/**
 * Follows its _sub entry, since the ru start is 10897 = 10733 + 163 + 1. The ranges are ru
 * 10897–10951, zh 7137–7175 and default 7489–7531.
 */
internal val Res.string.settings_backup_replace: StringResource by lazy {
	StringResource(
      "string:settings_backup_replace", "settings_backup_replace",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10897, 55),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7137, 39),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7489, 43),
			)
		)
}

/**
 * The ru range is 10733–10895 (163 bytes). The zh range 7049–7135 and the default range 7401–7487
 * are 87 bytes each.
 */
internal val Res.string.settings_backup_replace_sub: StringResource by lazy {
	StringResource(
      "string:settings_backup_replace_sub", "settings_backup_replace_sub",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10733, 163),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7049, 87),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7401, 87),
			)
		)
}

/**
 * The ru range is 10953–11021 (69 bytes). The zh range 7177–7221 and the default range 7533–7577
 * are 45 bytes each.
 */
internal val Res.string.settings_backup_title: StringResource by lazy {
	StringResource(
      "string:settings_backup_title", "settings_backup_title",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 10953, 69),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7177, 45),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7533, 45),
			)
		)
}

/**
 * The ru range 11023–11065 and the zh range 7223–7265 are both 43 bytes. The default 7579–7613 is
 * 35 bytes.
 */
internal val Res.string.settings_badge_soon: StringResource by lazy {
	StringResource(
      "string:settings_badge_soon", "settings_badge_soon",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11023, 43),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7223, 43),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7579, 35),
			)
		)
}

/**
 * The ru range is 11067–11105 (39 bytes). The zh range 7267–7297 and the default range 7615–7645
 * are 31 bytes each.
 */
internal val Res.string.settings_cancel: StringResource by lazy {
	StringResource(
      "string:settings_cancel", "settings_cancel",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11067, 39),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7267, 31),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7615, 31),
			)
		)
}

/**
 * Declared ahead of the change_ keys but stored after them: the ru start is 12293 = 12212 + 80 +
 * 1, the byte after settings_change_pw_title. The ranges are ru 12293–12339, zh 8025–8055 and
 * default 8465–8495.
 */
internal val Res.string.settings_change: StringResource by lazy {
	StringResource(
      "string:settings_change", "settings_change",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12293, 47),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8025, 31),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8465, 31),
			)
		)
}

/**
 * The ranges are ru 11107–11351 (245 bytes), zh 7299–7431 (133) and default 7647–7799 (153).
 */
internal val Res.string.settings_change_account_pw_err_rewrap: StringResource by lazy {
	StringResource(
      "string:settings_change_account_pw_err_rewrap", "settings_change_account_pw_err_rewrap",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11107, 245),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7299, 133),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7647, 153),
			)
		)
}

/**
 * The ranges are ru 11353–11643 (291 bytes), zh 7433–7579 (147) and default 7801–7963 (163).
 */
internal val Res.string.settings_change_account_pw_note: StringResource by lazy {
	StringResource(
      "string:settings_change_account_pw_note", "settings_change_account_pw_note",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11353, 291),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7433, 147),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7801, 163),
			)
		)
}

/**
 * The ranges are ru 11645–11721 (77 bytes), zh 7581–7637 (57) and default 7965–8025 (61).
 */
internal val Res.string.settings_change_account_pw_submit: StringResource by lazy {
	StringResource(
      "string:settings_change_account_pw_submit", "settings_change_account_pw_submit",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11645, 77),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7581, 57),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 7965, 61),
			)
		)
}

/**
 * The ranges are ru 11723–11818 (96 bytes), zh 7639–7702 (64) and default 8027–8098 (72).
 */
internal val Res.string.settings_change_account_pw_title: StringResource by lazy {
	StringResource(
      "string:settings_change_account_pw_title", "settings_change_account_pw_title",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11723, 96),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7639, 64),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8027, 72),
			)
		)
}

/**
 * The ranges are ru 11820–11909 (90 bytes), zh 7704–7757 (54) and default 8100–8161 (62).
 */
internal val Res.string.settings_change_pw_confirm: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_confirm", "settings_change_pw_confirm",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11820, 90),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7704, 54),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8100, 62),
			)
		)
}

/**
 * The ranges are ru 11911–11980 (70 bytes), zh 7759–7808 (50) and default 8163–8220 (58).
 */
internal val Res.string.settings_change_pw_current: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_current", "settings_change_pw_current",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11911, 70),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7759, 50),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8163, 58),
			)
		)
}

/**
 * The ranges are ru 11982–12077 (96 bytes), zh 7810–7877 (68) and default 8222–8297 (76).
 */
internal val Res.string.settings_change_pw_err_wrong: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_err_wrong", "settings_change_pw_err_wrong",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 11982, 96),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7810, 68),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8222, 76),
			)
		)
}

/**
 * The ranges are ru 12079–12140 (62 bytes), zh 7879–7920 (42) and default 8299–8344 (46).
 */
internal val Res.string.settings_change_pw_new: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_new", "settings_change_pw_new",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12079, 62),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7879, 42),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8299, 46),
			)
		)
}

/**
 * The ranges are ru 12142–12210 (69 bytes), zh 7922–7970 (49) and default 8346–8398 (53).
 */
internal val Res.string.settings_change_pw_submit: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_submit", "settings_change_pw_submit",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12142, 69),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7922, 49),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8346, 53),
			)
		)
}

/**
 * The ranges are ru 12212–12291 (80 bytes), zh 7972–8023 (52) and default 8400–8463 (64). In every
 * file settings_change starts two bytes after this entry ends.
 */
internal val Res.string.settings_change_pw_title: StringResource by lazy {
	StringResource(
      "string:settings_change_pw_title", "settings_change_pw_title",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12212, 80),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 7972, 52),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8400, 64),
			)
		)
}

/**
 * The ru range is 12341–12386 (46 bytes). The zh range 8057–8086 and the default range 8497–8526
 * are 30 bytes each, the shortest items in this file.
 */
internal val Res.string.settings_clear: StringResource by lazy {
	StringResource(
      "string:settings_clear", "settings_clear",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12341, 46),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8057, 30),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8497, 30),
			)
		)
}

/**
 * The ranges are ru 12388–12443 (56 bytes), zh 8088–8119 (32) and default 8528–8563 (36).
 */
internal val Res.string.settings_confirm: StringResource by lazy {
	StringResource(
      "string:settings_confirm", "settings_confirm",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12388, 56),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8088, 32),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8528, 36),
			)
		)
}

/**
 * The ranges are ru 12445–12547 (103 bytes), zh 8121–8187 (67) and default 8565–8627 (63).
 */
internal val Res.string.settings_device_sub_current: StringResource by lazy {
	StringResource(
      "string:settings_device_sub_current", "settings_device_sub_current",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12445, 103),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8121, 67),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8565, 63),
			)
		)
}

/**
 * The ru range is 12549–12641 (93 bytes). The zh range 8189–8241 and the default range 8629–8681
 * are 53 bytes each.
 */
internal val Res.string.settings_device_sub_other: StringResource by lazy {
	StringResource(
      "string:settings_device_sub_other", "settings_device_sub_other",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12549, 93),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8189, 53),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8629, 53),
			)
		)
}

/**
 * The ranges are ru 12643–12838 (196 bytes), zh 8243–8346 (104) and default 8683–8766 (84).
 */
internal val Res.string.settings_devices_load_failed: StringResource by lazy {
	StringResource(
      "string:settings_devices_load_failed", "settings_devices_load_failed",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12643, 196),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8243, 104),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8683, 84),
			)
		)
}

/**
 * This is the last property. The ru range is 12840–12890 (51 bytes), and the zh range 8348–8390
 * and default range 8768–8810 are 43 bytes each.
 */
internal val Res.string.settings_disconnect: StringResource by lazy {
	StringResource(
      "string:settings_disconnect", "settings_disconnect",
			setOf(
		      ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12840, 51),
		      ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8348, 43),
		      ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8768, 43),
			)
		)
}
