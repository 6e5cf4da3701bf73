/*
 * Adapts a SnippetFormState into a one-argument function over draft strings.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.snippet.SnippetFormState
import kotlin.jvm.internal.FunctionReferenceImpl

private class UpdateTagDraftFunction(receiver: Any?) : FunctionReferenceImpl(1, receiver, SnippetFormState::class.java, "updateTagDraft", "updateTagDraft(Ljava/lang/String;)V", 0), Function1<String, Any?> {
	/**
	 * Each call forwards the whole draft string to updateTagDraft on the bound receiver.
	 */
	override fun invoke(draft: String) {
	  (this.receiver as SnippetFormState).updateTagDraft(draft)
	}
}
