/*
 * Builds, on first read, one name-keyed lookup map per resource kind (drawables, strings, string
 * arrays, plurals, fonts) by passing a fresh mutable map to each collector function, which adds
 * its entries. Each map is a lazy extension on Res, so its collectors run once and later reads
 * return the same map.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * No collector is called for drawables, so this map is always empty.
 */
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy { mutableMapOf<String, DrawableResource>() }
/**
 * Collectors run in the listed order and add entries with put, so if two of them ever add the same
 * name, the later call's entry wins; iteration follows insertion order.
 */
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    _collectCommonMainString11Resources(map)
    _collectCommonMainString6Resources(map)
    _collectCommonMainString15Resources(map)
    _collectCommonMainString12Resources(map)
    _collectCommonMainString1Resources(map)
    _collectCommonMainString18Resources(map)
    _collectCommonMainString16Resources(map)
    _collectCommonMainString9Resources(map)
    _collectCommonMainString17Resources(map)
    _collectCommonMainString8Resources(map)
    _collectCommonMainString5Resources(map)
    _collectCommonMainString0Resources(map)
    _collectCommonMainString7Resources(map)
    _collectCommonMainString14Resources(map)
    _collectCommonMainString3Resources(map)
    _collectCommonMainString13Resources(map)
    _collectCommonMainString10Resources(map)
    _collectCommonMainString4Resources(map)
    _collectCommonMainString2Resources(map)
    map
}
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    _collectCommonMainArray0Resources(map)
    map
}
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    _collectCommonMainPlurals0Resources(map)
    map
}
internal val Res.allFontResources: Map<String, FontResource> by lazy {
    val map = mutableMapOf<String, FontResource>()
    _collectCommonMainFont0Resources(map)
    map
}
