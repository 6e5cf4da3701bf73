/*
 * Declares lazily built localized string handles for the Compose Multiplatform resources library,
 * plus one function that registers them by key. Each property pairs a string key with three
 * ResourceItem entries: one qualified for "ru", one for "zh" and one with no qualifier. Each entry
 * names a .cvr file under the MD prefix together with two numbers, a byte offset and a byte
 * length, which locate that string's bytes inside the file. When a string is requested, the
 * library picks the item whose qualifiers match the current environment; the unqualified item is
 * used when neither language matches. `_collectCommonMainString5Resources` reads every property
 * and stores it in a caller-supplied map under the same key, which also builds each lazy value.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix shared by every path in this file, so each entry resolves to a path like MD followed by
 * "values-ru/strings_lib.commonMain.cvr". It ends with a slash because every use appends a
 * relative folder directly, with no separator of its own. Changing it moves all lookups here at
 * once.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * `by lazy` builds the StringResource on first read and returns that same instance afterwards.
 * Kotlin's default lazy mode is synchronized, so concurrent first reads still produce one object.
 * The ru entry covers bytes 25091 through 25135 (offset 25091, length 45). The next ru entry
 * starts at 25137, which leaves one byte between consecutive entries.
 */
internal val Res.string.lib_teams_record_identity: StringResource by lazy {
      // The first argument is the id, which is the key with a "string:" prefix. The second is the
      // key itself, and it must equal the map key used by the collector function below. The set
      // holds one item per qualifier combination, and the library resolves among these items.
      StringResource("string:lib_teams_record_identity", "lib_teams_record_identity", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25091, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16451, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17024, 37)
    ))
}

/**
 * Offsets follow from the previous entry in the same file: zh 16451 + 41 + 1 = 16493, and default
 * 17024 + 37 + 1 = 17062. Editing a string's length in one file shifts every later offset in that
 * file, but not in the other two.
 */
internal val Res.string.lib_teams_record_other: StringResource by lazy {
      StringResource("string:lib_teams_record_other", "lib_teams_record_other", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25137, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16493, 38),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17062, 38)
    ))
}

/**
 * In the default file, 17062 + 38 + 1 = 17101. Sizes differ per locale (56, 48 and 44 here), so a
 * length must never be copied from one locale's entry to another's.
 */
internal val Res.string.lib_teams_record_runbook: StringResource by lazy {
      StringResource("string:lib_teams_record_runbook", "lib_teams_record_runbook", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25184, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16532, 48),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17101, 44)
    ))
}

/**
 * The ru offset 25241 equals 25184 + 56 + 1, the end of the runbook entry plus the one-byte
 * separator.
 */
internal val Res.string.lib_teams_record_snippet: StringResource by lazy {
      StringResource("string:lib_teams_record_snippet", "lib_teams_record_snippet", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25241, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16581, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17146, 44)
    ))
}

/**
 * The default offset 17191 equals 17146 + 44 + 1, and the zh offset 16622 equals 16581 + 40 + 1.
 */
internal val Res.string.lib_teams_record_tunnel: StringResource by lazy {
      StringResource("string:lib_teams_record_tunnel", "lib_teams_record_tunnel", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25294, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16622, 39),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17191, 39)
    ))
}

/**
 * This entry has the largest lengths in this block: 319 bytes in ru, 175 in zh and 199 in the
 * default file. The lengths are byte counts rather than character counts, which is why the ru and
 * zh figures do not track the default one.
 */
internal val Res.string.lib_teams_remove_member_message: StringResource by lazy {
      StringResource("string:lib_teams_remove_member_message", "lib_teams_remove_member_message", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25346, 319),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16662, 175),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17231, 199)
    ))
}

/**
 * The ru offset 25666 equals 25346 + 319 + 1, so it follows directly after the long removal
 * message.
 */
internal val Res.string.lib_teams_remove_member_title: StringResource by lazy {
      StringResource("string:lib_teams_remove_member_title", "lib_teams_remove_member_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25666, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16838, 53),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17431, 57)
    ))
}

/**
 * The default offset 17489 equals 17431 + 57 + 1. The zh offset 16892 equals 16838 + 53 + 1.
 */
internal val Res.string.lib_teams_role_admin: StringResource by lazy {
      StringResource("string:lib_teams_role_admin", "lib_teams_role_admin", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25748, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16892, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17489, 36)
    ))
}

/**
 * The zh offset 16933 equals 16892 + 40 + 1, following the admin entry.
 */
internal val Res.string.lib_teams_role_editor: StringResource by lazy {
      StringResource("string:lib_teams_role_editor", "lib_teams_role_editor", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25793, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16933, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17526, 37)
    ))
}

/**
 * The ru offset 25847 equals 25793 + 53 + 1. Declaration order matches byte order in the file for
 * this run of entries.
 */
internal val Res.string.lib_teams_role_owner: StringResource by lazy {
      StringResource("string:lib_teams_role_owner", "lib_teams_role_owner", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25847, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 16975, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17564, 36)
    ))
}

/**
 * The default offset 17601 equals 17564 + 36 + 1. The zh and default lengths are both 51, but they
 * point into different files.
 */
internal val Res.string.lib_teams_role_picker_title: StringResource by lazy {
      StringResource("string:lib_teams_role_picker_title", "lib_teams_role_picker_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25900, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17016, 51),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17601, 51)
    ))
}

/**
 * The ru offset 25972 equals 25900 + 71 + 1.
 */
internal val Res.string.lib_teams_role_viewer: StringResource by lazy {
      StringResource("string:lib_teams_role_viewer", "lib_teams_role_viewer", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 25972, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17068, 41),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17653, 37)
    ))
}

/**
 * The ru entry ends at 26034 + 55 - 1 = 26088. The next bytes in the ru file, at 26090, belong to
 * lib_teams_scope_access_hint, not to lib_teams_scope_access, which is declared next.
 */
internal val Res.string.lib_teams_runbook_steps: StringResource by lazy {
      StringResource("string:lib_teams_runbook_steps", "lib_teams_runbook_steps", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26034, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17110, 43),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17691, 47)
    ))
}

/**
 * Byte order and declaration order disagree here. In ru this entry sits at 26606, after _hint,
 * _title and _unknown; the _unknown entry ends at 26455 + 150 - 1 = 26604. Offsets therefore
 * cannot be derived from the order of properties in this file.
 */
internal val Res.string.lib_teams_scope_access: StringResource by lazy {
      StringResource("string:lib_teams_scope_access", "lib_teams_scope_access", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26606, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17494, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18083, 38)
    ))
}

/**
 * The ru offset 26090 equals 26034 + 55 + 1, directly after runbook_steps. The zh offset 17154
 * equals 17110 + 43 + 1.
 */
internal val Res.string.lib_teams_scope_access_hint: StringResource by lazy {
      StringResource("string:lib_teams_scope_access_hint", "lib_teams_scope_access_hint", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26090, 295),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17154, 163),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17739, 167)
    ))
}

/**
 * The ru offset 26386 equals 26090 + 295 + 1. In zh this title is 72 bytes, longer than the
 * default file's 64.
 */
internal val Res.string.lib_teams_scope_access_title: StringResource by lazy {
      StringResource("string:lib_teams_scope_access_title", "lib_teams_scope_access_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26386, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17318, 72),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17907, 64)
    ))
}

/**
 * The ru offset 26455 equals 26386 + 68 + 1, and the zh offset 17391 equals 17318 + 72 + 1.
 */
internal val Res.string.lib_teams_scope_access_unknown: StringResource by lazy {
      StringResource("string:lib_teams_scope_access_unknown", "lib_teams_scope_access_unknown", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26455, 150),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17391, 102),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 17972, 110)
    ))
}

/**
 * This entry resumes after scope_access in every file. In ru, 26606 + 46 + 1 = 26653; in the
 * default file, 18083 + 38 + 1 = 18122.
 */
internal val Res.string.lib_teams_scope_all: StringResource by lazy {
      StringResource("string:lib_teams_scope_all", "lib_teams_scope_all", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26653, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17541, 43),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18122, 43)
    ))
}

/**
 * The default offset 18166 equals 18122 + 43 + 1, and the zh offset 17585 equals 17541 + 43 + 1.
 */
internal val Res.string.lib_teams_scope_create_hint: StringResource by lazy {
      StringResource("string:lib_teams_scope_create_hint", "lib_teams_scope_create_hint", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26709, 275),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17585, 167),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18166, 159)
    ))
}

/**
 * The ru offset 26985 equals 26709 + 275 + 1.
 */
internal val Res.string.lib_teams_scope_create_title: StringResource by lazy {
      StringResource("string:lib_teams_scope_create_title", "lib_teams_scope_create_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 26985, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17753, 60),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18326, 60)
    ))
}

/**
 * As with scope_access, the file stores this entry after its _message variant. In ru, 27078 + 238
 * + 1 = 27317.
 */
internal val Res.string.lib_teams_scope_delete: StringResource by lazy {
      StringResource("string:lib_teams_scope_delete", "lib_teams_scope_delete", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27317, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17969, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18546, 46)
    ))
}

/**
 * The ru offset 27078 equals 26985 + 92 + 1, right after create_title, even though this property
 * is declared after scope_delete.
 */
internal val Res.string.lib_teams_scope_delete_message: StringResource by lazy {
      StringResource("string:lib_teams_scope_delete_message", "lib_teams_scope_delete_message", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27078, 238),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 17814, 154),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18387, 158)
    ))
}

/**
 * The ru offset 27388 equals 27317 + 70 + 1, and the default offset 18593 equals 18546 + 46 + 1.
 */
internal val Res.string.lib_teams_scope_grant: StringResource by lazy {
      StringResource("string:lib_teams_scope_grant", "lib_teams_scope_grant", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27388, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18016, 37),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18593, 37)
    ))
}

/**
 * The zh offset 18054 equals 18016 + 37 + 1.
 */
internal val Res.string.lib_teams_scope_members_count: StringResource by lazy {
      StringResource("string:lib_teams_scope_members_count", "lib_teams_scope_members_count", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27434, 73),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18054, 61),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18631, 61)
    ))
}

/**
 * The default offset 18693 equals 18631 + 61 + 1, and the ru offset 27508 equals 27434 + 73 + 1.
 */
internal val Res.string.lib_teams_scope_name: StringResource by lazy {
      StringResource("string:lib_teams_scope_name", "lib_teams_scope_name", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27508, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18116, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18693, 44)
    ))
}

/**
 * The ru offset 27581 equals 27508 + 72 + 1.
 */
internal val Res.string.lib_teams_scope_new: StringResource by lazy {
      StringResource("string:lib_teams_scope_new", "lib_teams_scope_new", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27581, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18161, 43),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18738, 39)
    ))
}

/**
 * The zh offset 18205 equals 18161 + 43 + 1. All three locales give this entry more than 120
 * bytes.
 */
internal val Res.string.lib_teams_scope_no_key: StringResource by lazy {
      StringResource("string:lib_teams_scope_no_key", "lib_teams_scope_no_key", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27645, 206),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18205, 122),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18778, 130)
    ))
}

/**
 * The ru offset 27852 equals 27645 + 206 + 1, following the longer no_key entry.
 */
internal val Res.string.lib_teams_scope_revoke: StringResource by lazy {
      StringResource("string:lib_teams_scope_revoke", "lib_teams_scope_revoke", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27852, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18328, 38),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18909, 38)
    ))
}

/**
 * The default offset 18948 equals 18909 + 38 + 1. The key sorts after every lib_teams_scope_ key
 * because '_' precedes 's'.
 */
internal val Res.string.lib_teams_scopes: StringResource by lazy {
      StringResource("string:lib_teams_scopes", "lib_teams_scopes", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27907, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18367, 40),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18948, 44)
    ))
}

/**
 * The ru offset 27972 equals 27907 + 64 + 1.
 */
internal val Res.string.lib_teams_seen_never: StringResource by lazy {
      StringResource("string:lib_teams_seen_never", "lib_teams_seen_never", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 27972, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18408, 36),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 18993, 36)
    ))
}

/**
 * The default offset 19030 equals 18993 + 36 + 1. At 30 bytes, its default-file length is the
 * shortest in the lib_teams block.
 */
internal val Res.string.lib_teams_seen_now: StringResource by lazy {
      StringResource("string:lib_teams_seen_now", "lib_teams_seen_now", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28021, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18445, 34),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19030, 30)
    ))
}

/**
 * The zh offset 18480 equals 18445 + 34 + 1.
 */
internal val Res.string.lib_teams_seen_today: StringResource by lazy {
      StringResource("string:lib_teams_seen_today", "lib_teams_seen_today", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28064, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18480, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19061, 44)
    ))
}

/**
 * The ru offset 28121 equals 28064 + 56 + 1, and the default offset 19106 equals 19061 + 44 + 1.
 */
internal val Res.string.lib_teams_seen_yesterday: StringResource by lazy {
      StringResource("string:lib_teams_seen_yesterday", "lib_teams_seen_yesterday", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28121, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18525, 48),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19106, 52)
    ))
}

/**
 * The default offset 19159 equals 19106 + 52 + 1. The next bytes, at 19217, belong to
 * share_host_title rather than share_host.
 */
internal val Res.string.lib_teams_share_empty: StringResource by lazy {
      StringResource("string:lib_teams_share_empty", "lib_teams_share_empty", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28178, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18574, 61),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19159, 57)
    ))
}

/**
 * The file stores this entry after its _title variant: ru 28264 + 106 + 1 = 28371, and zh 18636 +
 * 62 + 1 = 18699.
 */
internal val Res.string.lib_teams_share_host: StringResource by lazy {
      StringResource("string:lib_teams_share_host", "lib_teams_share_host", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28371, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18699, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19280, 44)
    ))
}

/**
 * The ru offset 28264 equals 28178 + 85 + 1, directly after share_empty.
 */
internal val Res.string.lib_teams_share_host_title: StringResource by lazy {
      StringResource("string:lib_teams_share_host_title", "lib_teams_share_host_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28264, 106),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18636, 62),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19217, 62)
    ))
}

/**
 * This entry also follows its title in byte order: ru 28444 + 117 + 1 = 28562.
 */
internal val Res.string.lib_teams_share_runbook: StringResource by lazy {
      StringResource("string:lib_teams_share_runbook", "lib_teams_share_runbook", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28562, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18818, 55),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19395, 51)
    ))
}

/**
 * The ru offset 28444 equals 28371 + 72 + 1, after share_host.
 */
internal val Res.string.lib_teams_share_runbook_title: StringResource by lazy {
      StringResource("string:lib_teams_share_runbook_title", "lib_teams_share_runbook_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28444, 117),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18744, 73),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19325, 69)
    ))
}

/**
 * This entry follows its title again: ru 28646 + 117 + 1 = 28764, and default 19447 + 69 + 1 =
 * 19517.
 */
internal val Res.string.lib_teams_share_snippet: StringResource by lazy {
      StringResource("string:lib_teams_share_snippet", "lib_teams_share_snippet", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28764, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18940, 47),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19517, 51)
    ))
}

/**
 * The ru offset 28646 equals 28562 + 83 + 1, after share_runbook.
 */
internal val Res.string.lib_teams_share_snippet_title: StringResource by lazy {
      StringResource("string:lib_teams_share_snippet_title", "lib_teams_share_snippet_title", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28646, 117),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18874, 65),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19447, 69)
    ))
}

/**
 * Byte order realigns with declaration order here: ru 28764 + 83 + 1 = 28848.
 */
internal val Res.string.lib_teams_shared_hosts_count: StringResource by lazy {
      StringResource("string:lib_teams_shared_hosts_count", "lib_teams_shared_hosts_count", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28848, 76),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 18988, 68),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19569, 64)
    ))
}

/**
 * The zh offset 19057 equals 18988 + 68 + 1.
 */
internal val Res.string.lib_teams_shared_runbooks_count: StringResource by lazy {
      StringResource("string:lib_teams_shared_runbooks_count", "lib_teams_shared_runbooks_count", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 28925, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19057, 79),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19634, 71)
    ))
}

/**
 * The default offset 19706 equals 19634 + 71 + 1. The ru and zh entries start 87 and 79 bytes
 * after their predecessors, matching those predecessors' lengths plus one.
 */
internal val Res.string.lib_teams_shared_snippets_count: StringResource by lazy {
      StringResource("string:lib_teams_shared_snippets_count", "lib_teams_shared_snippets_count", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29013, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19137, 71),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19706, 71)
    ))
}

/**
 * The ru offset 29101 equals 29013 + 87 + 1.
 */
internal val Res.string.lib_teams_sidebar: StringResource by lazy {
      StringResource("string:lib_teams_sidebar", "lib_teams_sidebar", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29101, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19209, 33),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19778, 33)
    ))
}

/**
 * The zh offset 19243 equals 19209 + 33 + 1.
 */
internal val Res.string.lib_teams_status_invited: StringResource by lazy {
      StringResource("string:lib_teams_status_invited", "lib_teams_status_invited", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29147, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19243, 44),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19812, 44)
    ))
}

/**
 * The ru offset 29204 equals 29147 + 56 + 1. The ru length of 100 is nearly twice the zh and
 * default length of 52.
 */
internal val Res.string.lib_teams_synced_day: StringResource by lazy {
      StringResource("string:lib_teams_synced_day", "lib_teams_synced_day", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29204, 100),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19288, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19857, 52)
    ))
}

/**
 * The ru offset 29305 equals 29204 + 100 + 1.
 */
internal val Res.string.lib_teams_synced_hour: StringResource by lazy {
      StringResource("string:lib_teams_synced_hour", "lib_teams_synced_hour", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29305, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19341, 57),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19910, 53)
    ))
}

/**
 * The zh offset 19399 equals 19341 + 57 + 1.
 */
internal val Res.string.lib_teams_synced_min: StringResource by lazy {
      StringResource("string:lib_teams_synced_min", "lib_teams_synced_min", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29403, 104),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19399, 56),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 19964, 56)
    ))
}

/**
 * The default offset 20021 equals 19964 + 56 + 1.
 */
internal val Res.string.lib_teams_synced_never: StringResource by lazy {
      StringResource("string:lib_teams_synced_never", "lib_teams_synced_never", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29508, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19456, 46),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 20021, 50)
    ))
}

/**
 * The ru offset 29599 equals 29508 + 90 + 1.
 */
internal val Res.string.lib_teams_synced_sec: StringResource by lazy {
      StringResource("string:lib_teams_synced_sec", "lib_teams_synced_sec", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29599, 96),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19503, 52),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 20072, 52)
    ))
}

/**
 * This is the last strings_lib entry here. Its ru bytes run from 29696 to 29773, and its default
 * bytes from 20125 to 20190.
 */
internal val Res.string.lib_teams_your_fingerprint: StringResource by lazy {
      StringResource("string:lib_teams_your_fingerprint", "lib_teams_your_fingerprint", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 29696, 78),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 19556, 62),
      ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 20125, 66)
    ))
}

/**
 * This entry reads from the strings_term files instead of strings_lib. Its offsets (157, 61 and
 * 74) are therefore unrelated to the neighbouring entries, and each locale's offset differs.
 */
internal val Res.string.local_shell_name: StringResource by lazy {
      StringResource("string:local_shell_name", "local_shell_name", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 157, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 61, 40),
      ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 74, 40)
    ))
}

/**
 * This is the first strings_mon entry in this file. All three locales start at offset 10, but
 * lengths differ (48, 36 and 36), so later offsets diverge by locale.
 */
internal val Res.string.mon_age_days: StringResource by lazy {
      StringResource("string:mon_age_days", "mon_age_days", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 10, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 10, 36),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 10, 36)
    ))
}

/**
 * The ru offset 59 equals 10 + 48 + 1, and the zh and default offsets 47 equal 10 + 36 + 1. Equal
 * numbers across files are coincidence, not shared data.
 */
internal val Res.string.mon_age_hours: StringResource by lazy {
      StringResource("string:mon_age_hours", "mon_age_hours", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 59, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 47, 41),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 47, 37)
    ))
}

/**
 * The ru offset 105 equals 59 + 45 + 1, the zh offset 89 equals 47 + 41 + 1, and the default
 * offset 85 equals 47 + 37 + 1.
 */
internal val Res.string.mon_age_minutes: StringResource by lazy {
      StringResource("string:mon_age_minutes", "mon_age_minutes", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 105, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 89, 43),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 85, 39)
    ))
}

/**
 * The default offset 125 equals 85 + 39 + 1.
 */
internal val Res.string.mon_age_now: StringResource by lazy {
      StringResource("string:mon_age_now", "mon_age_now", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 161, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 133, 27),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 125, 23)
    ))
}

/**
 * The ru offset 197 equals 161 + 35 + 1, and the default offset 149 equals 125 + 23 + 1.
 */
internal val Res.string.mon_age_yesterday: StringResource by lazy {
      StringResource("string:mon_age_yesterday", "mon_age_yesterday", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 197, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 161, 33),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 149, 37)
    ))
}

/**
 * The file places this entry after mon_alert_disk_ok: ru 239 + 89 + 1 = 329, and default 187 + 65
 * + 1 = 253.
 */
internal val Res.string.mon_alert_disk: StringResource by lazy {
      StringResource("string:mon_alert_disk", "mon_alert_disk", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 329, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 261, 54),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 253, 58)
    ))
}

/**
 * The ru offset 239 equals 197 + 41 + 1, directly after mon_age_yesterday.
 */
internal val Res.string.mon_alert_disk_ok: StringResource by lazy {
      StringResource("string:mon_alert_disk_ok", "mon_alert_disk_ok", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 239, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 195, 65),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 187, 65)
    ))
}

/**
 * This entry follows its _ok variant: ru 400 + 109 + 1 = 510. The zh and default offsets are both
 * 378, reached from different predecessors.
 */
internal val Res.string.mon_alert_load: StringResource by lazy {
      StringResource("string:mon_alert_load", "mon_alert_load", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 510, 90),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 378, 58),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 378, 62)
    ))
}

/**
 * The ru offset 400 equals 329 + 70 + 1, after mon_alert_disk.
 */
internal val Res.string.mon_alert_load_ok: StringResource by lazy {
      StringResource("string:mon_alert_load_ok", "mon_alert_load_ok", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 400, 109),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 316, 61),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 312, 65)
    ))
}

/**
 * This entry follows its _ok variant: ru 601 + 87 + 1 = 689, and default 441 + 55 + 1 = 497.
 */
internal val Res.string.mon_alert_memory: StringResource by lazy {
      StringResource("string:mon_alert_memory", "mon_alert_memory", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 689, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 489, 52),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 497, 48)
    ))
}

/**
 * The ru offset 601 equals 510 + 90 + 1, after mon_alert_load.
 */
internal val Res.string.mon_alert_memory_ok: StringResource by lazy {
      StringResource("string:mon_alert_memory_ok", "mon_alert_memory_ok", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 601, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 437, 51),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 441, 55)
    ))
}

/**
 * This entry follows its _ok variant: ru 746 + 93 + 1 = 840.
 */
internal val Res.string.mon_alert_swap: StringResource by lazy {
      StringResource("string:mon_alert_swap", "mon_alert_swap", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 840, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 592, 50),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 600, 42)
    ))
}

/**
 * The ru offset 746 equals 689 + 56 + 1, after mon_alert_memory.
 */
internal val Res.string.mon_alert_swap_ok: StringResource by lazy {
      StringResource("string:mon_alert_swap_ok", "mon_alert_swap_ok", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 746, 93),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 542, 49),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 546, 53)
    ))
}

/**
 * The zh and default entries have the same offset and length, 643 and 31, but live in separate
 * files. The ru offset 903 equals 840 + 62 + 1.
 */
internal val Res.string.mon_card_alerts: StringResource by lazy {
      StringResource("string:mon_card_alerts", "mon_card_alerts", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 903, 51),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 643, 31),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 643, 31)
    ))
}

/**
 * The zh and default entries both start at 675 but are 35 and 43 bytes long, so the two files
 * diverge from this entry on.
 */
internal val Res.string.mon_card_connection: StringResource by lazy {
      StringResource("string:mon_card_connection", "mon_card_connection", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 955, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 675, 35),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 675, 43)
    ))
}

/**
 * The divergence shows here: zh 675 + 35 + 1 = 711, while default 675 + 43 + 1 = 719.
 */
internal val Res.string.mon_card_containers: StringResource by lazy {
      StringResource("string:mon_card_containers", "mon_card_containers", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1011, 55),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 711, 35),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 719, 43)
    ))
}

/**
 * The ru offset 1067 equals 1011 + 55 + 1.
 */
internal val Res.string.mon_card_processes: StringResource by lazy {
      StringResource("string:mon_card_processes", "mon_card_processes", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1067, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 747, 46),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 763, 46)
    ))
}

/**
 * The ru offset 1130 equals 1067 + 62 + 1. The ru length of 97 is about twice the others.
 */
internal val Res.string.mon_card_services: StringResource by lazy {
      StringResource("string:mon_card_services", "mon_card_services", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1130, 97),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 794, 45),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 810, 53)
    ))
}

/**
 * The ru offset 1228 equals 1130 + 97 + 1.
 */
internal val Res.string.mon_card_system: StringResource by lazy {
      StringResource("string:mon_card_system", "mon_card_system", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1228, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 840, 31),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 864, 31)
    ))
}

/**
 * The default offset 896 equals 864 + 31 + 1.
 */
internal val Res.string.mon_col_command: StringResource by lazy {
      StringResource("string:mon_col_command", "mon_col_command", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1272, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 872, 31),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 896, 35)
    ))
}

/**
 * This entry is 23 bytes long in all three files, and the default offset 932 equals 896 + 35 + 1.
 */
internal val Res.string.mon_col_cpu: StringResource by lazy {
      StringResource("string:mon_col_cpu", "mon_col_cpu", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1316, 23),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 904, 23),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 932, 23)
    ))
}

/**
 * The ru offset 1340 equals 1316 + 23 + 1.
 */
internal val Res.string.mon_col_image: StringResource by lazy {
      StringResource("string:mon_col_image", "mon_col_image", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1340, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 928, 29),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 956, 29)
    ))
}

/**
 * The zh offset 958 equals 928 + 29 + 1.
 */
internal val Res.string.mon_col_name: StringResource by lazy {
      StringResource("string:mon_col_name", "mon_col_name", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1378, 28),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 958, 28),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 986, 28)
    ))
}

/**
 * The ru offset 1407 equals 1378 + 28 + 1.
 */
internal val Res.string.mon_col_pid: StringResource by lazy {
      StringResource("string:mon_col_pid", "mon_col_pid", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1407, 23),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 987, 23),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1015, 23)
    ))
}

/**
 * The default offset 1039 equals 1015 + 23 + 1.
 */
internal val Res.string.mon_col_rss: StringResource by lazy {
      StringResource("string:mon_col_rss", "mon_col_rss", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1431, 23),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1011, 23),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1039, 23)
    ))
}

/**
 * The ru offset 1455 equals 1431 + 23 + 1.
 */
internal val Res.string.mon_col_status: StringResource by lazy {
      StringResource("string:mon_col_status", "mon_col_status", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1455, 38),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1035, 30),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1063, 30)
    ))
}

/**
 * This property is declared after mon_col_status because '_' sorts before 'l'. Bytes follow the
 * same order: default 1063 + 30 + 1 = 1094.
 */
internal val Res.string.mon_collection: StringResource by lazy {
      StringResource("string:mon_collection", "mon_collection", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1494, 34),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1066, 30),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1094, 38)
    ))
}

/**
 * The ru offset 1529 equals 1494 + 34 + 1.
 */
internal val Res.string.mon_foot_cpu: StringResource by lazy {
      StringResource("string:mon_foot_cpu", "mon_foot_cpu", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1529, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1097, 52),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1133, 52)
    ))
}

/**
 * The zh offset 1150 equals 1097 + 52 + 1.
 */
internal val Res.string.mon_foot_disk: StringResource by lazy {
      StringResource("string:mon_foot_disk", "mon_foot_disk", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1602, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1150, 57),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1186, 53)
    ))
}

/**
 * The default offset 1240 equals 1186 + 53 + 1.
 */
internal val Res.string.mon_foot_memory: StringResource by lazy {
      StringResource("string:mon_foot_memory", "mon_foot_memory", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1672, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1208, 59),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1240, 55)
    ))
}

/**
 * This entry is 60 bytes long in every locale.
 */
internal val Res.string.mon_foot_network: StringResource by lazy {
      StringResource("string:mon_foot_network", "mon_foot_network", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1744, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1268, 60),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1296, 60)
    ))
}

/**
 * The file stores this entry after both _seconds and _value: ru 1846 + 74 + 1 = 1921, and default
 * 1394 + 66 + 1 = 1461.
 */
internal val Res.string.mon_interval: StringResource by lazy {
      StringResource("string:mon_interval", "mon_interval", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1921, 44),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1437, 28),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1461, 32)
    ))
}

/**
 * The ru offset 1805 equals 1744 + 60 + 1, directly after mon_foot_network.
 */
internal val Res.string.mon_interval_seconds: StringResource by lazy {
      StringResource("string:mon_interval_seconds", "mon_interval_seconds", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1805, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1329, 40),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1357, 36)
    ))
}

/**
 * The ru offset 1846 equals 1805 + 40 + 1.
 */
internal val Res.string.mon_interval_value: StringResource by lazy {
      StringResource("string:mon_interval_value", "mon_interval_value", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1846, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1370, 66),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1394, 66)
    ))
}

/**
 * The ru offset 1966 equals 1921 + 44 + 1, after mon_interval.
 */
internal val Res.string.mon_mounts: StringResource by lazy {
      StringResource("string:mon_mounts", "mon_mounts", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 1966, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1466, 30),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1494, 26)
    ))
}

/**
 * The zh offset 1497 equals 1466 + 30 + 1.
 */
internal val Res.string.mon_no_alerts: StringResource by lazy {
      StringResource("string:mon_no_alerts", "mon_no_alerts", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2033, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1497, 49),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1521, 49)
    ))
}

/**
 * The ru offset 2103 equals 2033 + 69 + 1.
 */
internal val Res.string.mon_no_services: StringResource by lazy {
      StringResource("string:mon_no_services", "mon_no_services", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2103, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1547, 59),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1571, 59)
    ))
}

/**
 * The default offset 1631 equals 1571 + 59 + 1. The ru length of 138 is the largest in the
 * strings_mon entries here.
 */
internal val Res.string.mon_no_session: StringResource by lazy {
      StringResource("string:mon_no_session", "mon_no_session", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2183, 138),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1607, 74),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1631, 78)
    ))
}

/**
 * The ru offset 2322 equals 2183 + 138 + 1.
 */
internal val Res.string.mon_service_state: StringResource by lazy {
      StringResource("string:mon_service_state", "mon_service_state", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2322, 41),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1682, 41),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1710, 41)
    ))
}

/**
 * This entry follows its _value variant: ru 2364 + 52 + 1 = 2417, and zh 1724 + 56 + 1 = 1781.
 */
internal val Res.string.mon_source: StringResource by lazy {
      StringResource("string:mon_source", "mon_source", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2417, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1781, 26),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1805, 26)
    ))
}

/**
 * The ru offset 2364 equals 2322 + 41 + 1, after mon_service_state.
 */
internal val Res.string.mon_source_value: StringResource by lazy {
      StringResource("string:mon_source_value", "mon_source_value", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2364, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1724, 56),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1752, 52)
    ))
}

/**
 * The zh offset 1808 equals 1781 + 26 + 1.
 */
internal val Res.string.mon_stat_cpu: StringResource by lazy {
      StringResource("string:mon_stat_cpu", "mon_stat_cpu", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2460, 24),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1808, 24),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1832, 24)
    ))
}

/**
 * The ru offset 2485 equals 2460 + 24 + 1.
 */
internal val Res.string.mon_stat_disk: StringResource by lazy {
      StringResource("string:mon_stat_disk", "mon_stat_disk", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2485, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1833, 33),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1857, 29)
    ))
}

/**
 * The default offset 1887 equals 1857 + 29 + 1.
 */
internal val Res.string.mon_stat_memory: StringResource by lazy {
      StringResource("string:mon_stat_memory", "mon_stat_memory", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2523, 39),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1867, 31),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1887, 31)
    ))
}

/**
 * The ru offset 2563 equals 2523 + 39 + 1.
 */
internal val Res.string.mon_stat_network: StringResource by lazy {
      StringResource("string:mon_stat_network", "mon_stat_network", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2563, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1899, 32),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1919, 36)
    ))
}

/**
 * The ru offset 2600 equals 2563 + 36 + 1.
 */
internal val Res.string.mon_subtitle_minutes: StringResource by lazy {
      StringResource("string:mon_subtitle_minutes", "mon_subtitle_minutes", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2600, 116),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 1932, 68),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 1956, 76)
    ))
}

/**
 * The zh offset 2001 equals 1932 + 68 + 1.
 */
internal val Res.string.mon_subtitle_pending: StringResource by lazy {
      StringResource("string:mon_subtitle_pending", "mon_subtitle_pending", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2717, 88),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 2001, 60),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 2033, 68)
    ))
}

/**
 * This is the last strings_mon entry here. The default offset 2102 equals 2033 + 68 + 1, and its
 * ru bytes run to 2806 + 112 - 1 = 2917.
 */
internal val Res.string.mon_subtitle_seconds: StringResource by lazy {
      StringResource("string:mon_subtitle_seconds", "mon_subtitle_seconds", setOf(
      ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_mon.commonMain.cvr", 2806, 112),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_mon.commonMain.cvr", 2062, 64),
      ResourceItem(setOf(), "${MD}values/strings_mon.commonMain.cvr", 2102, 76)
    ))
}

/**
 * Callers must opt in to InternalResourceApi to call this. It adds each property above to the
 * caller's map under its key string and returns nothing. Reading each property runs its lazy
 * initializer, so after one call every StringResource here exists. Because MutableMap.put replaces
 * an existing value, any key already present in the map is overwritten by the entry from this
 * file.
 */
@InternalResourceApi
internal fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>) {
  // The map key must match the key argument inside the property. If the two drift apart, a lookup
  // by key returns null or a different resource.
  map.put("lib_teams_record_identity", Res.string.lib_teams_record_identity)
  map.put("lib_teams_record_other", Res.string.lib_teams_record_other)
  map.put("lib_teams_record_runbook", Res.string.lib_teams_record_runbook)
  map.put("lib_teams_record_snippet", Res.string.lib_teams_record_snippet)
  map.put("lib_teams_record_tunnel", Res.string.lib_teams_record_tunnel)
  // The long confirmation texts are registered like every other entry. Length plays no role in
  // registration; it only matters when the bytes are read.
  map.put("lib_teams_remove_member_message", Res.string.lib_teams_remove_member_message)
  map.put("lib_teams_remove_member_title", Res.string.lib_teams_remove_member_title)
  map.put("lib_teams_role_admin", Res.string.lib_teams_role_admin)
  map.put("lib_teams_role_editor", Res.string.lib_teams_role_editor)
  map.put("lib_teams_role_owner", Res.string.lib_teams_role_owner)
  map.put("lib_teams_role_picker_title", Res.string.lib_teams_role_picker_title)
  map.put("lib_teams_role_viewer", Res.string.lib_teams_role_viewer)
  map.put("lib_teams_runbook_steps", Res.string.lib_teams_runbook_steps)
  map.put("lib_teams_scope_access", Res.string.lib_teams_scope_access)
  map.put("lib_teams_scope_access_hint", Res.string.lib_teams_scope_access_hint)
  map.put("lib_teams_scope_access_title", Res.string.lib_teams_scope_access_title)
  // The keys go in the same alphabetical order as the declarations. The order has no effect on the
  // result, because each key is distinct.
  map.put("lib_teams_scope_access_unknown", Res.string.lib_teams_scope_access_unknown)
  map.put("lib_teams_scope_all", Res.string.lib_teams_scope_all)
  map.put("lib_teams_scope_create_hint", Res.string.lib_teams_scope_create_hint)
  map.put("lib_teams_scope_create_title", Res.string.lib_teams_scope_create_title)
  map.put("lib_teams_scope_delete", Res.string.lib_teams_scope_delete)
  map.put("lib_teams_scope_delete_message", Res.string.lib_teams_scope_delete_message)
  map.put("lib_teams_scope_grant", Res.string.lib_teams_scope_grant)
  map.put("lib_teams_scope_members_count", Res.string.lib_teams_scope_members_count)
  map.put("lib_teams_scope_name", Res.string.lib_teams_scope_name)
  map.put("lib_teams_scope_new", Res.string.lib_teams_scope_new)
  map.put("lib_teams_scope_no_key", Res.string.lib_teams_scope_no_key)
  map.put("lib_teams_scope_revoke", Res.string.lib_teams_scope_revoke)
  // Registered after the lib_teams_scope_ keys, following the declaration order above.
  map.put("lib_teams_scopes", Res.string.lib_teams_scopes)
  map.put("lib_teams_seen_never", Res.string.lib_teams_seen_never)
  map.put("lib_teams_seen_now", Res.string.lib_teams_seen_now)
  map.put("lib_teams_seen_today", Res.string.lib_teams_seen_today)
  map.put("lib_teams_seen_yesterday", Res.string.lib_teams_seen_yesterday)
  // Registered alongside the other share keys. The _title variants come after their base keys
  // here, though in the files their bytes come first.
  map.put("lib_teams_share_empty", Res.string.lib_teams_share_empty)
  map.put("lib_teams_share_host", Res.string.lib_teams_share_host)
  map.put("lib_teams_share_host_title", Res.string.lib_teams_share_host_title)
  map.put("lib_teams_share_runbook", Res.string.lib_teams_share_runbook)
  map.put("lib_teams_share_runbook_title", Res.string.lib_teams_share_runbook_title)
  map.put("lib_teams_share_snippet", Res.string.lib_teams_share_snippet)
  map.put("lib_teams_share_snippet_title", Res.string.lib_teams_share_snippet_title)
  map.put("lib_teams_shared_hosts_count", Res.string.lib_teams_shared_hosts_count)
  map.put("lib_teams_shared_runbooks_count", Res.string.lib_teams_shared_runbooks_count)
  map.put("lib_teams_shared_snippets_count", Res.string.lib_teams_shared_snippets_count)
  map.put("lib_teams_sidebar", Res.string.lib_teams_sidebar)
  map.put("lib_teams_status_invited", Res.string.lib_teams_status_invited)
  // The synced_ keys are registered in declaration order. Their order in the .cvr files plays no
  // part in the map.
  map.put("lib_teams_synced_day", Res.string.lib_teams_synced_day)
  map.put("lib_teams_synced_hour", Res.string.lib_teams_synced_hour)
  map.put("lib_teams_synced_min", Res.string.lib_teams_synced_min)
  map.put("lib_teams_synced_never", Res.string.lib_teams_synced_never)
  map.put("lib_teams_synced_sec", Res.string.lib_teams_synced_sec)
  // This is the last lib_teams key registered. Everything up to this line points into strings_lib
  // files.
  map.put("lib_teams_your_fingerprint", Res.string.lib_teams_your_fingerprint)
  // This single key points into the strings_term files. Registration treats it the same as its
  // neighbours.
  map.put("local_shell_name", Res.string.local_shell_name)
  // This is the first key that points into strings_mon files. All remaining keys use those files.
  map.put("mon_age_days", Res.string.mon_age_days)
  map.put("mon_age_hours", Res.string.mon_age_hours)
  map.put("mon_age_minutes", Res.string.mon_age_minutes)
  map.put("mon_age_now", Res.string.mon_age_now)
  map.put("mon_age_yesterday", Res.string.mon_age_yesterday)
  // The disk alert and its _ok variant are registered as two separate keys, even though their
  // bytes sit next to each other in the file.
  map.put("mon_alert_disk", Res.string.mon_alert_disk)
  map.put("mon_alert_disk_ok", Res.string.mon_alert_disk_ok)
  map.put("mon_alert_load", Res.string.mon_alert_load)
  map.put("mon_alert_load_ok", Res.string.mon_alert_load_ok)
  map.put("mon_alert_memory", Res.string.mon_alert_memory)
  map.put("mon_alert_memory_ok", Res.string.mon_alert_memory_ok)
  map.put("mon_alert_swap", Res.string.mon_alert_swap)
  map.put("mon_alert_swap_ok", Res.string.mon_alert_swap_ok)
  map.put("mon_card_alerts", Res.string.mon_card_alerts)
  map.put("mon_card_connection", Res.string.mon_card_connection)
  map.put("mon_card_containers", Res.string.mon_card_containers)
  map.put("mon_card_processes", Res.string.mon_card_processes)
  map.put("mon_card_services", Res.string.mon_card_services)
  map.put("mon_card_system", Res.string.mon_card_system)
  map.put("mon_col_command", Res.string.mon_col_command)
  // Column-header keys are registered one per line, each with its own resource.
  map.put("mon_col_cpu", Res.string.mon_col_cpu)
  map.put("mon_col_image", Res.string.mon_col_image)
  map.put("mon_col_name", Res.string.mon_col_name)
  map.put("mon_col_pid", Res.string.mon_col_pid)
  map.put("mon_col_rss", Res.string.mon_col_rss)
  map.put("mon_col_status", Res.string.mon_col_status)
  // Registered after mon_col_status, matching the declaration order.
  map.put("mon_collection", Res.string.mon_collection)
  map.put("mon_foot_cpu", Res.string.mon_foot_cpu)
  map.put("mon_foot_disk", Res.string.mon_foot_disk)
  map.put("mon_foot_memory", Res.string.mon_foot_memory)
  map.put("mon_foot_network", Res.string.mon_foot_network)
  map.put("mon_interval", Res.string.mon_interval)
  map.put("mon_interval_seconds", Res.string.mon_interval_seconds)
  // The interval keys are registered in declaration order, while the files store mon_interval
  // after mon_interval_value.
  map.put("mon_interval_value", Res.string.mon_interval_value)
  map.put("mon_mounts", Res.string.mon_mounts)
  map.put("mon_no_alerts", Res.string.mon_no_alerts)
  map.put("mon_no_services", Res.string.mon_no_services)
  map.put("mon_no_session", Res.string.mon_no_session)
  map.put("mon_service_state", Res.string.mon_service_state)
  map.put("mon_source", Res.string.mon_source)
  // mon_source_value is registered after mon_source, although its bytes come first in each file.
  map.put("mon_source_value", Res.string.mon_source_value)
  map.put("mon_stat_cpu", Res.string.mon_stat_cpu)
  map.put("mon_stat_disk", Res.string.mon_stat_disk)
  map.put("mon_stat_memory", Res.string.mon_stat_memory)
  map.put("mon_stat_network", Res.string.mon_stat_network)
  // The three subtitle keys are registered last in this function.
  map.put("mon_subtitle_minutes", Res.string.mon_subtitle_minutes)
  map.put("mon_subtitle_pending", Res.string.mon_subtitle_pending)
  // This is the final put. After it returns, the map holds every key declared in this file.
  map.put("mon_subtitle_seconds", Res.string.mon_subtitle_seconds)
}
