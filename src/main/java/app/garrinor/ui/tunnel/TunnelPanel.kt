package app.garrinor.ui.tunnel

/** What the tunnels screen's side drawer shows. */
enum class TunnelPanel { None, Editor, Services, Autostart }
