package app.garrinor.ui.mobile

import app.garrinor.ui.host.HostFolder

/**
 * Mobile host screen data: the filter chips and the grouped host sections.
 */
data class MobileHostList(val chips: List<String>, val sections: List<HostFolder>)
