package app.garrinor.shared.mosh

/** Default interval gates (ms). */
const val MOSH_ACK_INTERVAL_MS = 3_000L
/**
 * Also in milliseconds, like the acknowledgment interval above.
 */
const val MOSH_SEND_MINDELAY_MS = 8L
