/*
 * Declares storage for trusted host-certificate authorities, keyed by each authority's id.
 */
package app.garrinor.shared.ssh

/** Store of trusted host-certificate authorities. */
interface TrustedCaStore {
    fun all(): List<TrustedCa>

    /** Adds or replaces the authority with [TrustedCa.id]. */
    fun put(authority: TrustedCa)

    fun remove(id: String)
}
