/*
 * Keeps one composable lambda per app-level view (tunnels, vault, known hosts, teams) in a
 * singleton object, so callers pass the same instance every time. Each instance wraps a body
 * function that takes the composer and the $changed bitmask. The body uses those bits to decide
 * whether to run or skip its group, and brackets the view call with paired trace events when
 * tracing is on. The four bodies differ only in their key, their source-information string and the
 * view they render.
 */
package app.garrinor.ui.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.garrinor.ui.known.KnownHostsView
import app.garrinor.ui.teams.TeamsView
import app.garrinor.ui.tunnel.TunnelsView
import app.garrinor.ui.vault.VaultView

/**
 * Holds four shared composable lambdas, so each view slot reuses one instance instead of
 * allocating a new lambda on every recomposition.
 */
object ViewportSlots {
    /**
     * The first argument is the group key; it must stay equal to the key passed to traceEventStart
     * in the matching body so traces line up with groups.
     */
    internal val tunnelsSlot: Function2<Composer, Int, Unit> = composableLambdaInstance(
        16912427,
        false,
        ViewportSlots::tunnelsSlotBody,
    ) as Function2<Composer, Int, Unit>
    /**
     * Same pattern as the Tunnels slot, but this instance renders VaultView.
     */
    internal val vaultSlot: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2050456932,
        false,
        ViewportSlots::vaultSlotBody,
    ) as Function2<Composer, Int, Unit>
    /**
     * Same pattern, rendering KnownHostsView.
     */
    internal val knownHostsSlot: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1728989915,
        false,
        ViewportSlots::knownHostsSlotBody,
    ) as Function2<Composer, Int, Unit>
    /**
     * Same pattern, rendering TeamsView.
     */
    internal val teamsSlot: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1213469466,
        false,
        ViewportSlots::teamsSlotBody,
    ) as Function2<Composer, Int, Unit>

    /**
     * Body for the Tunnels slot. When the $changed bits show nothing changed and the composer
     * allows skipping, it skips the group and does not call the view.
     */
    internal fun tunnelsSlotBody(composer: Composer, changed: Int): Unit {
        // Records source location data for tooling. It must come first so it is attached to the
        // current group before any child is emitted.
        sourceInformation(composer, "C49@2428L13:Viewport.kt#3q77tj")
        // The low two bits equal to 0x2 mean the parameters are unchanged. Bit 0x1 is passed on so
        // the composer can still force execution.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            // Tracing is paired: every traceEventStart here is matched by a traceEventEnd after
            // the view, and both are guarded by the same check.
            if (isTraceInProgress()) {
                // The key 16912427 is the one tunnelsSlot was built with; the label string only
                // names the event in traces.
                traceEventStart(
                    16912427,
                    changed,
                    -1,
                    "app.garrinor.ui.desktop.ComposableSingletons\$ViewportKt.lambda\$16912427.<anonymous> (Viewport.kt:49)",
                )
            }
            // Passes 0 as $changed because the view takes no parameters that could differ.
            (@Composable { TunnelsView() } as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                // Closes the event opened before TunnelsView, so trace events from inside the view
                // nest within this one.
                traceEventEnd()
            }
        } else {
            // Skipping must still move the composer past this group, or the slot table falls out
            // of step with what was emitted.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for the Vault slot. Its skip and trace rules are the same as in the Tunnels body.
     */
    internal fun vaultSlotBody(composer: Composer, changed: Int): Unit {
        // As in the Tunnels body, this must run before anything is emitted; the string is kept
        // exactly as it stands.
        sourceInformation(composer, "C52@2593L11:Viewport.kt#3q77tj")
        // Worked bits: changed = 0 gives (0 and 3) = 0, which is not 2, so the view runs. changed
        // = 2 gives 2 with bit 0x1 clear, so the composer may skip. changed = 3 gives 3, so the
        // view runs.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                // Uses 2050456932, the vaultSlot key, so this trace event pairs with that slot's
                // group.
                traceEventStart(
                    2050456932,
                    changed,
                    -1,
                    "app.garrinor.ui.desktop.ComposableSingletons\$ViewportKt.lambda\$2050456932.<anonymous> (Viewport.kt:52)",
                )
            }
            (@Composable { VaultView() } as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for the Known hosts slot. Its skip and trace rules are the same as in the Tunnels body.
     */
    internal fun knownHostsSlotBody(composer: Composer, changed: Int): Unit {
        sourceInformation(composer, "C53@2640L16:Viewport.kt#3q77tj")
        // Uses the same test as the Vault body; when the body skips, the KnownHostsView output
        // from the last run stays in place.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                // A negative key such as -1728989915 is used as it stands; only its equality with
                // knownHostsSlot's key matters.
                traceEventStart(
                    -1728989915,
                    changed,
                    -1,
                    "app.garrinor.ui.desktop.ComposableSingletons\$ViewportKt.lambda\$-1728989915.<anonymous> (Viewport.kt:53)",
                )
            }
            (@Composable { KnownHostsView() } as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for the Teams slot. Its skip and trace rules are the same as in the Tunnels body.
     */
    internal fun teamsSlotBody(composer: Composer, changed: Int): Unit {
        sourceInformation(composer, "C54@2692L11:Viewport.kt#3q77tj")
        // Teams uses the same bit test, and TeamsView is called only when shouldExecute returns
        // true.
        if (composer.shouldExecute(changed and 0x3 != 0x2, changed and 0x1)) {
            if (isTraceInProgress()) {
                // Key -1213469466 pairs this event with teamsSlot.
                traceEventStart(
                    -1213469466,
                    changed,
                    -1,
                    "app.garrinor.ui.desktop.ComposableSingletons\$ViewportKt.lambda\$-1213469466.<anonymous> (Viewport.kt:54)",
                )
            }
            (@Composable { TeamsView() } as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the TeamsView content from the last run in place.
            composer.skipToGroupEnd()
        }
    }
}
