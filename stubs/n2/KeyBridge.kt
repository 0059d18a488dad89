@file:JvmName("KeyBridge")

package n2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// Value-class key helpers for the Java stand-ins n2.d_2 and n2.e_2 (Key travels as its packed long,
// KeyEventType as its int: 0 Unknown, 1 KeyUp, 2 KeyDown).

fun key(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

fun type(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyDown -> 2
    KeyEventType.KeyUp -> 1
    else -> 0
}
