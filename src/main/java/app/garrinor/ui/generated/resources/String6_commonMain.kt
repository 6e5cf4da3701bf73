/*
 * Declares one hundred StringResource handles as extension properties on Res.string and registers
 * them by key in a map supplied by the caller. Each handle carries an id of the form string:key,
 * its key, and three ResourceItem entries: one qualified for language ru, one for zh, and one with
 * no qualifier, which the Compose resources library uses for any other locale. Each ResourceItem
 * locates its text in a .cvr file under composeResources by a byte offset and a byte length, so
 * those numbers must agree with the files. No handle is built until its property is first read,
 * and _collectCommonMainString6Resources reads every one of them.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The by lazy delegate builds this StringResource on first read and returns the same instance
 * afterward; the default lazy mode synchronizes that first build across threads. The ru text
 * occupies bytes 2919 through 2978 (2919 + 60 - 1) of values-ru/strings_mon.
 */
public val Res.string.mon_tip_back: StringResource by lazy {
      // Arguments are the id, the key and the item set, in that order. The map registration at the
      // end of the file repeats the key mon_tip_back, so a rename has to change both places.
      StringResource(
  "string:mon_tip_back", "mon_tip_back",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_mon.commonMain.cvr", 2919, 60),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_mon.commonMain.cvr", 2127, 36),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_mon.commonMain.cvr", 2179, 44)
  )
)
}

/**
 * Its ru offset 2980 is one past the end of mon_tip_back's ru range (2919 + 60 + 1). Likewise zh
 * 2164 = 2127 + 36 + 1 and default 2224 = 2179 + 44 + 1, so neighbouring entries in these files
 * are one byte apart.
 */
public val Res.string.mon_tip_interval: StringResource by lazy {
      // The three ResourceItem entries sit in a set, so their listed order has no effect; the
      // library chooses by qualifier match and not by position.
      StringResource(
  "string:mon_tip_interval", "mon_tip_interval",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_mon.commonMain.cvr", 2980, 64),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_mon.commonMain.cvr", 2164, 40),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_mon.commonMain.cvr", 2224, 44)
  )
)
}

/**
 * The one-byte-gap chain continues: ru 2980 + 64 + 1 = 3045 and zh 2164 + 40 + 1 = 2205. If the
 * length of an earlier entry in a file changes, every later offset in that file moves with it.
 */
public val Res.string.mon_tip_refresh: StringResource by lazy {
      StringResource(
  "string:mon_tip_refresh", "mon_tip_refresh",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_mon.commonMain.cvr", 3045, 63),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_mon.commonMain.cvr", 2205, 39),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_mon.commonMain.cvr", 2269, 39)
  )
)
}

/**
 * All three items are 28 bytes long. The ru bytes run 3109 through 3136, and 3109 = 3045 + 63 + 1
 * follows directly from mon_tip_refresh.
 */
public val Res.string.mon_unit_percent: StringResource by lazy {
      StringResource(
  "string:mon_unit_percent", "mon_unit_percent",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_mon.commonMain.cvr", 3109, 28),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_mon.commonMain.cvr", 2245, 28),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_mon.commonMain.cvr", 2309, 28)
  )
)
}

/**
 * The path switches to the strings_more files. Offset 10 is the same in all three files, but the
 * lengths differ (ru 50, zh and default 26), so from the next key onward the ru offsets run ahead:
 * 61 against 37.
 */
public val Res.string.more_about: StringResource by lazy {
      StringResource(
  "string:more_about", "more_about",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 10, 50),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 10, 26),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 10, 26)
  )
)
}

/**
 * zh and default both start at 37 but differ in length (35 against 39). That is why the next key's
 * zh offset is 73 (37 + 35 + 1) and its default offset is 77 (37 + 39 + 1).
 */
public val Res.string.more_ai_privacy: StringResource by lazy {
      StringResource(
  "string:more_ai_privacy", "more_ai_privacy",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 61, 55),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 37, 35),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 37, 39)
  )
)
}

/**
 * ru 117 = 61 + 55 + 1. All three lengths are 49, so the 4-byte gap between zh (73) and default
 * (77) carries over unchanged to the next key, at 123 and 127.
 */
public val Res.string.more_ai_subtitle_byok: StringResource by lazy {
      StringResource(
  "string:more_ai_subtitle_byok", "more_ai_subtitle_byok",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 117, 49),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 73, 49),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 77, 49)
  )
)
}

/**
 * The ru text runs from 167 to 220 (167 + 54 - 1). zh and default are both 38 bytes and end at 160
 * and 164, keeping the 4-byte difference for more_ai_subtitle_off.
 */
public val Res.string.more_ai_subtitle_local: StringResource by lazy {
      StringResource(
  "string:more_ai_subtitle_local", "more_ai_subtitle_local",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 167, 54),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 123, 38),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 127, 38)
  )
)
}

/**
 * ru 222 = 167 + 54 + 1. The default item is 4 bytes shorter than zh (32 against 36), which closes
 * the 4-byte gap, so both next entries start at 199.
 */
public val Res.string.more_ai_subtitle_off: StringResource by lazy {
      StringResource(
  "string:more_ai_subtitle_off", "more_ai_subtitle_off",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 222, 52),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 162, 36),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 166, 32)
  )
)
}

/**
 * zh and default now share offsets (199 here, then 244) because their lengths match at 44. Editing
 * the text of either file breaks that match for every key stored after this one.
 */
public val Res.string.more_biometric_prompt_cancel: StringResource by lazy {
      StringResource(
  "string:more_biometric_prompt_cancel", "more_biometric_prompt_cancel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 275, 52),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 199, 44),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 199, 44)
  )
)
}

/**
 * The ru text spans 328 to 505 (328 + 178 - 1). Selection among the three items depends only on
 * the language qualifier, never on length; a locale other than ru or zh gets the 118-byte default
 * item.
 */
public val Res.string.more_biometric_prompt_subtitle: StringResource by lazy {
      StringResource(
  "string:more_biometric_prompt_subtitle", "more_biometric_prompt_subtitle",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 328, 178),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 244, 114),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 244, 118)
  )
)
}

/**
 * The previous key's unequal lengths (zh 114, default 118) reopen a 4-byte gap: zh 359 = 244 + 114
 * + 1 and default 363 = 244 + 118 + 1. ru 507 = 328 + 178 + 1.
 */
public val Res.string.more_biometric_prompt_title: StringResource by lazy {
      StringResource(
  "string:more_biometric_prompt_title", "more_biometric_prompt_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 507, 123),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 359, 67),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 363, 67)
  )
)
}

/**
 * ru 631 = 507 + 123 + 1. The default item is 4 bytes longer than zh (94 against 90), which pushes
 * the next zh and default offsets further apart, to 518 and 526.
 */
public val Res.string.more_biometric_verify_subtitle: StringResource by lazy {
      StringResource(
  "string:more_biometric_verify_subtitle", "more_biometric_verify_subtitle",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 631, 146),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 427, 90),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 431, 94)
  )
)
}

/**
 * The zh-to-default gap is now 8 (518 against 526). It stays 8 through more_known_hosts, whose zh
 * and default lengths both equal 40, and changes only at more_lock.
 */
public val Res.string.more_biometric_verify_title: StringResource by lazy {
      StringResource(
  "string:more_biometric_verify_title", "more_biometric_verify_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 778, 95),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 518, 67),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 526, 67)
  )
)
}

/**
 * ru 874 = 778 + 95 + 1. Every item path is a full string literal, so moving the resource
 * directory means changing all three paths in each property.
 */
public val Res.string.more_known_hosts: StringResource by lazy {
      StringResource(
  "string:more_known_hosts", "more_known_hosts",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 874, 64),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 586, 40),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 594, 40)
  )
)
}

/**
 * ru 939 = 874 + 64 + 1. zh is 37 bytes and default 33, so the zh-to-default gap shrinks from 8 to
 * 4 for more_port_forwarding (665 against 669).
 */
public val Res.string.more_lock: StringResource by lazy {
      StringResource(
  "string:more_lock", "more_lock",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 939, 61),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 627, 37),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 635, 33)
  )
)
}

/**
 * ru 1001 = 939 + 61 + 1. ports_port_forwarding further down is a separate entry in strings_ports
 * with its own bytes; changing one of the two leaves the other as it is.
 */
public val Res.string.more_port_forwarding: StringResource by lazy {
      StringResource(
  "string:more_port_forwarding", "more_port_forwarding",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1001, 64),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 665, 44),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 669, 48)
  )
)
}

/**
 * This key is listed before more_sync_error, but in the files it is stored after
 * more_sync_syncing: ru 1376 + 65 + 1 = 1442 and zh 892 + 41 + 1 = 934. The order of properties
 * here therefore does not match the byte order.
 */
public val Res.string.more_sync: StringResource by lazy {
      StringResource(
  "string:more_sync", "more_sync",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1442, 53),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 934, 25),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 934, 25)
  )
)
}

/**
 * It follows more_port_forwarding directly: ru 1001 + 64 + 1 = 1066, zh 665 + 44 + 1 = 710,
 * default 669 + 48 + 1 = 718.
 */
public val Res.string.more_sync_error: StringResource by lazy {
      StringResource(
  "string:more_sync_error", "more_sync_error",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1066, 75),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 710, 39),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 718, 39)
  )
)
}

/**
 * zh is 8 bytes longer than default here (63 against 55), which cancels the 8-byte gap. The next
 * key's zh and default offsets are therefore both 814 (750 + 63 + 1 and 758 + 55 + 1).
 */
public val Res.string.more_sync_linked_locked: StringResource by lazy {
      StringResource(
  "string:more_sync_linked_locked", "more_sync_linked_locked",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1142, 95),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 750, 63),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 758, 55)
  )
)
}

/**
 * The shared start of 814 for zh and default splits again: 40 bytes against 44 put
 * more_sync_synced at 855 and 859. ru 1238 = 1142 + 95 + 1.
 */
public val Res.string.more_sync_local_only: StringResource by lazy {
      StringResource(
  "string:more_sync_local_only", "more_sync_local_only",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1238, 68),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 814, 40),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 814, 44)
  )
)
}

/**
 * ru 1307 = 1238 + 68 + 1. zh at 36 bytes against default at 32 brings both following offsets back
 * together at 892.
 */
public val Res.string.more_sync_synced: StringResource by lazy {
      StringResource(
  "string:more_sync_synced", "more_sync_synced",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1307, 68),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 855, 36),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 859, 32)
  )
)
}

/**
 * The ru text ends at 1376 + 65 - 1 = 1440. After the one-byte gap, more_sync starts at 1442,
 * which places that shorter key after this longer one in the file.
 */
public val Res.string.more_sync_syncing: StringResource by lazy {
      StringResource(
  "string:more_sync_syncing", "more_sync_syncing",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1376, 65),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 892, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 892, 41)
  )
)
}

/**
 * ru 1496 = 1442 + 53 + 1, continuing from more_sync rather than from more_sync_syncing. zh and
 * default both follow at 934 + 25 + 1 = 960.
 */
public val Res.string.more_team: StringResource by lazy {
      StringResource(
  "string:more_team", "more_team",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1496, 37),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 960, 25),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 960, 25)
  )
)
}

/**
 * All three lengths are 26, so the ru text runs 1534 to 1559 and zh and default both start at 986.
 * The next ru offset, 1561, is 1534 + 26 + 1.
 */
public val Res.string.more_title: StringResource by lazy {
      StringResource(
  "string:more_title", "more_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1534, 26),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 986, 26),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 986, 26)
  )
)
}

/**
 * These are the highest strings_more offsets in this listing. ru ends at 1598 (1561 + 38 - 1), zh
 * at 1042 (1013 + 30 - 1) and default at 1038 (1013 + 26 - 1).
 */
public val Res.string.more_trash: StringResource by lazy {
      StringResource(
  "string:more_trash", "more_trash",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_more.commonMain.cvr", 1561, 38),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_more.commonMain.cvr", 1013, 30),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_more.commonMain.cvr", 1013, 26)
  )
)
}

/**
 * Listed first, but stored after mosh_err_bootstrap_no_output: ru 230 + 252 + 1 = 483, zh 102 +
 * 168 + 1 = 271 and default 115 + 168 + 1 = 284, all in the strings_term files.
 */
public val Res.string.mosh_err_bootstrap: StringResource by lazy {
      // The item lengths (122, 86, 86) describe whole stored entries. Changing the text in any
      // locale file changes that length and shifts mosh_err_locale's offsets in the same file.
      StringResource(
  "string:mosh_err_bootstrap", "mosh_err_bootstrap",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr", 483, 122),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_term.commonMain.cvr", 271, 86),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_term.commonMain.cvr", 284, 86)
  )
)
}

/**
 * The ru text spans 230 to 481. zh and default are both 168 bytes, so their 13-byte offset
 * difference (102 against 115) carries over unchanged to mosh_err_bootstrap.
 */
public val Res.string.mosh_err_bootstrap_no_output: StringResource by lazy {
      StringResource(
  "string:mosh_err_bootstrap_no_output", "mosh_err_bootstrap_no_output",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr", 230, 252),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_term.commonMain.cvr", 102, 168),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_term.commonMain.cvr", 115, 168)
  )
)
}

/**
 * ru 606 = 483 + 122 + 1. zh is 12 bytes longer than default (227 against 215), which narrows the
 * zh-to-default gap from 13 to 1: the next key sits at 586 and 587.
 */
public val Res.string.mosh_err_locale: StringResource by lazy {
      StringResource(
  "string:mosh_err_locale", "mosh_err_locale",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr", 606, 315),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_term.commonMain.cvr", 358, 227),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_term.commonMain.cvr", 371, 215)
  )
)
}

/**
 * The ru text spans 922 to 1287 (922 + 366 - 1). zh and default share the length 282, so the
 * 1-byte difference carries to mosh_err_udp (869 against 870).
 */
public val Res.string.mosh_err_not_installed: StringResource by lazy {
      StringResource(
  "string:mosh_err_not_installed", "mosh_err_not_installed",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr", 922, 366),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_term.commonMain.cvr", 586, 282),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_term.commonMain.cvr", 587, 282)
  )
)
}

/**
 * At 392 bytes, the ru item is the longest in this listing, running from 1289 (922 + 366 + 1)
 * through 1680. zh and default are 268 bytes each.
 */
public val Res.string.mosh_err_udp: StringResource by lazy {
      StringResource(
  "string:mosh_err_udp", "mosh_err_udp",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_term.commonMain.cvr", 1289, 392),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_term.commonMain.cvr", 869, 268),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_term.commonMain.cvr", 870, 268)
  )
)
}

/**
 * Unlike the other nav_tab_ keys, which point into strings.commonMain.cvr, this one reads from
 * strings_vnc. Moving it to another file means changing all three paths and all three offsets and
 * lengths together.
 */
public val Res.string.nav_tab_desktops: StringResource by lazy {
      StringResource(
  "string:nav_tab_desktops", "nav_tab_desktops",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_vnc.commonMain.cvr", 383, 40),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_vnc.commonMain.cvr", 231, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_vnc.commonMain.cvr", 259, 36)
  )
)
}

/**
 * The ru text spans 1491 through 1527. The next ru entry, nav_tab_more, starts at 1529 = 1491 + 37
 * + 1; zh and default follow at 963 + 29 + 1 and 1039 + 29 + 1.
 */
public val Res.string.nav_tab_hosts: StringResource by lazy {
      StringResource(
  "string:nav_tab_hosts", "nav_tab_hosts",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings.commonMain.cvr", 1491, 37),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings.commonMain.cvr", 963, 29),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings.commonMain.cvr", 1039, 29)
  )
)
}

/**
 * All three items are 28 bytes, so nav_tab_sessions follows at ru 1558, zh 1022 and default 1098,
 * each being this key's offset plus 29.
 */
public val Res.string.nav_tab_more: StringResource by lazy {
      StringResource(
  "string:nav_tab_more", "nav_tab_more",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings.commonMain.cvr", 1529, 28),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings.commonMain.cvr", 993, 28),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings.commonMain.cvr", 1069, 28)
  )
)
}

/**
 * The ru text spans 1558 to 1597. The default item is 4 bytes longer than zh (36 against 32),
 * although zh and default start 76 bytes apart (1022 against 1098).
 */
public val Res.string.nav_tab_sessions: StringResource by lazy {
      StringResource(
  "string:nav_tab_sessions", "nav_tab_sessions",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings.commonMain.cvr", 1558, 40),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings.commonMain.cvr", 1022, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings.commonMain.cvr", 1098, 36)
  )
)
}

/**
 * Offsets in the strings_ports files differ widely by locale (ru 963, zh 267, default 325) because
 * each is a position in a different file. An offset must never be copied from one locale's item to
 * another.
 */
public val Res.string.ports_add_tunnel_below: StringResource by lazy {
      StringResource(
  "string:ports_add_tunnel_below", "ports_add_tunnel_below",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 963, 86),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 267, 58),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 325, 54)
  )
)
}

/**
 * Follows ports_add_tunnel_below with the one-byte gap (963 + 86 + 1 = 1050). Its own lengths then
 * place ports_ago_minutes at 1145, 393 and 451.
 */
public val Res.string.ports_add_tunnel_right: StringResource by lazy {
      StringResource(
  "string:ports_add_tunnel_right", "ports_add_tunnel_right",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1050, 94),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 326, 66),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 380, 70)
  )
)
}

/**
 * ru 1145 through 1201. Next come ports_ago_seconds at ru 1203, zh 439 (393 + 45 + 1) and default
 * 493 (451 + 41 + 1).
 */
public val Res.string.ports_ago_minutes: StringResource by lazy {
      StringResource(
  "string:ports_ago_minutes", "ports_ago_minutes",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1145, 57),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 393, 45),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 451, 41)
  )
)
}

/**
 * zh and default are both 41 bytes, so ports_already_forwarded follows at zh 481 and default 535.
 * ru 1253 = 1203 + 49 + 1.
 */
public val Res.string.ports_ago_seconds: StringResource by lazy {
      StringResource(
  "string:ports_ago_seconds", "ports_ago_seconds",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1203, 49),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 439, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 493, 41)
  )
)
}

/**
 * In the files this entry is followed by ports_autostart_hint_one, not by ports_autostart: ru 1253
 * + 55 + 1 = 1309, zh 481 + 43 + 1 = 525 and default 535 + 43 + 1 = 579 are hint_one's offsets.
 */
public val Res.string.ports_already_forwarded: StringResource by lazy {
      StringResource(
  "string:ports_already_forwarded", "ports_already_forwarded",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1253, 55),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 481, 43),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 535, 43)
  )
)
}

/**
 * Although listed first among the autostart keys, it is stored last of them, right after
 * ports_autostart_switch: ru 1780 + 62 + 1 = 1843, zh 784 + 54 + 1 = 839 and default 874 + 50 + 1
 * = 925.
 */
public val Res.string.ports_autostart: StringResource by lazy {
      StringResource(
  "string:ports_autostart", "ports_autostart",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1843, 47),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 839, 39),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 925, 35)
  )
)
}

/**
 * Stored after ports_autostart_hint_one: ru 1490 = 1309 + 180 + 1, zh 622 = 525 + 96 + 1 and
 * default 692 = 579 + 112 + 1. The byte order of these keys is hint_one, hint, none, switch, then
 * autostart.
 */
public val Res.string.ports_autostart_hint: StringResource by lazy {
      StringResource(
  "string:ports_autostart_hint", "ports_autostart_hint",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1490, 176),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 622, 96),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 692, 112)
  )
)
}

/**
 * This is the first autostart key in byte order. Its ru text (180 bytes) is 4 bytes longer than
 * ports_autostart_hint's (176), while both have zh 96 and default 112.
 */
public val Res.string.ports_autostart_hint_one: StringResource by lazy {
      StringResource(
  "string:ports_autostart_hint_one", "ports_autostart_hint_one",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1309, 180),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 525, 96),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 579, 112)
  )
)
}

/**
 * ru 1667 = 1490 + 176 + 1 and default 805 = 692 + 112 + 1. The ru text runs 1667 through 1778.
 */
public val Res.string.ports_autostart_none: StringResource by lazy {
      StringResource(
  "string:ports_autostart_none", "ports_autostart_none",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1667, 112),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 719, 64),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 805, 68)
  )
)
}

/**
 * ru 1780 = 1667 + 112 + 1 and zh 784 = 719 + 64 + 1. Its ends (ru 1841, zh 837, default 923) are
 * each followed one byte later by ports_autostart.
 */
public val Res.string.ports_autostart_switch: StringResource by lazy {
      StringResource(
  "string:ports_autostart_switch", "ports_autostart_switch",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1780, 62),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 784, 54),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 874, 50)
  )
)
}

/**
 * Continues after ports_autostart: ru 1891 = 1843 + 47 + 1, zh 879 = 839 + 39 + 1 and default 961
 * = 925 + 35 + 1. zh and default are both 110 bytes long.
 */
public val Res.string.ports_bind_beyond_loopback: StringResource by lazy {
      StringResource(
  "string:ports_bind_beyond_loopback", "ports_bind_beyond_loopback",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 1891, 138),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 879, 110),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 961, 110)
  )
)
}

/**
 * ru 2030 = 1891 + 138 + 1. Because zh and default were equal in length before, their gap stays at
 * 82 (990 against 1072).
 */
public val Res.string.ports_card_errors: StringResource by lazy {
      StringResource(
  "string:ports_card_errors", "ports_card_errors",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2030, 69),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 990, 45),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1072, 45)
  )
)
}

/**
 * ru 2100 = 2030 + 69 + 1. The default item is 4 bytes longer than zh (45 against 41), which
 * widens the next zh-to-default gap to 86 (1078 against 1164).
 */
public val Res.string.ports_card_throughput: StringResource by lazy {
      StringResource(
  "string:ports_card_throughput", "ports_card_throughput",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2100, 89),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1036, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1118, 45)
  )
)
}

/**
 * zh 73 bytes against default 101 widens the zh-to-default gap from 86 to 114 for ports_col_host
 * (1152 against 1266). The ru text spans 2190 to 2350.
 */
public val Res.string.ports_changes_apply_after_restart: StringResource by lazy {
      StringResource(
  "string:ports_changes_apply_after_restart", "ports_changes_apply_after_restart",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2190, 161),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1078, 73),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1164, 101)
  )
)
}

/**
 * ru 2352 = 2190 + 161 + 1. zh and default are 30 bytes each, so ports_col_listen follows at 1183
 * and 1297.
 */
public val Res.string.ports_col_host: StringResource by lazy {
      StringResource(
  "string:ports_col_host", "ports_col_host",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2352, 34),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1152, 30),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1266, 30)
  )
)
}

/**
 * The ru text spans 2387 to 2430 (2387 + 44 - 1). ports_col_name follows at ru 2432, zh 1216 and
 * default 1330.
 */
public val Res.string.ports_col_listen: StringResource by lazy {
      StringResource(
  "string:ports_col_listen", "ports_col_listen",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2387, 44),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1183, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1297, 32)
  )
)
}

/**
 * All three items are 30 bytes long, so the next offsets are each this key's plus 31: 2463, 1247
 * and 1361.
 */
public val Res.string.ports_col_name: StringResource by lazy {
      StringResource(
  "string:ports_col_name", "ports_col_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2432, 30),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1216, 30),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1330, 30)
  )
)
}

/**
 * ru 2463 through 2502. zh and default match at 32 bytes, keeping their gap of 114.
 */
public val Res.string.ports_col_status: StringResource by lazy {
      StringResource(
  "string:ports_col_status", "ports_col_status",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2463, 40),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1247, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1361, 32)
  )
)
}

/**
 * ru 2504 = 2463 + 40 + 1. The ru text is 52 bytes against 32 for the other two, so
 * ports_col_traffic starts at ru 2557.
 */
public val Res.string.ports_col_target: StringResource by lazy {
      StringResource(
  "string:ports_col_target", "ports_col_target",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2504, 52),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1280, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1394, 32)
  )
)
}

/**
 * The default item is 4 bytes longer than zh (37 against 33), which moves the zh-to-default gap
 * from 114 to 118 for ports_col_type (1347 against 1465).
 */
public val Res.string.ports_col_traffic: StringResource by lazy {
      StringResource(
  "string:ports_col_traffic", "ports_col_traffic",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2557, 41),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1313, 33),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1427, 37)
  )
)
}

/**
 * All three lengths are 30, so ports_dismiss follows at ru 2630, zh 1378 and default 1496.
 */
public val Res.string.ports_col_type: StringResource by lazy {
      StringResource(
  "string:ports_col_type", "ports_col_type",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2599, 30),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1347, 30),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1465, 30)
  )
)
}

/**
 * ru 2630 through 2666. zh 29 bytes against default 33 widens the gap again, to 122 (1408 against
 * 1530).
 */
public val Res.string.ports_dismiss: StringResource by lazy {
      StringResource(
  "string:ports_dismiss", "ports_dismiss",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2630, 37),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1378, 29),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1496, 33)
  )
)
}

/**
 * The next stored key is ports_edit_tunnel, not ports_edit: ru 2668 + 79 + 1 = 2748, zh 1408 + 43
 * + 1 = 1452 and default 1530 + 47 + 1 = 1578.
 */
public val Res.string.ports_dynamic_proxy: StringResource by lazy {
      StringResource(
  "string:ports_dynamic_proxy", "ports_dynamic_proxy",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2668, 79),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1408, 43),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1530, 47)
  )
)
}

/**
 * Stored after ports_edit_tunnel even though listed before it: ru 2748 + 69 + 1 = 2818, zh 1452 +
 * 41 + 1 = 1494 and default 1578 + 41 + 1 = 1620.
 */
public val Res.string.ports_edit: StringResource by lazy {
      StringResource(
  "string:ports_edit", "ports_edit",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2818, 42),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1494, 34),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1620, 26)
  )
)
}

/**
 * zh and default are both 41 bytes long, so ports_edit follows them with the same zh-to-default
 * gap of 126 (1494 against 1620).
 */
public val Res.string.ports_edit_tunnel: StringResource by lazy {
      StringResource(
  "string:ports_edit_tunnel", "ports_edit_tunnel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2748, 69),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1452, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1578, 41)
  )
)
}

/**
 * Follows ports_edit: ru 2861 = 2818 + 42 + 1, zh 1529 = 1494 + 34 + 1 and default 1647 = 1620 +
 * 26 + 1. ru is 61 bytes and zh and default are 53.
 */
public val Res.string.ports_errors_none: StringResource by lazy {
      StringResource(
  "string:ports_errors_none", "ports_errors_none",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2861, 61),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1529, 53),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1647, 53)
  )
)
}

/**
 * ru 2923 = 2861 + 61 + 1. zh and default are both 40 bytes, so ports_event_recovered follows at
 * 1624 and 1742.
 */
public val Res.string.ports_errors_updated: StringResource by lazy {
      StringResource(
  "string:ports_errors_updated", "ports_errors_updated",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2923, 52),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1583, 40),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1701, 40)
  )
)
}

/**
 * ru 2976 through 3036. Next in all three files is ports_fail_auth, at 3038, 1666 and 1784.
 */
public val Res.string.ports_event_recovered: StringResource by lazy {
      StringResource(
  "string:ports_event_recovered", "ports_event_recovered",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 2976, 61),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1624, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1742, 41)
  )
)
}

/**
 * At 63 bytes, the ru text is about twice the 31 bytes used in zh and default.
 * ports_fail_connection starts at ru 3038 + 63 + 1 = 3102.
 */
public val Res.string.ports_fail_auth: StringResource by lazy {
      StringResource(
  "string:ports_fail_auth", "ports_fail_auth",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3038, 63),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1666, 31),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1784, 31)
  )
)
}

/**
 * The default item is 4 bytes longer than zh (41 against 37), so ports_fail_forward follows at zh
 * 1736 and default 1858.
 */
public val Res.string.ports_fail_connection: StringResource by lazy {
      StringResource(
  "string:ports_fail_connection", "ports_fail_connection",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3102, 45),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1698, 37),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1816, 41)
  )
)
}

/**
 * ru 3148 = 3102 + 45 + 1. zh 34 against default 38 puts ports_fail_host_key at 1771 and 1897.
 */
public val Res.string.ports_fail_forward: StringResource by lazy {
      StringResource(
  "string:ports_fail_forward", "ports_fail_forward",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3148, 46),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1736, 34),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1858, 38)
  )
)
}

/**
 * Here zh is 4 bytes longer than default (43 against 39), so the gap narrows back to 122 for
 * ports_fail_unavailable (1815 against 1937).
 */
public val Res.string.ports_fail_host_key: StringResource by lazy {
      StringResource(
  "string:ports_fail_host_key", "ports_fail_host_key",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3195, 55),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1771, 43),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1897, 39)
  )
)
}

/**
 * ru 3251 through 3308. ports_field_autostart follows at ru 3310, zh 1858 and default 1984.
 */
public val Res.string.ports_fail_unavailable: StringResource by lazy {
      StringResource(
  "string:ports_fail_unavailable", "ports_fail_unavailable",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3251, 58),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1815, 42),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1937, 46)
  )
)
}

/**
 * The ru text is 105 bytes against zh 57 and default 49. The next key therefore starts at ru 3416,
 * zh 1916 and default 2034.
 */
public val Res.string.ports_field_autostart: StringResource by lazy {
      StringResource(
  "string:ports_field_autostart", "ports_field_autostart",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3310, 105),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1858, 57),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 1984, 49)
  )
)
}

/**
 * ru 3416 = 3310 + 105 + 1. zh and default are both 48 bytes, so ports_field_destination starts at
 * 1965 and 2083.
 */
public val Res.string.ports_field_bind_address: StringResource by lazy {
      StringResource(
  "string:ports_field_bind_address", "ports_field_bind_address",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3416, 68),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1916, 48),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2034, 48)
  )
)
}

/**
 * ru 3485 through 3543. zh 39 against default 47 moves the next zh and default offsets to 2005 and
 * 2131.
 */
public val Res.string.ports_field_destination: StringResource by lazy {
      StringResource(
  "string:ports_field_destination", "ports_field_destination",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3485, 59),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 1965, 39),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2083, 47)
  )
)
}

/**
 * ru 3545 = 3485 + 59 + 1. zh and default are both 55 bytes, so ports_field_name follows at 2061
 * and 2187.
 */
public val Res.string.ports_field_live_throughput: StringResource by lazy {
      StringResource(
  "string:ports_field_live_throughput", "ports_field_live_throughput",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3545, 79),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2005, 55),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2131, 55)
  )
)
}

/**
 * All three items are 32 bytes long. ports_field_port follows at ru 3658, zh 2094 and default
 * 2220, each being this key's offset plus 33.
 */
public val Res.string.ports_field_name: StringResource by lazy {
      StringResource(
  "string:ports_field_name", "ports_field_name",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3625, 32),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2061, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2187, 32)
  )
)
}

/**
 * ru 3658 through 3693. zh and default are 32 bytes each, so ports_field_type starts at 2127 and
 * 2253.
 */
public val Res.string.ports_field_port: StringResource by lazy {
      StringResource(
  "string:ports_field_port", "ports_field_port",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3658, 36),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2094, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2220, 32)
  )
)
}

/**
 * All three lengths are 32 again, so ports_field_via_host follows at ru 3728, zh 2160 and default
 * 2286.
 */
public val Res.string.ports_field_type: StringResource by lazy {
      StringResource(
  "string:ports_field_type", "ports_field_type",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3695, 32),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2127, 32),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2253, 32)
  )
)
}

/**
 * ru 3728 = 3695 + 32 + 1. zh at 44 bytes against default at 40 narrows the zh-to-default gap from
 * 126 to 122 (2205 against 2327).
 */
public val Res.string.ports_field_via_host: StringResource by lazy {
      StringResource(
  "string:ports_field_via_host", "ports_field_via_host",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3728, 56),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2160, 44),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2286, 40)
  )
)
}

/**
 * ru 3785 through 3855. zh and default match at 43 bytes, so ports_forward follows at 2249 and
 * 2371.
 */
public val Res.string.ports_find_services: StringResource by lazy {
      StringResource(
  "string:ports_find_services", "ports_find_services",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3785, 71),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2205, 43),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2327, 43)
  )
)
}

/**
 * ru 3857 = 3785 + 71 + 1. zh 29 against default 33 widens the gap to 126 for ports_new_tunnel
 * (2279 against 2405).
 */
public val Res.string.ports_forward: StringResource by lazy {
      StringResource(
  "string:ports_forward", "ports_forward",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3857, 49),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2249, 29),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2371, 33)
  )
)
}

/**
 * ru 3907 through 3966. zh and default are 40 bytes each; ports_no_saved_hosts follows at 2320 and
 * 2446.
 */
public val Res.string.ports_new_tunnel: StringResource by lazy {
      StringResource(
  "string:ports_new_tunnel", "ports_new_tunnel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3907, 60),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2279, 40),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2405, 40)
  )
)
}

/**
 * ru 3968 = 3907 + 60 + 1. zh is 4 bytes longer than default here (52 against 48), so
 * ports_no_services starts at 2373 and 2495.
 */
public val Res.string.ports_no_saved_hosts: StringResource by lazy {
      StringResource(
  "string:ports_no_saved_hosts", "ports_no_saved_hosts",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 3968, 84),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2320, 52),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2446, 48)
  )
)
}

/**
 * The ru text is 101 bytes, from 4053 through 4153. ports_no_tunnels_yet follows at ru 4155, zh
 * 2443 (2373 + 69 + 1) and default 2561 (2495 + 65 + 1).
 */
public val Res.string.ports_no_services: StringResource by lazy {
      StringResource(
  "string:ports_no_services", "ports_no_services",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4053, 101),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2373, 69),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2495, 65)
  )
)
}

/**
 * ru 4155 = 4053 + 101 + 1. zh 44 against default 48 puts ports_open_in_browser at 2488 and 2610.
 */
public val Res.string.ports_no_tunnels_yet: StringResource by lazy {
      StringResource(
  "string:ports_no_tunnels_yet", "ports_no_tunnels_yet",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4155, 72),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2443, 44),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2561, 48)
  )
)
}

/**
 * ru 4228 through 4304. zh is 8 bytes longer than default (57 against 49), so ports_ph_web_tunnel
 * follows at 2546 and 2660.
 */
public val Res.string.ports_open_in_browser: StringResource by lazy {
      StringResource(
  "string:ports_open_in_browser", "ports_open_in_browser",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4228, 77),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2488, 57),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2610, 49)
  )
)
}

/**
 * ru 4306 = 4228 + 77 + 1. The lengths 51, 47 and 43 put ports_pick_host_to_scan at ru 4358, zh
 * 2594 and default 2704.
 */
public val Res.string.ports_ph_web_tunnel: StringResource by lazy {
      StringResource(
  "string:ports_ph_web_tunnel", "ports_ph_web_tunnel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4306, 51),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2546, 47),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2660, 43)
  )
)
}

/**
 * The ru text is 107 bytes, from 4358 through 4464. ports_port_forwarding follows at ru 4466, zh
 * 2658 and default 2764.
 */
public val Res.string.ports_pick_host_to_scan: StringResource by lazy {
      StringResource(
  "string:ports_pick_host_to_scan", "ports_pick_host_to_scan",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4358, 107),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2594, 63),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2704, 59)
  )
)
}

/**
 * This strings_ports entry is separate from more_port_forwarding in strings_more. ru 4466 = 4358 +
 * 107 + 1, and ports_rate_in follows at ru 4532.
 */
public val Res.string.ports_port_forwarding: StringResource by lazy {
      StringResource(
  "string:ports_port_forwarding", "ports_port_forwarding",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4466, 65),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2658, 45),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2764, 49)
  )
)
}

/**
 * Among the shortest items here: ru 29 and zh and default 25 bytes. ports_rate_out follows at ru
 * 4562, zh 2730 and default 2840.
 */
public val Res.string.ports_rate_in: StringResource by lazy {
      StringResource(
  "string:ports_rate_in", "ports_rate_in",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4532, 29),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2704, 25),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2814, 25)
  )
)
}

/**
 * The next stored key is ports_remove_active_message, not ports_remove: ru 4562 + 34 + 1 = 4597,
 * zh 2730 + 26 + 1 = 2757 and default 2840 + 26 + 1 = 2867.
 */
public val Res.string.ports_rate_out: StringResource by lazy {
      StringResource(
  "string:ports_rate_out", "ports_rate_out",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4562, 34),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2730, 26),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2840, 26)
  )
)
}

/**
 * Stored after ports_remove_tunnel even though listed first among the remove keys: ru 5014 + 67 +
 * 1 = 5082, zh 3038 + 43 + 1 = 3082 and default 3164 + 47 + 1 = 3212.
 */
public val Res.string.ports_remove: StringResource by lazy {
      StringResource(
  "string:ports_remove", "ports_remove",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5082, 40),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3082, 28),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3212, 28)
  )
)
}

/**
 * This is the first remove key in byte order. The ru text is 187 bytes, from 4597 through 4783;
 * ports_remove_confirm_title follows at 4785, 2877 and 2999.
 */
public val Res.string.ports_remove_active_message: StringResource by lazy {
      StringResource(
  "string:ports_remove_active_message", "ports_remove_active_message",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4597, 187),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2757, 119),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2867, 131)
  )
)
}

/**
 * ru 4785 = 4597 + 187 + 1. zh and default are both 58 bytes, so ports_remove_inactive_message
 * follows at 2936 and 3058.
 */
public val Res.string.ports_remove_confirm_title: StringResource by lazy {
      StringResource(
  "string:ports_remove_confirm_title", "ports_remove_confirm_title",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4785, 66),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2877, 58),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 2999, 58)
  )
)
}

/**
 * ru 4852 through 5012. After this entry comes ports_remove_tunnel at ru 5014, zh 3038 (2936 + 101
 * + 1) and default 3164 (3058 + 105 + 1).
 */
public val Res.string.ports_remove_inactive_message: StringResource by lazy {
      StringResource(
  "string:ports_remove_inactive_message", "ports_remove_inactive_message",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 4852, 161),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 2936, 101),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3058, 105)
  )
)
}

/**
 * In byte order the remove keys run active_message, confirm_title, inactive_message, tunnel and
 * then remove. Here ru spans 5014 to 5080.
 */
public val Res.string.ports_remove_tunnel: StringResource by lazy {
      StringResource(
  "string:ports_remove_tunnel", "ports_remove_tunnel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5014, 67),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3038, 43),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3164, 47)
  )
)
}

/**
 * Stored after ports_save_tunnel: ru 5123 + 69 + 1 = 5193, zh 3111 + 41 + 1 = 3153 and default
 * 3241 + 41 + 1 = 3283.
 */
public val Res.string.ports_save: StringResource by lazy {
      StringResource(
  "string:ports_save", "ports_save",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5193, 42),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3153, 26),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3283, 26)
  )
)
}

/**
 * Follows ports_remove in the files: ru 5082 + 40 + 1 = 5123, zh 3082 + 28 + 1 = 3111 and default
 * 3212 + 28 + 1 = 3241.
 */
public val Res.string.ports_save_tunnel: StringResource by lazy {
      StringResource(
  "string:ports_save_tunnel", "ports_save_tunnel",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5123, 69),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3111, 41),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3241, 41)
  )
)
}

/**
 * Stored after ports_scanning: ru 5236 + 58 + 1 = 5295, zh 3180 + 42 + 1 = 3223 and default 3310 +
 * 38 + 1 = 3349.
 */
public val Res.string.ports_scan: StringResource by lazy {
      StringResource(
  "string:ports_scan", "ports_scan",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5295, 50),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3223, 26),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3349, 26)
  )
)
}

/**
 * Follows ports_save: ru 5193 + 42 + 1 = 5236. zh is 4 bytes longer than default (42 against 38),
 * so ports_scan's zh and default offsets end up 126 apart.
 */
public val Res.string.ports_scanning: StringResource by lazy {
      StringResource(
  "string:ports_scanning", "ports_scanning",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5236, 58),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3180, 42),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3310, 38)
  )
)
}

/**
 * Follows ports_scan: ru 5295 + 50 + 1 = 5346 and zh 3223 + 26 + 1 = 3250. zh and default are both
 * 45 bytes.
 */
public val Res.string.ports_select_host: StringResource by lazy {
      StringResource(
  "string:ports_select_host", "ports_select_host",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5346, 65),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3250, 45),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3376, 45)
  )
)
}

/**
 * ru 5412 = 5346 + 65 + 1. zh 42 against default 38 narrows the gap to 122 for ports_services_hint
 * (3339 against 3461).
 */
public val Res.string.ports_service_port: StringResource by lazy {
      StringResource(
  "string:ports_service_port", "ports_service_port",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5412, 46),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3296, 42),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3422, 38)
  )
)
}

/**
 * These are the largest strings_ports offsets in this listing. ru ends at 5673 (5459 + 215 - 1),
 * zh at 3453 and default at 3579.
 */
public val Res.string.ports_services_hint: StringResource by lazy {
      StringResource(
  "string:ports_services_hint", "ports_services_hint",
  setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "composeResources/app.garrinor.ui.generated.resources/values-ru/strings_ports.commonMain.cvr", 5459, 215),
    ResourceItem(setOf(LanguageQualifier("zh")), "composeResources/app.garrinor.ui.generated.resources/values-zh/strings_ports.commonMain.cvr", 3339, 115),
    ResourceItem(setOf(), "composeResources/app.garrinor.ui.generated.resources/values/strings_ports.commonMain.cvr", 3461, 119)
  )
)
}

/**
 * Callers must opt in to InternalResourceApi to call this function. Reading each property in the
 * body triggers its lazy build, so after one call all 100 StringResource objects exist and are
 * cached.
 */
@InternalResourceApi
internal fun _collectCommonMainString6Resources(map: MutableMap<String, StringResource>) {
  // put overwrites any existing value under the same key, so in a map shared with other
  // registrations the last write of a key wins. Each key string equals the second argument of the
  // resource it maps to.
  map.put("mon_tip_back", Res.string.mon_tip_back)
  map.put("mon_tip_interval", Res.string.mon_tip_interval)
  map.put("mon_tip_refresh", Res.string.mon_tip_refresh)
  map.put("mon_unit_percent", Res.string.mon_unit_percent)
  // The registration order follows the listing, not the byte order in the files. Any ordering a
  // caller sees when iterating depends on the map implementation it passed in.
  map.put("more_about", Res.string.more_about)
  map.put("more_ai_privacy", Res.string.more_ai_privacy)
  map.put("more_ai_subtitle_byok", Res.string.more_ai_subtitle_byok)
  map.put("more_ai_subtitle_local", Res.string.more_ai_subtitle_local)
  map.put("more_ai_subtitle_off", Res.string.more_ai_subtitle_off)
  map.put("more_biometric_prompt_cancel", Res.string.more_biometric_prompt_cancel)
  map.put("more_biometric_prompt_subtitle", Res.string.more_biometric_prompt_subtitle)
  map.put("more_biometric_prompt_title", Res.string.more_biometric_prompt_title)
  map.put("more_biometric_verify_subtitle", Res.string.more_biometric_verify_subtitle)
  map.put("more_biometric_verify_title", Res.string.more_biometric_verify_title)
  map.put("more_known_hosts", Res.string.more_known_hosts)
  map.put("more_lock", Res.string.more_lock)
  map.put("more_port_forwarding", Res.string.more_port_forwarding)
  // Registered between more_port_forwarding and more_sync_error, even though its bytes sit after
  // more_sync_syncing. Registration order has no bearing on which bytes are read.
  map.put("more_sync", Res.string.more_sync)
  map.put("more_sync_error", Res.string.more_sync_error)
  map.put("more_sync_linked_locked", Res.string.more_sync_linked_locked)
  map.put("more_sync_local_only", Res.string.more_sync_local_only)
  map.put("more_sync_synced", Res.string.more_sync_synced)
  map.put("more_sync_syncing", Res.string.more_sync_syncing)
  map.put("more_team", Res.string.more_team)
  map.put("more_title", Res.string.more_title)
  map.put("more_trash", Res.string.more_trash)
  // The mosh_err entries point into strings_term, but lookup through this map uses only the key,
  // so callers do not need to know which file holds the text.
  map.put("mosh_err_bootstrap", Res.string.mosh_err_bootstrap)
  map.put("mosh_err_bootstrap_no_output", Res.string.mosh_err_bootstrap_no_output)
  map.put("mosh_err_locale", Res.string.mosh_err_locale)
  map.put("mosh_err_not_installed", Res.string.mosh_err_not_installed)
  map.put("mosh_err_udp", Res.string.mosh_err_udp)
  // The map stores this entry beside the other nav_tab keys, although its items point at
  // strings_vnc and not at strings.commonMain.cvr.
  map.put("nav_tab_desktops", Res.string.nav_tab_desktops)
  map.put("nav_tab_hosts", Res.string.nav_tab_hosts)
  map.put("nav_tab_more", Res.string.nav_tab_more)
  map.put("nav_tab_sessions", Res.string.nav_tab_sessions)
  // The ports_ entries, 65 of them, make up most of this map. Their keys keep the exact spelling
  // of the property names, including the abbreviation in ports_ph_web_tunnel.
  map.put("ports_add_tunnel_below", Res.string.ports_add_tunnel_below)
  map.put("ports_add_tunnel_right", Res.string.ports_add_tunnel_right)
  map.put("ports_ago_minutes", Res.string.ports_ago_minutes)
  map.put("ports_ago_seconds", Res.string.ports_ago_seconds)
  map.put("ports_already_forwarded", Res.string.ports_already_forwarded)
  map.put("ports_autostart", Res.string.ports_autostart)
  map.put("ports_autostart_hint", Res.string.ports_autostart_hint)
  map.put("ports_autostart_hint_one", Res.string.ports_autostart_hint_one)
  map.put("ports_autostart_none", Res.string.ports_autostart_none)
  map.put("ports_autostart_switch", Res.string.ports_autostart_switch)
  map.put("ports_bind_beyond_loopback", Res.string.ports_bind_beyond_loopback)
  map.put("ports_card_errors", Res.string.ports_card_errors)
  map.put("ports_card_throughput", Res.string.ports_card_throughput)
  map.put("ports_changes_apply_after_restart", Res.string.ports_changes_apply_after_restart)
  map.put("ports_col_host", Res.string.ports_col_host)
  map.put("ports_col_listen", Res.string.ports_col_listen)
  map.put("ports_col_name", Res.string.ports_col_name)
  map.put("ports_col_status", Res.string.ports_col_status)
  map.put("ports_col_target", Res.string.ports_col_target)
  map.put("ports_col_traffic", Res.string.ports_col_traffic)
  map.put("ports_col_type", Res.string.ports_col_type)
  map.put("ports_dismiss", Res.string.ports_dismiss)
  map.put("ports_dynamic_proxy", Res.string.ports_dynamic_proxy)
  map.put("ports_edit", Res.string.ports_edit)
  map.put("ports_edit_tunnel", Res.string.ports_edit_tunnel)
  map.put("ports_errors_none", Res.string.ports_errors_none)
  map.put("ports_errors_updated", Res.string.ports_errors_updated)
  map.put("ports_event_recovered", Res.string.ports_event_recovered)
  map.put("ports_fail_auth", Res.string.ports_fail_auth)
  map.put("ports_fail_connection", Res.string.ports_fail_connection)
  map.put("ports_fail_forward", Res.string.ports_fail_forward)
  map.put("ports_fail_host_key", Res.string.ports_fail_host_key)
  map.put("ports_fail_unavailable", Res.string.ports_fail_unavailable)
  map.put("ports_field_autostart", Res.string.ports_field_autostart)
  map.put("ports_field_bind_address", Res.string.ports_field_bind_address)
  map.put("ports_field_destination", Res.string.ports_field_destination)
  map.put("ports_field_live_throughput", Res.string.ports_field_live_throughput)
  map.put("ports_field_name", Res.string.ports_field_name)
  map.put("ports_field_port", Res.string.ports_field_port)
  map.put("ports_field_type", Res.string.ports_field_type)
  map.put("ports_field_via_host", Res.string.ports_field_via_host)
  map.put("ports_find_services", Res.string.ports_find_services)
  map.put("ports_forward", Res.string.ports_forward)
  map.put("ports_new_tunnel", Res.string.ports_new_tunnel)
  map.put("ports_no_saved_hosts", Res.string.ports_no_saved_hosts)
  map.put("ports_no_services", Res.string.ports_no_services)
  map.put("ports_no_tunnels_yet", Res.string.ports_no_tunnels_yet)
  map.put("ports_open_in_browser", Res.string.ports_open_in_browser)
  map.put("ports_ph_web_tunnel", Res.string.ports_ph_web_tunnel)
  map.put("ports_pick_host_to_scan", Res.string.ports_pick_host_to_scan)
  map.put("ports_port_forwarding", Res.string.ports_port_forwarding)
  map.put("ports_rate_in", Res.string.ports_rate_in)
  map.put("ports_rate_out", Res.string.ports_rate_out)
  // The map gets ports_remove before ports_remove_active_message, the reverse of their byte order.
  // The two orders are independent, so either one can change without affecting the other.
  map.put("ports_remove", Res.string.ports_remove)
  map.put("ports_remove_active_message", Res.string.ports_remove_active_message)
  map.put("ports_remove_confirm_title", Res.string.ports_remove_confirm_title)
  map.put("ports_remove_inactive_message", Res.string.ports_remove_inactive_message)
  map.put("ports_remove_tunnel", Res.string.ports_remove_tunnel)
  map.put("ports_save", Res.string.ports_save)
  map.put("ports_save_tunnel", Res.string.ports_save_tunnel)
  map.put("ports_scan", Res.string.ports_scan)
  map.put("ports_scanning", Res.string.ports_scanning)
  map.put("ports_select_host", Res.string.ports_select_host)
  map.put("ports_service_port", Res.string.ports_service_port)
  // After this last put the map holds 100 new or replaced entries. The function returns Unit, so
  // callers read the results from the map they passed in.
  map.put("ports_services_hint", Res.string.ports_services_hint)
}
