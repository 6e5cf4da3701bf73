package app.garrinor.shared.ssh

/** Store of known host keys. */
public interface KnownHostsStore {
    public fun all(): List<KnownHost>

    /**
     * By default this never returns null; implementations can override it to return null when the
     * entries can't be loaded.
     */
    public fun allOrNull(): List<KnownHost>? = all()

    public fun add(host: KnownHost)

    /** Point update of one entry without resetting the rest. */
    public fun replace(host: KnownHost)

    public fun remove(host: String, port: Int, keyType: String)
}
