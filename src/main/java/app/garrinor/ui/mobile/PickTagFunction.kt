/*
 * Adapts a SnippetFormState into a one-argument function over tag strings.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.snippet.SnippetFormState
import kotlin.jvm.internal.FunctionReferenceImpl

private class PickTagFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SnippetFormState::class.java, "pickTag", "pickTag(Ljava/lang/String;)V", 0), Function1<String, Any?> {
	/**
	 * Casts the bound receiver and forwards the tag to pickTag.
	 */
	override fun invoke(tag: String) {
	  (this.receiver as SnippetFormState).pickTag(tag)
	}
}
