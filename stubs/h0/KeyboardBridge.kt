@file:JvmName("KeyboardBridge")

package h0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

// KeyboardOptions from the packed ints of its value-class arguments, for Java callers. A bit set in `mask` means
// "argument left out" (bit 0 capitalization, 1 autoCorrectEnabled, 2 keyboardType, 3 imeAction).

private fun bit(mask: Int, index: Int) = mask and (1 shl index) != 0

private fun capitalization(value: Int) = when (value) {
    0 -> KeyboardCapitalization.None
    1 -> KeyboardCapitalization.Characters
    2 -> KeyboardCapitalization.Words
    3 -> KeyboardCapitalization.Sentences
    else -> KeyboardCapitalization.Unspecified
}

private fun keyboardType(value: Int) = when (value) {
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

private fun imeAction(value: Int) = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}

fun keyboardOptions(capitalization: Int, autoCorrectEnabled: Boolean?, keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(
        capitalization = if (bit(mask, 0)) KeyboardCapitalization.Unspecified else capitalization(capitalization),
        autoCorrectEnabled = if (bit(mask, 1)) null else autoCorrectEnabled,
        keyboardType = if (bit(mask, 2)) KeyboardType.Unspecified else keyboardType(keyboardType),
        imeAction = if (bit(mask, 3)) ImeAction.Unspecified else imeAction(imeAction),
    )

/** A copy of options with another keyboard type. */
fun withKeyboardType(options: KeyboardOptions, keyboardType: Int): KeyboardOptions =
    options.copy(keyboardType = keyboardType(keyboardType))

/** KeyboardOptions with only a keyboard type and an IME action (mask bits as above). */
fun keyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    keyboardOptions(0, null, keyboardType, imeAction, mask)
