/*
 * Runs the vault gate as a state machine over GatePage. The current page picks which
 * caller-supplied page composable is shown, and that page's callbacks move the gate to the next
 * page. Creating and unlocking with a password run on Dispatchers.Default behind a shared busy
 * flag that ignores repeated presses. Only the Open page composes content: a Box there records the
 * time of every pointer event, and an effect checks each second whether autoLockDue says to lock.
 * Locking runs onTearDown, locks the controller and returns to Unlock.
 */
package app.garrinor.ui.vault

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import app.garrinor.shared.vault.BiometricConfirmResult
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.SecurityLog
import app.garrinor.shared.vault.UnlockResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBiometrics
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.more_biometric_prompt_cancel
import app.garrinor.ui.generated.resources.more_biometric_prompt_subtitle
import app.garrinor.ui.generated.resources.more_biometric_prompt_title
import app.garrinor.ui.generated.resources.more_biometric_verify_subtitle
import app.garrinor.ui.generated.resources.more_biometric_verify_title
import app.garrinor.ui.generated.resources.vtail_bio_unlock_cancel
import app.garrinor.ui.generated.resources.vtail_bio_unlock_subtitle
import app.garrinor.ui.generated.resources.vtail_bio_unlock_title
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/** The screens of the vault gate. */
private enum class GatePage { Create, Unlock, Corrupted, Reset, BiometricOffer, SyncOnboarding, Open }

/**
 * Keeps [content] behind the vault: creates a vault when there is none, unlocks it (password or
 * biometrics), offers biometric unlock and sync after creating, resets a forgotten or corrupted
 * vault, and locks again on request or after [idleLockMs] without touch input (null or 0 =
 * never). [content] gets the lock action; locking runs [onTearDown] first. The pages themselves
 * are the caller's.
 */
@Composable
fun VaultGate(
    vault: Vault,
    biometrics: VaultBiometrics?,
    securityLog: SecurityLog?,
    idleLockMs: Long?,
    onTearDown: () -> Unit,
    onVaultReset: (ResetScope) -> Unit,
    /** Error, create(password), pairing finished (the vault then exists, unlocked). */
    createPage: @Composable (VaultGateError?, (CharArray) -> Unit, () -> Unit) -> Unit,
    /** Error, biometrics offered, unlock(password), unlock with biometrics, forgot password. */
    unlockPage: @Composable (VaultGateError?, Boolean, (CharArray) -> Unit, () -> Unit, () -> Unit) -> Unit,
    /** Reset. */
    corruptedPage: @Composable (() -> Unit) -> Unit,
    /** Confirm(scope), cancel. */
    resetPage: @Composable ((ResetScope) -> Unit, () -> Unit) -> Unit,
    /** Enrolment in flight, enable, skip. */
    biometricOfferPage: @Composable (Boolean, () -> Unit, () -> Unit) -> Unit,
    syncOnboardingPage: (@Composable (() -> Unit) -> Unit)? = null,
    content: @Composable (onLock: () -> Unit) -> Unit,
) {
    // A new controller is built whenever the vault, biometrics or security log instance changes.
    val controller = remember(vault, biometrics, securityLog) { VaultGateController(vault, biometrics, securityLog) }
    val scope = rememberCoroutineScope()
    // The first page depends on the vault's state: with no vault it is Create, with an unlocked
    // vault it is Open, and otherwise it is Unlock. The page is recomputed only when a different
    // vault is passed in.
    var page by remember(vault) {
        mutableStateOf(if (!vault.exists()) GatePage.Create else if (vault.isUnlocked) GatePage.Open else GatePage.Unlock)
    }
    var error by remember { mutableStateOf<VaultGateError?>(null) }
    // Shared by create, password unlock and biometric enrolment; while it is true, a second press
    // of any of these does nothing.
    var busy by remember { mutableStateOf(false) }
    // Where cancelling the reset page returns to.
    var beforeReset by remember { mutableStateOf(GatePage.Unlock) }
    // Starts at composition time; open() and every pointer event on the Open page move it forward.
    var lastActivity by remember { mutableLongStateOf(System.currentTimeMillis()) }

    // The three prompts are rebuilt on each composition from the current strings. The unlock
    // prompt is used for biometric unlock, and the enable and verify prompts are used for
    // enrolment.
    val unlockPrompt = BiometricPrompt(
        stringResource(Res.string.vtail_bio_unlock_title),
        stringResource(Res.string.vtail_bio_unlock_cancel),
        stringResource(Res.string.vtail_bio_unlock_subtitle),
    )
    val enablePrompt = BiometricPrompt(
        stringResource(Res.string.more_biometric_prompt_title),
        stringResource(Res.string.more_biometric_prompt_cancel),
        stringResource(Res.string.more_biometric_prompt_subtitle),
    )
    // Reuses the enable prompt's cancel label, with its own title and subtitle.
    val verifyPrompt = BiometricPrompt(
        stringResource(Res.string.more_biometric_verify_title),
        stringResource(Res.string.more_biometric_prompt_cancel),
        stringResource(Res.string.more_biometric_verify_subtitle),
    )

    // Moving lastActivity forward makes the idle time start when the gate opens, rather than from
    // a touch made before the last lock.
    fun open() {
        error = null
        lastActivity = System.currentTimeMillis()
        page = GatePage.Open
    }

    // After creating: the biometric offer when it can be taken, then sync set-up when offered.
    fun afterCreate(fromOffer: Boolean) {
        // The biometric offer comes first, and only when the call is not already from the offer,
        // biometrics are available and not yet enabled. Sync onboarding comes next, and only when
        // a page for it was given; otherwise the gate opens. Passing fromOffer = true after
        // enabling or skipping stops the offer from showing a second time.
        page = when {
            !fromOffer && controller.biometricAvailable && !controller.biometricEnabled -> GatePage.BiometricOffer
            syncOnboardingPage != null -> GatePage.SyncOnboarding
            else -> GatePage.Open
        }
        // Only the Open case goes through open(), which also clears the error and resets the idle
        // clock.
        if (page == GatePage.Open) open()
    }

    // onTearDown runs before controller.lock(), in that order. Clearing the error lets the unlock
    // page start without a stale message.
    val lock: () -> Unit = {
        onTearDown()
        controller.lock()
        error = null
        page = GatePage.Unlock
    }

    when (page) {
        GatePage.Create -> createPage(
            error,
            { password ->
                if (!busy) {
                    // Set before the launch, so a second tap in the same frame already sees busy.
                    busy = true
                    scope.launch {
                        // The password work runs off the main thread; the lines after it run back
                        // on the composition's scope.
                        val problem = withContext(Dispatchers.Default) { controller.create(password) }
                        busy = false
                        // A null result clears any earlier error as well as letting the gate
                        // continue.
                        error = problem
                        if (problem == null) afterCreate(fromOffer = false)
                    }
                }
            },
            {
                // Pairing ends here: the gate opens only if the vault reports itself unlocked
                // after afterUnlock, and otherwise asks for the password.
                controller.afterUnlock()
                if (vault.isUnlocked) open() else page = GatePage.Unlock
            },
        )
        GatePage.Unlock -> unlockPage(
            error,
            controller.biometricEnabled,
            { password ->
                if (!busy) {
                    busy = true
                    scope.launch {
                        val result = withContext(Dispatchers.Default) { controller.unlock(password) }
                        busy = false
                        // A wrong password keeps the unlock page and shows an error, while a
                        // corrupted vault switches to the corrupted page.
                        when (result) {
                            UnlockResult.Success -> open()
                            UnlockResult.WrongPassword -> error = VaultGateError.WrongPassword
                            UnlockResult.Corrupted -> page = GatePage.Corrupted
                        }
                    }
                }
            },
            {
                // Runs directly in the composition's scope without the busy flag.
                scope.launch {
                    when (controller.unlockBiometric(unlockPrompt)) {
                        BiometricConfirmResult.Confirmed -> open()
                        // A cancel leaves the page and any earlier error as they are.
                        BiometricConfirmResult.Cancelled -> Unit
                        BiometricConfirmResult.Failed -> error = VaultGateError.BiometricFailed
                        BiometricConfirmResult.Unavailable -> error = VaultGateError.BiometricLockedOut
                        // An invalidated enrolment and one that is not enabled both show the same
                        // reset error.
                        BiometricConfirmResult.Invalidated, BiometricConfirmResult.NotEnabled -> error = VaultGateError.BiometricReset
                        BiometricConfirmResult.Unsupported -> error = VaultGateError.BiometricUnsupported
                    }
                }
            },
            {
                // Remembers the unlock page, so cancelling the reset page returns there.
                beforeReset = GatePage.Unlock
                page = GatePage.Reset
            },
        )
        GatePage.Corrupted -> corruptedPage {
            // Here cancelling the reset page returns to the corrupted page rather than to unlock.
            beforeReset = GatePage.Corrupted
            page = GatePage.Reset
        }
        GatePage.Reset -> resetPage(
            { resetScope ->
                controller.reset(resetScope)
                // The caller is told the same scope only after the controller has reset, and the
                // gate then starts over at Create.
                onVaultReset(resetScope)
                error = null
                page = GatePage.Create
            },
            { page = beforeReset },
        )
        // The busy flag is passed to the page as "enrolment in flight". Enabling and skipping both
        // continue through afterCreate(fromOffer = true).
        GatePage.BiometricOffer -> biometricOfferPage(
            busy,
            {
                if (!busy) {
                    busy = true
                    scope.launch {
                        // The result of enrolment is not checked; the gate moves on to sync or
                        // Open either way.
                        controller.enableBiometric(enablePrompt, verifyPrompt)
                        busy = false
                        afterCreate(fromOffer = true)
                    }
                }
            },
            { afterCreate(fromOffer = true) },
        )
        // afterCreate chooses this page only when syncOnboardingPage is non-null; finishing it
        // opens the gate.
        GatePage.SyncOnboarding -> syncOnboardingPage?.invoke { open() }
        GatePage.Open -> {
            // Any touch counts as activity; the check below locks once the idle time has passed.
            LaunchedEffect(idleLockMs) {
                // The effect restarts when idleLockMs changes and stops when the page leaves Open.
                // With null or 0 the loop never runs, so the vault never locks on idle. It checks
                // once a second, so a lock can come up to one second after the idle time has
                // passed.
                while (idleLockMs != null && idleLockMs > 0) {
                    delay(1_000)
                    if (autoLockDue(lastActivity, System.currentTimeMillis(), idleLockMs)) {
                        // lock() switches the page to Unlock. The break ends the loop without
                        // waiting for the effect to be cancelled.
                        lock()
                        break
                    }
                }
            }
            Box(
                Modifier.fillMaxSize().pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent(PointerEventPass.Initial)
                            // A snapshot state write; the idle check above reads this value.
                            lastActivity = System.currentTimeMillis()
                        }
                    }
                },
            ) { content(lock) }
        }
    }
}
