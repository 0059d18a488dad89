/*
 * Adapts an export job to a suspend function that takes a CoroutineScope. Invoking it builds a
 * SheetExportTask from most constructor values and hands that task to
 * SheetUtils.ensureCellCommitted as the last argument. The scope passed in is not used.
 */
package app.viewer

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ByteChunkBuffer
import java.io.File
import xlsx.SheetData
import xlsx.SheetReader
import xlsx.SheetWriter
import kotlinx.coroutines.CoroutineScope

class SheetExporter(val keepLocal: Boolean, val maxRows: Int, val sheet: SheetData?, val onSuccess: Function1<List<String?>, Unit>, val onError: Function1<Throwable, Unit>, val label: MutableState<String?>, val reader: SheetReader, val writer: SheetWriter, val append: Boolean, val sourceFile: File?, val targetFile: File?, val firstHolder: MutableState<String?>, val secondHolder: MutableState<String?>, val thirdHolder: MutableState<String?>, val store: ByteChunkBuffer, val fourthHolder: MutableState<String?>, val indexHolder: MutableIntState, val fifthHolder: MutableState<String?>, val sixthHolder: MutableState<String?>, val listHolder: MutableIntState, val context: android.content.Context, val session: EditSession, val tag: String?, val seventhHolder: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The context, session, tag and seventhHolder go only to the outer call, while
        // fourthHolder and fifthHolder reach both the task and that call. The trailing null fills
        // the task's final parameter.
        val exportTask = SheetExportTask(keepLocal, maxRows, sheet, onSuccess, onError, label, reader, writer, append, sourceFile, targetFile, firstHolder, secondHolder, thirdHolder, store, fourthHolder, indexHolder, fifthHolder, sixthHolder, listHolder, null)
        SheetUtils.ensureCellCommitted(this.context, this.session, this.tag, this.fourthHolder, this.seventhHolder, this.fifthHolder, exportTask)
    }
}
