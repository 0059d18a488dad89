/*
 * Saves bytes as a docx file by passing DocumentSharing.exportDocument a block that calls
 * writeDocx with the exporter.
 */
package app.viewer

import android.content.Context
import java.io.File

class DocxSaver(
    private val context: Context,
    private val exporter: TempDocxExporter,
) {
    suspend fun save(bytes: ByteArray, file: File, callback: () -> Unit): Any? {
        return DocumentSharing.exportDocument(context, "docx", file, callback, null) {
            writeDocx(exporter, bytes, context)
        }
    }
}
