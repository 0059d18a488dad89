@file:JvmName("OffsetBridge")

package app.geometry

import androidx.compose.ui.geometry.Offset

// Boxed-offset calls for app.geometry.Offset and its other names (an Offset travels as its packed long; boxed, it is
// the library's Offset).

fun box(packed: Long): Any = Offset(packed)
fun unbox(value: Any?): Long = (value as Offset).packedValue
fun distance(packed: Long): Float = Offset(packed).getDistance()
fun text(packed: Long): String = Offset(packed).toString()
