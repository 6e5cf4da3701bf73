package app.garrinor.shared.rdp

/** Thrown when a server certificate is rejected. */
class RdpCertificateRejectedException(val offer: RdpCertificateOffer) :
    Exception("server certificate rejected (${offer.fingerprintSha256})")
