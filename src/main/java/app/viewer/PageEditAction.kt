/*
 * Builds page-editing work as suspend lambdas that run only when invoked: two write raw bytes to a
 * file on the IO dispatcher, and one turns page bytes into a PageEditModel. The model builder
 * checks the size, models a private copy of the bytes, refuses incomplete models and then asks a
 * PageTextWriter to resolve the page. Only then does it prepare each text run and gather the font
 * choices. Each failed check ends the lambda with a PageTextEditor.failure result, passing the
 * model once one exists.
 */
package app.viewer

import app.document2.FontNames
import app.document2.FontOption
import app.document2.PageEditModel
import app.document2.PageTextEditor
import app.document2.PageTextModeler
import app.document2.PageTextWriter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PageEditAction {

    /**
     * Writes the whole array with File.writeBytes, which replaces any existing file content.
     */
    fun writePageBytes(bytes: ByteArray): suspend (File) -> Unit = { file ->
        withContext(Dispatchers.IO) {
            file.writeBytes(bytes)
        }
    }

    /**
     * The lambda's value is whichever branch ends last, either a failure result or the finished
     * PageEditModel, with progress reported between steps.
     */
    fun buildEditModel(bytes: ByteArray, pageIndex: Int): suspend CoroutineScope.() -> PageEditModel = {
        val progress = RefreshProgress(1, coroutineContext)
        progress.report()
        if (!PageTextModeler.isSupportedSize(bytes.size)) {
            PageTextEditor.failure(progress, "This page's text could not be modeled safely.", null)
        } else {
            // the model and the writer work on a private copy of the page bytes
            val pageBytes = bytes.copyOf()
            progress.report()
            val model = PageTextModeler.buildModel(pageIndex, pageBytes)
            if (model == null) {
                PageTextEditor.failure(progress, "This page's text could not be modeled safely.", null)
            } else {
                progress.report()
                if (model.incomplete) {
                    PageTextEditor.failure(
                        progress,
                        "This page's text model is incomplete; editing is disabled to avoid corrupting it.",
                        model
                    )
                } else {
                    val writer = PageTextWriter(pageBytes, pageIndex, model)
                    // A writer without output stops here, before the page object and resources are
                    // checked.
                    if (writer.output == null) {
                        PageTextEditor.failure(progress, "The updated document could not be written.", model)
                    } else {
                        progress.report()
                        if (writer.pageObject != null && writer.resources != null) {
                            progress.report()
                            // builds the font table before the runs are prepared
                            writer.fontTable
                            // Each object number is prepared once, even when several runs share
                            // it.
                            for (objectNumber in model.runs.map { it.objectNumber }.distinct()) {
                                progress.report()
                                writer.prepareRun(objectNumber)
                            }
                            // The value is not used here and is read only after every run has been
                            // prepared.
                            writer.fontAliases
                            progress.report()
                            // Models the same byte copy a second time, after the writer's steps; a
                            // null model yields no existing fonts.
                            val existingFonts = PageTextModeler.buildModel(pageIndex, pageBytes)
                                ?.let { PageTextEditor.fontOptionsOf(it) }
                                ?: emptyList()
                            val embeddedFonts = PageTextModeler.listFonts(pageBytes, pageIndex).map { font ->
                                FontOption(
                                    FontNames.family(font.baseFont),
                                    font.objectNumber,
                                    FontNames.isBold(font.baseFont),
                                    FontNames.isItalic(font.baseFont)
                                )
                            }
                            // one entry per font object and name, at most 300
                            val fonts = (existingFonts + embeddedFonts)
                                .distinctBy { it.objectNumber to it.name }
                                .take(300)
                            // Passes the bound writer::write, so later saves go through this same
                            // writer.
                            PageEditModel(model, fonts, writer::write)
                        } else {
                            PageTextEditor.failure(progress, "The page object could not be resolved for writing.", model)
                        }
                    }
                }
            }
        }
    }

    fun writeDocumentBytes(bytes: ByteArray): suspend (File) -> Unit = { file ->
        withContext(Dispatchers.IO) {
            // use closes the stream even if write or flush throws.
            file.outputStream().use {
                it.write(bytes)
                it.flush()
            }
        }
    }
}
