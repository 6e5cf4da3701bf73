/*
 * Plain data holder pairing label and value text with a mono flag.
 */
package app.garrinor.ui.mobile

data class HostDetailRow(val label: String, val value: String, val mono: Boolean)
