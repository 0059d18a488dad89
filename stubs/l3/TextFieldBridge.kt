@file:JvmName("TextFieldBridge")

package l3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// TextFieldValue calls for the Java stand-ins l3.z_2 and l3.y_2. A TextRange travels as its packed long
// (start in the high 32 bits, end in the low ones); a set bit in mask marks an argument as left out
// (0 text, 1 selection, 2 composition).

private fun range(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())
private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)

fun create(mask: Int, selection: Long, text: Any?): TextFieldValue {
    val sel = if (mask and 2 != 0) TextRange.Zero else range(selection)
    return when (text) {
        is AnnotatedString -> TextFieldValue(text, sel)
        null -> TextFieldValue("", sel)
        else -> TextFieldValue(text.toString(), sel)
    }
}

fun copy(value: TextFieldValue, text: Any?, selection: Long, mask: Int): TextFieldValue {
    val sel = if (mask and 2 != 0) value.selection else range(selection)
    val composition = if (mask and 4 != 0) value.composition else null
    return when {
        mask and 1 != 0 || text == null -> value.copy(value.annotatedString, sel, composition)
        text is AnnotatedString -> value.copy(text, sel, composition)
        else -> value.copy(text.toString(), sel, composition)
    }
}

fun selection(value: TextFieldValue): Long = packed(value.selection)
fun composition(value: TextFieldValue): TextRange? = value.composition
