package app.garrinor.ui.terminal

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Pure policy for Auto-fit-to-columns: a dependency-free scale ladder.
 * It has no Compose or renderer types.
 */

/** Shrink factor per fit step and the reciprocal grow factor. */
private const val AUTOFIT_STEP = 0.90f

/** Readability floor as an absolute size in logical px. */
private const val AUTOFIT_MIN_PX = 10f

/** Grid line-height ratio. */
internal const val AUTOFIT_LINE_HEIGHT_RATIO = 1.2f

/**
 * Readability floor as a scale of [baseFontSizeSp]: the scale at which the
 * rendered size reaches [AUTOFIT_MIN_PX].
 */
internal fun autoFitFloor(baseFontSizeSp: Int): Float =
    AUTOFIT_MIN_PX / baseFontSizeSp.coerceAtLeast(1)

/**
 * Next SMALLER rung: multiply by [AUTOFIT_STEP], clamped to [floor].
 */
internal fun autoFitStepDown(scale: Float, floor: Float): Float =
    (scale * AUTOFIT_STEP).coerceAtLeast(floor)

/**
 * Next LARGER rung: divide by [AUTOFIT_STEP], clamped to 1.0 so growing can
 * only restore, never exceed, the base size. Reciprocal of the down-step.
 */
internal fun autoFitStepUp(scale: Float): Float =
    (scale / AUTOFIT_STEP).coerceAtMost(1f)
