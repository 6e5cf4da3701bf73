/*
 * Declares the localized months string array and a collector that registers it by name for the
 * string-array lookup map.
 */
package app.garrinor.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringArrayResource

private const val MD: String = "composeResources/app.garrinor.ui.generated.resources/"
internal val Res.array.sftp_months: StringArrayResource by lazy {
      // One resource has three variants: Russian, Chinese and a default with no qualifier. Each
      // points at an offset and length inside its locale's strings file.
      StringArrayResource("string-array:sftp_months", "sftp_months", setOf(
        ResourceItem(setOf(LanguageQualifier("ru")), "${MD}values-ru/strings_sftp.commonMain.cvr", 10, 132),
        ResourceItem(setOf(LanguageQualifier("zh")), "${MD}values-zh/strings_sftp.commonMain.cvr", 10, 132),
        ResourceItem(setOf(), "${MD}values/strings_sftp.commonMain.cvr", 10, 84),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainArray0Resources(map: MutableMap<String, StringArrayResource>) {
  map.put("sftp_months", Res.array.sftp_months)
}
