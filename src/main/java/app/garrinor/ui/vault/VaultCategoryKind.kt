/*
 * Lists the vault's three secret categories, each with a sidebar icon name, and gives each one a
 * localized title taken from the picker's type strings.
 */
package app.garrinor.ui.vault

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vtail_picker_type_certificate
import app.garrinor.ui.generated.resources.vtail_picker_type_password
import app.garrinor.ui.generated.resources.vtail_picker_type_ssh_key
import org.jetbrains.compose.resources.stringResource

/** The vault's secret categories, with their sidebar icon. */
enum class VaultCategoryKind(val icon: String) {
    SSH_KEYS("key"),
    PASSWORDS("password"),
    CERTIFICATES("verified"),
    ;

    /**
     * The when has no else branch, so adding a constant stops the file from compiling until that
     * constant gets its own title string.
     */
    @Composable
    fun title(): String = stringResource(
        when (this) {
            SSH_KEYS -> Res.string.vtail_picker_type_ssh_key
            PASSWORDS -> Res.string.vtail_picker_type_password
            CERTIFICATES -> Res.string.vtail_picker_type_certificate
        },
    )
}
