/*
 * Declares the bundled font files as lazily built font resources, plus a collector that registers
 * each one under its bare name for the font lookup map. Every font has a single variant with no
 * language qualifier, so the same file serves all locales. The collector reads each property, so
 * calling it builds all thirteen resources at once.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Folder prefix joined with each relative path below; for example, MD plus "font/hack_bold.ttf"
 * gives the font's full resource path.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"
/**
 * The id is "font:" plus the name, while the collector's key is the bare name, so renaming a font
 * touches the property, the id, the file path and the key.
 */
internal val Res.font.hack_bold: FontResource by lazy { FontResource("font:hack_bold", setOf(
      ResourceItem(setOf(), "${MD}font/hack_bold.ttf", -1, -1),
    )) }

internal val Res.font.hack_regular: FontResource by lazy { FontResource("font:hack_regular", setOf(
      ResourceItem(setOf(), "${MD}font/hack_regular.ttf", -1, -1),
    )) }

/**
 * Each IBM Plex Sans weight is its own file and its own resource; nothing here groups them into
 * one family.
 */
internal val Res.font.ibmplexsans_bold: FontResource by lazy { FontResource("font:ibmplexsans_bold", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsans_bold.ttf", -1, -1),
    )) }

internal val Res.font.ibmplexsans_medium: FontResource by lazy { FontResource("font:ibmplexsans_medium", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsans_medium.ttf", -1, -1),
    )) }

internal val Res.font.ibmplexsans_regular: FontResource by lazy { FontResource("font:ibmplexsans_regular", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsans_regular.ttf", -1, -1),
    )) }

internal val Res.font.ibmplexsans_semibold: FontResource by lazy { FontResource("font:ibmplexsans_semibold", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsans_semibold.ttf", -1, -1),
    )) }

internal val Res.font.ibmplexsanssc_regular: FontResource by lazy { FontResource("font:ibmplexsanssc_regular", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsanssc_regular.ttf", -1, -1),
    )) }

internal val Res.font.ibmplexsanssc_semibold: FontResource by lazy { FontResource("font:ibmplexsanssc_semibold", setOf(
      ResourceItem(setOf(), "${MD}font/ibmplexsanssc_semibold.ttf", -1, -1),
    )) }

internal val Res.font.jetbrainsmono_bold: FontResource by lazy { FontResource("font:jetbrainsmono_bold", setOf(
      ResourceItem(setOf(), "${MD}font/jetbrainsmono_bold.ttf", -1, -1),
    )) }

internal val Res.font.jetbrainsmono_regular: FontResource by lazy { FontResource("font:jetbrainsmono_regular", setOf(
      ResourceItem(setOf(), "${MD}font/jetbrainsmono_regular.ttf", -1, -1),
    )) }

internal val Res.font.maplemono_bold: FontResource by lazy { FontResource("font:maplemono_bold", setOf(
      ResourceItem(setOf(), "${MD}font/maplemono_bold.ttf", -1, -1),
    )) }

internal val Res.font.maplemono_regular: FontResource by lazy { FontResource("font:maplemono_regular", setOf(
      ResourceItem(setOf(), "${MD}font/maplemono_regular.ttf", -1, -1),
    )) }

internal val Res.font.material_symbols_outlined: FontResource by lazy { FontResource("font:material_symbols_outlined", setOf(
      ResourceItem(setOf(), "${MD}font/material_symbols_outlined.ttf", -1, -1),
    )) }

/**
 * InternalResourceApi is an opt-in marker from the resources library, so code that calls this
 * collector must opt in as well.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Each put reads a lazy property, so this call builds every font resource. All keys here are
  // distinct, so no entry overwrites another.
  map.put("hack_bold", Res.font.hack_bold)
  map.put("hack_regular", Res.font.hack_regular)
  map.put("ibmplexsans_bold", Res.font.ibmplexsans_bold)
  map.put("ibmplexsans_medium", Res.font.ibmplexsans_medium)
  map.put("ibmplexsans_regular", Res.font.ibmplexsans_regular)
  map.put("ibmplexsans_semibold", Res.font.ibmplexsans_semibold)
  map.put("ibmplexsanssc_regular", Res.font.ibmplexsanssc_regular)
  map.put("ibmplexsanssc_semibold", Res.font.ibmplexsanssc_semibold)
  map.put("jetbrainsmono_bold", Res.font.jetbrainsmono_bold)
  map.put("jetbrainsmono_regular", Res.font.jetbrainsmono_regular)
  map.put("maplemono_bold", Res.font.maplemono_bold)
  map.put("maplemono_regular", Res.font.maplemono_regular)
  map.put("material_symbols_outlined", Res.font.material_symbols_outlined)
}
