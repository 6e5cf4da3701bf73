/*
 * Adapts a SnippetFormState into a one-argument function that removes a given tag.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.snippet.SnippetFormState
import kotlin.jvm.internal.FunctionReferenceImpl

private class RemoveTagFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SnippetFormState::class.java, "removeTag", "removeTag(Ljava/lang/String;)V", 0), Function1<String, Any?> {
	/**
	 * The receiver must be a SnippetFormState, or the cast throws.
	 */
	override fun invoke(tag: String) {
	  (this.receiver as SnippetFormState).removeTag(tag)
	}
}
