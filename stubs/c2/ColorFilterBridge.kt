@file:JvmName("ColorFilterBridge")

package c2

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

// new c2.x_2(values) of the shrunk code: a colour-matrix ColorFilter from the 20 matrix values.

fun colorMatrix(values: FloatArray): ColorFilter = ColorFilter.colorMatrix(ColorMatrix(values))
