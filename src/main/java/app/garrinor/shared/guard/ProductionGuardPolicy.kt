/*
 * Holds one flag marking a session's host as production; the companion's Off has it false.
 */
package app.garrinor.shared.guard

/** Whether the session's host is guarded as production; [Off] lets everything through. */
data class ProductionGuardPolicy(val production: Boolean) {
    companion object {
        val Off = ProductionGuardPolicy(production = false)
    }
}
