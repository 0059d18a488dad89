package app.viewer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document2.ChartItem
import app.document2.DocumentModel
import app.document2.Rect2
import app.document2.Rgb
import app.input.setLongValue

val defaultItemList = listOf("Helvetica", "Times", "Courier")

val fontSizes = listOf(8.0, 10.0, 12.0, 14.0, 18.0, 24.0, 36.0, 48.0, 64.0)

val fallbackFonts = listOf(
    PdfStampPreset(title = "Approved", text = "APPROVED", color = Rgb(0, 150, 60)),
    PdfStampPreset(title = "Confidential", text = "CONFIDENTIAL", color = Rgb(200, 0, 0)),
    PdfStampPreset(title = "Draft", text = "DRAFT", color = Rgb(128, 128, 128)),
    PdfStampPreset(title = "Review", text = "REVIEW", color = Rgb(0, 70, 192)),
    PdfStampPreset(title = "Sign here", text = "SIGN HERE", color = Rgb(240, 130, 0))
)

val annotationTypes = listOf(
    "Black" to Rgb(0, 0, 0),
    "White" to Rgb(255, 255, 255),
    "Gray" to Rgb(128, 128, 128),
    "Red" to Rgb(200, 0, 0),
    "Orange" to Rgb(240, 130, 0),
    "Yellow" to Rgb(255, 224, 0),
    "Green" to Rgb(0, 150, 60),
    "Blue" to Rgb(0, 70, 192),
    "Purple" to Rgb(130, 40, 170)
)

val colorTools = listOf(1.0, 2.0, 4.0, 6.0, 10.0)

/**
 * Built once from annotationTypes, with the same labels and order, and each colour turned into its
 * string form.
 */
val annotationItems = annotationTypes.map { (label, color) -> label to colorToString(color) }

fun getLongState(state: MutableState<b2.b_2>): Long {
    return state.value.a
}

fun getBooleanValue(value: MutableState<Boolean?>): Boolean? {
    return value.value
}

fun getLongProperty(state: State<s3.l_2>): Long {
    return state.value.a
}

fun getFloatValue(value: MutableState<Float>): Float {
    return value.value
}

fun setIdValue(value: Long, state: MutableState<b2.b_2>) {
    setLongValue(value, state)
}

fun getModelValue(state: MutableState<DocumentModel>): DocumentModel {
    return state.value
}

fun getElementValue(state: MutableState<ViewerElement>): ViewerElement {
    return state.value
}

fun getStringValue(state: MutableState<String>): String {
    return state.value
}

fun getLayerValue(state: State<s3.l_2>): Long {
    return state.value.a
}

fun getDoubleValue(state: MutableState<Double>): Double {
    return state.value
}

fun getOptionsValue(state: MutableState<ViewerOptions>): ViewerOptions {
    return state.value
}

fun setFloat(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

// Lays the item at [index] out again around the centre of its current bounds.
fun layoutItem(items: List<ChartItem>, index: Int, setBounds: (Int, Rect2) -> Unit, wrapWidth: Double) {
    // Throws IndexOutOfBoundsException when index is outside items, since nothing here checks the
    // range.
    val item = items[index]
    val bounds = item.bounds()
    // Midpoint of the current bounds. For example, minX 10 and maxX 30 give centerX 20, so the
    // item stays centred where it was while wrapWidth sets its new size.
    val centerX = (bounds.minX() + bounds.maxX()) / 2.0
    val centerY = (bounds.minY() + bounds.maxY()) / 2.0
    // The new bounds go to setBounds instead of onto the item, so the caller decides where they
    // are stored.
    setBounds(index, item.layout(wrapWidth, centerX, centerY))
}
