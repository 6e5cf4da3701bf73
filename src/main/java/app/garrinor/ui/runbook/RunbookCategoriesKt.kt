/*
 * Groups runbook entries by tag for the library list, using the snippet helpers so that runbooks
 * and snippets share chip keys, labels and grouping rules.
 */
@file:JvmName("RunbookCategoriesKt")

package app.garrinor.ui.runbook

import androidx.compose.runtime.Composable
import app.garrinor.ui.snippet.CHIP_ALL
import app.garrinor.ui.snippet.groupByTag
import app.garrinor.ui.snippet.snippetChipLabel

/** Runbooks under one tag. */
class RunbookCategory(val name: String, val runbooks: List<RunbookEntry>)

/** Whether any runbook carries a tag, which is when chips and groups are shown. */
fun hasRunbookCategories(runbooks: List<RunbookEntry>): Boolean = runbooks.any { it.runbook.tags.isNotEmpty() }

/** Grouped under the "All" chip when some of [list] carry tags; flat under a single tag. */
fun shouldGroupRunbooks(list: List<RunbookEntry>, chip: String): Boolean = chip == CHIP_ALL && hasRunbookCategories(list)

/**
 * Turns each tag group from groupByTag into a RunbookCategory, keeping the order groupByTag
 * returns.
 */
fun groupRunbooksByCategory(list: List<RunbookEntry>): List<RunbookCategory> =
    groupByTag(list) { it.runbook.tags }.map { (name, runbooks) -> RunbookCategory(name, runbooks) }

/** A chip key as shown, as for snippets. */
@Composable
fun runbookChipLabel(chip: String): String = chip.snippetChipLabel()
