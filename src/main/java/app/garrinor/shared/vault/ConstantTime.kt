package app.garrinor.shared.vault

/**
 * Byte-array equality that takes time independent of where the inputs differ,
 * so comparing secret material does not leak matching-prefix length. Only the
 * lengths short-circuit.
 */
internal fun constantTimeEquals(
    a: ByteArray,
    b: ByteArray,
): Boolean {
    // Differing lengths return at once, so length is the only thing timing can reveal.
    if (a.size != b.size) return false
    var diff = 0
    // OR-accumulating every XOR visits each byte regardless of where mismatches occur.
    for (index in a.indices) diff = diff or (a[index].toInt() xor b[index].toInt())
    return diff == 0
}
