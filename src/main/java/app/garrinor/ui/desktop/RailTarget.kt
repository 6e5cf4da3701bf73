package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopView
import app.garrinor.ui.host.HostSection

/** A navigable icon-rail destination: either a host section or a desktop view. */
internal sealed interface RailTarget {
    /**
     * Rail entries can point at a host section or at a desktop view.
     */
    data class Section(val section: HostSection) : RailTarget
    data class View(val view: DesktopView) : RailTarget
}
