/*
 * Declares lazily built StringResource descriptors for sftp, share and shell UI strings. Each
 * descriptor points at the same key in three string files: Russian, Chinese and an unqualified
 * default. Every ResourceItem carries a language qualifier set, a path built from MD, and an
 * offset and length that locate the entry's bytes inside that file. The lazy block only assembles
 * the descriptor from constants. _collectCommonMainString12Resources registers all 100 descriptors
 * by key in a map the caller supplies, which creates each lazy value.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Path prefix shared by all 300 ResourceItem paths below (100 keys times three locales). Each path
 * adds a locale folder (values-ru, values-zh or plain values) and a file name, so editing this
 * constant moves every path at once.
 */
private const val MD = "composeResources/app.garrinor.ui.generated.resources/"
/**
 * The lazy block never uses the Res.string receiver. Kotlin's default lazy runs the block once on
 * first access, synchronized, and returns the same instance afterwards. For this key the default
 * entry covers bytes 3091 to 3140 (3091 + 50 − 1).
 */
internal val Res.string.sftp_tip_filter_toggle: StringResource by lazy {
      // The first argument is the key with a string: prefix and the second is the bare key, which
      // the collect function also uses. The item with an empty qualifier set is the candidate when
      // neither ru nor zh matches. The choice is made by qualifiers, not by position in setOf.
      StringResource("string:sftp_tip_filter_toggle", "sftp_tip_filter_toggle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4511, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3111, 46),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3091, 50)
      ))
}

/**
 * Worked layout: default 3198 + 56 = 3254, and sftp_tip_upload's default entry starts at 3255. The
 * zh pair (3210 + 56 = 3266, next 3267) and the ru pair (4650 + 80 = 4730, next 4731) show the
 * same one-byte spacing between neighbours.
 */
internal val Res.string.sftp_tip_refresh: StringResource by lazy {
      StringResource("string:sftp_tip_refresh", "sftp_tip_refresh", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4650, 80),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3210, 56),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3198, 56)
      ))
}

/**
 * Each entry ends one byte before sftp_transfer_body begins: ru 4731 + 79 = 4810 then 4811, zh
 * 3267 + 47 = 3314 then 3315, default 3255 + 51 = 3306 then 3307. Because entries sit end to end,
 * changing one entry's byte length shifts every later offset in that file.
 */
internal val Res.string.sftp_tip_upload: StringResource by lazy {
      StringResource("string:sftp_tip_upload", "sftp_tip_upload", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4731, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3267, 47),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3255, 51)
      ))
}

/**
 * All three locales use 46 bytes while the offsets differ (4811, 3315, 3307). Offsets therefore
 * cannot be copied between locale files even when the sizes agree.
 */
internal val Res.string.sftp_transfer_body: StringResource by lazy {
      StringResource("string:sftp_transfer_body", "sftp_transfer_body", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4811, 46),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3315, 46),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3307, 46)
      ))
}

/**
 * Also 43 bytes in every locale. The default entry spans 3354 to 3396, and sftp_unavailable
 * follows at 3398 after the single spare byte at 3397.
 */
internal val Res.string.sftp_transfer_error: StringResource by lazy {
      StringResource("string:sftp_transfer_error", "sftp_transfer_error", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4858, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3362, 43),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3354, 43)
      ))
}

/**
 * Sizes differ per locale here (ru 60, zh 44, default 48), so each ResourceItem must carry its own
 * size. The next offset is ru 4902 + 60 + 1 = 4963, which matches sftp_upload_file.
 */
internal val Res.string.sftp_unavailable: StringResource by lazy {
      StringResource("string:sftp_unavailable", "sftp_unavailable", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4902, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3406, 44),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3398, 48)
      ))
}

/**
 * zh and default are both 40 bytes but sit at 3451 and 3447, four apart. That gap of 4 stays for
 * sftp_wbar_subtitle (3492 vs 3488) and sftp_what_single (3535 vs 3531), since the sizes in
 * between match.
 */
internal val Res.string.sftp_upload_file: StringResource by lazy {
      StringResource("string:sftp_upload_file", "sftp_upload_file", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 4963, 60),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3451, 40),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3447, 40)
      ))
}

/**
 * 42 bytes in each locale. The ru entry ends at 5024 + 42 − 1 = 5065, and sftp_what_single starts
 * at 5067.
 */
internal val Res.string.sftp_wbar_subtitle: StringResource by lazy {
      StringResource("string:sftp_wbar_subtitle", "sftp_wbar_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 5024, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3492, 42),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3488, 42)
      ))
}

/**
 * zh (40 bytes) is longer than ru and default (36 each). This is the last sftp key here; its
 * entries end at ru 5102, zh 3574 and default 3566.
 */
internal val Res.string.sftp_what_single: StringResource by lazy {
      StringResource("string:sftp_what_single", "sftp_what_single", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 5067, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 3535, 40),
      ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 3531, 36)
      ))
}

/**
 * First key read from strings_share. Every locale entry starts at offset 10, so no item in this
 * document covers bytes 0 to 9 of those files. Adding the size plus one gives share_control_asked:
 * ru 10 + 85 + 1 = 96, zh 10 + 53 + 1 = 64, default 10 + 49 + 1 = 60.
 */
internal val Res.string.share_allow_input: StringResource by lazy {
      // Offsets are relative to each path. So 10 here and 10 in the shell files refer to different
      // files, and positions compare only between items with the same path.
      StringResource("string:share_allow_input", "share_allow_input", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 10, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 10, 53),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 10, 49)
      ))
}

/**
 * ru 96 + 71 = 167, so share_control_granted starts at 168. For the default, 60 + 43 = 103, so the
 * next entry starts at 104.
 */
internal val Res.string.share_control_asked: StringResource by lazy {
      StringResource("string:share_control_asked", "share_control_asked", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 96, 71),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 64, 47),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 60, 43)
      ))
}

/**
 * zh and default are both 45 bytes while ru is 65. Spans: ru 168–232, zh 112–156, default 104–148.
 */
internal val Res.string.share_control_granted: StringResource by lazy {
      StringResource("string:share_control_granted", "share_control_granted", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 168, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 112, 45),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 104, 45)
      ))
}

/**
 * ru occupies 234–314 (81 bytes), and share_control_wants begins at 316. zh and default are both
 * 49 bytes, at 158 and 150.
 */
internal val Res.string.share_control_request: StringResource by lazy {
      StringResource("string:share_control_request", "share_control_request", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 234, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 158, 49),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 150, 49)
      ))
}

/**
 * The three sizes all differ (79, 59, 51). The default entry gives 200 + 51 = 251, which leaves
 * share_deny at 252.
 */
internal val Res.string.share_control_wants: StringResource by lazy {
      StringResource("string:share_control_wants", "share_control_wants", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 316, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 208, 59),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 200, 51)
      ))
}

/**
 * Short entry: 26 bytes in zh and default, 42 in ru. The offsets ru 396, zh 268 and default 252
 * each equal the previous entry's offset plus its size plus one.
 */
internal val Res.string.share_deny: StringResource by lazy {
      StringResource("string:share_deny", "share_deny", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 396, 42),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 268, 26),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 252, 26)
      ))
}

/**
 * The default entry (62 bytes) is longer than zh (54) here. Default 279 + 62 = 341, so
 * share_fail_no_key starts at 342.
 */
internal val Res.string.share_fail_network: StringResource by lazy {
      StringResource("string:share_fail_network", "share_fail_network", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 439, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 295, 54),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 279, 62)
      ))
}

/**
 * At 137 bytes this is the largest ru entry among the share_fail keys. It spans 510–646, and
 * share_fail_not_connected follows at 648.
 */
internal val Res.string.share_fail_no_key: StringResource by lazy {
      StringResource("string:share_fail_no_key", "share_fail_no_key", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 510, 137),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 350, 77),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 342, 89)
      ))
}

/**
 * Here the zh offset (428) is below the default offset (432), the reverse of the entry just above.
 * No fixed order between locale offsets can be assumed.
 */
internal val Res.string.share_fail_not_connected: StringResource by lazy {
      StringResource("string:share_fail_not_connected", "share_fail_not_connected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 648, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 428, 64),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 432, 68)
      ))
}

/**
 * zh and default are both 67 bytes, and their offsets stay 8 apart (493 vs 501). share_fail_server
 * keeps the same distance (561 vs 569).
 */
internal val Res.string.share_fail_rejected: StringResource by lazy {
      StringResource("string:share_fail_rejected", "share_fail_rejected", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 769, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 493, 67),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 501, 67)
      ))
}

/**
 * The size difference of 8 (77 − 69) widens the zh/default offset gap from 8 to 16 for share_grant
 * (631 vs 647).
 */
internal val Res.string.share_fail_server: StringResource by lazy {
      StringResource("string:share_fail_server", "share_fail_server", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 857, 101),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 561, 69),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 569, 77)
      ))
}

/**
 * ru 959 + 43 = 1002, so share_input_locked begins at 1003. zh and default stay 16 apart because
 * both entries are 27 bytes.
 */
internal val Res.string.share_grant: StringResource by lazy {
      StringResource("string:share_grant", "share_grant", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 959, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 631, 27),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 647, 27)
      ))
}

/**
 * ru is 146 bytes, nearly double the default's 82. Spans: ru 1003–1148, zh 659–732, default
 * 675–756.
 */
internal val Res.string.share_input_locked: StringResource by lazy {
      StringResource("string:share_input_locked", "share_input_locked", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1003, 146),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 659, 74),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 675, 82)
      ))
}

/**
 * In each file the next entry is share_live_sessions, not share_live: ru 1150 + 50 + 1 = 1201, zh
 * 734 + 26 + 1 = 761, default 758 + 26 + 1 = 785. Declaration order here does not follow the byte
 * order of the files.
 */
internal val Res.string.share_join: StringResource by lazy {
      StringResource("string:share_join", "share_join", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1150, 50),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 734, 26),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 758, 26)
      ))
}

/**
 * This entry is stored after share_live_sessions in every file (ru 1269 > 1201), even though it is
 * declared first. Offsets are absolute, so reordering declarations changes nothing for lookup.
 */
internal val Res.string.share_live: StringResource by lazy {
      StringResource("string:share_live", "share_live", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1269, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 805, 42),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 833, 42)
      ))
}

/**
 * Spans ru 1201–1267, zh 761–803 and default 785–831. The byte after each end is the spare byte
 * before share_live.
 */
internal val Res.string.share_live_sessions: StringResource by lazy {
      StringResource("string:share_live_sessions", "share_live_sessions", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1201, 67),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 761, 43),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 785, 47)
      ))
}

/**
 * ru is 166 bytes against the default's 90 and zh's 82. Default 876 + 90 = 966 leads to
 * share_none_live at 967.
 */
internal val Res.string.share_no_teams: StringResource by lazy {
      StringResource("string:share_no_teams", "share_no_teams", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1340, 166),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 848, 82),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 876, 90)
      ))
}

/**
 * ru 1507 + 103 = 1610, so share_note starts at 1611. The zh offset 931 trails the default 967 by
 * 36. That is up from 28 at share_no_teams, because there the default entry is 8 bytes longer than
 * zh.
 */
internal val Res.string.share_none_live: StringResource by lazy {
      StringResource("string:share_none_live", "share_none_live", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1507, 103),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 931, 63),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 967, 75)
      ))
}

/**
 * The largest share entries in every locale: ru 282, zh 114 and default 146 bytes. They end at
 * 1892, 1108 and 1188.
 */
internal val Res.string.share_note: StringResource by lazy {
      StringResource("string:share_note", "share_note", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1611, 282),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 995, 114),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1043, 146)
      ))
}

/**
 * ru and zh are both 43 bytes and the default is 47. The offsets 1894, 1110 and 1190 are
 * share_note's end positions plus two.
 */
internal val Res.string.share_pick_team: StringResource by lazy {
      StringResource("string:share_pick_team", "share_pick_team", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1894, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1110, 43),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1190, 47)
      ))
}

/**
 * Next in each file is share_session_stop, not share_session: ru 1938 + 63 + 1 = 2002, zh 1154 +
 * 35 + 1 = 1190, default 1238 + 35 + 1 = 1274.
 */
internal val Res.string.share_read_only: StringResource by lazy {
      StringResource("string:share_read_only", "share_read_only", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 1938, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1154, 35),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1238, 35)
      ))
}

/**
 * Sits after share_session_stop (ru 2002 + 54 + 1 = 2057). This matches share_live_sessions and
 * share_live, where the longer key also comes first in the file.
 */
internal val Res.string.share_session: StringResource by lazy {
      StringResource("string:share_session", "share_session", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2057, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1233, 37),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1317, 41)
      ))
}

/**
 * 42 bytes in both zh and default, spanning zh 1190–1231 and default 1274–1315.
 */
internal val Res.string.share_session_stop: StringResource by lazy {
      StringResource("string:share_session_stop", "share_session_stop", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2002, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1190, 42),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1274, 42)
      ))
}

/**
 * Default 1359 + 52 = 1411, so share_starting begins at 1412. The zh entry (56 bytes) is longer
 * than the default here.
 */
internal val Res.string.share_started_by: StringResource by lazy {
      StringResource("string:share_started_by", "share_started_by", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2127, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1271, 56),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1359, 52)
      ))
}

/**
 * ru spans 2192–2265 (74 bytes), and share_title starts at 2267, after the single spare byte at
 * 2266.
 */
internal val Res.string.share_starting: StringResource by lazy {
      StringResource("string:share_starting", "share_starting", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2192, 74),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1328, 50),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1412, 58)
      ))
}

/**
 * ru (79 bytes) is about double zh (39). Default 1471 + 43 + 1 = 1515 gives share_unnamed's
 * offset.
 */
internal val Res.string.share_title: StringResource by lazy {
      StringResource("string:share_title", "share_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2267, 79),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1379, 39),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1471, 43)
      ))
}

/**
 * Offsets 2347, 1419 and 1515 with sizes 53, 37 and 41. The following share_viewers therefore
 * starts at 2401, 1457 and 1557.
 */
internal val Res.string.share_unnamed: StringResource by lazy {
      StringResource("string:share_unnamed", "share_unnamed", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2347, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1419, 37),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1515, 41)
      ))
}

/**
 * zh and default are both 41 bytes. The 100-byte offset gap between them (1457 vs 1557) carries
 * over unchanged to share_watching (1499 vs 1599).
 */
internal val Res.string.share_viewers: StringResource by lazy {
      StringResource("string:share_viewers", "share_viewers", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2401, 49),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1457, 41),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1557, 41)
      ))
}

/**
 * Last share key here; its entries end at ru 2504, zh 1544 and default 1640.
 */
internal val Res.string.share_watching: StringResource by lazy {
      StringResource("string:share_watching", "share_watching", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_share.commonMain.cvr", 2451, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_share.commonMain.cvr", 1499, 46),
      ResourceItem(setOf(), "${MD}values/strings_share.commonMain.cvr", 1599, 42)
      ))
}

/**
 * First key read from strings_shell; as with share, every locale starts at offset 10. Size plus
 * one gives shell_cancel: ru 10 + 136 + 1 = 147, zh 10 + 76 + 1 = 87, default 10 + 72 + 1 = 83.
 */
internal val Res.string.shell_add_first_host: StringResource by lazy {
      StringResource("string:shell_add_first_host", "shell_add_first_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 10, 136),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 10, 76),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 10, 72)
      ))
}

/**
 * zh and default are both 28 bytes (87–114 and 83–110). ru 147 + 36 = 183 leads to
 * shell_close_pane_message at 184.
 */
internal val Res.string.shell_cancel: StringResource by lazy {
      StringResource("string:shell_cancel", "shell_cancel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 147, 36),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 87, 28),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 83, 28)
      ))
}

/**
 * The default entry (76) is longer than zh (64). So the default offset, 4 below zh here (112 vs
 * 116), moves ahead of zh for shell_close_pane_title (189 vs 181).
 */
internal val Res.string.shell_close_pane_message: StringResource by lazy {
      StringResource("string:shell_close_pane_message", "shell_close_pane_message", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 184, 92),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 116, 64),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 112, 76)
      ))
}

/**
 * ru 277 + 70 = 347, and shell_close_panel follows at 348. The default (46) is shorter than zh
 * (50) here, which pulls the default back to 4 above zh for shell_close_panel (236 vs 232).
 */
internal val Res.string.shell_close_pane_title: StringResource by lazy {
      StringResource("string:shell_close_pane_title", "shell_close_pane_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 277, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 181, 50),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 189, 46)
      ))
}

/**
 * 41 bytes in zh and default. In all three files the next entry is shell_connect_to, which is
 * declared after shell_connect: ru 348 + 61 + 1 = 410.
 */
internal val Res.string.shell_close_panel: StringResource by lazy {
      StringResource("string:shell_close_panel", "shell_close_panel", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 348, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 232, 41),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 236, 41)
      ))
}

/**
 * Stored after shell_connect_to (ru 479 = 410 + 68 + 1). Its default entry spans 323–355, and
 * shell_corrupted_subtitle begins at 357.
 */
internal val Res.string.shell_connect: StringResource by lazy {
      StringResource("string:shell_connect", "shell_connect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 479, 53),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 319, 29),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 323, 33)
      ))
}

/**
 * 44 bytes in zh and default and 68 in ru. The offsets 410, 274 and 278 are each one byte past
 * shell_close_panel's end.
 */
internal val Res.string.shell_connect_to: StringResource by lazy {
      StringResource("string:shell_connect_to", "shell_connect_to", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 410, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 274, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 278, 44)
      ))
}

/**
 * The ru entry is 248 bytes and spans 533–780. zh (140) is longer than the default (128), so zh
 * moves from 8 below the default to 4 above for shell_corrupted_title (490 vs 486).
 */
internal val Res.string.shell_corrupted_subtitle: StringResource by lazy {
      StringResource("string:shell_corrupted_subtitle", "shell_corrupted_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 533, 248),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 349, 140),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 357, 128)
      ))
}

/**
 * After this entry zh and default land on the same offset: zh 490 + 49 + 1 = 540 and default 486 +
 * 53 + 1 = 540, both used by shell_create_subtitle. Equal offsets do not clash because each item
 * names its own file.
 */
internal val Res.string.shell_corrupted_title: StringResource by lazy {
      StringResource("string:shell_corrupted_title", "shell_corrupted_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 782, 81),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 490, 49),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 486, 53)
      ))
}

/**
 * Last of the create keys in file order, after shell_create_vault (ru 1149 + 54 + 1 = 1204). Its
 * 28-byte zh and default entries end at 771 and 779.
 */
internal val Res.string.shell_create: StringResource by lazy {
      StringResource("string:shell_create", "shell_create", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1204, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 744, 28),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 752, 28)
      ))
}

/**
 * zh and default share offset 540 but not size (109 vs 113). They stop lining up, so
 * shell_create_title starts at 650 in zh and 654 in the default.
 */
internal val Res.string.shell_create_subtitle: StringResource by lazy {
      StringResource("string:shell_create_subtitle", "shell_create_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 864, 201),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 540, 109),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 540, 113)
      ))
}

/**
 * Spans ru 1066–1147, zh 650–695 and default 654–707. The offset after each span belongs to
 * shell_create_vault.
 */
internal val Res.string.shell_create_title: StringResource by lazy {
      StringResource("string:shell_create_title", "shell_create_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1066, 82),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 650, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 654, 54)
      ))
}

/**
 * The default leads zh by 12 bytes here (709 vs 697). zh is longer at 46 bytes against 42, which
 * shrinks the lead to 8 for shell_create (752 vs 744).
 */
internal val Res.string.shell_create_vault: StringResource by lazy {
      StringResource("string:shell_create_vault", "shell_create_vault", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1149, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 697, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 709, 42)
      ))
}

/**
 * Follows shell_delete_host in every file: ru 1552 + 57 + 1 = 1610. zh and default are both 28
 * bytes, spanning 1034–1061 and 1030–1057.
 */
internal val Res.string.shell_delete: StringResource by lazy {
      StringResource("string:shell_delete", "shell_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1610, 40),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1034, 28),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1030, 28)
      ))
}

/**
 * 41 bytes in zh and default with offsets 992 and 988. The 4-byte offset gap carries into
 * shell_delete unchanged.
 */
internal val Res.string.shell_delete_host: StringResource by lazy {
      StringResource("string:shell_delete_host", "shell_delete_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1552, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 992, 41),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 988, 41)
      ))
}

/**
 * Among the longer entries: ru 242, zh 162, default 150. zh is longer here, so the default offset
 * drops from 8 above zh (781 vs 773) to 4 below (932 vs 936) for shell_delete_host_title.
 */
internal val Res.string.shell_delete_host_body: StringResource by lazy {
      StringResource("string:shell_delete_host_body", "shell_delete_host_body", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1245, 242),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 773, 162),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 781, 150)
      ))
}

/**
 * 55 bytes in zh and default. ru 1488 + 63 = 1551, so shell_delete_host begins at 1552.
 */
internal val Res.string.shell_delete_host_title: StringResource by lazy {
      StringResource("string:shell_delete_host_title", "shell_delete_host_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1488, 63),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 936, 55),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 932, 55)
      ))
}

/**
 * Default 1059 + 33 = 1092 and zh 1063 + 29 = 1092, so both end on byte 1091.
 * shell_disconnect_all_message starts at 1093 in both files.
 */
internal val Res.string.shell_details: StringResource by lazy {
      StringResource("string:shell_details", "shell_details", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1651, 37),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1063, 29),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1059, 33)
      ))
}

/**
 * In the files this entry comes after shell_disconnect_title: ru 2026 + 70 + 1 = 2097. zh and
 * default each use 40 bytes.
 */
internal val Res.string.shell_disconnect: StringResource by lazy {
      StringResource("string:shell_disconnect", "shell_disconnect", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2097, 48),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1385, 40),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1413, 40)
      ))
}

/**
 * Starts at 1093 in both zh and default, but the sizes 76 and 84 split them.
 * shell_disconnect_all_title begins at 1170 and 1178.
 */
internal val Res.string.shell_disconnect_all_message: StringResource by lazy {
      StringResource("string:shell_disconnect_all_message", "shell_disconnect_all_message", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1689, 96),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1093, 76),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1093, 84)
      ))
}

/**
 * The ru entry is 118 bytes and spans 1786–1903. Here zh (86) is longer than the default (82),
 * cutting the default lead to 4 for shell_disconnect_message (1261 vs 1257).
 */
internal val Res.string.shell_disconnect_all_title: StringResource by lazy {
      StringResource("string:shell_disconnect_all_title", "shell_disconnect_all_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1786, 118),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1170, 86),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1178, 82)
      ))
}

/**
 * The default entry (92) is 20 bytes longer than zh (72). This widens the default lead from 4 to
 * 24 for shell_disconnect_title (1354 vs 1330).
 */
internal val Res.string.shell_disconnect_message: StringResource by lazy {
      StringResource("string:shell_disconnect_message", "shell_disconnect_message", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 1905, 120),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1257, 72),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1261, 92)
      ))
}

/**
 * The default (58) is 4 bytes longer than zh (54), giving the 28-byte lead seen at
 * shell_disconnect (1413 vs 1385).
 */
internal val Res.string.shell_disconnect_title: StringResource by lazy {
      StringResource("string:shell_disconnect_title", "shell_disconnect_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2026, 70),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1330, 54),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1354, 58)
      ))
}

/**
 * ru 2146 + 72 = 2218, so shell_edit_host starts at 2219. zh (52 bytes) is longer than the default
 * (48).
 */
internal val Res.string.shell_duplicate_host: StringResource by lazy {
      StringResource("string:shell_duplicate_host", "shell_duplicate_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2146, 72),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1426, 52),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1454, 48)
      ))
}

/**
 * The next entry in the files is shell_footer_never_leaves_short, not shell_footer_never_leaves:
 * default 1503 + 35 + 1 = 1539.
 */
internal val Res.string.shell_edit_host: StringResource by lazy {
      StringResource("string:shell_edit_host", "shell_edit_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2219, 59),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1479, 39),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1503, 35)
      ))
}

/**
 * Stored after the _short variant (ru 2279 + 127 + 1 = 2407). In ru this entry is 125 bytes, two
 * fewer than _short at 127, so byte sizes say nothing about which key is the shorter text.
 */
internal val Res.string.shell_footer_never_leaves: StringResource by lazy {
      StringResource("string:shell_footer_never_leaves", "shell_footer_never_leaves", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2407, 125),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1587, 73),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1611, 81)
      ))
}

/**
 * Sizes 127, 67 and 71; spans ru 2279–2405, zh 1519–1585 and default 1539–1609.
 */
internal val Res.string.shell_footer_never_leaves_short: StringResource by lazy {
      StringResource("string:shell_footer_never_leaves_short", "shell_footer_never_leaves_short", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2279, 127),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1519, 67),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1539, 71)
      ))
}

/**
 * ru 2533 + 85 = 2618, so shell_group_delete begins at 2619. The default entry (57) is longer than
 * zh (49).
 */
internal val Res.string.shell_forgot_password: StringResource by lazy {
      StringResource("string:shell_forgot_password", "shell_forgot_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2533, 85),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1661, 49),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1693, 57)
      ))
}

/**
 * 42 bytes in zh and default, which keeps their 40-byte offset gap (1711 vs 1751) for
 * shell_group_name_placeholder (1754 vs 1794).
 */
internal val Res.string.shell_group_delete: StringResource by lazy {
      StringResource("string:shell_group_delete", "shell_group_delete", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2619, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1711, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1751, 42)
      ))
}

/**
 * 52 bytes in both zh and default, so the 40-byte gap reaches shell_group_new_subtitle too (1807
 * vs 1847).
 */
internal val Res.string.shell_group_name_placeholder: StringResource by lazy {
      StringResource("string:shell_group_name_placeholder", "shell_group_name_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2682, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1754, 52),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1794, 52)
      ))
}

/**
 * The ru entry is 252 bytes and spans 2747–2998, which puts shell_group_new_title at 3000. The
 * default (132) is longer than zh (124), widening the default lead to 48.
 */
internal val Res.string.shell_group_new_subtitle: StringResource by lazy {
      StringResource("string:shell_group_new_subtitle", "shell_group_new_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 2747, 252),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1807, 124),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1847, 132)
      ))
}

/**
 * ru 3000 + 61 + 1 = 3062 for shell_group_rename_subtitle. The default (41) is shorter than zh
 * (45), dropping the lead back to 44 (2022 vs 1978).
 */
internal val Res.string.shell_group_new_title: StringResource by lazy {
      StringResource("string:shell_group_new_title", "shell_group_new_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3000, 61),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1932, 45),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 1980, 41)
      ))
}

/**
 * 95 bytes in zh and default; the 139-byte ru entry spans 3062–3200.
 */
internal val Res.string.shell_group_rename_subtitle: StringResource by lazy {
      StringResource("string:shell_group_rename_subtitle", "shell_group_rename_subtitle", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3062, 139),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 1978, 95),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2022, 95)
      ))
}

/**
 * Next in the files is shell_host_not_found, ahead of shell_hosts and shell_host: ru 3202 + 84 + 1
 * = 3287.
 */
internal val Res.string.shell_group_rename_title: StringResource by lazy {
      StringResource("string:shell_group_rename_title", "shell_group_rename_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3202, 84),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2074, 52),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2118, 48)
      ))
}

/**
 * Last of the three host keys in file order (shell_host_not_found, shell_hosts, shell_host): ru
 * 3352 + 35 + 1 = 3388.
 */
internal val Res.string.shell_host: StringResource by lazy {
      StringResource("string:shell_host", "shell_host", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3388, 30),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2204, 26),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2244, 26)
      ))
}

/**
 * 48 bytes in zh and default, spanning 2127–2174 and 2167–2214.
 */
internal val Res.string.shell_host_not_found: StringResource by lazy {
      StringResource("string:shell_host_not_found", "shell_host_not_found", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3287, 64),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2127, 48),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2167, 48)
      ))
}

/**
 * zh and default are both 27 bytes; the 35-byte ru entry covers 3352–3386.
 */
internal val Res.string.shell_hosts: StringResource by lazy {
      StringResource("string:shell_hosts", "shell_hosts", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3352, 35),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2176, 27),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2216, 27)
      ))
}

/**
 * Follows shell_host in every file: ru 3388 + 30 + 1 = 3419, zh 2204 + 26 + 1 = 2231, default 2244
 * + 26 + 1 = 2271.
 */
internal val Res.string.shell_kbdint_asks: StringResource by lazy {
      StringResource("string:shell_kbdint_asks", "shell_kbdint_asks", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3419, 69),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2231, 49),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2271, 53)
      ))
}

/**
 * ru 3489 + 57 = 3546, and shell_kbdint_jump begins at 3547. The default entry is 41 bytes against
 * zh's 37.
 */
internal val Res.string.shell_kbdint_continue: StringResource by lazy {
      StringResource("string:shell_kbdint_continue", "shell_kbdint_continue", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3489, 57),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2281, 37),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2325, 41)
      ))
}

/**
 * ru (105 bytes) is about double zh (53). Default 2367 + 61 + 1 = 2429 gives shell_kbdint_title.
 */
internal val Res.string.shell_kbdint_jump: StringResource by lazy {
      StringResource("string:shell_kbdint_jump", "shell_kbdint_jump", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3547, 105),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2319, 53),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2367, 61)
      ))
}

/**
 * The next entry in each file is shell_lock_title, which is stored before shell_lock: ru 3653 + 86
 * + 1 = 3740.
 */
internal val Res.string.shell_kbdint_title: StringResource by lazy {
      StringResource("string:shell_kbdint_title", "shell_kbdint_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3653, 86),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2373, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2429, 58)
      ))
}

/**
 * Comes after shell_lock_title (ru 3740 + 68 + 1 = 3809). 26 bytes in zh and default, ending at
 * 2490 and 2562.
 */
internal val Res.string.shell_lock: StringResource by lazy {
      StringResource("string:shell_lock", "shell_lock", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3809, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2465, 26),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2537, 26)
      ))
}

/**
 * 48 bytes in zh and default. The zh/default gap is 72 here (2416 vs 2488) and stays 72 through
 * shell_lock (2465 vs 2537).
 */
internal val Res.string.shell_lock_title: StringResource by lazy {
      StringResource("string:shell_lock_title", "shell_lock_title", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3740, 68),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2416, 48),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2488, 48)
      ))
}

/**
 * The default (49) is 8 bytes longer than zh (41), growing the 72-byte gap to 80 for
 * shell_no_hosts_yet (2534 vs 2614).
 */
internal val Res.string.shell_master_password: StringResource by lazy {
      StringResource("string:shell_master_password", "shell_master_password", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3864, 65),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2492, 41),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2564, 49)
      ))
}

/**
 * zh (46) is longer than the default (42) here, shrinking the gap to 76 for shell_no_recovery_ack
 * (2581 vs 2657).
 */
internal val Res.string.shell_no_hosts_yet: StringResource by lazy {
      StringResource("string:shell_no_hosts_yet", "shell_no_hosts_yet", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3930, 66),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2534, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2614, 42)
      ))
}

/**
 * Sizes 237, 145 and 153. ru 3997 + 237 = 4234, and shell_not_now sits at 4235.
 */
internal val Res.string.shell_no_recovery_ack: StringResource by lazy {
      StringResource("string:shell_no_recovery_ack", "shell_no_recovery_ack", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 3997, 237),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2581, 145),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2657, 153)
      ))
}

/**
 * Default 2811 + 33 + 1 = 2845 is shell_not_stored_once's offset. zh uses 29 bytes and the default
 * 33.
 */
internal val Res.string.shell_not_now: StringResource by lazy {
      StringResource("string:shell_not_now", "shell_not_now", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4235, 45),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2727, 29),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2811, 33)
      ))
}

/**
 * Spans ru 4281–4369, zh 2757–2825 and default 2845–2905. shell_pairing_link starts two bytes
 * after each end.
 */
internal val Res.string.shell_not_stored_once: StringResource by lazy {
      StringResource("string:shell_not_stored_once", "shell_not_stored_once", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4281, 89),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2757, 69),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2845, 61)
      ))
}

/**
 * ru (182) is roughly double the default (90). ru 4371 + 182 + 1 = 4554 for shell_password_blank.
 */
internal val Res.string.shell_pairing_link: StringResource by lazy {
      StringResource("string:shell_pairing_link", "shell_pairing_link", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4371, 182),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2827, 78),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2907, 90)
      ))
}

/**
 * Default 2998 + 72 = 3070, so shell_password_caps begins at 3071. The 132-byte ru entry spans
 * 4554–4685.
 */
internal val Res.string.shell_password_blank: StringResource by lazy {
      StringResource("string:shell_password_blank", "shell_password_blank", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4554, 132),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2906, 60),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 2998, 72)
      ))
}

/**
 * The smallest password entry in every locale (43, 35, 39). Its successor in every file is
 * shell_password_danger_hint, at ru 4731, zh 3003 and default 3111.
 */
internal val Res.string.shell_password_caps: StringResource by lazy {
      StringResource("string:shell_password_caps", "shell_password_caps", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4687, 43),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 2967, 35),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3071, 39)
      ))
}

/**
 * ru offset 4731 also appears for sftp_tip_upload, but in strings_sftp; identical numbers under
 * different paths are unrelated. Here zh (182) is longer than the default (158).
 */
internal val Res.string.shell_password_danger_hint: StringResource by lazy {
      StringResource("string:shell_password_danger_hint", "shell_password_danger_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4731, 258),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3003, 182),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3111, 158)
      ))
}

/**
 * ru 4990 + 87 + 1 = 5078 for shell_password_min_length; zh is 55 bytes and the default 67.
 */
internal val Res.string.shell_password_host_placeholder: StringResource by lazy {
      StringResource("string:shell_password_host_placeholder", "shell_password_host_placeholder", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 4990, 87),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3186, 55),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3270, 67)
      ))
}

/**
 * Next in each file is shell_password_strength_danger, not shell_password_strength: ru 5078 + 145
 * + 1 = 5224, zh 3242 + 93 + 1 = 3336, default 3338 + 97 + 1 = 3436.
 */
internal val Res.string.shell_password_min_length: StringResource by lazy {
      StringResource("string:shell_password_min_length", "shell_password_min_length", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5078, 145),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3242, 93),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3338, 97)
      ))
}

/**
 * Stored after all five suffixed strength entries, following _weak: ru 5456 + 52 + 1 = 5509, zh
 * 3516 + 40 + 1 = 3557, default 3620 + 44 + 1 = 3665.
 */
internal val Res.string.shell_password_strength: StringResource by lazy {
      StringResource("string:shell_password_strength", "shell_password_strength", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5509, 83),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3557, 59),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3665, 63)
      ))
}

/**
 * 46 bytes in zh and default. Their 100-byte offset gap (3336 vs 3436) holds through _fair, _good
 * and _strong (3473 vs 3573) because those pairs also share sizes.
 */
internal val Res.string.shell_password_strength_danger: StringResource by lazy {
      StringResource("string:shell_password_strength_danger", "shell_password_strength_danger", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5224, 54),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3336, 46),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3436, 46)
      ))
}

/**
 * ru 5279 + 56 = 5335, so _good begins at 5336. _fair and _good are both 56 bytes in ru and 44 in
 * zh and default.
 */
internal val Res.string.shell_password_strength_fair: StringResource by lazy {
      StringResource("string:shell_password_strength_fair", "shell_password_strength_fair", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5279, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3383, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3483, 44)
      ))
}

/**
 * Spans ru 5336–5391, zh 3428–3471 and default 3528–3571.
 */
internal val Res.string.shell_password_strength_good: StringResource by lazy {
      StringResource("string:shell_password_strength_good", "shell_password_strength_good", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5336, 56),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3428, 44),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3528, 44)
      ))
}

/**
 * The default (46) is 4 bytes longer than zh (42), raising the default lead from 100 to 104 for
 * _weak (3620 vs 3516).
 */
internal val Res.string.shell_password_strength_strong: StringResource by lazy {
      StringResource("string:shell_password_strength_strong", "shell_password_strength_strong", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5393, 62),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3473, 42),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3573, 46)
      ))
}

/**
 * The default (44) is again 4 bytes longer than zh (40), giving 108 for shell_password_strength
 * (3665 vs 3557).
 */
internal val Res.string.shell_password_strength_weak: StringResource by lazy {
      StringResource("string:shell_password_strength_weak", "shell_password_strength_weak", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5456, 52),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3516, 40),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3620, 44)
      ))
}

/**
 * The largest entry in this document for every locale: ru 300, zh 184 and default 200 bytes. The
 * spans end at 5892, 3800 and 3928.
 */
internal val Res.string.shell_password_weak_hint: StringResource by lazy {
      StringResource("string:shell_password_weak_hint", "shell_password_weak_hint", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5593, 300),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3617, 184),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3729, 200)
      ))
}

/**
 * Last key here and 32 bytes in every locale; the entries end at ru 5925, zh 3833 and default
 * 3961.
 */
internal val Res.string.shell_quick_sftp: StringResource by lazy {
      StringResource("string:shell_quick_sftp", "shell_quick_sftp", setOf(
          ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_shell.commonMain.cvr", 5894, 32),
      ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_shell.commonMain.cvr", 3802, 32),
      ResourceItem(setOf(), "${MD}values/strings_shell.commonMain.cvr", 3930, 32)
      ))
}

/**
 * Fills a map the caller owns with every descriptor above, keyed by the same string passed as each
 * StringResource's second argument. It neither clears the map nor returns a value. Reading each
 * Res.string property inside put runs that property's lazy initializer, so one call creates all
 * 100 descriptors. MutableMap.put replaces any earlier value under the same key, so a later put of
 * one of these keys wins. Callers must opt in to InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString12Resources(map: MutableMap<String, StringResource>) {
  // The first 9 puts cover the sftp keys. All 100 keys in this function are distinct, so the order
  // of the puts does not change the result.
  map.put("sftp_tip_filter_toggle", Res.string.sftp_tip_filter_toggle)
  map.put("sftp_tip_refresh", Res.string.sftp_tip_refresh)
  map.put("sftp_tip_upload", Res.string.sftp_tip_upload)
  map.put("sftp_transfer_body", Res.string.sftp_transfer_body)
  map.put("sftp_transfer_error", Res.string.sftp_transfer_error)
  map.put("sftp_unavailable", Res.string.sftp_unavailable)
  map.put("sftp_upload_file", Res.string.sftp_upload_file)
  map.put("sftp_wbar_subtitle", Res.string.sftp_wbar_subtitle)
  map.put("sftp_what_single", Res.string.sftp_what_single)
  // The 29 share keys run from here through share_watching. Each key string is written separately
  // from the StringResource's own key, so a typo here would leave that descriptor reachable by
  // property but not by this key.
  map.put("share_allow_input", Res.string.share_allow_input)
  map.put("share_control_asked", Res.string.share_control_asked)
  map.put("share_control_granted", Res.string.share_control_granted)
  map.put("share_control_request", Res.string.share_control_request)
  map.put("share_control_wants", Res.string.share_control_wants)
  map.put("share_deny", Res.string.share_deny)
  map.put("share_fail_network", Res.string.share_fail_network)
  map.put("share_fail_no_key", Res.string.share_fail_no_key)
  map.put("share_fail_not_connected", Res.string.share_fail_not_connected)
  map.put("share_fail_rejected", Res.string.share_fail_rejected)
  map.put("share_fail_server", Res.string.share_fail_server)
  map.put("share_grant", Res.string.share_grant)
  map.put("share_input_locked", Res.string.share_input_locked)
  map.put("share_join", Res.string.share_join)
  // share_live is registered before share_live_sessions, although the files store them the other
  // way round. Lookup by key does not depend on byte order.
  map.put("share_live", Res.string.share_live)
  map.put("share_live_sessions", Res.string.share_live_sessions)
  map.put("share_no_teams", Res.string.share_no_teams)
  map.put("share_none_live", Res.string.share_none_live)
  map.put("share_note", Res.string.share_note)
  map.put("share_pick_team", Res.string.share_pick_team)
  map.put("share_read_only", Res.string.share_read_only)
  map.put("share_session", Res.string.share_session)
  map.put("share_session_stop", Res.string.share_session_stop)
  map.put("share_started_by", Res.string.share_started_by)
  map.put("share_starting", Res.string.share_starting)
  map.put("share_title", Res.string.share_title)
  map.put("share_unnamed", Res.string.share_unnamed)
  map.put("share_viewers", Res.string.share_viewers)
  map.put("share_watching", Res.string.share_watching)
  // The 62 shell keys run from here through shell_quick_sftp.
  map.put("shell_add_first_host", Res.string.shell_add_first_host)
  map.put("shell_cancel", Res.string.shell_cancel)
  map.put("shell_close_pane_message", Res.string.shell_close_pane_message)
  map.put("shell_close_pane_title", Res.string.shell_close_pane_title)
  map.put("shell_close_panel", Res.string.shell_close_panel)
  map.put("shell_connect", Res.string.shell_connect)
  map.put("shell_connect_to", Res.string.shell_connect_to)
  map.put("shell_corrupted_subtitle", Res.string.shell_corrupted_subtitle)
  map.put("shell_corrupted_title", Res.string.shell_corrupted_title)
  map.put("shell_create", Res.string.shell_create)
  map.put("shell_create_subtitle", Res.string.shell_create_subtitle)
  map.put("shell_create_title", Res.string.shell_create_title)
  map.put("shell_create_vault", Res.string.shell_create_vault)
  map.put("shell_delete", Res.string.shell_delete)
  map.put("shell_delete_host", Res.string.shell_delete_host)
  map.put("shell_delete_host_body", Res.string.shell_delete_host_body)
  map.put("shell_delete_host_title", Res.string.shell_delete_host_title)
  map.put("shell_details", Res.string.shell_details)
  map.put("shell_disconnect", Res.string.shell_disconnect)
  map.put("shell_disconnect_all_message", Res.string.shell_disconnect_all_message)
  map.put("shell_disconnect_all_title", Res.string.shell_disconnect_all_title)
  map.put("shell_disconnect_message", Res.string.shell_disconnect_message)
  map.put("shell_disconnect_title", Res.string.shell_disconnect_title)
  map.put("shell_duplicate_host", Res.string.shell_duplicate_host)
  map.put("shell_edit_host", Res.string.shell_edit_host)
  map.put("shell_footer_never_leaves", Res.string.shell_footer_never_leaves)
  map.put("shell_footer_never_leaves_short", Res.string.shell_footer_never_leaves_short)
  map.put("shell_forgot_password", Res.string.shell_forgot_password)
  map.put("shell_group_delete", Res.string.shell_group_delete)
  map.put("shell_group_name_placeholder", Res.string.shell_group_name_placeholder)
  map.put("shell_group_new_subtitle", Res.string.shell_group_new_subtitle)
  map.put("shell_group_new_title", Res.string.shell_group_new_title)
  map.put("shell_group_rename_subtitle", Res.string.shell_group_rename_subtitle)
  map.put("shell_group_rename_title", Res.string.shell_group_rename_title)
  map.put("shell_host", Res.string.shell_host)
  map.put("shell_host_not_found", Res.string.shell_host_not_found)
  map.put("shell_hosts", Res.string.shell_hosts)
  map.put("shell_kbdint_asks", Res.string.shell_kbdint_asks)
  map.put("shell_kbdint_continue", Res.string.shell_kbdint_continue)
  map.put("shell_kbdint_jump", Res.string.shell_kbdint_jump)
  map.put("shell_kbdint_title", Res.string.shell_kbdint_title)
  map.put("shell_lock", Res.string.shell_lock)
  map.put("shell_lock_title", Res.string.shell_lock_title)
  map.put("shell_master_password", Res.string.shell_master_password)
  map.put("shell_no_hosts_yet", Res.string.shell_no_hosts_yet)
  map.put("shell_no_recovery_ack", Res.string.shell_no_recovery_ack)
  map.put("shell_not_now", Res.string.shell_not_now)
  map.put("shell_not_stored_once", Res.string.shell_not_stored_once)
  map.put("shell_pairing_link", Res.string.shell_pairing_link)
  map.put("shell_password_blank", Res.string.shell_password_blank)
  map.put("shell_password_caps", Res.string.shell_password_caps)
  map.put("shell_password_danger_hint", Res.string.shell_password_danger_hint)
  map.put("shell_password_host_placeholder", Res.string.shell_password_host_placeholder)
  map.put("shell_password_min_length", Res.string.shell_password_min_length)
  // shell_password_strength and its five suffixed variants are six separate keys, and each needs
  // its own put.
  map.put("shell_password_strength", Res.string.shell_password_strength)
  map.put("shell_password_strength_danger", Res.string.shell_password_strength_danger)
  map.put("shell_password_strength_fair", Res.string.shell_password_strength_fair)
  map.put("shell_password_strength_good", Res.string.shell_password_strength_good)
  map.put("shell_password_strength_strong", Res.string.shell_password_strength_strong)
  map.put("shell_password_strength_weak", Res.string.shell_password_strength_weak)
  map.put("shell_password_weak_hint", Res.string.shell_password_weak_hint)
  // The last put. After it the map holds all 100 keys from this file, plus anything the caller
  // stored before.
  map.put("shell_quick_sftp", Res.string.shell_quick_sftp)
}
