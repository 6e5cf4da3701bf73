/*
 * Describes where one hundred string keys keep their text in three per-language .cvr files, and
 * exposes each key as a typed property. For each key, a private Lazy builds one StringResource on
 * first read from three items: a ru item, a zh item and an item with no qualifier. A public
 * extension property on Res.string's type delegates to that Lazy.
 * _collectCommonMainString4Resources then reads every property into a caller's map by key. Each
 * item's offset and size point into a file under MD, so they stay valid only while those files
 * keep their exact byte layout.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared directory prefix that every item path below is joined to, as in MD +
 * "values-zh/strings_lib.commonMain.cvr". All three hundred items concatenate onto it, so changing
 * this one value moves every lookup at once. The trailing slash keeps the prefix and the
 * per-language folder name from running together.
 */
private val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * Kotlin's lazy builds this on the first read of Res.string.lib_teams_card_hosts and returns the
 * cached object on every later read. Its default synchronized mode means concurrent first reads
 * still produce a single instance. The ru slice starts at 15328 and spans 44 bytes, so offset plus
 * size gives 15372. The next ru slice in the file, lib_teams_card_items, starts at 15373. Editing
 * this text in the file therefore shifts every later offset in that language.
 */
private val lib_teams_card_hostsDelegate: Lazy<StringResource> = lazy {
        // Resolution picks the item whose LanguageQualifier matches the current language, ru or zh
        // here, and falls back to the item with an empty qualifier set for any other language. id
        // is the key with a "string:" prefix. key must equal the literal used for this entry in
        // _collectCommonMainString4Resources.
        StringResource(
                id = "string:lib_teams_card_hosts",
                key = "lib_teams_card_hosts",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15328,
                size = 44
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10040,
                size = 36
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10285,
                size = 36
        )
        ),
        )
    }

/**
 * Each read goes through Lazy.getValue on lib_teams_card_hostsDelegate, so callers get the same
 * StringResource object every time rather than a fresh one. The property is public, while the Lazy
 * that holds the state stays private to this file.
 */
public val Res.string.lib_teams_card_hosts: StringResource by lib_teams_card_hostsDelegate

/**
 * For lib_teams_card_items, the zh slice starts at 10077, one byte past the end of the card_hosts
 * zh slice (10040 + 36 = 10076). The default slice at 10322 likewise sits one byte past 10285 + 36
 * = 10321. Changing the size of either neighbour without moving these offsets would make this
 * entry read the wrong bytes.
 */
private val lib_teams_card_itemsDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_items",
                key = "lib_teams_card_items",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15373,
                size = 48
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10077,
                size = 36
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10322,
                size = 36
        )
        ),
        )
    }

public val Res.string.lib_teams_card_items: StringResource by lib_teams_card_itemsDelegate

/**
 * lib_teams_card_last_rekey reads 61 bytes in ru but 49 in both zh and the default file. Sizes
 * differ per language and must be checked per item, never copied from a sibling item. Its ru slice
 * gives 15422 + 61 = 15483, and the next ru slice in the file begins at 15484.
 */
private val lib_teams_card_last_rekeyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_last_rekey",
                key = "lib_teams_card_last_rekey",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15422,
                size = 61
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10114,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10359,
                size = 49
        )
        ),
        )
    }

public val Res.string.lib_teams_card_last_rekey: StringResource by lib_teams_card_last_rekeyDelegate

/**
 * Declared before lib_teams_card_live_value but stored after it in each file. The ru slice at
 * 15542 follows live_value's 15484 + 57 = 15541, and the default slice at 10463 follows 10409 + 53
 * = 10462. Declaration order here says nothing about byte order, so offsets must be checked
 * against the file itself.
 */
private val lib_teams_card_liveDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_live",
                key = "lib_teams_card_live",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15542,
                size = 59
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10218,
                size = 43
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10463,
                size = 47
        )
        ),
        )
    }

public val Res.string.lib_teams_card_live: StringResource by lib_teams_card_liveDelegate

/**
 * lib_teams_card_live_value fills the space between card_last_rekey and card_live in every file.
 * In zh it covers 10164 through 10216, and card_live starts at 10218. zh and the default file both
 * give it 53 bytes, while ru gives it 57 starting at 15484.
 */
private val lib_teams_card_live_valueDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_live_value",
                key = "lib_teams_card_live_value",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15484,
                size = 57
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10164,
                size = 53
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10409,
                size = 53
        )
        ),
        )
    }

public val Res.string.lib_teams_card_live_value: StringResource by lib_teams_card_live_valueDelegate

/**
 * For lib_teams_card_runbooks, the zh slice (47 bytes) is longer than the default one (43 bytes),
 * so no single file can be assumed to hold the longest text. The ru slice covers 15602 through
 * 15656, and card_server begins at 15658 after one byte left outside every slice.
 */
private val lib_teams_card_runbooksDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_runbooks",
                key = "lib_teams_card_runbooks",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15602,
                size = 55
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10262,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10511,
                size = 43
        )
        ),
        )
    }

public val Res.string.lib_teams_card_runbooks: StringResource by lib_teams_card_runbooksDelegate

/**
 * lib_teams_card_server uses three different sizes: 45, 41 and 37 bytes for ru, zh and the default
 * file. Its default slice covers 10555 through 10591 and is followed by card_shared at 10593. Its
 * zh slice starts at 10310, one past runbooks' 10262 + 47 = 10309.
 */
private val lib_teams_card_serverDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_server",
                key = "lib_teams_card_server",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15658,
                size = 45
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10310,
                size = 41
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10555,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_card_server: StringResource by lib_teams_card_serverDelegate

/**
 * lib_teams_card_shared has the widest spread among the card entries: 69 bytes in ru against 45 in
 * zh and 57 in the default file. The ru figure 15704 + 69 = 15773 puts card_snippets at 15774, and
 * the zh figure 10352 + 45 = 10397 puts it at 10398.
 */
private val lib_teams_card_sharedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_shared",
                key = "lib_teams_card_shared",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15704,
                size = 69
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10352,
                size = 45
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10593,
                size = 57
        )
        ),
        )
    }

public val Res.string.lib_teams_card_shared: StringResource by lib_teams_card_sharedDelegate

/**
 * lib_teams_card_snippets is followed in each file by card_storage_value, not by card_storage. Its
 * zh slice gives 10398 + 39 = 10437, and storage_value begins at 10438, while card_storage waits
 * until 10487. Its ru slice is 55 bytes from 15774.
 */
private val lib_teams_card_snippetsDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_snippets",
                key = "lib_teams_card_snippets",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15774,
                size = 55
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10398,
                size = 39
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10651,
                size = 43
        )
        ),
        )
    }

public val Res.string.lib_teams_card_snippets: StringResource by lib_teams_card_snippetsDelegate

/**
 * lib_teams_card_storage comes after its _value sibling in the files. ru 15911 follows 15830 + 80
 * = 15910, zh 10487 follows 10438 + 48 = 10486, and default 10752 follows 10695 + 56 = 10751.
 * Reordering these declarations changes nothing at runtime, because each item carries its own
 * absolute offset.
 */
private val lib_teams_card_storageDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_storage",
                key = "lib_teams_card_storage",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15911,
                size = 46
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10487,
                size = 38
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10752,
                size = 42
        )
        ),
        )
    }

public val Res.string.lib_teams_card_storage: StringResource by lib_teams_card_storageDelegate

/**
 * lib_teams_card_storage_value has the largest ru slice among the card entries, 80 bytes from
 * 15830, against 48 in zh and 56 in the default file. Sizes vary from entry to entry, so each item
 * must carry its own size rather than share one width.
 */
private val lib_teams_card_storage_valueDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_storage_value",
                key = "lib_teams_card_storage_value",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15830,
                size = 80
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10438,
                size = 48
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10695,
                size = 56
        )
        ),
        )
    }

public val Res.string.lib_teams_card_storage_value: StringResource by lib_teams_card_storage_valueDelegate

/**
 * lib_teams_card_vault is 68 bytes in ru, 48 in zh and 44 in the default file. The ru slice gives
 * 15958 + 68 = 16026, and card_version takes over at 16027. In zh, the slice starts at 10526, one
 * past storage's 10487 + 38 = 10525.
 */
private val lib_teams_card_vaultDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_vault",
                key = "lib_teams_card_vault",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 15958,
                size = 68
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10526,
                size = 48
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10795,
                size = 44
        )
        ),
        )
    }

public val Res.string.lib_teams_card_vault: StringResource by lib_teams_card_vaultDelegate

/**
 * lib_teams_card_version closes the card group. Its default slice covers 10840 through 10881 and
 * precedes col_last_seen at 10883. Its zh slice gives 10575 + 38 = 10613, one byte before 10614,
 * where col_last_seen's zh text starts.
 */
private val lib_teams_card_versionDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_card_version",
                key = "lib_teams_card_version",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16027,
                size = 46
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10575,
                size = 38
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10840,
                size = 42
        )
        ),
        )
    }

public val Res.string.lib_teams_card_version: StringResource by lib_teams_card_versionDelegate

/**
 * lib_teams_col_last_seen opens the column keys. ru gives it 67 bytes from 16074, so the next
 * column key, col_member, starts at 16142, one past 16141. zh uses 47 bytes and the default file
 * 43, and zh is the larger of the two here.
 */
private val lib_teams_col_last_seenDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_col_last_seen",
                key = "lib_teams_col_last_seen",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16074,
                size = 67
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10614,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10883,
                size = 43
        )
        ),
        )
    }

public val Res.string.lib_teams_col_last_seen: StringResource by lib_teams_col_last_seenDelegate

/**
 * lib_teams_col_member has the same 36-byte size in zh and the default file, yet sits at unrelated
 * offsets, 10662 and 10927, because each file lays out its own bytes. The gap between them is 265,
 * while for card_hosts it is 245, so no fixed distance links a zh offset to its default one.
 */
private val lib_teams_col_memberDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_col_member",
                key = "lib_teams_col_member",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16142,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10662,
                size = 36
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10927,
                size = 36
        )
        ),
        )
    }

public val Res.string.lib_teams_col_member: StringResource by lib_teams_col_memberDelegate

/**
 * lib_teams_col_role is one of the shortest entries: 38 bytes in ru and 34 in the other two files.
 * Its ru figure 16195 + 38 = 16233 leads to create_subtitle at 16234 rather than to create,
 * matching the layout where longer keys sharing a stem come first.
 */
private val lib_teams_col_roleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_col_role",
                key = "lib_teams_col_role",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16195,
                size = 38
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10699,
                size = 34
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10964,
                size = 34
        )
        ),
        )
    }

public val Res.string.lib_teams_col_role: StringResource by lib_teams_col_roleDelegate

/**
 * lib_teams_create sits after both create_subtitle and create_title in every file. ru 16547
 * follows 16476 + 70 = 16546, zh 10911 follows 10864 + 46 = 10910, and default 11188 follows 11141
 * + 46 = 11187. Its own sizes are 60, 40 and 36 bytes.
 */
private val lib_teams_createDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_create",
                key = "lib_teams_create",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16547,
                size = 60
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10911,
                size = 40
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11188,
                size = 36
        )
        ),
        )
    }

public val Res.string.lib_teams_create: StringResource by lib_teams_createDelegate

/**
 * lib_teams_create_subtitle is long in every file: 241 bytes in ru, 129 in zh and 141 in the
 * default file. Its ru slice covers 16234 through 16474, and create_title starts at 16476. A
 * change to this text moves both create_title and create in that language.
 */
private val lib_teams_create_subtitleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_create_subtitle",
                key = "lib_teams_create_subtitle",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16234,
                size = 241
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10734,
                size = 129
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 10999,
                size = 141
        )
        ),
        )
    }

public val Res.string.lib_teams_create_subtitle: StringResource by lib_teams_create_subtitleDelegate

/**
 * lib_teams_create_title is 46 bytes in both zh and the default file but 70 in ru. In the default
 * file it covers 11141 through 11186 and hands over to create at 11188. In ru it starts at 16476,
 * one past create_subtitle's 16234 + 241 = 16475.
 */
private val lib_teams_create_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_create_title",
                key = "lib_teams_create_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16476,
                size = 70
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10864,
                size = 46
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11141,
                size = 46
        )
        ),
        )
    }

public val Res.string.lib_teams_create_title: StringResource by lib_teams_create_titleDelegate

/**
 * lib_teams_decline picks up after create in each file; for example, default 11225 follows 11188 +
 * 36 = 11224. zh gives it 33 bytes, the smallest of its three items, against 49 in ru and 37 in
 * the default file.
 */
private val lib_teams_declineDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_decline",
                key = "lib_teams_decline",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16608,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10952,
                size = 33
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11225,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_decline: StringResource by lib_teams_declineDelegate

/**
 * lib_teams_delete is placed after delete_message. In ru, 16658 + 188 = 16846, and delete begins
 * at 16847. zh and the default file both store it in 40 bytes, at 11107 and 11396, while ru needs
 * 64.
 */
private val lib_teams_deleteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_delete",
                key = "lib_teams_delete",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16847,
                size = 64
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11107,
                size = 40
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11396,
                size = 40
        )
        ),
        )
    }

public val Res.string.lib_teams_delete: StringResource by lib_teams_deleteDelegate

/**
 * lib_teams_delete_message follows decline directly; ru 16658 is one past 16608 + 49 = 16657. Its
 * three sizes are 188, 120 and 132, so the default slice gives 11263 + 132 = 11395, right before
 * delete at 11396.
 */
private val lib_teams_delete_messageDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_delete_message",
                key = "lib_teams_delete_message",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16658,
                size = 188
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 10986,
                size = 120
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11263,
                size = 132
        )
        ),
        )
    }

public val Res.string.lib_teams_delete_message: StringResource by lib_teams_delete_messageDelegate

/**
 * lib_teams_empty_subtitle begins where delete ends in each file; for example, zh 11107 + 40 =
 * 11147, then 11148. Its ru slice of 244 bytes gives 16912 + 244 = 17156, and empty_title picks up
 * at 17157. The default file uses 144 bytes from 11437.
 */
private val lib_teams_empty_subtitleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_empty_subtitle",
                key = "lib_teams_empty_subtitle",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 16912,
                size = 244
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11148,
                size = 132
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11437,
                size = 144
        )
        ),
        )
    }

public val Res.string.lib_teams_empty_subtitle: StringResource by lib_teams_empty_subtitleDelegate

/**
 * lib_teams_empty_title uses 45 bytes in both zh and the default file and 69 in ru. In zh its
 * slice covers 11281 through 11325, and the first error key, err_already_invited, follows at
 * 11327.
 */
private val lib_teams_empty_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_empty_title",
                key = "lib_teams_empty_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17157,
                size = 69
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11281,
                size = 45
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11582,
                size = 45
        )
        ),
        )
    }

public val Res.string.lib_teams_empty_title: StringResource by lib_teams_empty_titleDelegate

/**
 * lib_teams_err_already_invited opens the err_ keys. The ru text covers 17227 through 17371 (145
 * bytes) and the default text 11628 through 11740 (113 bytes). In each file the next err_ entry
 * starts two past this entry's last byte.
 */
private val lib_teams_err_already_invitedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_already_invited",
                key = "lib_teams_err_already_invited",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17227,
                size = 145
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11327,
                size = 97
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11628,
                size = 113
        )
        ),
        )
    }

public val Res.string.lib_teams_err_already_invited: StringResource by lib_teams_err_already_invitedDelegate

/**
 * lib_teams_err_already_shared is among the longer messages: 240 bytes in ru, 144 in zh and 156 in
 * the default file. Starting at 17373, the ru slice gives 17373 + 240 = 17613, leaving
 * err_forbidden to start at 17614.
 */
private val lib_teams_err_already_sharedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_already_shared",
                key = "lib_teams_err_already_shared",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17373,
                size = 240
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11425,
                size = 144
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11742,
                size = 156
        )
        ),
        )
    }

public val Res.string.lib_teams_err_already_shared: StringResource by lib_teams_err_already_sharedDelegate

/**
 * lib_teams_err_forbidden in zh spans 71 bytes, from 11570 through 11640. That fits between
 * already_shared's figure 11425 + 144 = 11569 and key_missing at 11642. ru and the default file
 * use 119 and 83 bytes.
 */
private val lib_teams_err_forbiddenDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_forbidden",
                key = "lib_teams_err_forbidden",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17614,
                size = 119
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11570,
                size = 71
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11899,
                size = 83
        )
        ),
        )
    }

public val Res.string.lib_teams_err_forbidden: StringResource by lib_teams_err_forbiddenDelegate

/**
 * lib_teams_err_key_missing is 141, 81 and 85 bytes in ru, zh and the default file. The default
 * slice covers 11983 through 12067, right after forbidden's 11899 + 83 = 11982, and err_network's
 * default text starts at 12069.
 */
private val lib_teams_err_key_missingDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_key_missing",
                key = "lib_teams_err_key_missing",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17734,
                size = 141
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11642,
                size = 81
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 11983,
                size = 85
        )
        ),
        )
    }

public val Res.string.lib_teams_err_key_missing: StringResource by lib_teams_err_key_missingDelegate

/**
 * lib_teams_err_network starts where key_missing stops: ru 17876 comes after 17734 + 141 = 17875.
 * The next err_ key, no_recipient_key, begins at 18034, one past this slice's 17876 + 157 = 18033.
 * zh uses 101 bytes and the default file 105.
 */
private val lib_teams_err_networkDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_network",
                key = "lib_teams_err_network",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 17876,
                size = 157
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11724,
                size = 101
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12069,
                size = 105
        )
        ),
        )
    }

public val Res.string.lib_teams_err_network: StringResource by lib_teams_err_networkDelegate

/**
 * lib_teams_err_no_recipient_key has the longest ru text of the err_ keys, 274 bytes, covering
 * 18034 through 18307. zh stores it in 142 bytes and the default file in 154, so the ru slice is
 * nearly double the zh one.
 */
private val lib_teams_err_no_recipient_keyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_no_recipient_key",
                key = "lib_teams_err_no_recipient_key",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18034,
                size = 274
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11826,
                size = 142
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12175,
                size = 154
        )
        ),
        )
    }

public val Res.string.lib_teams_err_no_recipient_key: StringResource by lib_teams_err_no_recipient_keyDelegate

/**
 * lib_teams_err_no_such_account uses 81 bytes in zh, like key_missing, yet the two sit at 11969
 * and 11642. Equal sizes never imply neighbouring or shared slices. Its ru slice is 121 bytes from
 * 18309, one past 18034 + 274 = 18308.
 */
private val lib_teams_err_no_such_accountDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_no_such_account",
                key = "lib_teams_err_no_such_account",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18309,
                size = 121
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 11969,
                size = 81
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12330,
                size = 85
        )
        ),
        )
    }

public val Res.string.lib_teams_err_no_such_account: StringResource by lib_teams_err_no_such_accountDelegate

/**
 * lib_teams_err_not_connected is short in zh: 55 bytes from 12051, covering through 12105,
 * followed by err_protocol at 12107. ru uses nearly twice that, 107 bytes, and the default file
 * 63.
 */
private val lib_teams_err_not_connectedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_not_connected",
                key = "lib_teams_err_not_connected",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18431,
                size = 107
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12051,
                size = 55
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12416,
                size = 63
        )
        ),
        )
    }

public val Res.string.lib_teams_err_not_connected: StringResource by lib_teams_err_not_connectedDelegate

/**
 * lib_teams_err_protocol is 94 bytes in ru, 62 in zh and 66 in the default file. Default 12480
 * comes one byte after not_connected's 12416 + 63 = 12479, and ru 18539 one byte after 18431 + 107
 * = 18538.
 */
private val lib_teams_err_protocolDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_protocol",
                key = "lib_teams_err_protocol",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18539,
                size = 94
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12107,
                size = 62
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12480,
                size = 66
        )
        ),
        )
    }

public val Res.string.lib_teams_err_protocol: StringResource by lib_teams_err_protocolDelegate

/**
 * For lib_teams_err_scopes_unsupported, zh (144 bytes) outsizes the default file (132 bytes), the
 * reverse of err_already_shared's 144 against 156. The ru slice runs 212 bytes, covering 18634
 * through 18845.
 */
private val lib_teams_err_scopes_unsupportedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_scopes_unsupported",
                key = "lib_teams_err_scopes_unsupported",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18634,
                size = 212
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12170,
                size = 144
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12547,
                size = 132
        )
        ),
        )
    }

public val Res.string.lib_teams_err_scopes_unsupported: StringResource by lib_teams_err_scopes_unsupportedDelegate

/**
 * lib_teams_err_server_error begins in ru at 18847, one past scopes_unsupported's 18634 + 212 =
 * 18846. It takes 146, 86 and 110 bytes across ru, zh and the default file. zh 12315 is one past
 * 12170 + 144 = 12314.
 */
private val lib_teams_err_server_errorDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_server_error",
                key = "lib_teams_err_server_error",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18847,
                size = 146
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12315,
                size = 86
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12680,
                size = 110
        )
        ),
        )
    }

public val Res.string.lib_teams_err_server_error: StringResource by lib_teams_err_server_errorDelegate

/**
 * lib_teams_err_too_many_requests spans 211 bytes in ru (18994 through 19204) and 127 in the
 * default file (12791 through 12917). zh keeps it to 107 bytes starting at 12402, one past
 * server_error's 12315 + 86 = 12401.
 */
private val lib_teams_err_too_many_requestsDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_too_many_requests",
                key = "lib_teams_err_too_many_requests",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 18994,
                size = 211
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12402,
                size = 107
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12791,
                size = 127
        )
        ),
        )
    }

public val Res.string.lib_teams_err_too_many_requests: StringResource by lib_teams_err_too_many_requestsDelegate

/**
 * lib_teams_err_vault_locked is 58 bytes in zh but 54 in the default file and 94 in ru. In ru it
 * starts at 19206, one past too_many_requests' 18994 + 211 = 19205. In zh it starts at 12510, one
 * past 12402 + 107 = 12509.
 */
private val lib_teams_err_vault_lockedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_vault_locked",
                key = "lib_teams_err_vault_locked",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19206,
                size = 94
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12510,
                size = 58
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12919,
                size = 54
        )
        ),
        )
    }

public val Res.string.lib_teams_err_vault_locked: StringResource by lib_teams_err_vault_lockedDelegate

/**
 * lib_teams_err_vault_unreadable closes the err_ keys. The default slice covers 12974 through
 * 13103 and ends right before event_accept at 13105. ru gives it 210 bytes from 19301 and zh 122
 * bytes from 12569.
 */
private val lib_teams_err_vault_unreadableDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_err_vault_unreadable",
                key = "lib_teams_err_vault_unreadable",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19301,
                size = 210
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12569,
                size = 122
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 12974,
                size = 130
        )
        ),
        )
    }

public val Res.string.lib_teams_err_vault_unreadable: StringResource by lib_teams_err_vault_unreadableDelegate

/**
 * lib_teams_event_accept opens the event_ keys. zh and the default file both use 50 bytes, while
 * ru needs 90. The ru figure 19512 + 90 = 19602 means event_create starts at 19603.
 */
private val lib_teams_event_acceptDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_accept",
                key = "lib_teams_event_accept",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19512,
                size = 90
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12692,
                size = 50
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13105,
                size = 50
        )
        ),
        )
    }

public val Res.string.lib_teams_event_accept: StringResource by lib_teams_event_acceptDelegate

/**
 * lib_teams_event_create and event_delete have the same sizes in all three files: 66, 50 and 46
 * bytes. Their offsets therefore advance in lockstep: each of event_delete's offsets is this
 * entry's offset plus its size plus one, for example 19603 + 66 + 1 = 19670.
 */
private val lib_teams_event_createDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_create",
                key = "lib_teams_event_create",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19603,
                size = 66
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12743,
                size = 50
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13156,
                size = 46
        )
        ),
        )
    }

public val Res.string.lib_teams_event_create: StringResource by lib_teams_event_createDelegate

/**
 * lib_teams_event_delete covers 19670 through 19735 in ru and is followed by event_invite at
 * 19737. Its zh slice covers 12794 through 12843 and hands over to event_invite's zh text at
 * 12845.
 */
private val lib_teams_event_deleteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_delete",
                key = "lib_teams_event_delete",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19670,
                size = 66
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12794,
                size = 50
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13203,
                size = 46
        )
        ),
        )
    }

public val Res.string.lib_teams_event_delete: StringResource by lib_teams_event_deleteDelegate

/**
 * lib_teams_event_invite is 82 bytes in ru, 58 in zh and 54 in the default file. The default slice
 * covers 13250 through 13303 and precedes event_record_change at 13305.
 */
private val lib_teams_event_inviteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_invite",
                key = "lib_teams_event_invite",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19737,
                size = 82
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12845,
                size = 58
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13250,
                size = 54
        )
        ),
        )
    }

public val Res.string.lib_teams_event_invite: StringResource by lib_teams_event_inviteDelegate

/**
 * lib_teams_event_record_change uses 49 bytes in both zh and the default file and 57 in ru. The ru
 * figure 19820 + 57 = 19877 is the byte just before record_remove's start at 19878.
 */
private val lib_teams_event_record_changeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_record_change",
                key = "lib_teams_event_record_change",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19820,
                size = 57
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12904,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13305,
                size = 49
        )
        ),
        )
    }

public val Res.string.lib_teams_event_record_change: StringResource by lib_teams_event_record_changeDelegate

/**
 * lib_teams_event_record_remove matches record_change's 49 bytes in zh and the default file but is
 * 4 bytes shorter in ru, 53 against 57. The ru offsets of later keys therefore drift differently
 * from the zh ones.
 */
private val lib_teams_event_record_removeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_record_remove",
                key = "lib_teams_event_record_remove",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19878,
                size = 53
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 12954,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13355,
                size = 49
        )
        ),
        )
    }

public val Res.string.lib_teams_event_record_remove: StringResource by lib_teams_event_record_removeDelegate

/**
 * lib_teams_event_record_share takes 60, 48 and 44 bytes. zh 13004 follows record_remove's 12954 +
 * 49 = 13003, and default 13405 follows 13355 + 49 = 13404.
 */
private val lib_teams_event_record_shareDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_record_share",
                key = "lib_teams_event_record_share",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19932,
                size = 60
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13004,
                size = 48
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13405,
                size = 44
        )
        ),
        )
    }

public val Res.string.lib_teams_event_record_share: StringResource by lib_teams_event_record_shareDelegate

/**
 * lib_teams_event_records_bulk (plural records) comes after record_share in every file. ru 19993
 * follows 19932 + 60 = 19992, and its 84-byte slice gives 20077, just before event_rekey at 20078.
 * zh and the default file use 68 and 64 bytes.
 */
private val lib_teams_event_records_bulkDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_records_bulk",
                key = "lib_teams_event_records_bulk",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 19993,
                size = 84
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13053,
                size = 68
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13450,
                size = 64
        )
        ),
        )
    }

public val Res.string.lib_teams_event_records_bulk: StringResource by lib_teams_event_records_bulkDelegate

/**
 * lib_teams_event_rekey is 57 bytes in zh and the default file and 77 in ru. Its default slice
 * covers 13515 through 13571, between records_bulk (13450 + 64 = 13514) and event_remove at 13573.
 */
private val lib_teams_event_rekeyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_rekey",
                key = "lib_teams_event_rekey",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20078,
                size = 77
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13122,
                size = 57
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13515,
                size = 57
        )
        ),
        )
    }

public val Res.string.lib_teams_event_rekey: StringResource by lib_teams_event_rekeyDelegate

/**
 * lib_teams_event_remove covers ru 20156 through 20229 (74 bytes) and zh 13180 through 13237 (58
 * bytes). Its 54-byte default slice starts at 13573, one past event_rekey's 13515 + 57 = 13572.
 */
private val lib_teams_event_removeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_remove",
                key = "lib_teams_event_remove",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20156,
                size = 74
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13180,
                size = 58
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13573,
                size = 54
        )
        ),
        )
    }

public val Res.string.lib_teams_event_remove: StringResource by lib_teams_event_removeDelegate

/**
 * lib_teams_event_role_change is 55 bytes in zh and the default file and 63 in ru. Its ru start,
 * 20231, is one past event_remove's 20156 + 74 = 20230, and its zh start, 13239, one past 13180 +
 * 58 = 13238.
 */
private val lib_teams_event_role_changeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_role_change",
                key = "lib_teams_event_role_change",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20231,
                size = 63
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13239,
                size = 55
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13628,
                size = 55
        )
        ),
        )
    }

public val Res.string.lib_teams_event_role_change: StringResource by lib_teams_event_role_changeDelegate

/**
 * lib_teams_event_scope_create and scope_delete both use 72, 56 and 56 bytes. scope_delete's
 * offsets are therefore exactly this entry's offsets plus 73 in ru and plus 57 in zh and the
 * default file: 20368, 13352 and 13741.
 */
private val lib_teams_event_scope_createDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_scope_create",
                key = "lib_teams_event_scope_create",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20295,
                size = 72
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13295,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13684,
                size = 56
        )
        ),
        )
    }

public val Res.string.lib_teams_event_scope_create: StringResource by lib_teams_event_scope_createDelegate

/**
 * lib_teams_event_scope_delete gives 20368 + 72 = 20440 in ru, one byte before scope_grant's
 * 20441. In the default file it covers 13741 through 13796, and in zh it covers 13352 through
 * 13407.
 */
private val lib_teams_event_scope_deleteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_scope_delete",
                key = "lib_teams_event_scope_delete",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20368,
                size = 72
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13352,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13741,
                size = 56
        )
        ),
        )
    }

public val Res.string.lib_teams_event_scope_delete: StringResource by lib_teams_event_scope_deleteDelegate

/**
 * lib_teams_event_scope_grant is 91 bytes in ru and 71 in both zh and the default file, second
 * only to scope_revoke among the scope events. Its zh slice covers 13409 through 13479, and
 * scope_rekey's zh text starts at 13481.
 */
private val lib_teams_event_scope_grantDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_scope_grant",
                key = "lib_teams_event_scope_grant",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20441,
                size = 91
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13409,
                size = 71
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13798,
                size = 71
        )
        ),
        )
    }

public val Res.string.lib_teams_event_scope_grant: StringResource by lib_teams_event_scope_grantDelegate

/**
 * lib_teams_event_scope_rekey uses 83, 63 and 63 bytes. Default 13870 is one past scope_grant's
 * 13798 + 71 = 13869, and ru 20533 is one past 20441 + 91 = 20532.
 */
private val lib_teams_event_scope_rekeyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_scope_rekey",
                key = "lib_teams_event_scope_rekey",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20533,
                size = 83
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13481,
                size = 63
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13870,
                size = 63
        )
        ),
        )
    }

public val Res.string.lib_teams_event_scope_rekey: StringResource by lib_teams_event_scope_rekeyDelegate

/**
 * lib_teams_event_scope_revoke has the largest slices of the scope events: 96 bytes in ru and 72
 * in zh and the default file. The ru slice covers 20617 through 20712, and session_open starts at
 * 20714.
 */
private val lib_teams_event_scope_revokeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_scope_revoke",
                key = "lib_teams_event_scope_revoke",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20617,
                size = 96
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13545,
                size = 72
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 13934,
                size = 72
        )
        ),
        )
    }

public val Res.string.lib_teams_event_scope_revoke: StringResource by lib_teams_event_scope_revokeDelegate

/**
 * lib_teams_event_session_open is 72, 56 and 60 bytes. Here the default file outsizes zh, so the
 * default-minus-zh offset gap for later keys grows by four: 14007 − 13618 = 389 for this entry.
 */
private val lib_teams_event_session_openDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_session_open",
                key = "lib_teams_event_session_open",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20714,
                size = 72
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13618,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14007,
                size = 60
        )
        ),
        )
    }

public val Res.string.lib_teams_event_session_open: StringResource by lib_teams_event_session_openDelegate

/**
 * lib_teams_event_session_record sits at 14068 in the default file and 13675 in zh, 393 apart
 * against 389 for session_open. The four extra bytes come from session_open's 60 against 56. Its
 * own sizes are 74, 58 and 62.
 */
private val lib_teams_event_session_recordDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_session_record",
                key = "lib_teams_event_session_record",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20787,
                size = 74
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13675,
                size = 58
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14068,
                size = 62
        )
        ),
        )
    }

public val Res.string.lib_teams_event_session_record: StringResource by lib_teams_event_session_recordDelegate

/**
 * lib_teams_event_unknown ends the event_ keys. It has 79 bytes in ru, giving 20862 + 79 = 20941,
 * after which feed_day_today starts at 20942. zh uses 63 bytes and the default file 55.
 */
private val lib_teams_event_unknownDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_event_unknown",
                key = "lib_teams_event_unknown",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20862,
                size = 79
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13734,
                size = 63
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14131,
                size = 55
        )
        ),
        )
    }

public val Res.string.lib_teams_event_unknown: StringResource by lib_teams_event_unknownDelegate

/**
 * lib_teams_feed_day_today uses 52 bytes in ru and 40 in the other two files. Its zh slice covers
 * 13798 through 13837 and precedes feed_day_yesterday at 13839.
 */
private val lib_teams_feed_day_todayDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_day_today",
                key = "lib_teams_feed_day_today",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20942,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13798,
                size = 40
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14187,
                size = 40
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_day_today: StringResource by lib_teams_feed_day_todayDelegate

/**
 * lib_teams_feed_day_yesterday matches feed_day_today's 52 ru bytes but is longer in zh (44) and
 * the default file (48). ru 20995 is one past 20942 + 52 = 20994.
 */
private val lib_teams_feed_day_yesterdayDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_day_yesterday",
                key = "lib_teams_feed_day_yesterday",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 20995,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13839,
                size = 44
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14228,
                size = 48
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_day_yesterday: StringResource by lib_teams_feed_day_yesterdayDelegate

/**
 * lib_teams_feed_duration is stored after feed_duration_short in each file. ru 21122 follows 21048
 * + 73 = 21121, zh 13942 follows 13884 + 57 = 13941, and default 14335 follows 14277 + 57 = 14334.
 */
private val lib_teams_feed_durationDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_duration",
                key = "lib_teams_feed_duration",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21122,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13942,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14335,
                size = 43
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_duration: StringResource by lib_teams_feed_durationDelegate

/**
 * lib_teams_feed_duration_short directly follows feed_day_yesterday; for example, zh 13884 comes
 * after 13839 + 44 = 13883. At 73 bytes in ru it is longer than the plain feed_duration's 47.
 */
private val lib_teams_feed_duration_shortDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_duration_short",
                key = "lib_teams_feed_duration_short",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21048,
                size = 73
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13884,
                size = 57
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14277,
                size = 57
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_duration_short: StringResource by lib_teams_feed_duration_shortDelegate

/**
 * lib_teams_feed_in_scope uses 59, 47 and 43 bytes. ru 21170 comes one past feed_duration's 21122
 * + 47 = 21169, and default 14379 one past 14335 + 43 = 14378.
 */
private val lib_teams_feed_in_scopeDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_in_scope",
                key = "lib_teams_feed_in_scope",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21170,
                size = 59
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 13990,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14379,
                size = 43
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_in_scope: StringResource by lib_teams_feed_in_scopeDelegate

/**
 * lib_teams_feed_record_empty uses 139 bytes in ru, 75 in zh and 91 in the default file. The
 * default slice covers 14423 through 14513 and is followed by feed_record_title at 14515.
 */
private val lib_teams_feed_record_emptyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_record_empty",
                key = "lib_teams_feed_record_empty",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21230,
                size = 139
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14038,
                size = 75
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14423,
                size = 91
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_record_empty: StringResource by lib_teams_feed_record_emptyDelegate

/**
 * lib_teams_feed_record_title is 55 bytes in zh and the default file and 67 in ru. zh 14114
 * follows record_empty's 14038 + 75 = 14113, and ru 21370 follows 21230 + 139 = 21369.
 */
private val lib_teams_feed_record_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_record_title",
                key = "lib_teams_feed_record_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21370,
                size = 67
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14114,
                size = 55
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14515,
                size = 55
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_record_title: StringResource by lib_teams_feed_record_titleDelegate

/**
 * lib_teams_feed_reported_note has the largest ru slice in this file apart from invite_verify: 296
 * bytes, covering 21438 through 21733. zh and the default file take 152 and 176 bytes.
 */
private val lib_teams_feed_reported_noteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_feed_reported_note",
                key = "lib_teams_feed_reported_note",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21438,
                size = 296
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14170,
                size = 152
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14571,
                size = 176
        )
        ),
        )
    }

public val Res.string.lib_teams_feed_reported_note: StringResource by lib_teams_feed_reported_noteDelegate

/**
 * lib_teams_filter_access opens the filter_ keys with 39 bytes in zh and the default file and 47
 * in ru. ru 21735 is one past reported_note's 21438 + 296 = 21734.
 */
private val lib_teams_filter_accessDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_filter_access",
                key = "lib_teams_filter_access",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21735,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14323,
                size = 39
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14748,
                size = 39
        )
        ),
        )
    }

public val Res.string.lib_teams_filter_access: StringResource by lib_teams_filter_accessDelegate

/**
 * lib_teams_filter_all ties with lib_teams_invite for the smallest default slice, 32 bytes from
 * 14788. ru and zh both use 36 bytes, at 21783 and 14363.
 */
private val lib_teams_filter_allDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_filter_all",
                key = "lib_teams_filter_all",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21783,
                size = 36
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14363,
                size = 36
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14788,
                size = 32
        )
        ),
        )
    }

public val Res.string.lib_teams_filter_all: StringResource by lib_teams_filter_allDelegate

/**
 * lib_teams_filter_members and filter_records both take 40 bytes in zh and 44 in the default file
 * but differ in ru, 56 against 48. ru 21820 follows filter_all's 21783 + 36 = 21819.
 */
private val lib_teams_filter_membersDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_filter_members",
                key = "lib_teams_filter_members",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21820,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14400,
                size = 40
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14821,
                size = 44
        )
        ),
        )
    }

public val Res.string.lib_teams_filter_members: StringResource by lib_teams_filter_membersDelegate

/**
 * lib_teams_filter_records covers zh 14441 through 14480 and default 14866 through 14909. The ru
 * slice gives 21877 + 48 = 21925, one byte before filter_sessions at 21926.
 */
private val lib_teams_filter_recordsDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_filter_records",
                key = "lib_teams_filter_records",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21877,
                size = 48
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14441,
                size = 40
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14866,
                size = 44
        )
        ),
        )
    }

public val Res.string.lib_teams_filter_records: StringResource by lib_teams_filter_recordsDelegate

/**
 * lib_teams_filter_sessions closes the filters with 49, 41 and 45 bytes. Default 14911 is one past
 * filter_records' 14866 + 44 = 14910.
 */
private val lib_teams_filter_sessionsDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_filter_sessions",
                key = "lib_teams_filter_sessions",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21926,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14482,
                size = 41
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14911,
                size = 45
        )
        ),
        )
    }

public val Res.string.lib_teams_filter_sessions: StringResource by lib_teams_filter_sessionsDelegate

/**
 * lib_teams_header_subtitle runs 125 bytes in ru but 89 in zh and 81 in the default file. Its zh
 * slice covers 14524 through 14612 and precedes header_title at 14614.
 */
private val lib_teams_header_subtitleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_header_subtitle",
                key = "lib_teams_header_subtitle",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 21976,
                size = 125
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14524,
                size = 89
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 14957,
                size = 81
        )
        ),
        )
    }

public val Res.string.lib_teams_header_subtitle: StringResource by lib_teams_header_subtitleDelegate

/**
 * lib_teams_header_title is 38 bytes in zh and the default file and 50 in ru. ru 22102 is one past
 * 21976 + 125 = 22101, and default 15039 one past 14957 + 81 = 15038.
 */
private val lib_teams_header_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_header_title",
                key = "lib_teams_header_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22102,
                size = 50
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14614,
                size = 38
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15039,
                size = 38
        )
        ),
        )
    }

public val Res.string.lib_teams_header_title: StringResource by lib_teams_header_titleDelegate

/**
 * lib_teams_history is stored after both history_empty and history_title. ru 22297 follows 22229 +
 * 67 = 22296, and default 15186 follows 15134 + 51 = 15185. Its sizes are 41, 33 and 37.
 */
private val lib_teams_historyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_history",
                key = "lib_teams_history",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22297,
                size = 41
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14753,
                size = 33
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15186,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_history: StringResource by lib_teams_historyDelegate

/**
 * lib_teams_history_empty comes right after header_title in each file; for example, zh 14653 comes
 * after 14614 + 38 = 14652. Its sizes are 75, 51 and 55 bytes.
 */
private val lib_teams_history_emptyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_history_empty",
                key = "lib_teams_history_empty",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22153,
                size = 75
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14653,
                size = 51
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15078,
                size = 55
        )
        ),
        )
    }

public val Res.string.lib_teams_history_empty: StringResource by lib_teams_history_emptyDelegate

/**
 * lib_teams_history_title uses 67, 47 and 51 bytes. Its zh slice covers 14705 through 14751 and
 * leads to history at 14753 rather than to any invite_ key.
 */
private val lib_teams_history_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_history_title",
                key = "lib_teams_history_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22229,
                size = 67
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14705,
                size = 47
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15134,
                size = 51
        )
        ),
        )
    }

public val Res.string.lib_teams_history_title: StringResource by lib_teams_history_titleDelegate

/**
 * lib_teams_invite lives far from its invite_ siblings in the files, after invited_fingerprint. ru
 * 23868 follows 23646 + 221 = 23867, and zh 15704 follows 15582 + 121 = 15703. The declaration
 * order here puts it first among the invite keys, which has no effect on lookup.
 */
private val lib_teams_inviteDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite",
                key = "lib_teams_invite",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23868,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15704,
                size = 32
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16241,
                size = 32
        )
        ),
        )
    }

public val Res.string.lib_teams_invite: StringResource by lib_teams_inviteDelegate

/**
 * lib_teams_invite_account_placeholder is the first invite_ key in the files, right after history:
 * ru 22339 follows 22297 + 41 = 22338. Its sizes are 72, 56 and 60 bytes.
 */
private val lib_teams_invite_account_placeholderDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_account_placeholder",
                key = "lib_teams_invite_account_placeholder",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22339,
                size = 72
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14787,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15224,
                size = 60
        )
        ),
        )
    }

/**
 * The declaration wraps onto a second line only because of its length. It delegates the same way
 * as the single-line properties around it.
 */
public val Res.string.lib_teams_invite_account_placeholder: StringResource
  by lib_teams_invite_account_placeholderDelegate

/**
 * lib_teams_invite_fingerprint (singular invite) is a different key from
 * lib_teams_invited_fingerprint, with its own slices. ru gives it 76 bytes from 22412, zh 52 bytes
 * and the default file 56.
 */
private val lib_teams_invite_fingerprintDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_fingerprint",
                key = "lib_teams_invite_fingerprint",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22412,
                size = 76
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14844,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15285,
                size = 56
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_fingerprint: StringResource by lib_teams_invite_fingerprintDelegate

/**
 * lib_teams_invite_next uses 45 bytes in zh and the default file and 57 in ru. Its default slice
 * covers 15342 through 15386, right after invite_fingerprint's 15285 + 56 = 15341.
 */
private val lib_teams_invite_nextDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_next",
                key = "lib_teams_invite_next",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22489,
                size = 57
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14897,
                size = 45
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15342,
                size = 45
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_next: StringResource by lib_teams_invite_nextDelegate

/**
 * lib_teams_invite_role uses 41, 37 and 37 bytes. ru 22547 follows invite_next's 22489 + 57 =
 * 22546, and zh 14943 follows 14897 + 45 = 14942.
 */
private val lib_teams_invite_roleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_role",
                key = "lib_teams_invite_role",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22547,
                size = 41
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14943,
                size = 37
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15388,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_role: StringResource by lib_teams_invite_roleDelegate

/**
 * lib_teams_invite_send is 85 bytes in ru but 45 in zh and the default file, nearly double. The ru
 * slice covers 22589 through 22673.
 */
private val lib_teams_invite_sendDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_send",
                key = "lib_teams_invite_send",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22589,
                size = 85
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 14981,
                size = 45
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15426,
                size = 45
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_send: StringResource by lib_teams_invite_sendDelegate

/**
 * lib_teams_invite_subtitle needs 181, 97 and 105 bytes. Its zh slice starts at 15027, one past
 * invite_send's 14981 + 45 = 15026.
 */
private val lib_teams_invite_subtitleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_subtitle",
                key = "lib_teams_invite_subtitle",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22675,
                size = 181
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15027,
                size = 97
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15472,
                size = 105
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_subtitle: StringResource by lib_teams_invite_subtitleDelegate

/**
 * lib_teams_invite_title uses 82, 46 and 50 bytes. Default 15578 follows invite_subtitle's 15472 +
 * 105 = 15577, and ru 22857 follows 22675 + 181 = 22856.
 */
private val lib_teams_invite_titleDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_title",
                key = "lib_teams_invite_title",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22857,
                size = 82
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15125,
                size = 46
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15578,
                size = 50
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_title: StringResource by lib_teams_invite_titleDelegate

/**
 * lib_teams_invite_unverified holds 231 bytes in ru (22940 through 23170), 127 in zh and 131 in
 * the default file. Its zh slice starts at 15172, one past 15125 + 46 = 15171.
 */
private val lib_teams_invite_unverifiedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_unverified",
                key = "lib_teams_invite_unverified",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 22940,
                size = 231
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15172,
                size = 127
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15629,
                size = 131
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_unverified: StringResource by lib_teams_invite_unverifiedDelegate

/**
 * lib_teams_invite_verify has the largest slice in each file among this file's entries: 307 bytes
 * in ru, 159 in zh and 211 in the default file. The ru slice covers 23172 through 23478.
 */
private val lib_teams_invite_verifyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invite_verify",
                key = "lib_teams_invite_verify",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23172,
                size = 307
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15300,
                size = 159
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15761,
                size = 211
        )
        ),
        )
    }

public val Res.string.lib_teams_invite_verify: StringResource by lib_teams_invite_verifyDelegate

/**
 * lib_teams_invited_banner begins the invited_ keys with 104, 68 and 72 bytes. ru 23480 is one
 * past invite_verify's 23172 + 307 = 23479.
 */
private val lib_teams_invited_bannerDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invited_banner",
                key = "lib_teams_invited_banner",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23480,
                size = 104
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15460,
                size = 68
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 15973,
                size = 72
        )
        ),
        )
    }

public val Res.string.lib_teams_invited_banner: StringResource by lib_teams_invited_bannerDelegate

/**
 * lib_teams_invited_by uses 60, 52 and 48 bytes, so zh exceeds the default file here. zh 15529
 * follows 15460 + 68 = 15528.
 */
private val lib_teams_invited_byDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invited_by",
                key = "lib_teams_invited_by",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23585,
                size = 60
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15529,
                size = 52
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16046,
                size = 48
        )
        ),
        )
    }

public val Res.string.lib_teams_invited_by: StringResource by lib_teams_invited_byDelegate

/**
 * lib_teams_invited_fingerprint takes 221, 121 and 145 bytes. In every file it is followed by the
 * plain lib_teams_invite entry rather than by leave: default 16095 + 145 = 16240, then invite at
 * 16241.
 */
private val lib_teams_invited_fingerprintDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_invited_fingerprint",
                key = "lib_teams_invited_fingerprint",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23646,
                size = 221
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15582,
                size = 121
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16095,
                size = 145
        )
        ),
        )
    }

public val Res.string.lib_teams_invited_fingerprint: StringResource by lib_teams_invited_fingerprintDelegate

/**
 * lib_teams_leave comes after leave_message in the files. ru 24133 follows 23921 + 211 = 24132,
 * and zh 15861 follows 15737 + 123 = 15860. It is 39 bytes in zh and the default file.
 */
private val lib_teams_leaveDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_leave",
                key = "lib_teams_leave",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24133,
                size = 67
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15861,
                size = 39
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16410,
                size = 39
        )
        ),
        )
    }

public val Res.string.lib_teams_leave: StringResource by lib_teams_leaveDelegate

/**
 * lib_teams_leave_message directly follows lib_teams_invite; for example, default 16274 comes
 * after 16241 + 32 = 16273. Its sizes are 211, 123 and 135 bytes.
 */
private val lib_teams_leave_messageDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_leave_message",
                key = "lib_teams_leave_message",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 23921,
                size = 211
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15737,
                size = 123
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16274,
                size = 135
        )
        ),
        )
    }

public val Res.string.lib_teams_leave_message: StringResource by lib_teams_leave_messageDelegate

/**
 * lib_teams_members sits after members_count in each file. ru 24269 follows 24201 + 67 = 24268,
 * and default 16498 follows 16450 + 47 = 16497.
 */
private val lib_teams_membersDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_members",
                key = "lib_teams_members",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24269,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15953,
                size = 33
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16498,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_members: StringResource by lib_teams_membersDelegate

/**
 * lib_teams_members_count follows leave, with ru 24201 one past 24133 + 67 = 24200. Its sizes are
 * 67, 51 and 47 bytes.
 */
private val lib_teams_members_countDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_members_count",
                key = "lib_teams_members_count",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24201,
                size = 67
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15901,
                size = 51
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16450,
                size = 47
        )
        ),
        )
    }

public val Res.string.lib_teams_members_count: StringResource by lib_teams_members_countDelegate

/**
 * lib_teams_name_placeholder uses 78, 50 and 46 bytes. zh 15987 follows members' 15953 + 33 =
 * 15986.
 */
private val lib_teams_name_placeholderDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_name_placeholder",
                key = "lib_teams_name_placeholder",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24319,
                size = 78
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 15987,
                size = 50
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16536,
                size = 46
        )
        ),
        )
    }

public val Res.string.lib_teams_name_placeholder: StringResource by lib_teams_name_placeholderDelegate

/**
 * lib_teams_need_sync has 115 bytes in both zh and the default file but 239 in ru, more than twice
 * as many. The ru slice covers 24398 through 24636.
 */
private val lib_teams_need_syncDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_need_sync",
                key = "lib_teams_need_sync",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24398,
                size = 239
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16038,
                size = 115
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16583,
                size = 115
        )
        ),
        )
    }

public val Res.string.lib_teams_need_sync: StringResource by lib_teams_need_syncDelegate

/**
 * lib_teams_no_key uses 140, 68 and 88 bytes. Default 16699 follows need_sync's 16583 + 115 =
 * 16698.
 */
private val lib_teams_no_keyDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_no_key",
                key = "lib_teams_no_key",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24638,
                size = 140
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16154,
                size = 68
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16699,
                size = 88
        )
        ),
        )
    }

public val Res.string.lib_teams_no_key: StringResource by lib_teams_no_keyDelegate

/**
 * lib_teams_nothing_shared is 56 bytes in zh and the default file and 92 in ru. ru 24779 is one
 * past no_key's 24638 + 140 = 24778.
 */
private val lib_teams_nothing_sharedDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_nothing_shared",
                key = "lib_teams_nothing_shared",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24779,
                size = 92
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16223,
                size = 56
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16788,
                size = 56
        )
        ),
        )
    }

public val Res.string.lib_teams_nothing_shared: StringResource by lib_teams_nothing_sharedDelegate

/**
 * lib_teams_recent_activity uses 77, 49 and 53 bytes. Its zh slice covers 16280 through 16328 and
 * leads into record_credential at 16330.
 */
private val lib_teams_recent_activityDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_recent_activity",
                key = "lib_teams_recent_activity",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24872,
                size = 77
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16280,
                size = 49
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16845,
                size = 53
        )
        ),
        )
    }

public val Res.string.lib_teams_recent_activity: StringResource by lib_teams_recent_activityDelegate

/**
 * lib_teams_record_credential begins the record_ keys with 51, 43 and 47 bytes. Default 16899
 * follows 16845 + 53 = 16898.
 */
private val lib_teams_record_credentialDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_record_credential",
                key = "lib_teams_record_credential",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 24950,
                size = 51
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16330,
                size = 43
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16899,
                size = 47
        )
        ),
        )
    }

public val Res.string.lib_teams_record_credential: StringResource by lib_teams_record_credentialDelegate

/**
 * lib_teams_record_group uses 38 bytes in zh and the default file and 46 in ru. ru 25002 is one
 * past 24950 + 51 = 25001.
 */
private val lib_teams_record_groupDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_record_group",
                key = "lib_teams_record_group",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 25002,
                size = 46
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16374,
                size = 38
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16947,
                size = 38
        )
        ),
        )
    }

public val Res.string.lib_teams_record_group: StringResource by lib_teams_record_groupDelegate

/**
 * lib_teams_record_host is the last entry in each file's range used here. Its ru slice gives 25049
 * + 41 = 25090, zh gives 16413 + 37 = 16450, and the default file gives 16986 + 37 = 17023. These
 * are the highest end offsets among all items in this file.
 */
private val lib_teams_record_hostDelegate: Lazy<StringResource> = lazy {
        StringResource(
                id = "string:lib_teams_record_host",
                key = "lib_teams_record_host",
                items = setOf(
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("ru"),
            ),
                path = MD + "values-ru/strings_lib.commonMain.cvr",
                offset = 25049,
                size = 41
        ),
        ResourceItem(
                qualifiers = setOf(
                        LanguageQualifier("zh"),
            ),
                path = MD + "values-zh/strings_lib.commonMain.cvr",
                offset = 16413,
                size = 37
        ),
        ResourceItem(
                qualifiers = setOf(

            ),
                path = MD + "values/strings_lib.commonMain.cvr",
                offset = 16986,
                size = 37
        )
        ),
        )
    }

public val Res.string.lib_teams_record_host: StringResource by lib_teams_record_hostDelegate

/**
 * Reads each of the hundred properties once and stores it under its plain key, so the first call
 * forces every Lazy above to build its StringResource. The map belongs to the caller and is only
 * added to. A key already present is overwritten by MutableMap.put, other entries are left alone,
 * and nothing is removed. Callers must opt in to InternalResourceApi to invoke it.
 */
@InternalResourceApi
internal fun _collectCommonMainString4Resources(map: MutableMap<String, StringResource>) {
  // Map keys are written as literals, separate from the properties' key fields; both read
  // lib_teams_card_hosts here. A rename has to change the property, its key, its id and this
  // literal together, or lookups by name will miss.
  map.put("lib_teams_card_hosts", Res.string.lib_teams_card_hosts)
  map.put("lib_teams_card_items", Res.string.lib_teams_card_items)
  map.put("lib_teams_card_last_rekey", Res.string.lib_teams_card_last_rekey)
  map.put("lib_teams_card_live", Res.string.lib_teams_card_live)
  map.put("lib_teams_card_live_value", Res.string.lib_teams_card_live_value)
  map.put("lib_teams_card_runbooks", Res.string.lib_teams_card_runbooks)
  map.put("lib_teams_card_server", Res.string.lib_teams_card_server)
  map.put("lib_teams_card_shared", Res.string.lib_teams_card_shared)
  map.put("lib_teams_card_snippets", Res.string.lib_teams_card_snippets)
  map.put("lib_teams_card_storage", Res.string.lib_teams_card_storage)
  map.put("lib_teams_card_storage_value", Res.string.lib_teams_card_storage_value)
  map.put("lib_teams_card_vault", Res.string.lib_teams_card_vault)
  map.put("lib_teams_card_version", Res.string.lib_teams_card_version)
  map.put("lib_teams_col_last_seen", Res.string.lib_teams_col_last_seen)
  map.put("lib_teams_col_member", Res.string.lib_teams_col_member)
  map.put("lib_teams_col_role", Res.string.lib_teams_col_role)
  // This order follows the Kotlin declarations, not the byte order in the .cvr files. For example,
  // create is put before create_subtitle although its bytes come after create_subtitle's in every
  // file.
  map.put("lib_teams_create", Res.string.lib_teams_create)
  map.put("lib_teams_create_subtitle", Res.string.lib_teams_create_subtitle)
  map.put("lib_teams_create_title", Res.string.lib_teams_create_title)
  map.put("lib_teams_decline", Res.string.lib_teams_decline)
  map.put("lib_teams_delete", Res.string.lib_teams_delete)
  map.put("lib_teams_delete_message", Res.string.lib_teams_delete_message)
  map.put("lib_teams_empty_subtitle", Res.string.lib_teams_empty_subtitle)
  map.put("lib_teams_empty_title", Res.string.lib_teams_empty_title)
  // The fourteen err_ entries, down to err_vault_unreadable, are put in alphabetical order. Each
  // StringResource is built here if no earlier read of its property has done so.
  map.put("lib_teams_err_already_invited", Res.string.lib_teams_err_already_invited)
  map.put("lib_teams_err_already_shared", Res.string.lib_teams_err_already_shared)
  map.put("lib_teams_err_forbidden", Res.string.lib_teams_err_forbidden)
  map.put("lib_teams_err_key_missing", Res.string.lib_teams_err_key_missing)
  map.put("lib_teams_err_network", Res.string.lib_teams_err_network)
  map.put("lib_teams_err_no_recipient_key", Res.string.lib_teams_err_no_recipient_key)
  map.put("lib_teams_err_no_such_account", Res.string.lib_teams_err_no_such_account)
  map.put("lib_teams_err_not_connected", Res.string.lib_teams_err_not_connected)
  map.put("lib_teams_err_protocol", Res.string.lib_teams_err_protocol)
  map.put("lib_teams_err_scopes_unsupported", Res.string.lib_teams_err_scopes_unsupported)
  map.put("lib_teams_err_server_error", Res.string.lib_teams_err_server_error)
  map.put("lib_teams_err_too_many_requests", Res.string.lib_teams_err_too_many_requests)
  map.put("lib_teams_err_vault_locked", Res.string.lib_teams_err_vault_locked)
  map.put("lib_teams_err_vault_unreadable", Res.string.lib_teams_err_vault_unreadable)
  // The nineteen event_ keys, through event_unknown, each map to their own resource. Every value
  // is a cached Lazy result, so calling this function twice stores the same instances again.
  map.put("lib_teams_event_accept", Res.string.lib_teams_event_accept)
  map.put("lib_teams_event_create", Res.string.lib_teams_event_create)
  map.put("lib_teams_event_delete", Res.string.lib_teams_event_delete)
  map.put("lib_teams_event_invite", Res.string.lib_teams_event_invite)
  map.put("lib_teams_event_record_change", Res.string.lib_teams_event_record_change)
  map.put("lib_teams_event_record_remove", Res.string.lib_teams_event_record_remove)
  map.put("lib_teams_event_record_share", Res.string.lib_teams_event_record_share)
  map.put("lib_teams_event_records_bulk", Res.string.lib_teams_event_records_bulk)
  map.put("lib_teams_event_rekey", Res.string.lib_teams_event_rekey)
  map.put("lib_teams_event_remove", Res.string.lib_teams_event_remove)
  map.put("lib_teams_event_role_change", Res.string.lib_teams_event_role_change)
  map.put("lib_teams_event_scope_create", Res.string.lib_teams_event_scope_create)
  map.put("lib_teams_event_scope_delete", Res.string.lib_teams_event_scope_delete)
  map.put("lib_teams_event_scope_grant", Res.string.lib_teams_event_scope_grant)
  map.put("lib_teams_event_scope_rekey", Res.string.lib_teams_event_scope_rekey)
  map.put("lib_teams_event_scope_revoke", Res.string.lib_teams_event_scope_revoke)
  map.put("lib_teams_event_session_open", Res.string.lib_teams_event_session_open)
  map.put("lib_teams_event_session_record", Res.string.lib_teams_event_session_record)
  map.put("lib_teams_event_unknown", Res.string.lib_teams_event_unknown)
  // The feed_ and filter_ keys follow. put's return value, the previous entry for a key, is
  // ignored, so a clash with a key added elsewhere replaces it silently.
  map.put("lib_teams_feed_day_today", Res.string.lib_teams_feed_day_today)
  map.put("lib_teams_feed_day_yesterday", Res.string.lib_teams_feed_day_yesterday)
  map.put("lib_teams_feed_duration", Res.string.lib_teams_feed_duration)
  map.put("lib_teams_feed_duration_short", Res.string.lib_teams_feed_duration_short)
  map.put("lib_teams_feed_in_scope", Res.string.lib_teams_feed_in_scope)
  map.put("lib_teams_feed_record_empty", Res.string.lib_teams_feed_record_empty)
  map.put("lib_teams_feed_record_title", Res.string.lib_teams_feed_record_title)
  map.put("lib_teams_feed_reported_note", Res.string.lib_teams_feed_reported_note)
  map.put("lib_teams_filter_access", Res.string.lib_teams_filter_access)
  map.put("lib_teams_filter_all", Res.string.lib_teams_filter_all)
  map.put("lib_teams_filter_members", Res.string.lib_teams_filter_members)
  map.put("lib_teams_filter_records", Res.string.lib_teams_filter_records)
  map.put("lib_teams_filter_sessions", Res.string.lib_teams_filter_sessions)
  map.put("lib_teams_header_subtitle", Res.string.lib_teams_header_subtitle)
  map.put("lib_teams_header_title", Res.string.lib_teams_header_title)
  map.put("lib_teams_history", Res.string.lib_teams_history)
  map.put("lib_teams_history_empty", Res.string.lib_teams_history_empty)
  map.put("lib_teams_history_title", Res.string.lib_teams_history_title)
  // lib_teams_invite is put first among the invite keys even though its bytes sit after
  // invited_fingerprint in every file. Map order does not depend on file layout.
  map.put("lib_teams_invite", Res.string.lib_teams_invite)
  map.put("lib_teams_invite_account_placeholder", Res.string.lib_teams_invite_account_placeholder)
  map.put("lib_teams_invite_fingerprint", Res.string.lib_teams_invite_fingerprint)
  map.put("lib_teams_invite_next", Res.string.lib_teams_invite_next)
  map.put("lib_teams_invite_role", Res.string.lib_teams_invite_role)
  map.put("lib_teams_invite_send", Res.string.lib_teams_invite_send)
  map.put("lib_teams_invite_subtitle", Res.string.lib_teams_invite_subtitle)
  map.put("lib_teams_invite_title", Res.string.lib_teams_invite_title)
  map.put("lib_teams_invite_unverified", Res.string.lib_teams_invite_unverified)
  map.put("lib_teams_invite_verify", Res.string.lib_teams_invite_verify)
  map.put("lib_teams_invited_banner", Res.string.lib_teams_invited_banner)
  map.put("lib_teams_invited_by", Res.string.lib_teams_invited_by)
  map.put("lib_teams_invited_fingerprint", Res.string.lib_teams_invited_fingerprint)
  map.put("lib_teams_leave", Res.string.lib_teams_leave)
  map.put("lib_teams_leave_message", Res.string.lib_teams_leave_message)
  map.put("lib_teams_members", Res.string.lib_teams_members)
  map.put("lib_teams_members_count", Res.string.lib_teams_members_count)
  map.put("lib_teams_name_placeholder", Res.string.lib_teams_name_placeholder)
  map.put("lib_teams_need_sync", Res.string.lib_teams_need_sync)
  map.put("lib_teams_no_key", Res.string.lib_teams_no_key)
  map.put("lib_teams_nothing_shared", Res.string.lib_teams_nothing_shared)
  map.put("lib_teams_recent_activity", Res.string.lib_teams_recent_activity)
  map.put("lib_teams_record_credential", Res.string.lib_teams_record_credential)
  map.put("lib_teams_record_group", Res.string.lib_teams_record_group)
  // Last of the hundred puts. After this call the map holds one entry per property declared in
  // this file, plus whatever the caller had put there before under other keys.
  map.put("lib_teams_record_host", Res.string.lib_teams_record_host)
}
