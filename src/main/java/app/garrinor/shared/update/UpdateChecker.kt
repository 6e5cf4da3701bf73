package app.garrinor.shared.update

/**
 * Compares the release the feed announces ([fetch]) with [installedVersion] (AppVersion):
 * [check] returns the release only when it is newer.
 */
class UpdateChecker(
    private val installedVersion: String,
    private val fetch: suspend () -> ReleaseInfo?,
) {
    suspend fun check(): ReleaseInfo? =
        fetch()?.takeIf { compareVersions(it.version, installedVersion) > 0 }

    companion object {
        /**
         * Orders dotted versions by their numeric parts (`0.10.0` > `0.9.1`; a leading `v` and
         * missing parts, read as 0, don't count); at equal numbers a pre-release (`1.0.0-beta`)
         * is older than the release.
         */
        fun compareVersions(a: String, b: String): Int {
            val (numA, preA) = split(a)
            val (numB, preB) = split(b)
            for (i in 0 until maxOf(numA.size, numB.size)) {
                val c = numA.getOrElse(i) { 0 }.compareTo(numB.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return when {
                preA == preB -> 0
                preA == null -> 1
                preB == null -> -1
                else -> preA.compareTo(preB)
            }
        }

        private fun split(version: String): Pair<List<Int>, String?> {
            val core = version.trim().removePrefix("v").removePrefix("V")
            val pre = core.substringAfter('-', "").takeIf { it.isNotEmpty() }
            val numbers = core.substringBefore('-').substringBefore('+').split('.')
                .map { part -> part.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
            return numbers to pre
        }
    }
}
