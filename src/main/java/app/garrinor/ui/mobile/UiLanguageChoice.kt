/*
 * Function object that hands each chosen UiLanguage, unchanged, to
 * MobileDesignState.chooseUiLanguage.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.app.MobileDesignState

private class UiLanguageChoice(
    private val design: MobileDesignState,
) : (app.garrinor.ui.i18n.UiLanguage) -> Unit {
    override fun invoke(value: app.garrinor.ui.i18n.UiLanguage) = design.chooseUiLanguage(value)
}
