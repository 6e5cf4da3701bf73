package app.garrinor.ui.tunnel

/** A readable one-line reason from a failed connect or forward. */
fun friendlyTunnelError(e: Throwable): String =
    generateSequence(e) { it.cause }.mapNotNull { it.message?.takeIf(String::isNotBlank) }.firstOrNull()
        ?: e::class.simpleName.orEmpty()
