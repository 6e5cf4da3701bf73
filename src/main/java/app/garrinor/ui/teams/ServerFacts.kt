package app.garrinor.ui.teams

import app.garrinor.shared.sync.AccountSummary

/** The server endpoint this dialog is reporting on plus its latest account summary. */
private data class ServerFacts(
    val endpoint: String?,
    val summary: AccountSummary?,
)
