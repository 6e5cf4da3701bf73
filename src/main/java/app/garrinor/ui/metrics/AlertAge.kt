package app.garrinor.ui.metrics

/**
 * How long ago an alert fired: `now`, minutes, hours, days or yesterday.
 * The view formats it into the localized string.
 */
sealed interface AlertAge {
    data object Now : AlertAge

    /**
     * Carries the count for the view to format; no unit conversion happens here.
     */
    data class Minutes(val value: Int) : AlertAge

    data class Hours(val value: Int) : AlertAge

    data class Days(val value: Int) : AlertAge

    data object Yesterday : AlertAge
}
