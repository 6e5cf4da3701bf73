package app.garrinor.ui.teams

/** Превью приглашения: идентификатор аккаунта и отпечаток. */
data class InvitePreview(
    val accountId: String,
    val fingerprint: String,
)
