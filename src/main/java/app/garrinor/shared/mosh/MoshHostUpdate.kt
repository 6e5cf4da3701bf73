package app.garrinor.shared.mosh

/**
 * One host→client update carried inside a host instruction diff: terminal
 * output bytes, an echo-ack, or a host-reported window size.
 */
sealed interface MoshHostUpdate {
    /** Raw terminal output to feed the emulator (`HostMessage.Instruction.hostbytes`). */
    data class Bytes(val data: ByteArray) : MoshHostUpdate

    /** Host's echo-ack (`HostMessage.Instruction.echo_ack`): the highest
     *  client keystroke-echo number reflected in the host state. */
    data class EchoAck(val num: ULong) : MoshHostUpdate

    /** Host-reported window size (`ResizeMessage`: `height`→rows, `width`→cols).
     *  Surfaced so the client can resize its local emulator to match what the
     *  host laid the screen out at. */
    data class Resize(val cols: Int, val rows: Int) : MoshHostUpdate
}
