/*
 * Builds the desktop app by delegating everything to MobileDesignApp, swapping in only a chrome
 * slot that composes DesktopChrome. The desktop state is built from the shared mobile state and
 * remembered per state instance, so both layouts read and write the same settings and snippet
 * library.
 */
package app.garrinor.ui.desktop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.garrinor.ui.AppDependencies
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.DesktopSettingsState
import app.garrinor.ui.app.FeatureFlags
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.connection.KeyboardInteractivePromptController
import app.garrinor.ui.mobile.MobileDesignApp
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.vault.ResetScope

/**
 * Wide-window entry point: the same dependencies, composition locals, vault gate and settings
 * ([state]) as [MobileDesignApp], with [DesktopChrome] in place of the mobile chrome and no
 * [WindowChrome] (the window belongs to the host). [desktop] holds the desktop layout's own state;
 * its settings read and write [state].
 */
@Composable
fun DesktopDesignApp(
    deps: AppDependencies = AppDependencies(),
    keyboardInteractive: KeyboardInteractivePromptController? = null,
    state: MobileDesignState = remember { MobileDesignState() },
    features: FeatureFlags = FeatureFlags(),
    sessions: SessionsController? = null,
    onVaultUnlocked: () -> Unit = {},
    onVaultReset: (ResetScope) -> Unit = {},
    desktop: DesktopDesignState = remember(state) { DesktopDesignState(DesktopSettingsState(state), state.snippetLibrary) },
) {
    // MobileDesignApp calls the chrome lambda with its lock action and the live sessions. These
    // are forwarded to DesktopChrome together with the desktop state, deps.credentials and the
    // unlock callback.
    MobileDesignApp(
        deps = deps,
        keyboardInteractive = keyboardInteractive,
        state = state,
        features = features,
        sessions = sessions,
        onVaultUnlocked = onVaultUnlocked,
        onVaultReset = onVaultReset,
        chrome = { onLock, liveSessions ->
            DesktopChrome(desktop, onLock, liveSessions, deps.credentials, onVaultUnlocked, { emptyList() })
        },
    )
}
