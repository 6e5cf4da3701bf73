package app.garrinor.ui.files

import org.jetbrains.compose.resources.StringResource

/** One key of an [FKeyBar]: F[number] with its [label]; a disabled key is dimmed and inert. */
data class FKeyDef(
    val number: Int,
    val label: StringResource,
    val enabled: Boolean = true,
)
