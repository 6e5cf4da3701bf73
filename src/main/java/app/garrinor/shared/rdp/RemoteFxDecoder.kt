package app.garrinor.shared.rdp

/** Decodes one RemoteFX surface-bits fragment to packed ARGB; null when it can't. */
interface RemoteFxDecoder {
    fun decode(data: ByteArray, width: Int, height: Int): IntArray?
}
