package app.garrinor.ui.ai

import app.garrinor.shared.terminal.isSafeDisplayChar

/**
 * Разбор ответа ассистента на структурированные [AssistantSegment]-ы:
 * кодовые блоки и прозу.
 *
 * Ответ модели недоверенный: из прозы отрезаются символы, небезопасные для
 * отображения, из кода — небезопасные для ввода в терминал. Команды из кода
 * берутся построчно.
 */
object AssistantAnswer {
    private const val FENCE = "```"

    /**
     * Структура ответа: текст между маркерами ``` — код ([AssistantSegment.Code]),
     * остальное — проза ([AssistantSegment.Prose]).
     * Пустые сегменты пропускаются. Без кода в ответе остаётся одна проза.
     */
    fun segments(raw: String): List<AssistantSegment> {
        val out = ArrayList<AssistantSegment>()
        val buffer = ArrayList<String>()
        var inCode = false
        fun flush() {
            // Buffered lines are joined and trimmed before the empty check, so blank runs between
            // fences yield no segment.
            val text = buffer.joinToString("\n").trim()
            buffer.clear()
            if (text.isEmpty()) return
            // Код чистится по символам ввода терминала, проза — по символам отображения.
            val visible = if (inCode) filter(text, AiReplyParser::isSafeInputChar) else safeText(text)
            if (visible.isEmpty()) return
            out += if (inCode) {
                // commands works on the filtered text, so every command line already passed
                // isSafeInputChar.
                AssistantSegment.Code(text = visible, commands = commands(visible))
            } else {
                AssistantSegment.Prose(visible)
            }
        }
        for (line in raw.lineSequence()) {
            // A fence line toggles code mode and its own text, including any language tag after
            // ```, is dropped.
            if (line.trimStart().startsWith(FENCE)) {
                flush()
                inCode = !inCode
            } else {
                buffer += line
            }
        }
        // An unclosed fence still flushes its tail as a Code segment, since inCode stays true.
        flush()
        return out
    }

    /**
     * Проза от модели для отображения: только безопасные для экрана символы.
     * Каждая строка обрезается справа, весь текст — с обеих сторон.
     */
    fun safeText(raw: String): String = filter(raw, ::isSafeDisplayChar)

    /** Построчный фильтр символов: в каждой строке остаются только разрешённые символы. */
    private fun filter(raw: String, allowed: (Char) -> Boolean): String = raw.lineSequence()
        .joinToString("\n") { line -> line.filter(allowed).trimEnd() }
        .trim()

    /** Команды из кода: небезопасные для ввода символы вырезаны, пустые строки и строки-комментарии (`#`) отброшены. */
    private fun commands(block: String): List<String> = block.lineSequence()
        .map { line -> line.filter { AiReplyParser.isSafeInputChar(it) }.trim() }
        .filter { it.isNotEmpty() && !it.startsWith("#") }
        .toList()

    /**
     * Инлайн-Markdown прозы ассистента: `` `code` `` → моно-сегмент,
     * `**bold**` → жирный, остальное — обычный текст. Маркер без пары
     * или с пустым/пробельным содержимым остаётся литералом.
     */
    fun spans(s: String): List<AiSpan> {
        val out = mutableListOf<AiSpan>()
        val plain = StringBuilder()
        var i = 0
        fun flush() {
            if (plain.isNotEmpty()) {
                out += AiSpan(plain.toString())
                plain.clear()
            }
        }
        while (i < s.length) {
            val marker = when {
                s.startsWith("**", i) -> "**"
                s[i] == '`' -> "`"
                else -> null
            }
            // Search for the closing marker starts after the opening one, so "**" never matches
            // its own second star; -1 means no pair.
            val close = marker?.let { s.indexOf(it, i + it.length) } ?: -1
            // close must lie past the opening marker, so an empty pair like "``" or "****" stays
            // literal text.
            val inner = if (marker != null && close > i + marker.length) s.substring(i + marker.length, close) else null
            if (marker != null && inner != null && inner.isNotBlank()) {
                flush()
                out += AiSpan(
                    text = inner,
                    monospace = marker == "`",
                    bold = marker == "**",
                )
                // Skip past the closing marker; a failed match advances one char, so "**x" emits
                // '*' then retries "*x" as plain text.
                i = close + marker.length
            } else {
                plain.append(s[i])
                i++
            }
        }
        flush()
        return out
    }
}
