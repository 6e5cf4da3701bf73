package app.garrinor.ui.ai

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The dependencies a [byokState] loads and saves its model catalog and favorites through.
 *
 * Each is passed as a lambda rather than a typed collaborator, so the caller decides where the
 * data lives.
 */
data class ByokStateDeps(
    /** Lists the models available for the given pair of keys, or a failure. */
    val listModels: suspend (String, String) -> Result<List<String>>,
    /** The cached model catalog for a key, or empty. */
    val loadCatalog: (String) -> List<String>,
    /** The user's starred model names for a key. */
    val loadFavorites: (String) -> Set<String>,
    /** Writes the catalog for a key. */
    val saveCatalog: (String, List<String>) -> Unit,
    /** Writes the favorites for a key. */
    val saveFavorites: (String, Set<String>) -> Unit,
    /** Scope that runs the catalog fetch. */
    val scope: CoroutineScope,
    /** The dispatcher the disk reads/writes hop to. */
    val io: CoroutineDispatcher = CACHE_DISPATCHER,
    /** The dispatcher for CPU-bound work. */
    val work: CoroutineDispatcher = Dispatchers.Default,
)
