package app.garrinor.ui.session

/** Maximum number of panes shown at once. */
const val MAX_PANES: Int = 4

/** Smallest share of the space a single pane may be given. */
const val MIN_PANE_WEIGHT: Float = 0.15f

/**
 * Shift the space between columns [boundary] and [boundary]+1 by [delta] weight, leaving the
 * pair's combined space unchanged. The left pane is clamped so neither pane drops below
 * [MIN_PANE_WEIGHT]. Returns the new weights, or `null` if [boundary] and [boundary]+1 are not
 * both valid indices.
 */
internal fun resizeAt(weights: List<Float>, boundary: Int, delta: Float): List<Float>? {
    if (boundary !in 0 until weights.size - 1) return null
    val pairTotal = weights[boundary] + weights[boundary + 1]
    // coerceIn throws if the pair's combined weight is below 2 × MIN_PANE_WEIGHT, so callers must
    // keep both panes at or above the floor.
    val left = (weights[boundary] + delta).coerceIn(MIN_PANE_WEIGHT, pairTotal - MIN_PANE_WEIGHT)
    return weights.toMutableList().also {
        it[boundary] = left
        it[boundary + 1] = pairTotal - left
    }
}

/**
 * Raise every weight below [MIN_PANE_WEIGHT] to that floor and scale the remaining items into
 * the leftover `1 - floored × MIN_PANE_WEIGHT` space. If no item is above the floor, the leftover
 * space is split evenly. Repeats at most `items.size` times, since scaling can push further items
 * under the floor. Weights are read with [weightOf] and written back with [copy].
 */
internal fun <T> floored(items: List<T>, weightOf: (T) -> Float, copy: (T, Float) -> T): List<T> {
    var result = items
    // A pass can push at most one more item under the floor per remaining item, so items.size
    // passes bound the loop.
    repeat(items.size) {
        if (result.none { weightOf(it) < MIN_PANE_WEIGHT }) return result
        val flooredCount = result.count { weightOf(it) <= MIN_PANE_WEIGHT }
        val scale = 1f - flooredCount * MIN_PANE_WEIGHT
        // Summing as Double limits rounding error before the float divide.
        val total = result.filter { weightOf(it) > MIN_PANE_WEIGHT }
            .sumOf { weightOf(it).toDouble() }
            .toFloat()
        result = result.map { item ->
            val w = weightOf(item)
            when {
                w <= MIN_PANE_WEIGHT -> copy(item, MIN_PANE_WEIGHT)
                // Weights 0.1, 0.45, 0.45 give scale 0.85 and total 0.9, so each 0.45 becomes
                // 0.425 and the three sum to 1.
                total > 0f -> copy(item, w / total * scale)
                else -> copy(item, scale / result.size)
            }
        }
    }
    return result
}

/**
 * Rescale [items] so their weights sum to 1, keeping their proportions. If the weights sum to
 * zero or less, every item gets an equal share. Weights are read with [weightOf] and written
 * back with [copy].
 */
internal fun <T> rescaled(items: List<T>, weightOf: (T) -> Float, copy: (T, Float) -> T): List<T> {
    val total = items.sumOf { weightOf(it).toDouble() }.toFloat()
    // An empty list maps to empty here, so the divide by zero never produces a value.
    if (total <= 0f) return items.map { copy(it, 1f / items.size) }
    return items.map { copy(it, weightOf(it) / total) }
}
