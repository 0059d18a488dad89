@file:JvmName("PointerBridge")

package p2

import androidx.compose.ui.input.pointer.PointerInputScope

// PointerInputScope calls for the Java stand-in p2.p0_2: the size travels as its packed IntSize.

@JvmName("size") fun size(scope: PointerInputScope): Long = scope.size.packedValue
