@file:JvmName("ProvideBridge")

package a1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

// `local provides color` for Java callers, which hold a Color as its packed long.

fun providesColor(color: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<Color> =
    local provides Color(color.toULong())
