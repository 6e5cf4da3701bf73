package app.garrinor.ui.connection

/**
 * Character classes for text supplied by the remote end.
 */
internal enum class ServerChar {
    /**
     * The class body gives no meaning for each value; read it from the code that uses these
     * values.
     */
    Keep,
    Break,
    Space,
    Drop,
}
