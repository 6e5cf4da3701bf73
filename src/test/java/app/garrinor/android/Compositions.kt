/*
 * Starts MainActivity under Robolectric with slot-table recording switched on, so tests can pull
 * objects straight out of the composition. heldValues walks every recorded CompositionData and its
 * groups. This lets held, sessions and terminal find state holders such as SessionsController by
 * type. The recording set is attached after create builds the content view and before the activity
 * starts.
 */
package app.garrinor.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionData
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.terminal.TerminalScreenState
import java.io.File
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * Starts MainActivity with its composition's slot tables recorded, as the layout inspector does, for [held] to read;
 * on app dir [filesDir] when given, as another device does.
 */
fun startMainActivity(filesDir: File? = null): ActivityController<MainActivity> {
    val activity = Robolectric.buildActivity(MainActivity::class.java)
    // Reflection swaps the base context's private mFilesDir before create, so the app reads and
    // writes its files under dir.
    filesDir?.let { dir -> activity.get().baseContext.let { it.javaClass.getDeclaredField("mFilesDir").apply { isAccessible = true }.set(it, dir) } }
    activity.create()
    // The identity-based set keeps each CompositionData once, compared by reference.
    activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        .setTag(androidx.compose.ui.R.id.inspection_slot_table_set, Collections.newSetFromMap(IdentityHashMap<CompositionData, Boolean>()))
    return activity.start().postCreate(null).resume().visible()
}

/** Ends [activity] and lets the UI's pending work run out, so the next test's screen still updates. */
fun finishAndIdle(activity: ActivityController<MainActivity>?) {
    activity?.pause()?.stop()?.destroy()
    // Runs the main-looper tasks due within the next second.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
}

/** Every value the slot tables recorded by [startMainActivity] hold (remembered, or in a remembered state). */
fun ComposeDriver.heldValues(): Sequence<Any?> {
    fun values(data: CompositionData): Sequence<Any?> =
        data.compositionGroups.asSequence().flatMap { g -> g.data.asSequence().map { (it as? State<*>)?.value ?: it } + values(g) }
    @Suppress("UNCHECKED_CAST")
    val tables = (root().view.parent as View).getTag(androidx.compose.ui.R.id.inspection_slot_table_set) as Set<CompositionData>
    // toList copies the set before the lazy walk begins.
    return tables.toList().asSequence().flatMap(::values)
}

/** The first [T] the app's composition holds. */
inline fun <reified T> ComposeDriver.held(): T? = heldValues().filterIsInstance<T>().firstOrNull()

/** The sessions the app's composition holds. */
fun ComposeDriver.sessions(): SessionsController = held()!!

/** Polls (letting the main looper run) until [value] gives one; returns it. */
fun <T : Any> ComposeDriver.waitUntil(what: String, value: () -> T?): T {
    // Polls up to 300 times, 100 ms apart, idling the looper before each check.
    repeat(300) {
        idle()
        value()?.let { return it }
        Thread.sleep(100)
    }
    error("no $what; screen: ${texts()}")
}

/** The focused pane's terminal, if it is connected. */
fun ComposeDriver.connectedTerminal(): TerminalScreenState? =
    (held<SessionsController>()?.active?.focusedPane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal

/** Waits for the focused pane's connected terminal. */
fun ComposeDriver.terminal(): TerminalScreenState = waitUntil("terminal") { connectedTerminal() }

/** The screen's text, a line a row. */
fun TerminalScreenState.text(): String = screen.joinToString("\n") { row -> row.joinToString("") { it.text } }
