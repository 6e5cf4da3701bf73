/*
 * Checks the Mosh wire layer in two parts. MoshCipher seals a MoshPacket into a datagram, opens it
 * back, and rejects changed bytes or a different key. MoshFragmenter splits an encoded
 * MoshInstruction, and MoshFragmentAssembler rebuilds it whatever the arrival order and despite
 * duplicates. The rebuilt instruction is decoded and passed to MoshIncoming, whose host updates
 * must hold the original bytes and the resize.
 */
package app.garrinor.shared.mosh

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.random.Random

class MoshWireTest {
    /**
     * The fixed seed gives the same 16-byte key on every run. Both cipher instances below are
     * built from it, which is why one can open what the other sealed.
     */
    private val key = Random(7).nextBytes(16)

    @Test
    fun ocbDatagramRoundTripsAndRejectsTampering() {
        val packet = MoshPacket(seq = 41u, toServer = false, timestamp = 0xBEEF, timestampReply = MOSH_TS_NONE, payload = "frag".toByteArray())
        val datagram = MoshCipher(key).seal(packet)
        // 8 nonce bytes carry the direction bit (to client) and the sequence number.
        assertEquals(0x80.toByte(), datagram[0])
        // With seq 41, the value is in the last nonce byte, so the sequence number is stored most
        // significant byte first.
        assertEquals(41.toByte(), datagram[7])
        val opened = MoshCipher(key).open(datagram)
        assertEquals(listOf(41uL, false, 0xBEEF, MOSH_TS_NONE), listOf(opened.seq, opened.toServer, opened.timestamp, opened.timestampReply))
        assertArrayEquals(packet.payload, opened.payload)

        // Changing one byte after the 8-byte nonce must make open throw MoshWireException instead
        // of returning altered data.
        val tampered = datagram.copyOf().also { it[10] = (it[10] + 1).toByte() }
        assertEquals(MoshWireException::class, runCatching { MoshCipher(key).open(tampered) }.exceptionOrNull()!!::class)
        // A cipher built from a different printed key must also fail to open the datagram.
        val otherKey = MoshCipher.fromPrintedKey("AAAAAAAAAAAAAAAAAAAAAA")
        assertEquals(MoshWireException::class, runCatching { otherKey.open(datagram) }.exceptionOrNull()!!::class)
    }

    @Test
    fun fragmentsReassembleOutOfOrderIntoTheInstruction() {
        val hostMessage = WireWriter().apply {
            // The diff is a nested field-tagged message. The first field-1 entry wraps field 2,
            // which holds 2500 bytes in field 4. The second wraps field 3, which holds varints 100
            // and 30 in fields 5 and 6. These come back below as a Bytes update and a 100x30
            // Resize.
            bytesField(1, WireWriter().apply { bytesField(2, WireWriter().apply { bytesField(4, Random(1).nextBytes(2500)) }.toByteArray()) }.toByteArray())
            bytesField(1, WireWriter().apply { bytesField(3, WireWriter().apply { varintField(5, 100u); varintField(6, 30u) }.toByteArray()) }.toByteArray())
        }.toByteArray()
        val instruction = MoshInstruction(oldNum = 0u, newNum = 1u, ackNum = 3u, throwawayNum = 0u, diff = hostMessage)
        // Split with a limit of 1000, this instruction must give exactly three fragments.
        val fragments = MoshFragmenter().split(instruction.encode(), 1000)
        assertEquals(3, fragments.size)

        val assembler = MoshFragmentAssembler()
        val wire = fragments.map { it.encode() }
        // Fragments arrive last, then first, then first again. The assembler returns null until
        // every fragment is present, and a repeated fragment neither completes the set nor breaks
        // it.
        assertNull(assembler.add(MoshFragment.parse(wire[2])!!))
        assertNull(assembler.add(MoshFragment.parse(wire[0])!!))
        assertNull(assembler.add(MoshFragment.parse(wire[0])!!))
        // The middle fragment completes the set, so add returns the joined instruction bytes.
        val assembled = assembler.add(MoshFragment.parse(wire[1])!!)!!

        val decoded = decodeInstruction(assembled)
        assertEquals(listOf(0uL, 1uL, 3uL), listOf(decoded.oldNum, decoded.newNum, decoded.ackNum))
        // onInstruction returns the host updates in diff order: the bytes field first, then the
        // resize.
        val updates = MoshIncoming().onInstruction(decoded)!!
        // Random(1) reproduces the same 2500 bytes that went into the diff.
        assertArrayEquals(Random(1).nextBytes(2500), (updates[0] as MoshHostUpdate.Bytes).data)
        assertEquals(MoshHostUpdate.Resize(cols = 100, rows = 30), updates[1])
    }
}
