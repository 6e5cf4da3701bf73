/*
 * Declares a store of Host values that callers list, put, remove by id and reorder.
 */
package app.garrinor.shared.host

interface HostStore {

    fun all(): List<Host>

    fun put(host: Host)

    fun remove(id: String)

    fun reorder(transform: (List<Host>) -> List<Host>)
}
