package app.garrinor.shared.team

/**
 * Host fields removed before a host is shared with a team: they point at the sharer's own
 * credentials, jump host and key files, which the team can't use.
 */
val HOST_SHARE_STRIP: Set<String> = setOf("credentialId", "jumpHostId", "identityFile", "certificateFile")
