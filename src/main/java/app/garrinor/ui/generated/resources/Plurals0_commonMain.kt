/*
 * Declares the plural string resources that the UI looks up by key, each as a lazily built
 * PluralStringResource extension on Res.plurals. Each resource lists one ResourceItem per locale
 * variant: Russian, Chinese and an unqualified default. Each item points to a slice of a compiled
 * .cvr file under the shared MD root. The collector function at the end touches every property, so
 * calling it forces all of them to be built and registers each one in the caller's map by its
 * plain key.
 */
@file:OptIn(InternalResourceApi::class)

package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Root shared by every item path below; it must stay identical to the prefix Res uses in readBytes
 * and getUri, or the items would point outside the packaged resource tree.
 */
private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"

/**
 * The first constructor argument is the "plurals:"-prefixed id and the second is the bare key. The
 * key must equal the map key used in the collector. The lazy delegate builds the object once, on
 * first access, and reuses it afterwards.
 */
public val Res.plurals.lib_snippets_command_count: PluralStringResource by lazy {
      PluralStringResource("plurals:lib_snippets_command_count", "lib_snippets_command_count", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_lib.commonMain.cvr", 10, 165),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_lib.commonMain.cvr", 10, 61),
    ResourceItem(setOf(), "${MD}values/strings_lib.commonMain.cvr", 10, 82)
      ))
    }

public val Res.plurals.ports_autostart_failed: PluralStringResource by lazy {
      PluralStringResource("plurals:ports_autostart_failed", "ports_autostart_failed", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 10, 401),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 10, 89),
    ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 10, 142)
      ))
    }

/**
 * Entries that share a .cvr file sit one after another. The default ports_autostart_failed entry
 * spans offset 10 plus 142 bytes, ending at 152, and this one starts at 153. Editing a string
 * shifts every later offset in the same file.
 */
public val Res.plurals.ports_count_active: PluralStringResource by lazy {
      PluralStringResource("plurals:ports_count_active", "ports_count_active", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 412, 161),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 100, 53),
    ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 153, 49)
      ))
    }

/**
 * The ru slice starts at 574, just past ports_count_active's 412 plus 161. The zh slice likewise
 * starts at 154, just past 100 plus 53.
 */
public val Res.plurals.ports_count_stopped: PluralStringResource by lazy {
      PluralStringResource("plurals:ports_count_stopped", "ports_count_stopped", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 574, 226),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 154, 58),
    ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 203, 50)
      ))
    }

public val Res.plurals.ports_tunnel_count: PluralStringResource by lazy {
      PluralStringResource("plurals:ports_tunnel_count", "ports_tunnel_count", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_ports.commonMain.cvr", 801, 161),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_ports.commonMain.cvr", 213, 53),
    ResourceItem(setOf(), "${MD}values/strings_ports.commonMain.cvr", 254, 70)
      ))
    }

public val Res.plurals.runbook_count: PluralStringResource by lazy {
      PluralStringResource("plurals:runbook_count", "runbook_count", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 10, 160),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 10, 56),
    ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 10, 69)
      ))
    }

public val Res.plurals.runbook_steps_total: PluralStringResource by lazy {
      PluralStringResource("plurals:runbook_steps_total", "runbook_steps_total", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_runbook.commonMain.cvr", 171, 126),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_runbook.commonMain.cvr", 67, 54),
    ResourceItem(setOf(), "${MD}values/strings_runbook.commonMain.cvr", 80, 67)
      ))
    }

public val Res.plurals.term_wbar_panes: PluralStringResource by lazy {
      PluralStringResource("plurals:term_wbar_panes", "term_wbar_panes", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_term.commonMain.cvr", 10, 146),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_term.commonMain.cvr", 10, 50),
    ResourceItem(setOf(), "${MD}values/strings_term.commonMain.cvr", 10, 63)
      ))
    }

public val Res.plurals.vault_copies_window: PluralStringResource by lazy {
      PluralStringResource("plurals:vault_copies_window", "vault_copies_window", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 10, 218),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 10, 62),
    ResourceItem(setOf(), "${MD}values/strings_vault.commonMain.cvr", 10, 103)
      ))
    }

public val Res.plurals.vault_item_count: PluralStringResource by lazy {
      PluralStringResource("plurals:vault_item_count", "vault_item_count", setOf(
    ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_vault.commonMain.cvr", 229, 147),
    ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_vault.commonMain.cvr", 73, 43),
    ResourceItem(setOf(), "${MD}values/strings_vault.commonMain.cvr", 114, 64)
      ))
    }

/**
 * Fills the caller's map with every plural in this file. Each put references the lazy property, so
 * this call forces creation of all ten objects. A key already present in the map is overwritten.
 */
@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  map.put("lib_snippets_command_count", Res.plurals.lib_snippets_command_count)
  map.put("ports_autostart_failed", Res.plurals.ports_autostart_failed)
  map.put("ports_count_active", Res.plurals.ports_count_active)
  map.put("ports_count_stopped", Res.plurals.ports_count_stopped)
  map.put("ports_tunnel_count", Res.plurals.ports_tunnel_count)
  map.put("runbook_count", Res.plurals.runbook_count)
  map.put("runbook_steps_total", Res.plurals.runbook_steps_total)
  map.put("term_wbar_panes", Res.plurals.term_wbar_panes)
  map.put("vault_copies_window", Res.plurals.vault_copies_window)
  map.put("vault_item_count", Res.plurals.vault_item_count)
}
