/*
 * Supplies a platform label built from the running Android API level, computed once and reused.
 */
package app.garrinor.shared

import android.os.Build

private val platformName = "Android ${Build.VERSION.SDK_INT}"

fun getPlatformName(): String = platformName
