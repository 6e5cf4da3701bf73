/*
 * Tests fitGeometry, which scales a remote desktop to fit a canvas, centres it and applies extra
 * zoom and pan. It then maps canvas points back to framebuffer pixels, or to null outside the
 * image.
 */
package app.garrinor.ui.vnc

import androidx.compose.ui.unit.IntOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FitGeometryTest {
    @Test
    fun aPointerMapsThroughTheLetterboxedFitToRemotePixels() {
        // 1600x1000 desktop in a 800x800 canvas: scale 0.5, centred with 150 px bars above and below.
        val g = fitGeometry(800f, 800f, 1600, 1000)
        assertEquals(0.5f, g.scale)
        assertEquals(150f, g.offsetY)
        // Canvas point (100, 200) maps to ((100 - 0) / 0.5, (200 - 150) / 0.5) = (200, 100).
        // Canvas x 800 maps to 1600, one past the last column, 1599.
        assertEquals(IntOffset(200, 100), g.toFramebuffer(100f, 200f))
        assertNull("the bar above the image", g.toFramebuffer(100f, 100f))
        assertNull("past the last pixel", g.toFramebuffer(800f, 400f))
    }

    @Test
    fun zoomAndPanMoveWhatIsUnderThePointer() {
        val g = fitGeometry(800, 500, 1600, 1000, scale = 2f, panX = -100f, panY = 0f)
        // At 2x over the fit the image is drawn 1:1, its corner at (-400 - 100, -250).
        assertEquals(IntOffset(500, 500), g.toFramebuffer(0f, 250f))
    }

    @Test
    fun nothingIsDrawnOrHitBeforeTheCanvasHasASize() {
        val g = fitGeometry(0f, 0f, 1600, 1000)
        assertEquals(0f, g.scale)
        assertNull(g.toFramebuffer(0f, 0f))
    }
}
