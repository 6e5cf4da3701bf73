package app.garrinor.shared.sync

import app.garrinor.shared.vault.RecordType

/**
 * Record types a server may not know yet.
 */
internal val TYPES_NEWER_THAN_SOME_SERVERS: Set<RecordType> = setOf(
    RecordType.TRASH,
    RecordType.RUNBOOK, RecordType.RUNBOOK_RUN, RecordType.TRUSTED_CA,
)
