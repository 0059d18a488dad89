@file:JvmName("SemanticsBridge")

package d3

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role

// Value-class semantics setters for the Java stand-in d3.b0_2 (Role and LiveRegionMode travel as ints).

fun role(receiver: SemanticsPropertyReceiver, value: Int) {
    // Ints outside 0 to 7 all give Carousel here, while Role wraps any int as given.
    receiver.role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}

fun liveRegion(receiver: SemanticsPropertyReceiver, value: Int) {
    receiver.liveRegion = if (value == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
}
