/*
 * Defines nine color palettes as top-level functions, and each one calls the GarrinorColors
 * constructor with exactly 40 Color values and returns a new instance on every call. The functions
 * hold no state and never call one another, so they line up only by argument position. Translucent
 * values come in two forms. A hex literal carries its alpha in the top byte, so 0x1AFFFFFF is
 * white at 26/255, about 0.10. Color(...).copy(alpha = f) keeps the red, green and blue and swaps
 * the opaque FF alpha for f. In nightSeaColors, the 26th and 27th values reuse its 15th color,
 * 0xFF2BBDEE, at alpha 0.06 and 0.14.
 */
package app.garrinor.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Every palette passes its colors to GarrinorColors positionally, so the order of arguments is the
 * contract: inserting, dropping or swapping one silently shifts every later token to the wrong
 * role. All nine palettes must keep the same count and order, and a new token has to be added at
 * the same position in each.
 */
fun nightSeaColors(): GarrinorColors = GarrinorColors(
    Color(0xFF07141E), Color(0xFF0A1620), Color(0xFF0C1A24),
    Color(0xFF0A1620), Color(0xFF0A141B), Color(0xFF0B1A26),
    Color(0xFF0E2230), Color(0xFF08121C), Color(0xFF050E16),
    Color(0xFFE6ECEF), Color(0xFFC9D6DE), Color(0xFFB7C5CC),
    Color(0xFF8FA3B0), Color(0xFF5A7080), Color(0xFF2BBDEE),
    Color(0xFF5FD1F4), Color(0xFF5DCE9E), Color(0xFFE07A5F),
    Color(0xFFF2A65A), Color(0xFFFFC078), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFE94B4B),
    Color(0xFF2BBDEE).copy(alpha = 0.06f),
    Color(0xFF2BBDEE).copy(alpha = 0.14f),
    Color(0xFFE07060), Color(0x1AFFFFFF), Color(0xFF0A1A26),
    Color(0x08FFFFFF), Color(0xB304080C), Color(0xB3060E16),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * This palette, tokyoDayColors and solarizedLightColors take their tints from their own 10th color
 * rather than from white. Here 0xFF0D1E29 appears at alpha 0.07 and 0.18 (26th, 27th) and at 0.08
 * (29th). It appears as the literal 0x0D0D1E29, which is alpha 13/255 or about 0.05 (31st), and at
 * 0.035 up to 0.14 (34th to 38th). Each of these is its own literal, so changing the 10th color
 * leaves every tint on the old hue. The 32nd and 33rd values share one RGB and differ only in
 * alpha: 0x66 is 102/255, or 0.40, and 0x73 is 115/255, about 0.45.
 */
fun daybreakColors(): GarrinorColors = GarrinorColors(
    Color(0xFFF3F6F8), Color(0xFFEBF0F3), Color(0xFFFFFFFF),
    Color(0xFFEDF2F5), Color(0xFFFFFFFF), Color(0xFFEEF3F6),
    Color(0xFFE1E9EE), Color(0xFFF3F6F8), Color(0xFFEDF1F4),
    Color(0xFF0D1E29), Color(0xFF243B49), Color(0xFF3B5361),
    Color(0xFF5E7583), Color(0xFF6B7E8D), Color(0xFF0E90BF),
    Color(0xFF14A6DB), Color(0xFF2C9E71), Color(0xFFCE5B3E),
    Color(0xFFB9761B), Color(0xFFD98E2C), Color(0xFF12A897),
    Color(0xFF4FD1C2), Color(0xFF0B7F73), Color(0xFFFFFFFF),
    Color(0xFFCE3B3B),
    Color(0xFF0D1E29).copy(alpha = 0.07f),
    Color(0xFF0D1E29).copy(alpha = 0.18f),
    Color(0xFFB4543E),
    Color(0xFF0D1E29).copy(alpha = 0.08f),
    Color(0xFF08303F), Color(0x0D0D1E29), Color(0x66101922),
    Color(0x73101922),
    Color(0xFF0D1E29).copy(alpha = 0.035f),
    Color(0xFF0D1E29).copy(alpha = 0.06f),
    Color(0xFF0D1E29).copy(alpha = 0.08f),
    Color(0xFF0D1E29).copy(alpha = 0.1f),
    Color(0xFF0D1E29).copy(alpha = 0.14f),
    Color(0xFF38130A), Color(0xE6FBF1EE)
)

/**
 * Unlike nightSeaColors, this palette tints its 26th and 27th values from white, as the other
 * palettes ending in 0xFF1A0B07 and 0xCC1A0E0E do. Those six palettes also share the 21st to 23rd
 * values, 0x1AFFFFFF as the 29th, 0x08FFFFFF as the 31st, and white at 0.02, 0.04, 0.055, 0.075
 * and 0.12 as the 34th to 38th. Their 32nd and 33rd values use alpha 0xB3, which is 179/255, about
 * 0.70. The final 0xCC is 204/255, or 0.80.
 */
fun blackwaterColors(): GarrinorColors = GarrinorColors(
    Color(0xFF0E101D), Color(0xFF0C0E1B), Color(0xFF151829),
    Color(0xFF101221), Color(0xFF151728), Color(0xFF181A2B),
    Color(0xFF22263A), Color(0xFF0E111E), Color(0xFF141527),
    Color(0xFFE9EAF1), Color(0xFFC9CDDB), Color(0xFFABAFC2),
    Color(0xFF8D91A5), Color(0xFF5D6071), Color(0xFF20B668),
    Color(0xFF2ED07E), Color(0xFF35C97F), Color(0xFFD55B4C),
    Color(0xFFD9A23F), Color(0xFFE8BC5C), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFE5484D),
    Color(0xFFFFFFFF).copy(alpha = 0.06f),
    Color(0xFFFFFFFF).copy(alpha = 0.14f),
    Color(0xFFE06A5A), Color(0x1AFFFFFF), Color(0xFF071A12),
    Color(0x08FFFFFF), Color(0xB3050816), Color(0xB30C0E1B),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * The 25th and 28th values are the same color, 0xFFF7768E, as separate literals. Catppuccin mocha,
 * gruvbox dark, dracula and solarized light also repeat one color in those two slots, while the
 * other four palettes use two different colors. The 2nd, 4th and 9th values are all 0xFF16161E,
 * and the 33rd is that color at alpha 0xB3.
 */
fun tokyoNightColors(): GarrinorColors = GarrinorColors(
    Color(0xFF1A1B26), Color(0xFF16161E), Color(0xFF1E202E),
    Color(0xFF16161E), Color(0xFF1E2030), Color(0xFF222840),
    Color(0xFF292E42), Color(0xFF181925), Color(0xFF16161E),
    Color(0xFFC0CAF5), Color(0xFFA9B1D6), Color(0xFF9AA5CE),
    Color(0xFF737AA2), Color(0xFF565F89), Color(0xFF7AA2F7),
    Color(0xFF7DCFFF), Color(0xFF9ECE6A), Color(0xFFFF9E64),
    Color(0xFFE0AF68), Color(0xFFEDC584), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFF7768E),
    Color(0xFFFFFFFF).copy(alpha = 0.06f),
    Color(0xFFFFFFFF).copy(alpha = 0.14f),
    Color(0xFFF7768E), Color(0x1AFFFFFF), Color(0xFF15161E),
    Color(0x08FFFFFF), Color(0xB30F0F17), Color(0xB316161E),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * This palette follows the daybreakColors pattern, with 0xFF2D3658 as the 10th color and as the
 * base of every tint. It shares the 21st to 23rd values and the last two, 0xFF38130A and
 * 0xE6FBF1EE, with daybreakColors and solarizedLightColors. The final alpha is 230/255, about
 * 0.90.
 */
fun tokyoDayColors(): GarrinorColors = GarrinorColors(
    Color(0xFFE1E2E7), Color(0xFFD6D8E3), Color(0xFFF4F5F9),
    Color(0xFFDBDDE8), Color(0xFFF2F3F8), Color(0xFFD9DCE8),
    Color(0xFFC4C8DA), Color(0xFFE4E5EB), Color(0xFFDCDEE8),
    Color(0xFF2D3658), Color(0xFF3B477E), Color(0xFF4C5895),
    Color(0xFF6172B0), Color(0xFF6F7BA6), Color(0xFF2E7DE9),
    Color(0xFF4E97F0), Color(0xFF587539), Color(0xFFB15C00),
    Color(0xFF8C6C3E), Color(0xFFA5813F), Color(0xFF12A897),
    Color(0xFF4FD1C2), Color(0xFF0B7F73), Color(0xFFFFFFFF),
    Color(0xFFF52A65),
    Color(0xFF2D3658).copy(alpha = 0.07f),
    Color(0xFF2D3658).copy(alpha = 0.18f),
    Color(0xFFC53B53),
    Color(0xFF2D3658).copy(alpha = 0.08f),
    Color(0xFF14264E), Color(0x0D2D3658), Color(0x66161A2E),
    Color(0x73161A2E),
    Color(0xFF2D3658).copy(alpha = 0.035f),
    Color(0xFF2D3658).copy(alpha = 0.06f),
    Color(0xFF2D3658).copy(alpha = 0.08f),
    Color(0xFF2D3658).copy(alpha = 0.1f),
    Color(0xFF2D3658).copy(alpha = 0.14f),
    Color(0xFF38130A), Color(0xE6FBF1EE)
)

/**
 * The 1st and 9th values are both 0xFF1E1E2E, and the 2nd and 4th are both 0xFF181825. The 33rd,
 * 0xB3181825, is that same color at about 0.70 alpha, so recoloring the 2nd value means editing
 * three literals.
 */
fun catppuccinMochaColors(): GarrinorColors = GarrinorColors(
    Color(0xFF1E1E2E), Color(0xFF181825), Color(0xFF252537),
    Color(0xFF181825), Color(0xFF24243A), Color(0xFF2A2A40),
    Color(0xFF313244), Color(0xFF1B1B2B), Color(0xFF1E1E2E),
    Color(0xFFCDD6F4), Color(0xFFBAC2DE), Color(0xFFA6ADC8),
    Color(0xFF9399B2), Color(0xFF6C7086), Color(0xFF89B4FA),
    Color(0xFF89DCEB), Color(0xFFA6E3A1), Color(0xFFFAB387),
    Color(0xFFF9E2AF), Color(0xFFFBEBC5), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFF38BA8),
    Color(0xFFFFFFFF).copy(alpha = 0.06f),
    Color(0xFFFFFFFF).copy(alpha = 0.14f),
    Color(0xFFF38BA8), Color(0x1AFFFFFF), Color(0xFF11111B),
    Color(0x08FFFFFF), Color(0xB30F0F1A), Color(0xB3181825),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * The 2nd, 4th, 9th and 30th values are all 0xFF1D2021, and the 33rd is the same RGB at alpha
 * 0xB3. The 3rd and 5th values are both 0xFF32302F. None of these repeats is linked in code, so
 * each one changes only where it is edited.
 */
fun gruvboxDarkColors(): GarrinorColors = GarrinorColors(
    Color(0xFF282828), Color(0xFF1D2021), Color(0xFF32302F),
    Color(0xFF1D2021), Color(0xFF32302F), Color(0xFF3C3836),
    Color(0xFF504945), Color(0xFF252423), Color(0xFF1D2021),
    Color(0xFFEBDBB2), Color(0xFFD5C4A1), Color(0xFFBDAE93),
    Color(0xFFA89984), Color(0xFF7C6F64), Color(0xFF83A598),
    Color(0xFF8EC07C), Color(0xFFB8BB26), Color(0xFFFE8019),
    Color(0xFFFABD2F), Color(0xFFFCD060), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFFB4934),
    Color(0xFFFFFFFF).copy(alpha = 0.06f),
    Color(0xFFFFFFFF).copy(alpha = 0.14f),
    Color(0xFFFB4934), Color(0x1AFFFFFF), Color(0xFF1D2021),
    Color(0x08FFFFFF), Color(0xB3141414), Color(0xB31D2021),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * The same repeats as gruvboxDarkColors hold here: 0xFF21222C sits in the 2nd, 4th, 9th and 30th
 * places, and 0xB321222C is the 33rd. The 25th and 28th values are both 0xFFFF5555.
 */
fun draculaColors(): GarrinorColors = GarrinorColors(
    Color(0xFF282A36), Color(0xFF21222C), Color(0xFF2F3140),
    Color(0xFF21222C), Color(0xFF2C2E3C), Color(0xFF313445),
    Color(0xFF44475A), Color(0xFF23242F), Color(0xFF21222C),
    Color(0xFFF8F8F2), Color(0xFFDCDDD8), Color(0xFFBFC2CC),
    Color(0xFF9BA3C6), Color(0xFF6272A4), Color(0xFFBD93F9),
    Color(0xFFD6ACFF), Color(0xFF50FA7B), Color(0xFFFFB86C),
    Color(0xFFF1FA8C), Color(0xFFFFFFA5), Color(0xFF34D3C0),
    Color(0xFF7FF0E2), Color(0xFF22B3A4), Color(0xFFFFFFFF),
    Color(0xFFFF5555),
    Color(0xFFFFFFFF).copy(alpha = 0.06f),
    Color(0xFFFFFFFF).copy(alpha = 0.14f),
    Color(0xFFFF5555), Color(0x1AFFFFFF), Color(0xFF21222C),
    Color(0x08FFFFFF), Color(0xB3191A21), Color(0xB321222C),
    Color(0xFFFFFFFF).copy(alpha = 0.02f),
    Color(0xFFFFFFFF).copy(alpha = 0.04f),
    Color(0xFFFFFFFF).copy(alpha = 0.055f),
    Color(0xFFFFFFFF).copy(alpha = 0.075f),
    Color(0xFFFFFFFF).copy(alpha = 0.12f),
    Color(0xFF1A0B07), Color(0xCC1A0E0E)
)

/**
 * The 10th color, 0xFF073642, is the base for all eight tinted values, at the same alphas and
 * positions as in daybreakColors. The 32nd and 33rd values share RGB 0x062B36 at alpha 0x66 and
 * 0x73. The 25th and 28th values are both 0xFFDC322F.
 */
fun solarizedLightColors(): GarrinorColors = GarrinorColors(
    Color(0xFFFDF6E3), Color(0xFFF3ECD9), Color(0xFFFFFBEE),
    Color(0xFFF1EAD7), Color(0xFFFFFCF0), Color(0xFFF3EDDB),
    Color(0xFFEEE8D5), Color(0xFFF9F2DF), Color(0xFFF5EFDC),
    Color(0xFF073642), Color(0xFF2F4C55), Color(0xFF48626B),
    Color(0xFF657B83), Color(0xFF839496), Color(0xFF268BD2),
    Color(0xFF2E9BE0), Color(0xFF859900), Color(0xFFCB4B16),
    Color(0xFFB58900), Color(0xFFC9A21C), Color(0xFF12A897),
    Color(0xFF4FD1C2), Color(0xFF0B7F73), Color(0xFFFFFFFF),
    Color(0xFFDC322F),
    Color(0xFF073642).copy(alpha = 0.07f),
    Color(0xFF073642).copy(alpha = 0.18f),
    Color(0xFFDC322F),
    Color(0xFF073642).copy(alpha = 0.08f),
    Color(0xFF062F41), Color(0x0D073642), Color(0x66062B36),
    Color(0x73062B36),
    Color(0xFF073642).copy(alpha = 0.035f),
    Color(0xFF073642).copy(alpha = 0.06f),
    Color(0xFF073642).copy(alpha = 0.08f),
    Color(0xFF073642).copy(alpha = 0.1f),
    Color(0xFF073642).copy(alpha = 0.14f),
    Color(0xFF38130A), Color(0xE6FBF1EE)
)
