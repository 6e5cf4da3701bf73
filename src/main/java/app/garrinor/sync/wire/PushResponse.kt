package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Push response: the returned records and a cursor. */
@Serializable
data class PushResponse(val records: List<RecordDto>, val cursor: Long)
