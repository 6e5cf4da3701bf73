package app.garrinor.shared.snippet

import java.time.Instant
import java.time.ZoneId
import kotlin.random.Random

/** What machine-resolved variables are read from: the clock, the time zone and the random source. */
class SnippetRunEnvironment(
    val now: Instant = Instant.now(),
    val zone: ZoneId = ZoneId.systemDefault(),
    val random: Random = Random.Default,
)
