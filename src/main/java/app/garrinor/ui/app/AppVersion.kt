package app.garrinor.ui.app

/**
 * The app's version string.
 */
object AppVersion {
    /**
     * Single compile-time version constant; being `const`, it is inlined at each use site, so a
     * change only takes effect once dependents are recompiled.
     */
    const val VERSION = "0.3.9"
}
