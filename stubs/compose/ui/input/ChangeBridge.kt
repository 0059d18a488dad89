@file:JvmName("ChangeBridge")

package compose.ui.input

import androidx.compose.ui.input.pointer.PointerInputChange

// PointerInputChange calls for Java: the position travels as a packed Offset (x bits high, y bits low).

@JvmName("position")
fun position(change: PointerInputChange): Long =
    (change.position.x.toRawBits().toLong() shl 32) or (change.position.y.toRawBits().toLong() and 0xFFFFFFFFL)
