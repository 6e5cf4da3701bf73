/*
 * Lists four warning kinds as plain constants carrying no data.
 */
package app.garrinor.shared.rdp

enum class RdpImportWarning {

    NoAddress,

    PortOutOfRange,

    GatewayIgnored,

    Malformed,
}
