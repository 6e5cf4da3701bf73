package app.garrinor.shared.terminal

/** The underline kinds of SGR 4:1..4:5 (and SGR 21 for double). */
enum class UnderlineStyle { Single, Double, Curly, Dotted, Dashed }
