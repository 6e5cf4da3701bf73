package app.garrinor.shared.io

import org.junit.Assert.assertEquals
import org.junit.Test

class SafeFileStemTest {
    @Test
    fun replacesUnsafeRunsAndFallsBackWhenEmpty() {
        assertEquals("prod-web-01", safeFileStem("prod/web: 01", "session"))
        assertEquals("db.example.com", safeFileStem("db.example.com", "session", preserveDots = true))
        assertEquals("db-example-com", safeFileStem("db.example.com", "session"))
        assertEquals("session", safeFileStem("../", "session", preserveDots = true))
    }
}
