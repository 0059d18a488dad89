@file:JvmName("SemanticsProperties")

package render

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

// Compose semantics setters (androidx.compose.ui.semantics.SemanticsPropertiesKt) under the name the Java code calls;
// Role is an inline class, so it travels as its int value.

fun setContentDescription(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }

fun setStateDescription(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }

fun setTestTag(receiver: SemanticsPropertyReceiver, value: String) { receiver.testTag = value }

fun setSelected(receiver: SemanticsPropertyReceiver, value: Boolean) { receiver.selected = value }

fun setToggleState(receiver: SemanticsPropertyReceiver, value: Boolean) { receiver.toggleableState = ToggleableState(value) }

fun setRole(receiver: SemanticsPropertyReceiver, value: Int) { receiver.role = roleOf(value) }

fun disabled(receiver: SemanticsPropertyReceiver) = receiver.disabled()

private fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> throw IllegalArgumentException("role $value")
}
