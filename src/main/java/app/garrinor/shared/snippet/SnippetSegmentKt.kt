@file:JvmName("SnippetSegmentKt")

package app.garrinor.shared.snippet

/**
 * The key that makes two occurrences the same variable (kind and argument): one value serves
 * every occurrence with the same identity.
 */
fun SnippetSegment.Variable.identity(): String = "${kind.name}:$name"
