/*
 * Drives a Robolectric activity's Compose UI without the Compose test library by walking its
 * semantics tree. It finds nodes by the text they show, invokes their click and set-text actions,
 * and polls until expected text appears. Every action idles the main looper and lays the UI out
 * before and after, so reads see a settled screen. createVault chains these steps through the
 * first-run flow.
 */
package app.garrinor.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.sync_storage_local_title
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.robolectric.shadows.ShadowLooper

/** Drives the Compose content of [activity] through its semantics tree (no ui-test artifact here). */
class ComposeDriver(private val activity: Activity) {
    /** Lets the main looper run until the composition settles. */
    fun idle() {
        // Five passes, each running queued looper work and then measure and layout, let work
        // scheduled by one pass run in the next.
        repeat(5) {
            ShadowLooper.idleMainLooper()
            root().measureAndLayoutForTest()
        }
    }

    fun root(): ViewRootForTest {
        // Searches depth-first from the decor view; the first ViewRootForTest found wins.
        fun find(view: View): ViewRootForTest? = when {
            view is ViewRootForTest -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return requireNotNull(find(activity.window.decorView)) { "no Compose view" }
    }

    /** Every semantics node on the screen now, unmerged. */
    fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // The unmerged tree keeps each child's text on its own node, which is why clicks climb to
        // a clickable ancestor.
        walk(root().semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * An icon's content description counts as text here, and so does a field's current value.
     */
    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text the screen shows now. */
    fun texts(): List<String> {
        idle()
        return nodes().flatMap { it.texts() }
    }

    /** Clicks the nearest clickable node that shows [text] (itself or an ancestor). */
    fun click(text: String) {
        idle()
        val all = nodes()
        // Prefers a node that both shows the text and is clickable. Otherwise it takes the first
        // node with the text and searches its parents for a click action.
        val node = all.firstOrNull { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: all.firstOrNull { text in it.texts() } ?: error("no \"$text\" in ${texts()}")
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        requireNotNull(target?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "\"$text\" is not clickable" }()
        idle()
    }

    /** Waits (the vault derives keys off the main thread) until the screen shows one of [text]; returns it. */
    fun waitFor(vararg text: String): String {
        // Polls up to 300 times, 100 ms apart, which is about 30 seconds plus idling. It returns
        // the first of the given texts, in argument order, that is shown, not the first one on
        // screen.
        repeat(300) {
            texts().let { shown -> text.firstOrNull { it in shown }?.let { return it } }
            Thread.sleep(100)
        }
        error("none of ${text.toList()} in ${texts()}")
    }

    /** Clicks the last node showing [text] (a dialog's confirm over the button that opened it). */
    fun clickLast(text: String) {
        idle()
        // Takes the last node in depth-first tree order, which puts a dialog's button after the
        // screen beneath it.
        var node: SemanticsNode? = nodes().lastOrNull { text in it.texts() } ?: error("no \"$text\" in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "\"$text\" is not clickable" }()
        idle()
    }

    /** Replaces the text of the field that holds [current] with [value]. */
    fun typeInto(current: String, value: String) {
        // Matches the field whose whole current value equals current.
        idle()
        (nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current } ?: error("no field $current in ${texts()}"))
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Types [value] into the [index]th text field of the screen. */
    fun type(index: Int, value: String) {
        idle()
        // index counts settable nodes in tree order, so it shifts when fields appear or vanish.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /** Creates the vault from the create screen and steps through the offers after it to the tabs. */
    fun createVault() {
        // The same value goes into the first two fields.
        type(0, "correct horse battery")
        type(1, "correct horse battery")
        click(text(Res.string.shell_no_recovery_ack))
        click(text(Res.string.shell_create_vault))
        // After the vault: the biometric offer, then where the data is stored, then the hosts.
        val more = text(Res.string.nav_tab_more)
        val local = text(Res.string.sync_storage_local_title)
        // Clicks whichever offer is shown until the More tab appears; waitFor throws if none of
        // the three shows up in time.
        while (true) {
            when (val shown = waitFor(more, local, text(Res.string.shell_not_now))) {
                more -> return
                else -> click(shown)
            }
        }
    }
}

/** The text of [res] in the test's locale. */
fun text(res: StringResource): String = runBlocking { getString(res) }
