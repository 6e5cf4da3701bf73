package app.garrinor.shared.terminal

/**
 * Можно ли показывать этот символ. Отклоняются управляющие C0 (кроме таба),
 * U+007F, C1, а также ALM, разделители строк/абзацев и символы управления
 * направлением текста (встраивания и изоляты).
 */
public fun isSafeDisplayChar(c: Char): Boolean {
    val cp = c.code
    return when {
        c == '\t' -> true
        // The tab case must stay above this line, since 0x09 is below 0x20.
        cp < 0x20 -> false
        cp == 0x7F -> false
        cp in 0x80..0x9F -> false
        cp == 0x061C -> false
        cp == 0x2028 || cp == 0x2029 -> false
        // 0x202A..0x202E covers LRE, RLE, PDF, LRO and RLO; 0x2066..0x2069 covers the isolates.
        cp in 0x202A..0x202E -> false
        cp in 0x2066..0x2069 -> false
        else -> true
    }
}

/**
 * Можно ли отдать символ в канал ввода. К правилам [isSafeDisplayChar]
 * добавляются soft-hyphen, символы нулевой ширины, word joiner и BOM.
 */
public fun isSafeTerminalInputChar(c: Char): Boolean {
    val cp = c.code
    return when {
        c == '\t' -> true
        cp < 0x20 -> false
        cp == 0x7F -> false
        cp in 0x80..0x9F -> false
        // These invisible characters pass the display check but are rejected here.
        cp == 0x00AD -> false // soft-hyphen
        cp == 0x061C -> false // ALM
        // This range takes zero-width space, ZWNJ, ZWJ, LRM and RLM.
        cp in 0x200B..0x200F -> false // ZWSP…RLM
        cp == 0x2028 || cp == 0x2029 -> false // line/para sep
        cp == 0x2060 -> false // word joiner
        cp in 0x202A..0x202E -> false
        cp in 0x2066..0x2069 -> false
        cp == 0xFEFF -> false // BOM/ZWNBSP
        else -> true
    }
}
