/*
 * Builds one StringResource per key starting with settings_, and provides a function that copies
 * every one of them into a caller's map under its plain key name. Each resource holds three
 * ResourceItem entries: a Russian one, a Chinese one and one with an empty qualifier set. Each
 * entry points at a byte range inside a strings_settings .cvr file in its own values directory.
 * When a resource is resolved, the Compose resources runtime picks the entry whose language
 * qualifier fits the current environment, and uses the unqualified entry when neither fits. No
 * resource is built until its property is first read, and the collect function reads every
 * property, so it builds all one hundred at once.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Holds the directory prefix that every ResourceItem path below begins with. Those paths spell the
 * prefix out in full, so a change to the directory layout must also be made in each path literal.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The delegate belongs to this top-level extension property and is created only once. Every read
 * therefore returns the same StringResource, built on first access under lazy's default
 * synchronized mode. ResourceItem's last two arguments are a byte offset and a length inside the
 * named .cvr file. Here the ru entry covers bytes 12892 through 13020, and the next ru entry
 * starts at 13022, leaving one byte between neighbours. An environment set to, say, German matches
 * neither ru nor zh, so it reads the unqualified file at 8812 for 77 bytes.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_biometric_disabled: StringResource by 
      lazy { StringResource("string:settings_event_biometric_disabled", "settings_event_biometric_disabled", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 12892, 129), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8392, 77), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8812, 77))) }

/**
 * The default entry is 72 bytes, against 77 for the disabled variant, so lengths cannot be copied
 * between sibling keys. Each length must match its own range, here 8890 through 8961, and the next
 * default entry starts at 8963.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_biometric_enabled: StringResource by 
      lazy { StringResource("string:settings_event_biometric_enabled", "settings_event_biometric_enabled", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13022, 128), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8470, 76), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8890, 72))) }

/**
 * The zh and default entries are both 60 bytes, while ru is 104. The ru range is 13151 + 104 =
 * 13255 exclusive, and the settings_event_line ru entry begins at 13256.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_device_paired: StringResource by 
      lazy { StringResource("string:settings_event_device_paired", "settings_event_device_paired", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13151, 104), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8547, 60), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 8963, 60))) }

/**
 * As with settings_event_with_detail, all three entries are 43 bytes long. Equal lengths still sit
 * at different offsets (13256, 8608, 9024) because each locale file is laid out on its own.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_line: StringResource by 
      lazy { StringResource("string:settings_event_line", "settings_event_line", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13256, 43), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8608, 43), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9024, 43))) }

/**
 * All three lengths differ (95, 63, 71), so the amount read depends on the chosen locale. A zh
 * environment reads bytes 8652 through 8714, and the next zh entry starts at 8716.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_password_changed: StringResource by 
      lazy { StringResource("string:settings_event_password_changed", "settings_event_password_changed", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13300, 95), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8652, 63), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9068, 71))) }

/**
 * The zh and default entries share a length of 73 but not an offset: 8716 against 9140. The
 * runtime first chooses an item by its qualifier set, and only that item's offset and length are
 * then used to read its file.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_unlocked_biometric: StringResource by 
      lazy { StringResource("string:settings_event_unlocked_biometric", "settings_event_unlocked_biometric", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13396, 105), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8716, 73), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9140, 73))) }

/**
 * The default entry runs 56 bytes from 9214 and ends at 9269. The settings_event_with_detail
 * default entry starts at 9271, keeping the one-byte separation seen between neighbours.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_vault_created: StringResource by 
      lazy { StringResource("string:settings_event_vault_created", "settings_event_vault_created", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13502, 80), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8790, 60), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9214, 56))) }

/**
 * Every locale entry is 50 bytes. The ru range 13583 through 13632 is followed at 13634 by
 * settings_hide_system_bars_desc rather than settings_hide_system_bars. File order and declaration
 * order therefore differ for some keys.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_event_with_detail: StringResource by 
      lazy { StringResource("string:settings_event_with_detail", "settings_event_with_detail", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13583, 50), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8851, 50), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9271, 50))) }

/**
 * This entry is declared before its _desc sibling, yet its ru range lies after it: 13634 + 262 =
 * 13896, and this range starts at 13897. Offsets do not rise down the declaration list, so
 * reordering the properties never requires touching any offset.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_hide_system_bars: StringResource by 
      lazy { StringResource("string:settings_hide_system_bars", "settings_hide_system_bars", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13897, 121), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9065, 65), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9501, 73))) }

/**
 * At 262, 162 and 178 bytes, this is one of the longer entries. A default-locale read covers 9322
 * through 9499, one byte before the shorter settings_hide_system_bars entry at 9501.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_hide_system_bars_desc: StringResource by 
      lazy { StringResource("string:settings_hide_system_bars_desc", "settings_hide_system_bars_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 13634, 262), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 8902, 162), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9322, 178))) }

/**
 * The ru sequence picks up again after the two hide_system_bars entries: 13897 + 121 = 14018, and
 * this entry starts at 14019. The zh and default entries both use 49 bytes.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_hosts_groups: StringResource by 
      lazy { StringResource("string:settings_hosts_groups", "settings_hosts_groups", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14019, 65), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9131, 49), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9575, 49))) }

/**
 * First of the settings_kb_ keys, with lengths of 123 (ru), 71 (zh) and 79 (default). A zh lookup
 * reads 9181 through 9251, and the settings_kb_add_pane zh range opens at 9253.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_accept_autocomplete: StringResource by 
      lazy { StringResource("string:settings_kb_accept_autocomplete", "settings_kb_accept_autocomplete", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14085, 123), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9181, 71), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9625, 79))) }

/**
 * The default entry is the shortest here at 40 bytes, below zh's 44. The unqualified text is not
 * always the longest, so no length can be inferred from another locale's entry.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_add_pane: StringResource by 
      lazy { StringResource("string:settings_kb_add_pane", "settings_kb_add_pane", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14209, 68), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9253, 44), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9705, 40))) }

/**
 * The default range 9746 through 9802 has the same 57-byte length as zh. The ru entry runs 69
 * bytes from 14278 to 14346, one byte before settings_kb_command_palette at 14348.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_broadcast: StringResource by 
      lazy { StringResource("string:settings_kb_broadcast", "settings_kb_broadcast", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14278, 69), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9298, 57), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9746, 57))) }

/**
 * Lengths are 91, 63 and 67. An environment with no ru or zh match, such as en, reads 67 bytes
 * from offset 9804 of the unqualified file.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_command_palette: StringResource by 
      lazy { StringResource("string:settings_kb_command_palette", "settings_kb_command_palette", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14348, 91), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9356, 63), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9804, 67))) }

/**
 * The default entry (54) is shorter than zh (58). A ru read takes 86 bytes from 14440 through
 * 14525, and the next ru entry begins at 14527.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_copy_selection: StringResource by 
      lazy { StringResource("string:settings_kb_copy_selection", "settings_kb_copy_selection", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14440, 86), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9420, 58), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9872, 54))) }

/**
 * The ru entry is 149 bytes, close to twice the default's 81. Each ResourceItem carries its own
 * length, so no range is derived from another locale's, and each must be kept accurate on its own.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_copy_text: StringResource by 
      lazy { StringResource("string:settings_kb_copy_text", "settings_kb_copy_text", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14527, 149), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9479, 89), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 9927, 81))) }

/**
 * The zh and default entries are both 61 bytes. The default entry for settings_kb_copy_text ends
 * at 9927 + 81 = 10008 exclusive, so this one starts at 10009, again one byte later.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_cycle_suggestions: StringResource by 
      lazy { StringResource("string:settings_kb_cycle_suggestions", "settings_kb_cycle_suggestions", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14677, 89), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9569, 61), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10009, 61))) }

/**
 * The ru entry runs 92 bytes: 14767 + 92 = 14859 exclusive. The settings_kb_files_filter ru entry
 * starts at 14860.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_editor_group: StringResource by 
      lazy { StringResource("string:settings_kb_editor_group", "settings_kb_editor_group", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14767, 92), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9631, 60), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10071, 60))) }

/**
 * The zh entry is 48 bytes and the default 52. The id carries the string: prefix while the key
 * does not. The collect function stores this resource under the unprefixed key, so name lookups
 * through that map must omit the prefix.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_files_filter: StringResource by 
      lazy { StringResource("string:settings_kb_files_filter", "settings_kb_files_filter", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14860, 68), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9692, 48), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10132, 52))) }

/**
 * The empty setOf() in the third item is what makes it the fallback for every language other than
 * ru and zh. Without it, those languages would find no item whose qualifiers match.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_files_group: StringResource by 
      lazy { StringResource("string:settings_kb_files_group", "settings_kb_files_group", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 14929, 71), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9741, 47), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10185, 47))) }

/**
 * The zh range 9789 through 9844 (56 bytes) sits just before the settings_kb_files_save zh entry
 * at 9846.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_files_hidden: StringResource by 
      lazy { StringResource("string:settings_kb_files_hidden", "settings_kb_files_hidden", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15001, 96), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9789, 56), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10233, 56))) }

/**
 * The zh and default entries share 66 bytes but sit at different offsets. The ru range ends at
 * 15098 + 102 = 15200 exclusive, and settings_kb_files_switch_pane follows at 15201.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_files_save: StringResource by 
      lazy { StringResource("string:settings_kb_files_save", "settings_kb_files_save", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15098, 102), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9846, 66), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10290, 66))) }

/**
 * The zh and default entries are 53 bytes and ru is 85. A ru environment reads 15201 through
 * 15285, and settings_kb_focus_pane starts at 15287.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_files_switch_pane: StringResource by 
      lazy { StringResource("string:settings_kb_files_switch_pane", "settings_kb_files_switch_pane", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15201, 85), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9913, 53), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10357, 53))) }

/**
 * The default entry is 74 bytes while zh is 62. The two non-Russian items differ here, unlike the
 * neighbouring files_ keys, whose zh and default lengths match.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_focus_pane: StringResource by 
      lazy { StringResource("string:settings_kb_focus_pane", "settings_kb_focus_pane", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15287, 114), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 9967, 62), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10411, 74))) }

/**
 * The shortest ru entry among the kb keys at 42 bytes, spanning 15402 through 15443. The zh and
 * default entries are 34 bytes each.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_global: StringResource by 
      lazy { StringResource("string:settings_kb_global", "settings_kb_global", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15402, 42), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10030, 34), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10486, 34))) }

/**
 * The default entry of 40 bytes is the shortest of the three. The default range 10521 through
 * 10560 comes just before settings_kb_mouse_click at 10562.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_lock: StringResource by 
      lazy { StringResource("string:settings_kb_lock", "settings_kb_lock", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15445, 68), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10065, 44), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10521, 40))) }

/**
 * Lengths are 51, 47 and 47. The ru read covers 15514 through 15564, one byte short of
 * settings_kb_new_connection at 15566.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_mouse_click: StringResource by 
      lazy { StringResource("string:settings_kb_mouse_click", "settings_kb_mouse_click", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15514, 51), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10110, 47), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10562, 47))) }

/**
 * Lengths are 78, 50 and 54. A zh read takes 50 bytes from 10158 through 10207, and the
 * settings_kb_next_prev_tab zh entry starts at 10209.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_new_connection: StringResource by 
      lazy { StringResource("string:settings_kb_new_connection", "settings_kb_new_connection", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15566, 78), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10158, 50), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10610, 54))) }

/**
 * The zh entry (73) is longer than the default (61). The default entry serves every language
 * except ru and zh, so an environment set to Japanese reads these 61 bytes at 10665.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_next_prev_tab: StringResource by 
      lazy { StringResource("string:settings_kb_next_prev_tab", "settings_kb_next_prev_tab", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15645, 109), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10209, 73), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10665, 61))) }

/**
 * The zh (50) and default (54) lengths match those of settings_kb_new_connection, but the offsets
 * differ: 10283 and 10727. Equal lengths never tie two keys to the same bytes.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_open_assistant: StringResource by 
      lazy { StringResource("string:settings_kb_open_assistant", "settings_kb_open_assistant", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15755, 82), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10283, 50), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10727, 54))) }

/**
 * The ru entry runs 117 bytes from 15838 and ends at 15954. The settings_kb_open_sftp ru entry
 * follows at 15956.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_open_link_or_path: StringResource by 
      lazy { StringResource("string:settings_kb_open_link_or_path", "settings_kb_open_link_or_path", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15838, 117), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10334, 73), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10782, 69))) }

/**
 * The default entry (41 bytes) is shorter than zh (45). The default range 10852 through 10892
 * comes before settings_kb_paste at 10894.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_open_sftp: StringResource by 
      lazy { StringResource("string:settings_kb_open_sftp", "settings_kb_open_sftp", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 15956, 57), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10408, 45), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10852, 41))) }

/**
 * The zh and default entries are both 33 bytes. The ru entry is 49 bytes from 16014 through 16062,
 * and the next ru entry starts at 16064.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_paste: StringResource by 
      lazy { StringResource("string:settings_kb_paste", "settings_kb_paste", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16014, 49), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10454, 33), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10894, 33))) }

/**
 * The default entry (58) is longer than zh (50). Lazy initialisation means that referring to this
 * property in code costs nothing until the first read, which allocates the StringResource and its
 * three items.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_play_recording: StringResource by 
      lazy { StringResource("string:settings_kb_play_recording", "settings_kb_play_recording", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16064, 86), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10488, 50), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10928, 58))) }

/**
 * Lengths are 102, 78 and 74. The zh entry spans 10539 through 10616 and is followed at 10618 by
 * settings_kb_search_history.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_record_session: StringResource by 
      lazy { StringResource("string:settings_kb_record_session", "settings_kb_record_session", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16151, 102), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10539, 78), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 10987, 74))) }

/**
 * The default entry (66) is longer than zh (58). The ru entry ends at 16254 + 94 = 16348
 * exclusive, and settings_kb_search_output follows at 16349.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_search_history: StringResource by 
      lazy { StringResource("string:settings_kb_search_history", "settings_kb_search_history", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16254, 94), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10618, 58), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11062, 66))) }

/**
 * The zh entry is 57 bytes and the default 53. The key given as the second argument equals the
 * string used for this resource in map.put below. If they diverged, the map key would point at a
 * resource whose own key differs.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_search_output: StringResource by 
      lazy { StringResource("string:settings_kb_search_output", "settings_kb_search_output", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16349, 73), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10677, 57), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11129, 53))) }

/**
 * The ru entry is 101 bytes: 16423 + 101 = 16524 exclusive. The settings_kb_snippet_palette ru
 * range starts at 16525.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_select_tab_number: StringResource by 
      lazy { StringResource("string:settings_kb_select_tab_number", "settings_kb_select_tab_number", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16423, 101), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10735, 69), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11183, 65))) }

/**
 * The zh entry is 51 bytes and the default 55. The zh range 10805 through 10855 sits just before
 * settings_kb_sync_panes at 10857.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_snippet_palette: StringResource by 
      lazy { StringResource("string:settings_kb_snippet_palette", "settings_kb_snippet_palette", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16525, 79), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10805, 51), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11249, 55))) }

/**
 * The ru entry (118) is more than twice zh's 58, and the default falls between at 74. Default
 * reads cover 11305 through 11378, and settings_kb_terminal_group begins at 11380.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_sync_panes: StringResource by 
      lazy { StringResource("string:settings_kb_sync_panes", "settings_kb_sync_panes", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16605, 118), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10857, 58), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11305, 74))) }

/**
 * Last of the kb_ keys. Its ru range ends at 16724 + 98 = 16822 exclusive, and
 * settings_keyboard_subtitle continues at 16823.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_kb_terminal_group: StringResource by 
      lazy { StringResource("string:settings_kb_terminal_group", "settings_kb_terminal_group", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16724, 98), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10916, 62), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11380, 66))) }

/**
 * Lengths are 134, 70 and 82. The StringResource only describes where text lives. The bytes are
 * read from the selected range only when the resource is resolved, for example through
 * stringResource.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_keyboard_subtitle: StringResource by 
      lazy { StringResource("string:settings_keyboard_subtitle", "settings_keyboard_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16823, 134), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 10979, 70), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11447, 82))) }

/**
 * The default entry (48) is longer than zh (44). The zh range 10050 through 11093 leads to
 * settings_linked_devices at 11095.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_link_device: StringResource by 
      lazy { StringResource("string:settings_link_device", "settings_link_device", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 16958, 80), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11050, 44), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11530, 48))) }

/**
 * The zh and default entries are both 51 bytes, at 11095 and 11579. The ru range ends at 17039 +
 * 91 = 17130 exclusive, and settings_loading_devices starts at 17131.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_linked_devices: StringResource by 
      lazy { StringResource("string:settings_linked_devices", "settings_linked_devices", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17039, 91), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11095, 51), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11579, 51))) }

/**
 * The zh entry is 60 bytes and the default 56. The default range 11631 through 11686 comes before
 * settings_local_shell_desc at 11688.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_loading_devices: StringResource by 
      lazy { StringResource("string:settings_loading_devices", "settings_loading_devices", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17131, 84), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11147, 60), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11631, 56))) }

/**
 * One of the longer entries: 237 bytes in ru, 129 in zh and 137 in default. The ru entry covers
 * 17216 through 17452, and the settings_manage ru entry starts at 17454.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_local_shell_desc: StringResource by 
      lazy { StringResource("string:settings_local_shell_desc", "settings_local_shell_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17216, 237), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11208, 129), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11688, 137))) }

/**
 * The zh and default entries are both 31 bytes. The default entry spans 11826 through 11856, one
 * byte before settings_nav_header at 11858.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_manage: StringResource by 
      lazy { StringResource("string:settings_manage", "settings_manage", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17454, 51), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11338, 31), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11826, 31))) }

/**
 * The zh entry is 35 bytes and the default 39. The ru range ends at 17506 + 51 = 17557 exclusive,
 * and the settings_only_this_device ru entry follows at 17558.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_nav_header: StringResource by 
      lazy { StringResource("string:settings_nav_header", "settings_nav_header", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17506, 51), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11370, 35), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11858, 39))) }

/**
 * Lengths are 89, 53 and 57. The zh range 11406 through 11458 is followed at 11460 by
 * settings_recent_security_events.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_only_this_device: StringResource by 
      lazy { StringResource("string:settings_only_this_device", "settings_only_this_device", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17558, 89), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11406, 53), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11898, 57))) }

/**
 * The default entry is 71 bytes against zh's 63. The ru range ends at 17648 + 115 = 17763
 * exclusive, and settings_reconnect starts at 17764.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_recent_security_events: StringResource by 
      lazy { StringResource("string:settings_recent_security_events", "settings_recent_security_events", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17648, 115), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11460, 63), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 11956, 71))) }

/**
 * The default entry (38) is shorter than zh (42). The default range 12028 through 12065 comes
 * before settings_revoke at 12067.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_reconnect: StringResource by 
      lazy { StringResource("string:settings_reconnect", "settings_reconnect", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17764, 66), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11524, 42), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12028, 38))) }

/**
 * The zh and default entries are 31 bytes each. The ru entry spans 17831 through 17877, and the
 * settings_save ru entry begins at 17879.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_revoke: StringResource by 
      lazy { StringResource("string:settings_revoke", "settings_revoke", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17831, 47), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11567, 31), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12067, 31))) }

/**
 * The zh and default entries here are the shortest listed, at 29 bytes. The ru range ends at 17879
 * + 45 = 17924 exclusive, and the next ru entry, at 17925, is settings_security_2fa_desc rather
 * than settings_security_2fa.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_save: StringResource by 
      lazy { StringResource("string:settings_save", "settings_save", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17879, 45), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11599, 29), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12099, 29))) }

/**
 * In ru this entry follows its _desc sibling: 17925 + 122 = 18047, and this range starts at 18048.
 * The zh file has the same order: 11629 + 90 = 11719 exclusive, then this entry at 11720.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_2fa: StringResource by 
      lazy { StringResource("string:settings_security_2fa", "settings_security_2fa", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18048, 105), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11720, 49), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12204, 65))) }

/**
 * Lengths are 122, 74 and 90 across ru, default and zh. The default range 12129 through 12202 sits
 * before the base 2fa entry at 12204, the same order as in the other two files.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_2fa_desc: StringResource by 
      lazy { StringResource("string:settings_security_2fa_desc", "settings_security_2fa_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 17925, 122), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11629, 90), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12129, 74))) }

/**
 * This entry again follows its _desc: 18154 + 111 = 18265, and this ru entry opens at 18266. The
 * zh entry is 58 bytes and the default 66.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_account_password: StringResource by 
      lazy { StringResource("string:settings_security_account_password", "settings_security_account_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18266, 82), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11846, 58), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12354, 66))) }

/**
 * The zh entry runs 75 bytes from 11770 through 11844, just before the base entry at 11846. The
 * default entry runs 83 bytes from 12270 through 12352, before 12354.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_account_password_desc: StringResource by 
      lazy { StringResource("string:settings_security_account_password_desc", "settings_security_account_password_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18154, 111), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11770, 75), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12270, 83))) }

/**
 * The ru entry is 75 bytes at 18454, after its _desc at 18349 + 104 = 18453. The default entry
 * (47) is shorter than zh (51).
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_auto_lock: StringResource by 
      lazy { StringResource("string:settings_security_auto_lock", "settings_security_auto_lock", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18454, 75), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11970, 51), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12486, 47))) }

/**
 * The zh and default entries are 64 bytes each, at 11905 and 12421. The ru range 18349 through
 * 18452 comes right before settings_security_auto_lock.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_auto_lock_desc: StringResource by 
      lazy { StringResource("string:settings_security_auto_lock_desc", "settings_security_auto_lock_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18349, 104), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 11905, 64), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12421, 64))) }

/**
 * In every file, the base biometric entry is placed after four related biometric entries. In ru,
 * weak_binding ends at 18935 + 220 = 19155 exclusive and this range starts at 19156. In default,
 * 12803 + 128 = 12931 exclusive, and this entry starts at 12932.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_biometric: StringResource by 
      lazy { StringResource("string:settings_security_biometric", "settings_security_biometric", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19156, 103), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12396, 59), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12932, 59))) }

/**
 * Lengths are 120, 84 and 96. The ru entry covers 18530 through 18649, and
 * settings_security_biometric_recheck begins at 18651.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_biometric_desc: StringResource by 
      lazy { StringResource("string:settings_security_biometric_desc", "settings_security_biometric_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18530, 120), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12022, 84), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12534, 96))) }

/**
 * The zh and default entries are both 59 bytes. The zh range 12107 through 12165 leads to
 * settings_security_biometric_unsupported at 12167.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_biometric_recheck: StringResource by 
      lazy { StringResource("string:settings_security_biometric_recheck", "settings_security_biometric_recheck", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18651, 83), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12107, 59), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12631, 59))) }

/**
 * Lengths are 199, 99 and 111. The ru range ends at 18735 + 199 = 18934 exclusive, and
 * weak_binding follows at 18935.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_biometric_unsupported: StringResource by 
      lazy { StringResource("string:settings_security_biometric_unsupported", "settings_security_biometric_unsupported", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18735, 199), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12167, 99), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12691, 111))) }

/**
 * The longest ru entry among the biometric keys at 220 bytes; zh and default are both 128. The zh
 * range ends at 12267 + 128 = 12395 exclusive, and the base biometric zh entry starts at 12396.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_biometric_weak_binding: StringResource by 
      lazy { StringResource("string:settings_security_biometric_weak_binding", "settings_security_biometric_weak_binding", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 18935, 220), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12267, 128), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12803, 128))) }

/**
 * In every file this entry follows its _desc; in default, 12992 + 74 = 13066, and this entry
 * begins at 13067. Lengths are 77 (ru), 53 (zh) and 61 (default).
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_master_password: StringResource by 
      lazy { StringResource("string:settings_security_master_password", "settings_security_master_password", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19355, 77), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12527, 53), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13067, 61))) }

/**
 * The ru entry is 94 bytes from 19260, right after the base biometric entry ends at 19156 + 103 =
 * 19259 exclusive.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_master_password_desc: StringResource by 
      lazy { StringResource("string:settings_security_master_password_desc", "settings_security_master_password_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19260, 94), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12456, 70), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 12992, 74))) }

/**
 * Lengths are 111, 63 and 67. The ru entry spans 19433 through 19543, and
 * settings_security_pw_changed_days starts at 19545.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_no_events: StringResource by 
      lazy { StringResource("string:settings_security_no_events", "settings_security_no_events", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19433, 111), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12581, 63), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13129, 67))) }

/**
 * The ru entry is 121 bytes, against 81 for zh and 77 for default. The default range 13197 through
 * 13273 comes before the _today entry at 13275.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_pw_changed_days: StringResource by 
      lazy { StringResource("string:settings_security_pw_changed_days", "settings_security_pw_changed_days", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19545, 121), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12645, 81), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13197, 77))) }

/**
 * The zh entry (66) is longer than the default (62). The zh range 12727 through 12792 comes ahead
 * of _yesterday at 12794.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_pw_changed_today: StringResource by 
      lazy { StringResource("string:settings_security_pw_changed_today", "settings_security_pw_changed_today", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19667, 82), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12727, 66), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13275, 62))) }

/**
 * The ru length of 82 equals the _today entry's, and zh and default are both 70. The ru range ends
 * at 19750 + 82 = 19832 exclusive. The next ru entry, at 19833, is report_team_sessions_desc,
 * which comes before its base key.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_pw_changed_yesterday: StringResource by 
      lazy { StringResource("string:settings_security_pw_changed_yesterday", "settings_security_pw_changed_yesterday", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19750, 82), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12794, 70), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13338, 70))) }

/**
 * This entry follows its _desc. In ru, 19833 + 311 = 20144, and this entry starts at 20145. In
 * default, 13409 + 183 = 13592, and this entry starts at 13593.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_report_team_sessions: StringResource by 
      lazy { StringResource("string:settings_security_report_team_sessions", "settings_security_report_team_sessions", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20145, 130), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13061, 86), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13593, 90))) }

/**
 * The longest range in each locale: 311 bytes in ru, 195 in zh and 183 in default. Here the zh
 * entry is longer than the default one.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_report_team_sessions_desc: StringResource by 
      lazy { StringResource("string:settings_security_report_team_sessions_desc", "settings_security_report_team_sessions_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 19833, 311), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 12865, 195), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13409, 183))) }

/**
 * Lengths are 186, 94 and 106. The zh range ends at 13148 + 94 = 13242 exclusive, and the
 * settings_security_title zh entry starts at 13243.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_subtitle: StringResource by 
      lazy { StringResource("string:settings_security_subtitle", "settings_security_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20276, 186), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13148, 94), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13684, 106))) }

/**
 * Lengths are 63, 39 and 43. The default range 13791 through 13833 comes before
 * settings_set_up_sync at 13835.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_security_title: StringResource by 
      lazy { StringResource("string:settings_security_title", "settings_security_title", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20463, 63), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13243, 39), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13791, 43))) }

/**
 * The zh and default entries are 44 bytes each. The ru entry runs 88 bytes from 20527 through
 * 20614, before settings_snippets at 20616.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_set_up_sync: StringResource by 
      lazy { StringResource("string:settings_set_up_sync", "settings_set_up_sync", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20527, 88), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13283, 44), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13835, 44))) }

/**
 * Lengths are 49, 33 and 37. The default entry starts at 13880, the same offset as the
 * settings_terminal_auto_fit zh entry. These do not collide because each ResourceItem also names
 * its own file path.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_snippets: StringResource by 
      lazy { StringResource("string:settings_snippets", "settings_snippets", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20616, 49), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13328, 33), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13880, 37))) }

/**
 * The zh and default entries are both 43 bytes. The ru range ends at 20666 + 59 = 20725 exclusive,
 * and the settings_sync_error ru entry follows at 20726.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_connected: StringResource by 
      lazy { StringResource("string:settings_sync_connected", "settings_sync_connected", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20666, 59), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13362, 43), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13918, 43))) }

/**
 * The ru entry is 79 bytes, and zh and default are 43, the same lengths settings_sync_connected
 * has in those two locales. The zh range 13406 through 13448 comes before settings_sync_now at
 * 13450.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_error: StringResource by 
      lazy { StringResource("string:settings_sync_error", "settings_sync_error", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20726, 79), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13406, 43), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 13962, 43))) }

/**
 * The default entry (37) is shorter than zh (41). The default range 14006 through 14042 is
 * followed by settings_sync_pushed_pulled at 14044.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_now: StringResource by 
      lazy { StringResource("string:settings_sync_now", "settings_sync_now", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20806, 69), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13450, 41), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14006, 37))) }

/**
 * Lengths are 127, 91 and 87. The ru range ends at 20876 + 127 = 21003 exclusive, and
 * settings_sync_subtitle starts at 21004.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_pushed_pulled: StringResource by 
      lazy { StringResource("string:settings_sync_pushed_pulled", "settings_sync_pushed_pulled", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 20876, 127), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13492, 91), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14044, 87))) }

/**
 * The ru entry (174) is more than twice zh's 74; the default is 86. The ru file continues with
 * settings_sync_syncing_desc at 21179, because 21004 + 174 = 21178.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_subtitle: StringResource by 
      lazy { StringResource("string:settings_sync_subtitle", "settings_sync_subtitle", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21004, 174), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13584, 74), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14132, 86))) }

/**
 * This entry follows its _desc: 21179 + 114 = 21293, and this ru range starts at 21294. The zh and
 * default entries are both 45 bytes.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_syncing: StringResource by 
      lazy { StringResource("string:settings_sync_syncing", "settings_sync_syncing", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21294, 69), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13746, 45), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14298, 45))) }

/**
 * Lengths are 114, 86 and 78. The zh range 13659 through 13744 comes before the base syncing entry
 * at 13746.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_sync_syncing_desc: StringResource by 
      lazy { StringResource("string:settings_sync_syncing_desc", "settings_sync_syncing_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21179, 114), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13659, 86), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14219, 78))) }

/**
 * Lengths are 62, 50 and 46. This entry follows its _desc: in default, 14344 + 87 = 14431, and
 * this entry starts at 14432.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_auto_fit: StringResource by 
      lazy { StringResource("string:settings_terminal_auto_fit", "settings_terminal_auto_fit", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21492, 62), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13880, 50), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14432, 46))) }

/**
 * The zh and default entries are 87 bytes each. settings_sync_syncing's ru range ends at 21294 +
 * 69 = 21363 exclusive, which puts this ru start at 21364.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_auto_fit_desc: StringResource by 
      lazy { StringResource("string:settings_terminal_auto_fit_desc", "settings_terminal_auto_fit_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21364, 127), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13792, 87), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14344, 87))) }

/**
 * The zh and default entries are both 93 bytes. This entry follows its _desc: in zh, 13931 + 134 =
 * 14065, and this entry starts at 14066.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_clipboard_write: StringResource by 
      lazy { StringResource("string:settings_terminal_clipboard_write", "settings_terminal_clipboard_write", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21786, 153), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14066, 93), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14630, 93))) }

/**
 * Lengths are 230, 134 and 150. The ru entry starts at 21555, right after
 * settings_terminal_auto_fit's ru range ends at 21492 + 62 = 21554.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_clipboard_write_desc: StringResource by 
      lazy { StringResource("string:settings_terminal_clipboard_write_desc", "settings_terminal_clipboard_write_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21555, 230), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 13931, 134), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14479, 150))) }

/**
 * Lengths are 82, 66 and 58. The ru entry starts at 21940, just past
 * settings_terminal_clipboard_write's ru range, which ends at 21786 + 153 = 21939.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_bar_blink: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_bar_blink", "settings_terminal_cursor_bar_blink", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 21940, 82), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14160, 66), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14724, 58))) }

/**
 * Lengths are 59, 51 and 47. The zh range 14227 through 14277 comes before cursor_block_blink at
 * 14279.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_bar_steady: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_bar_steady", "settings_terminal_cursor_bar_steady", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22023, 59), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14227, 51), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14783, 47))) }

/**
 * Lengths are 80, 68 and 64. The default entry spans 14831 through 14894, and
 * cursor_block_steady's default entry starts at 14896.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_block_blink: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_block_blink", "settings_terminal_cursor_block_blink", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22083, 80), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14279, 68), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14831, 64))) }

/**
 * The zh and default entries are 53 bytes each. The ru range ends at 22164 + 57 = 22221 exclusive,
 * and settings_terminal_cursor_style follows at 22222.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_block_steady: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_block_steady", "settings_terminal_cursor_block_steady", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22164, 57), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14348, 53), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14896, 53))) }

/**
 * The zh and default entries are 54 bytes each. The ru entry runs 74 bytes from 22222 through
 * 22295, one byte before cursor_underline_blink at 22297.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_style: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_style", "settings_terminal_cursor_style", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22222, 74), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14402, 54), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 14950, 54))) }

/**
 * Lengths are 108, 76 and 72. The default entry spans 15005 through 15076 and is followed by
 * cursor_underline_steady at 15078.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_underline_blink: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_underline_blink", "settings_terminal_cursor_underline_blink", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22297, 108), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14457, 76), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15005, 72))) }

/**
 * The zh and default entries are 61 bytes each. The ru range ends at 22406 + 85 = 22491 exclusive.
 * The next ru entry, at 22492, is highlight_input_desc, ahead of its base key.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_cursor_underline_steady: StringResource by 
      lazy { StringResource("string:settings_terminal_cursor_underline_steady", "settings_terminal_cursor_underline_steady", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22406, 85), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14534, 61), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15078, 61))) }

/**
 * This entry follows its _desc: 22492 + 230 = 22722, and this ru entry starts at 22723. The
 * default entry (77) is longer than zh (69).
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_highlight_input: StringResource by 
      lazy { StringResource("string:settings_terminal_highlight_input", "settings_terminal_highlight_input", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22723, 109), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14743, 69), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15283, 77))) }

/**
 * Lengths are 230, 146 and 142. The zh range 14596 through 14741 comes before the base
 * highlight_input entry at 14743.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_highlight_input_desc: StringResource by 
      lazy { StringResource("string:settings_terminal_highlight_input_desc", "settings_terminal_highlight_input_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22492, 230), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14596, 146), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15140, 142))) }

/**
 * The zh and default entries are 82 bytes each. In ru this entry follows its _desc: 22833 + 255 =
 * 23088, and this entry starts at 23089.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_highlight_output: StringResource by 
      lazy { StringResource("string:settings_terminal_highlight_output", "settings_terminal_highlight_output", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 23089, 122), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14969, 82), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15525, 82))) }

/**
 * Lengths are 255, 155 and 163. The ru entry starts at 22833, right after highlight_input's ru
 * range ends at 22723 + 109 = 22832.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_highlight_output_desc: StringResource by 
      lazy { StringResource("string:settings_terminal_highlight_output_desc", "settings_terminal_highlight_output_desc", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 22833, 255), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 14813, 155), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15361, 163))) }

/**
 * Lengths are 86, 62 and 62. The ru start of 23408 does not follow highlight_output's range end of
 * 23089 + 122 = 23211. Its offset therefore cannot be worked out from the previous entry and has
 * to be taken as written.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.settings_terminal_host_connect: StringResource by 
      lazy { StringResource("string:settings_terminal_host_connect", "settings_terminal_host_connect", setOf(ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_settings.commonMain.cvr", 23408, 86), ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_settings.commonMain.cvr", 15184, 62), ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_settings.commonMain.cvr", 15756, 62))) }

@InternalResourceApi
internal fun _collectCommonMainString10Resources(map: MutableMap<String, StringResource>) {
  // This first read forces the settings_event_biometric_disabled delegate. Each later line does
  // the same for its own property, in declaration order.
  map.put("settings_event_biometric_disabled", Res.string.settings_event_biometric_disabled)
  map.put("settings_event_biometric_enabled", Res.string.settings_event_biometric_enabled)
  map.put("settings_event_device_paired", Res.string.settings_event_device_paired)
  map.put("settings_event_line", Res.string.settings_event_line)
  map.put("settings_event_password_changed", Res.string.settings_event_password_changed)
  map.put("settings_event_unlocked_biometric", Res.string.settings_event_unlocked_biometric)
  map.put("settings_event_vault_created", Res.string.settings_event_vault_created)
  map.put("settings_event_with_detail", Res.string.settings_event_with_detail)
  // This key and its _desc sibling are added in declaration order, while their ru byte ranges run
  // the other way (13634 before 13897). Insertion order into the map has no bearing on where any
  // text is read from.
  map.put("settings_hide_system_bars", Res.string.settings_hide_system_bars)
  map.put("settings_hide_system_bars_desc", Res.string.settings_hide_system_bars_desc)
  map.put("settings_hosts_groups", Res.string.settings_hosts_groups)
  map.put("settings_kb_accept_autocomplete", Res.string.settings_kb_accept_autocomplete)
  map.put("settings_kb_add_pane", Res.string.settings_kb_add_pane)
  map.put("settings_kb_broadcast", Res.string.settings_kb_broadcast)
  map.put("settings_kb_command_palette", Res.string.settings_kb_command_palette)
  map.put("settings_kb_copy_selection", Res.string.settings_kb_copy_selection)
  map.put("settings_kb_copy_text", Res.string.settings_kb_copy_text)
  map.put("settings_kb_cycle_suggestions", Res.string.settings_kb_cycle_suggestions)
  map.put("settings_kb_editor_group", Res.string.settings_kb_editor_group)
  map.put("settings_kb_files_filter", Res.string.settings_kb_files_filter)
  map.put("settings_kb_files_group", Res.string.settings_kb_files_group)
  map.put("settings_kb_files_hidden", Res.string.settings_kb_files_hidden)
  map.put("settings_kb_files_save", Res.string.settings_kb_files_save)
  map.put("settings_kb_files_switch_pane", Res.string.settings_kb_files_switch_pane)
  map.put("settings_kb_focus_pane", Res.string.settings_kb_focus_pane)
  map.put("settings_kb_global", Res.string.settings_kb_global)
  map.put("settings_kb_lock", Res.string.settings_kb_lock)
  // The caller's map may be filled by other collectors as well. A key placed there by another call
  // is silently replaced if it matches one written here, so keys must stay unique across all of
  // them.
  map.put("settings_kb_mouse_click", Res.string.settings_kb_mouse_click)
  map.put("settings_kb_new_connection", Res.string.settings_kb_new_connection)
  map.put("settings_kb_next_prev_tab", Res.string.settings_kb_next_prev_tab)
  map.put("settings_kb_open_assistant", Res.string.settings_kb_open_assistant)
  map.put("settings_kb_open_link_or_path", Res.string.settings_kb_open_link_or_path)
  map.put("settings_kb_open_sftp", Res.string.settings_kb_open_sftp)
  map.put("settings_kb_paste", Res.string.settings_kb_paste)
  map.put("settings_kb_play_recording", Res.string.settings_kb_play_recording)
  map.put("settings_kb_record_session", Res.string.settings_kb_record_session)
  map.put("settings_kb_search_history", Res.string.settings_kb_search_history)
  map.put("settings_kb_search_output", Res.string.settings_kb_search_output)
  map.put("settings_kb_select_tab_number", Res.string.settings_kb_select_tab_number)
  map.put("settings_kb_snippet_palette", Res.string.settings_kb_snippet_palette)
  map.put("settings_kb_sync_panes", Res.string.settings_kb_sync_panes)
  map.put("settings_kb_terminal_group", Res.string.settings_kb_terminal_group)
  map.put("settings_keyboard_subtitle", Res.string.settings_keyboard_subtitle)
  map.put("settings_link_device", Res.string.settings_link_device)
  map.put("settings_linked_devices", Res.string.settings_linked_devices)
  map.put("settings_loading_devices", Res.string.settings_loading_devices)
  map.put("settings_local_shell_desc", Res.string.settings_local_shell_desc)
  map.put("settings_manage", Res.string.settings_manage)
  map.put("settings_nav_header", Res.string.settings_nav_header)
  map.put("settings_only_this_device", Res.string.settings_only_this_device)
  map.put("settings_recent_security_events", Res.string.settings_recent_security_events)
  map.put("settings_reconnect", Res.string.settings_reconnect)
  map.put("settings_revoke", Res.string.settings_revoke)
  map.put("settings_save", Res.string.settings_save)
  // The 2fa key is added before its _desc sibling even though its byte ranges come after it in all
  // three files. The map lookup only needs the key, and each resource carries its own offsets.
  map.put("settings_security_2fa", Res.string.settings_security_2fa)
  map.put("settings_security_2fa_desc", Res.string.settings_security_2fa_desc)
  map.put("settings_security_account_password", Res.string.settings_security_account_password)
  map.put("settings_security_account_password_desc", Res.string.settings_security_account_password_desc)
  map.put("settings_security_auto_lock", Res.string.settings_security_auto_lock)
  map.put("settings_security_auto_lock_desc", Res.string.settings_security_auto_lock_desc)
  map.put("settings_security_biometric", Res.string.settings_security_biometric)
  map.put("settings_security_biometric_desc", Res.string.settings_security_biometric_desc)
  map.put("settings_security_biometric_recheck", Res.string.settings_security_biometric_recheck)
  map.put("settings_security_biometric_unsupported", Res.string.settings_security_biometric_unsupported)
  map.put("settings_security_biometric_weak_binding", Res.string.settings_security_biometric_weak_binding)
  map.put("settings_security_master_password", Res.string.settings_security_master_password)
  map.put("settings_security_master_password_desc", Res.string.settings_security_master_password_desc)
  map.put("settings_security_no_events", Res.string.settings_security_no_events)
  map.put("settings_security_pw_changed_days", Res.string.settings_security_pw_changed_days)
  map.put("settings_security_pw_changed_today", Res.string.settings_security_pw_changed_today)
  map.put("settings_security_pw_changed_yesterday", Res.string.settings_security_pw_changed_yesterday)
  map.put("settings_security_report_team_sessions", Res.string.settings_security_report_team_sessions)
  // The last of the report_team_sessions pair stores the resource with the largest ranges in every
  // locale. It is an ordinary entry in the map; size has no effect on how the lookup works.
  map.put("settings_security_report_team_sessions_desc", Res.string.settings_security_report_team_sessions_desc)
  map.put("settings_security_subtitle", Res.string.settings_security_subtitle)
  map.put("settings_security_title", Res.string.settings_security_title)
  map.put("settings_set_up_sync", Res.string.settings_set_up_sync)
  map.put("settings_snippets", Res.string.settings_snippets)
  map.put("settings_sync_connected", Res.string.settings_sync_connected)
  map.put("settings_sync_error", Res.string.settings_sync_error)
  map.put("settings_sync_now", Res.string.settings_sync_now)
  map.put("settings_sync_pushed_pulled", Res.string.settings_sync_pushed_pulled)
  map.put("settings_sync_subtitle", Res.string.settings_sync_subtitle)
  map.put("settings_sync_syncing", Res.string.settings_sync_syncing)
  map.put("settings_sync_syncing_desc", Res.string.settings_sync_syncing_desc)
  map.put("settings_terminal_auto_fit", Res.string.settings_terminal_auto_fit)
  map.put("settings_terminal_auto_fit_desc", Res.string.settings_terminal_auto_fit_desc)
  map.put("settings_terminal_clipboard_write", Res.string.settings_terminal_clipboard_write)
  map.put("settings_terminal_clipboard_write_desc", Res.string.settings_terminal_clipboard_write_desc)
  map.put("settings_terminal_cursor_bar_blink", Res.string.settings_terminal_cursor_bar_blink)
  map.put("settings_terminal_cursor_bar_steady", Res.string.settings_terminal_cursor_bar_steady)
  map.put("settings_terminal_cursor_block_blink", Res.string.settings_terminal_cursor_block_blink)
  map.put("settings_terminal_cursor_block_steady", Res.string.settings_terminal_cursor_block_steady)
  map.put("settings_terminal_cursor_style", Res.string.settings_terminal_cursor_style)
  map.put("settings_terminal_cursor_underline_blink", Res.string.settings_terminal_cursor_underline_blink)
  map.put("settings_terminal_cursor_underline_steady", Res.string.settings_terminal_cursor_underline_steady)
  map.put("settings_terminal_highlight_input", Res.string.settings_terminal_highlight_input)
  map.put("settings_terminal_highlight_input_desc", Res.string.settings_terminal_highlight_input_desc)
  map.put("settings_terminal_highlight_output", Res.string.settings_terminal_highlight_output)
  map.put("settings_terminal_highlight_output_desc", Res.string.settings_terminal_highlight_output_desc)
  // This is the last of one hundred puts, matching the one hundred properties declared above.
  // After the function returns, every settings_ key declared above has an entry in the map.
  map.put("settings_terminal_host_connect", Res.string.settings_terminal_host_connect)
}
