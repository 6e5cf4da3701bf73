/*
 * Decides whether a host counts as production by trimming and lower-casing its tags and group and
 * matching them against the marks. It also gates connects to such hosts: prodConnectGate either
 * runs the action at once or wraps it in a ProdConnectRequest, and the caller invokes onProceed
 * only after the user confirms.
 */
package app.garrinor.ui.host

import app.garrinor.shared.host.Host

/** Tags and group names that mark a host as production. */
private val PRODUCTION_MARKS = setOf("prod", "production")

/** Whether this host is production: tagged or grouped `prod` / `production` (any case). */
fun Host?.isProdHost(): Boolean =
    this != null && (tags + listOfNotNull(group)).any { it.trim().lowercase() in PRODUCTION_MARKS }

/** [Host.isProdHost] as a plain function. */
@JvmName("isProdHostOf")
fun isProdHost(host: Host?): Boolean = host.isProdHost()

/** A connect (or a snippet [line] run) to production [host], waiting for confirmation. */
class ProdConnectRequest(val host: Host, val line: String? = null, val onProceed: () -> Unit)

/**
 * Runs [proceed] at once for a host that isn't production and returns null; for a production
 * host returns the request to confirm instead.
 */
fun prodConnectGate(host: Host, line: String? = null, proceed: () -> Unit): ProdConnectRequest? {
    // A null result tells the caller that nothing is waiting for confirmation.
    if (!host.isProdHost()) {
        proceed()
        return null
    }
    return ProdConnectRequest(host, line, proceed)
}
