package app.garrinor.shared.mosh

/**
 * Mosh timestamp arithmetic.
 *
 * Every outgoing datagram carries a 16-bit millisecond timestamp, and the peer
 * echoes the timestamp of the packet it last received. The round-trip sample is
 * then a modular 16-bit difference.
 *
 * Values are any monotonic millisecond clock truncated to 16 bits — both peers'
 * values only ever meet modulo 0x10000, so the absolute epoch is irrelevant.
 */

/** "No timestamp" sentinel for the echo field. */
const val MOSH_TS_NONE: Int = 0xFFFF

/** The 16-bit value stamped on an outgoing packet at time [nowMs]. */
fun timestamp16(nowMs: Long): Int = (nowMs and 0xFFFF).toInt()

/**
 * RTT sample: modular 16-bit difference between [now16] and the echoed
 * timestamp [echoed16]. No guard against an older echo; that case simply
 * yields a large value.
 */
fun rttSample(now16: Int, echoed16: Int): Int = (now16 - echoed16) and 0xFFFF
