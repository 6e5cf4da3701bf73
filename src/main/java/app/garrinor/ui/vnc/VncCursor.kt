package app.garrinor.ui.vnc

import androidx.compose.ui.geometry.Offset

/**
 * Виджетная точка левого верхнего угла метки курсора: указатель переводится в desktop-пиксель,
 * тот — обратно в координаты виджета (`offset + pixel * scale`), а метка смещена на
 * `-hotspot * scale`, чтобы её хотспот лёг на указатель. `null` — указатель вне кадра.
 */
internal fun cursorTopLeft(
    geom: FitGeometry,
    pointerX: Float,
    pointerY: Float,
    hotspotX: Int,
    hotspotY: Int,
): Offset? {
    // A pointer outside the image yields null, so no cursor is drawn rather than one clamped to an
    // edge.
    val fb = geom.toFramebuffer(pointerX, pointerY) ?: return null
    // E.g. offset 10, scale 2, fb.x 50, hotspot 4: x = 10 + 46 * 2 = 102.
    return Offset(
        x = geom.offsetX + (fb.x - hotspotX) * geom.scale,
        y = geom.offsetY + (fb.y - hotspotY) * geom.scale,
    )
}

/**
 * Прятать ли локальный курсор: только в интерактивном режиме без view-only, когда указатель
 * над кадром и не выбран системный курсор.
 */
internal fun shouldHideLocalCursor(
    interactive: Boolean,
    viewOnly: Boolean,
    pointerOverImage: Boolean,
    systemCursor: Boolean,
): Boolean = interactive && !viewOnly && pointerOverImage && !systemCursor
