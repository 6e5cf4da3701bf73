/*
 * Passes the caption and field content through to the shared design FormField, unchanged.
 */
package app.garrinor.ui.sync

import androidx.compose.runtime.Composable
import app.garrinor.ui.design.FormField

/** A captioned field of the sync forms; the caption names the field for accessibility. */
@Composable
internal fun SyncFormField(label: String, field: @Composable () -> Unit) {
    FormField(label, field = field)
}
