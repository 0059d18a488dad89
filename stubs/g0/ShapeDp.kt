@file:JvmName("ShapeDp")

package g0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** RoundedCornerShape with a Dp radius (a float in the Java stand-ins). */
fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(Dp(radius))
