package app.garrinor.ui.app

/**
 * Optional features compiled into this build, read by the gated surfaces so a
 * panel/tile for an absent feature simply never composes. Defaults are `false`.
 */
data class FeatureFlags(
    /** Whether the AI assistant is available. */
    val ai: Boolean = false,
)
