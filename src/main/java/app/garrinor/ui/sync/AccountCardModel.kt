package app.garrinor.ui.sync

/**
 * What the account card shows: the avatar [initials], a [title] and [subtitle], and whether the
 * account is [connected] or only [linked] (saved but offline), which picks its button.
 */
data class AccountCardModel(
    val initials: String,
    val title: String,
    val subtitle: String,
    val connected: Boolean,
    val linked: Boolean,
)
