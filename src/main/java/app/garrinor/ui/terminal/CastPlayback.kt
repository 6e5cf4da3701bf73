/*
 * Replays a parsed recording on a private terminal emulator and exposes the screen, position,
 * playing flag and speed as Compose state. A coroutine in the caller's scope moves the position
 * forward about every 33 ms by elapsed time times speed. advanceTo feeds each newly due event and
 * takes a fresh snapshot.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.terminal.CastRecording
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.TerminalEmulator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Time between two frames of a playing recording. */
private const val FRAME_MS = 33L

/** The speeds [CastPlayback.cycleSpeed] steps through. */
private val SPEEDS = listOf(1f, 2f, 4f, 0.5f)

/**
 * Plays a [recording] back on its own terminal emulator: [play] feeds the events as they fall due
 * at [speed], [pause] holds, [replay] starts over. The [screen] is Compose state.
 */
class CastPlayback(val recording: CastRecording, private val scope: CoroutineScope) {
    private var emulator = TerminalEmulator(recording.columns, recording.rows)
    // Events fed so far, so each event is applied only once.
    private var applied = 0
    private var job: Job? = null

    var screen: List<List<TermCell>> by mutableStateOf(emulator.snapshot())
        private set

    /** Seconds into the recording. */
    var position by mutableStateOf(0.0)
        private set
    var playing by mutableStateOf(false)
        private set
    var speed by mutableStateOf(1f)
        private set

    val finished: Boolean get() = position >= recording.duration

    /** Feeds every event due by [seconds]; going back starts the screen over. */
    fun advanceTo(seconds: Double) {
        val target = seconds.coerceIn(0.0, recording.duration)
        // Output cannot be undone, so seeking back rebuilds the emulator and feeds again from the
        // first event.
        if (target < position) {
            emulator = TerminalEmulator(recording.columns, recording.rows)
            applied = 0
        }
        val due = recording.dueCount(target)
        for (i in applied until due) {
            val event = recording.events[i]
            // Output events go to the emulator. Any other event is read as columns x rows: 80x24
            // resizes to 80 by 24, and anything without exactly two numbers is ignored.
            if (event.type == "o") {
                emulator.feed(event.data)
            } else {
                val size = event.data.split('x').mapNotNull { it.trim().toIntOrNull() }
                if (size.size == 2) emulator.resize(size[0], size[1])
            }
        }
        applied = maxOf(applied, due)
        position = target
        screen = emulator.snapshot()
    }

    fun play() {
        if (playing) return
        if (finished) advanceTo(0.0)
        playing = true
        job = scope.launch {
            var last = System.nanoTime()
            while (isActive && !finished) {
                delay(FRAME_MS)
                val now = System.nanoTime()
                // Uses measured wall-clock time, not the nominal frame: a 40 ms gap at speed 2
                // moves 0.08 s.
                advanceTo(position + (now - last) / 1e9 * speed)
                last = now
            }
            // Clears playing when the loop ends by itself; pause sets it directly, since a
            // cancelled job may stop inside delay.
            playing = false
        }
    }

    fun pause() {
        job?.cancel()
        playing = false
    }

    /** Starts again from the beginning. */
    fun replay() {
        pause()
        advanceTo(0.0)
        play()
    }

    /** The next playback speed. */
    fun cycleSpeed() {
        // Steps 1, 2, 4, 0.5 and wraps back to 1; a running job uses the new speed on its next
        // frame.
        speed = SPEEDS[(SPEEDS.indexOf(speed) + 1) % SPEEDS.size]
    }

    /** Stops playing for good. */
    fun stop() = pause()
}
