package app.garrinor.shared.rdp

/**
 * Describes the error info code the server sends at disconnect time. Common codes get a readable
 * cause; any other code is shown in hexadecimal.
 */
fun rdpErrorInfoText(code: Int): String =
    when (code) {
        // Codes not listed here fall to the hexadecimal text below.
        0x1 -> "the session was ended by an administrator"
        0x2 -> "the session was disconnected by an administrator"
        0x3 -> "the session ended because it was idle"
        0x4 -> "the session ended because it reached its time limit"
        0x5 -> "another user logged on and took the session"
        0x6 -> "the server ran out of memory"
        0x7 -> "the server denied the connection"
        0x9 -> "the account does not have permission to log on remotely"
        0x10 -> "the license expired"
        0x12 -> "the server is out of connection licenses"
        else -> "the server ended the session (0x${code.toUInt().toString(16)})"
    }
