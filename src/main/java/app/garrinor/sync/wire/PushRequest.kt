package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Request body carrying the records to push. */
@Serializable
data class PushRequest(val records: List<RecordDto>)
