package app.garrinor.ui.terminal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.garrinor.shared.guard.GuardedCommand
import app.garrinor.shared.guard.ProductionGuard
import app.garrinor.shared.guard.ProductionGuardPolicy

/**
 * The held dispatch for [ProductionGuard].
 * Anything sent while a command is held is refused until the operator resolves the card.
 * Held input is dropped from memory on resolution.
 */
public class ProductionGuardHold {
    /**
     * Starts Off, so hold lets everything through until a policy is assigned.
     */
    public var policy: ProductionGuardPolicy by mutableStateOf(ProductionGuardPolicy.Off)

    /** The command held AT THE PROMPT, for the card; null once resolved. */
    public var pending: GuardedCommand? by mutableStateOf(null)
        private set

    /**
     * This is a plain field, not Compose state, so only pending drives the card. It is set and
     * cleared together with pending.
     */
    private var held: HeldInput? = null

    /**
     * Called BEFORE a command is sent to the shell. Held (on a production tab with a
     * matching command) it stays with the operator — pending or not, the caller MUST
     * NOT write it; this returns true. Not production / no match lets it through.
     *
     * [candidates] is lazy: it is only evaluated when the production policy is on and
     * nothing is pending yet.
     */
    public fun hold(text: String, from: HeldInputSource, candidates: () -> List<String>): Boolean {
        if (!policy.production) return false
        // Later input is refused but not stored, and the first held input is kept.
        if (pending != null) return true // one held command at a time; always recoverable via the card
        // When inspect yields null, no command matched and the text goes through.
        val command = ProductionGuard.inspect(candidates(), policy) ?: return false
        pending = command
        held = HeldInput(text, from)
        return true
    }

    /** Release the held send once the operator confirmed; null when nothing is held. */
    public fun take(): HeldInput? {
        val current = held ?: return null
        pending = null
        held = null
        return current
    }

    /** Abandon the held send without sending it. */
    public fun dismiss() {
        pending = null
        held = null
    }
}
