/*
 * Checks that normalizeTags trims tags, drops blank ones and case-insensitive duplicates, and
 * keeps the first spelling of each in its original order.
 */
package app.garrinor.shared.tag

import org.junit.Assert.assertEquals
import org.junit.Test

class NormalizeTagsTest {
    @Test
    fun trimsDropsBlanksAndCaseDuplicatesKeepingOrder() {
        assertEquals(listOf("prod", "DB", "web"), normalizeTags(listOf(" prod", "DB", "", "Prod ", "web", "db")))
    }
}
