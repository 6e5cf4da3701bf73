package app.garrinor.shared.mosh

/** Default interval gates (ms). */
const val MOSH_ACK_INTERVAL_MS = 3_000L
/**
 * Also in milliseconds, like the acknowledgment interval above.
 */
const val MOSH_SEND_MINDELAY_MS = 8L

/** Longest wait before an owed ack goes out (ms). */
const val MOSH_ACK_DELAY_MS = 100L

/**
 * The client half of mosh's state synchronisation (SSP). The client's state is the stream of
 * user events (keystrokes and resizes, each a `userinput.proto` `Instruction`); state `n` is the
 * first so many events. Each instruction sent carries the events between the state the server
 * confirmed ([onAck]) and the newest one, so a lost datagram is repaired by the next. [poll] says
 * what to send now, following mosh's timers: new input after [MOSH_SEND_MINDELAY_MS], a resend of
 * unconfirmed state after the retransmission timeout, an owed ack (from [incoming]) after
 * [MOSH_ACK_DELAY_MS], and a heartbeat every [MOSH_ACK_INTERVAL_MS].
 */
internal class MoshSync(private val incoming: MoshIncoming) {
    /** Events after the confirmed state; [base] events before them are confirmed and dropped. */
    private val events = ArrayList<ByteArray>()
    private var base = 0L
    private var ackedNum = 0uL
    private var sentNum = 0uL

    /** Event count of each sent, not yet confirmed state. */
    private val sentCounts = LinkedHashMap<ULong, Long>()
    private var pendingSince: Long? = null
    private var ackOwedSince: Long? = null
    private var lastSentAt = Long.MIN_VALUE / 2
    private var srtt = 1_000.0
    private var rttvar = 500.0
    private var rto = 1_000L

    /** Queues typed or pasted bytes. */
    fun keystrokes(keys: ByteArray, nowMs: Long) =
        push(WireWriter().apply { bytesField(2, WireWriter().apply { bytesField(4, keys) }.toByteArray()) }, nowMs)

    /** Queues a window-size change. */
    fun resize(cols: Int, rows: Int, nowMs: Long) = push(
        WireWriter().apply {
            bytesField(3, WireWriter().apply {
                varintField(5, cols.toULong())
                varintField(6, rows.toULong())
            }.toByteArray())
        },
        nowMs,
    )

    private fun push(event: WireWriter, nowMs: Long) {
        events += event.toByteArray()
        if (pendingSince == null) pendingSince = nowMs
    }

    /** The server holds our state [ackNum]: older states are no longer needed. */
    fun onAck(ackNum: ULong) {
        val count = sentCounts[ackNum] ?: return
        repeat((count - base).toInt()) { events.removeAt(0) }
        base = count
        ackedNum = ackNum
        sentCounts.keys.removeAll { it <= ackNum }
    }

    /** One round-trip sample, for the retransmission timeout (RFC 6298, 50 ms to 1 s as mosh). */
    fun onRtt(sampleMs: Int) {
        if (sampleMs > 5_000) return
        rttvar = 0.75 * rttvar + 0.25 * kotlin.math.abs(srtt - sampleMs)
        srtt = 0.875 * srtt + 0.125 * sampleMs
        rto = (srtt + 4 * rttvar).toLong().coerceIn(50L, 1_000L)
    }

    /** The instruction to send at [nowMs], or null when nothing is due. */
    fun poll(nowMs: Long, force: Boolean = false): MoshInstruction? {
        if (incoming.ackOutstanding && ackOwedSince == null) ackOwedSince = nowMs
        val fresh = pendingSince?.let { nowMs - it >= MOSH_SEND_MINDELAY_MS } == true
        val due = force || fresh ||
            (sentNum > ackedNum && nowMs - lastSentAt >= rto) ||
            ackOwedSince?.let { nowMs - it >= MOSH_ACK_DELAY_MS } == true ||
            nowMs - lastSentAt >= MOSH_ACK_INTERVAL_MS
        if (!due) return null
        if (pendingSince != null) {
            sentNum += 1u
            sentCounts[sentNum] = base + events.size
            pendingSince = null
        }
        return instruction(sentNum, nowMs)
    }

    /** The last instruction of a session we end: state number 2^64-1 tells the server to quit. */
    fun shutdown(nowMs: Long): MoshInstruction = instruction(ULong.MAX_VALUE, nowMs)

    /** Milliseconds until [poll] may have something to send. */
    fun nextDelay(nowMs: Long): Long {
        var at = lastSentAt + MOSH_ACK_INTERVAL_MS
        pendingSince?.let { at = minOf(at, it + MOSH_SEND_MINDELAY_MS) }
        if (sentNum > ackedNum) at = minOf(at, lastSentAt + rto)
        if (incoming.ackOutstanding) at = minOf(at, (ackOwedSince ?: nowMs) + MOSH_ACK_DELAY_MS)
        return (at - nowMs).coerceAtLeast(0)
    }

    private fun instruction(newNum: ULong, nowMs: Long): MoshInstruction {
        lastSentAt = nowMs
        ackOwedSince = null
        incoming.clearAckOutstanding()
        // The events between the confirmed state and state newNum (all queued ones when quitting).
        val count = if (newNum == ULong.MAX_VALUE) events.size else ((sentCounts[newNum] ?: base) - base).toInt()
        val diff = WireWriter().apply { events.subList(0, count).forEach { bytesField(1, it) } }.toByteArray()
        return MoshInstruction(
            oldNum = ackedNum,
            newNum = newNum,
            ackNum = incoming.ackNum,
            throwawayNum = ackedNum,
            diff = diff,
        )
    }
}
