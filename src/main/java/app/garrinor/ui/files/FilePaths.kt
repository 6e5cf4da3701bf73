package app.garrinor.ui.files

/** [name] inside the directory [dir] (POSIX separators; the root has no doubled slash). */
fun childPath(dir: String, name: String): String = if (dir.endsWith("/")) dir + name else "$dir/$name"

/** The directory holding [path]; the root is its own parent. */
fun parentPath(path: String): String = path.trimEnd('/').substringBeforeLast('/', "").ifEmpty { "/" }

/**
 * True for a listing name that must not become a path component: empty, `.`/`..`, or holding a
 * separator or NUL, so a hostile server cannot steer a download outside its folder.
 */
fun isUnsafeListingName(name: String): Boolean =
    name.isEmpty() || name == "." || name == ".." || name.any { it == '/' || it == '\\' || it == '\u0000' }
