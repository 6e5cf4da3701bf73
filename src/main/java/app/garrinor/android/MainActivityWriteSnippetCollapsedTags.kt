package app.garrinor.android

import java.io.File

/** Writes the collapsed-snippet-tags snapshot into [dir], ignoring any write failure. */
internal fun writeSnippetCollapsedTags(dir: File, snapshot: String) {
    // The snapshot is written verbatim; an empty string leaves an empty file.
    runCatching {
        File(dir, "collapsed_snippet_tags").writeText(snapshot)
    }
}
