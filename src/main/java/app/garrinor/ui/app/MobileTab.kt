package app.garrinor.ui.app

/** The four bottom-nav tabs with their icon names. */
enum class MobileTab(val icon: String) {
  /**
   * Each string is the tab's icon name, not a display label.
   */
  Hosts("dns"), Desktops("desktop_windows"), Sessions("terminal"), More("more_horiz")
}
