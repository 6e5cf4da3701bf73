package app.garrinor.ui.vault

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.vault.BiometricConfirmResult
import app.garrinor.shared.vault.BiometricPrompt
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBiometrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The gate in front of copying or exporting a secret: the owner confirms with biometrics when
 * they are enrolled, otherwise (or when the prompt can't be used) by typing the master password,
 * which is checked against the [vault]. The guarded action runs only after a confirmation; a
 * cancelled or dismissed request drops it.
 */
class SecretCopyAuthorizer(
    private val vault: Vault?,
    private val biometrics: VaultBiometrics?,
    private val scope: CoroutineScope,
    private val copyPrompt: BiometricPrompt = BiometricPrompt("", ""),
    private val exportPrompt: BiometricPrompt = copyPrompt,
) {
    /** The master-password dialog is wanted. */
    var passwordPromptVisible by mutableStateOf(false)
        private set

    /** The last typed password was wrong. */
    var passwordError by mutableStateOf(false)
        private set

    /** A typed password is being checked. */
    var verifying by mutableStateOf(false)
        private set

    /** What the pending request is for. */
    var access by mutableStateOf(SecretAccess.COPY)
        private set

    private var pending: (() -> Unit)? = null

    /** Runs [action] once the owner confirmed [access]. */
    fun authorize(access: SecretAccess = SecretAccess.COPY, action: () -> Unit) {
        this.access = access
        val enrolled = biometrics?.takeIf { it.isEnabled }
        if (enrolled == null) {
            askPassword(action)
            return
        }
        scope.launch {
            when (enrolled.confirm(if (access == SecretAccess.EXPORT) exportPrompt else copyPrompt)) {
                BiometricConfirmResult.Confirmed -> action()
                BiometricConfirmResult.Cancelled -> Unit
                else -> askPassword(action)
            }
        }
    }

    /** Checks [password]; right runs the pending action, wrong flags [passwordError]. */
    fun submitPassword(password: String) {
        val target = vault ?: return
        val action = pending ?: return
        verifying = true
        scope.launch {
            val ok = withContext(Dispatchers.Default) {
                val chars = password.toCharArray()
                try {
                    target.verifyPassword(chars)
                } finally {
                    chars.fill(' ')
                }
            }
            verifying = false
            if (ok && pending === action) {
                dismiss()
                action()
            } else if (!ok) {
                passwordError = true
            }
        }
    }

    /** Drops the pending request. */
    fun dismiss() {
        pending = null
        passwordPromptVisible = false
        passwordError = false
    }

    private fun askPassword(action: () -> Unit) {
        pending = action
        passwordError = false
        passwordPromptVisible = true
    }
}
