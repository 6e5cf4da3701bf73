package app.garrinor.shared.rdp.nla

/** Which side of the NTLM handshake we implement. */
enum class NtlmRole { Client, Server }
