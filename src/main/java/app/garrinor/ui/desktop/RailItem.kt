package app.garrinor.ui.desktop

import org.jetbrains.compose.resources.StringResource

/** A navigable icon-rail entry: its destination, icon and label. */
internal data class RailItem(
    val target: RailTarget,
    val icon: String,
    val label: StringResource,
)
