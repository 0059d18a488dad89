/*
 * Builds a DicomDataset from a parsed drawing, coordinates, radius and paragraph options on
 * Dispatchers.Default, then stores it in a Compose state.
 */
package app.docx

import androidx.compose.runtime.MutableState
import app.document3.ParsedDrawing
import app.text.Paragraph
import app.viewer4.DicomValueReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QueryTask(
    private val mapSource: ParsedDrawing,
    private val latitude: Double,
    private val longitude: Double,
    private val radius: Double,
    private val options: Paragraph,
    private val target: MutableState<DicomValueReader>
) {
    suspend fun run() {
        val context = Dispatchers.Default
        val result = withContext(context) {
            DicomDataset(mapSource, latitude, longitude, radius, options)
        }
        // This write runs after withContext returns, back on the caller's dispatcher.
        target.value = result
    }
}
