@file:JvmName("OffsetBoxes")

package geometry

import androidx.compose.ui.geometry.Offset

// Boxing of packed offsets into real Offset values for Java callers (the box constructor is not visible to Java;
// the nullable return type keeps the value boxed).

fun box(packed: Long): Offset? = Offset(packed)
