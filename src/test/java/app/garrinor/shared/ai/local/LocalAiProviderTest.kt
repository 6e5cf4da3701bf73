package app.garrinor.shared.ai.local

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiDelta
import app.garrinor.shared.ai.AiMessage
import app.garrinor.shared.ai.AiRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okio.Path
import okio.Path.Companion.toPath
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalAiProviderTest {
    @Test
    fun thinkBlocksSplitAcrossChunksAreHidden() = runBlocking {
        var seen: AiChatRequest? = null
        val runtime = object : LocalLlmRuntime {
            override fun generate(modelPath: Path, request: AiChatRequest): Flow<AiDelta> {
                seen = request
                return listOf("<thi", "nk>plan it</th", "ink>Use ", "`df -h`", " <").map(::AiDelta).asFlow()
            }
        }
        val model = LocalModel("m", "M", "m.gguf", "", 0, "", "MIT", extraSystem = "No markdown")
        val provider = LocalAiProvider(model, "/models/m.gguf".toPath(), runtime)
        val text = provider.chat(AiChatRequest("m", listOf(AiMessage(AiRole.USER, "disk?")))).toList().joinToString("") { it.text }
        assertEquals("Use `df -h` <", text)
        assertEquals(AiMessage(AiRole.SYSTEM, "No markdown"), seen!!.messages.first())
    }
}
