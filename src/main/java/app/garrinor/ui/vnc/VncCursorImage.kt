package app.garrinor.ui.vnc

import androidx.compose.ui.graphics.ImageBitmap
import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteRect

/**
 * Серверный VNC-курсор как [ImageBitmap] + хотспот. Пиксели ARGB (`0xAARRGGBB`, row-major)
 * пишутся в [FramebufferImage] одним прямоугольником на весь шейп.
 * Для шейпа с нулевой шириной или высотой [of] возвращает `null`.
 */
class VncCursorImage private constructor(
    private val image: FramebufferImage,
    val width: Int,
    val height: Int,
    val hotspotX: Int,
    val hotspotY: Int,
) {
    val bitmap: ImageBitmap get() = image.bitmap

    companion object {
        fun of(shape: RemoteDesktopUpdate.CursorShape): VncCursorImage? {
            // Guards FramebufferImage, which would otherwise silently enlarge an empty shape to
            // 1x1.
            if (shape.width <= 0 || shape.height <= 0) return null
            val image = FramebufferImage(shape.width, shape.height)
            // srcWidth equals the bitmap width, so the whole shape copies in one rect with no
            // clipping.
            image.writeRects(
                rects = listOf(RemoteRect(0, 0, shape.width, shape.height)),
                src = shape.argb,
                srcWidth = shape.width,
            )
            // Width and height are kept from the shape, not read back from the bitmap.
            return VncCursorImage(image, shape.width, shape.height, shape.hotspotX, shape.hotspotY)
        }
    }
}
