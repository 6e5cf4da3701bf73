package app.garrinor.ui.app

/** Whether the bottom tab bar stays under [route]; only the terminal keeps it. */
fun mobileRouteKeepsTabBar(route: MobileRoute?): Boolean = route == MobileRoute.Terminal

/** Whether the bottom tab bar shows, given the current [route] and the two
 *  reasons it is suppressed: a modal [modalOpen] overlay, or a live software
 *  [keyboardVisible]. Pure so the tab-bar rendering branch is unit-testable. */
fun mobileTabBarUnderRoute(
  route: MobileRoute?,
  modalOpen: Boolean,
  keyboardVisible: Boolean,
): Boolean = mobileRouteKeepsTabBar(route) && !modalOpen && !keyboardVisible

/** Which bottom tab paints active for the current top-level [route].
 *  On a bare tab (no route) it is [tab] itself; the session routes (terminal,
 *  VNC) light Sessions; any other pushed route returns null. */
fun mobileActiveTab(tab: MobileTab, route: MobileRoute?): MobileTab? =
  when (route) {
    // A bare tab lights itself, so any of the four can show active.
    null -> tab
    // Session routes light Sessions whichever tab pushed them, e.g. a Terminal opened from Hosts.
    MobileRoute.Terminal, MobileRoute.Vnc -> MobileTab.Sessions
    else -> null
  }

/** Whether the session should take the whole screen edge to edge
 *  ([hideSessionSystemBars]) **and** the current [route] is itself a session.
 *  Pure so the full-bleed decision is unit-testable. */
fun mobileSessionFullBleed(hideSessionSystemBars: Boolean, route: MobileRoute?): Boolean =
  hideSessionSystemBars &&
    (route == MobileRoute.Terminal || route == MobileRoute.Vnc)

/** What the system back gesture does, or null for do-nothing. Inside a pushed
 *  [route] it pops that route; on a bare tab that is not Hosts it jumps home to
 *  Hosts; on Hosts itself back is a no-op. Pure so the back model is
 *  unit-testable. */
fun mobileBackAction(route: MobileRoute?, tab: MobileTab): MobileBackAction? =
  when {
    // A pushed route is checked first, so back from Terminal over More pops the route rather than
    // going home.
    route != null -> MobileBackAction.PopRoute
    // Reaching here means no route; Hosts falls through to null, so back does nothing there.
    tab != MobileTab.Hosts -> MobileBackAction.GoHome
    else -> null
  }
