@file:JvmName("BoxBridge")

package y

import androidx.compose.foundation.layout.BoxWithConstraintsScope

// BoxWithConstraintsScope's Dp sizes as floats, for Java callers.

fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
