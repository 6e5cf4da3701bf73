/*
 * Checks NtlmClient.ntowfV2, the NTLMv2 key derived from password, user and domain, against a
 * fixed expected digest.
 */
package app.garrinor.shared.rdp.nla

import org.junit.Assert.assertEquals
import org.junit.Test

class NtlmClientTest {
    @Test
    fun ntowfV2MatchesTheMsNlmpExample() {
        val client = NtlmClient(NtlmCredentials("Domain", "User", "Password", "COMPUTER"), JcaNtlmCrypto())
        val hash = client.ntowfV2("Password", "User", "Domain").joinToString("") { "%02x".format(it) }
        assertEquals("0c868a403bfd7a93a3001ef22ef02e3f", hash)
    }
}
