/*
 * Normalizes a runbook's tags, returning the same instance when normalization changes nothing and
 * a copy otherwise.
 */
@file:JvmName("RunbookManagerKt")

package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.tag.normalizeTags

internal fun canonical(runbook: Runbook): Runbook {
    val tags = normalizeTags(runbook.tags)
    return if (tags == runbook.tags) runbook else runbook.copy(tags = tags)
}
