package app.garrinor.ui.vnc

/**
 * Категория причины провала VNC-подключения для короткого локализованного текста ошибки.
 * Выводится из структурированного `VncAuthException`/`VncProtocolException`,
 * а не из текста ошибки.
 */
internal enum class VncFailure { Auth, Protocol, Other }
