package app.garrinor.shared.rdp

/**
 * Учетные данные для RDP-сеанса. [toString] не выводит пароль, чтобы он не
 * попадал в логи.
 *
 * [domain] по умолчанию пустой.
 */
data class RdpCredentials(
    val username: String,
    val password: String,
    val domain: String = "",
) {
    override fun toString(): String = "RdpCredentials($domain\\$username, password=redacted)"
}
