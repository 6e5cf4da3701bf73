package app.garrinor.shared.rdp

/** An RSA public key as unsigned big-endian magnitudes. */
class RdpRsaPublicKey(val modulus: ByteArray, val exponent: ByteArray)
