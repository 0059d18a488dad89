/*
 * Holds four suspend entry points that only assemble objects from their arguments and hand them
 * on. The first runs a task on the IO dispatcher. The middle two give request.execute an id plus a
 * pair of task objects. The last runs an admission step inside repository.runInTransaction. The
 * object has no fields, so no state is shared between calls.
 */
package app.viewer4

import android.content.Context
import app.document3.DocumentEntry
import app.document3.ExactRecentAdmission
import app.document3.ExportListener
import app.document3.OpenSessionManager
import app.document3.TransientAssociationRequest
import app.document3.TrialRecord
import app.ledger.StorageTask
import app.ui.editor.SuspendEntryLambda
import database.PreparedExactOpenRecent
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object FileExportLambda {
    suspend fun runFromViewer(
        request: TransientAssociationRequest,
        id: Long,
        listener: ExportListener,
        context: Context,
        entry: DocumentEntry,
        pendingEdits: ArchivePendingEdits,
        items: ArrayList<*>,
        file: File,
    ) {
        // The task object is passed as the block, so it runs on Dispatchers.IO while the caller
        // suspends until it finishes; any result it returns is dropped because this method returns
        // Unit.
        withContext(
            Dispatchers.IO,
            RunAndDeleteTask(request, id, listener, context, entry, pendingEdits, items, file, null),
        )
    }

    suspend fun runFromSource(
        request: TransientAssociationRequest,
        id: Long,
        entry: DocumentEntry,
        sources: ArrayList<*>,
        outputs: ArrayList<*>,
        context: Context,
        file: File,
        listener: ExportListener,
    ) {
        // The first object wraps the entry with the source and output lists, and the second wraps
        // the file and listener; how the two are combined is left to execute.
        request.execute(
            id,
            StorageTask(entry, sources, outputs, context, null, 9),
            DecodeWindow(context, file, listener, entry, null, 4),
        )
    }

    suspend fun runFromText(
        request: TransientAssociationRequest,
        id: Long,
        uri: String,
        opener: OpenerTask,
        context: Context,
        file: File,
        name: String,
        tag: String,
    ) {
        request.execute(
            id,
            SuspendEntryLambda(uri, opener, null, 27),
            LoadEffect(19, context, file, tag, name, null),
        )
    }

    /**
     * Returns exactly what runInTransaction returns, with the trial supplying both the key and the
     * name arguments.
     */
    suspend fun runFromStream(
        repository: OpenSessionManager,
        trial: TrialRecord,
        callback: (Any?) -> Unit,
        fileType: String,
        content: String,
        repoState: PreparedExactOpenRecent,
        source: Long,
        handler: String,
    ): Any? = repository.runInTransaction(
        trial.key,
        trial.name,
        callback,
        ExactRecentAdmission(fileType, repository, trial, content, repoState, source, handler, null),
    )
}
