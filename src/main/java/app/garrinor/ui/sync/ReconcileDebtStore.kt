package app.garrinor.ui.sync

/**
 * Persistencia de la deuda de reconciliación con el servidor.
 */
internal interface ReconcileDebtStore {
    /** Carga la deuda guardada. */
    fun load(): Set<ServerLink>

    /** Persiste `debts`. */
    fun save(debts: Set<ServerLink>)
}
