/*
 * Names each cause that SerialShellChannel.open reports through SerialException.
 */
package app.garrinor.shared.serial

/** Why a direct serial connection could not be opened. */
enum class SerialProblem {
    /** This platform offers no serial device files. */
    UNSUPPORTED,
    PORT_NOT_FOUND,
    PERMISSION_DENIED,
    OPEN_FAILED,

    /** The port opened but its speed and line settings could not be applied. */
    CONFIGURE_FAILED,
}
