package app.ledger

import android.net.Uri
import app.browse.BrowseTransfer
import app.browse.FolderAccessViewModel
import importer.ImportController
import importer.ImportStep
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import docx.aa_2
import app.media.ops.b_2
import app.media.ops.d_2
import app.media.ops.h0_2
import app.media.ops.s0_2
import app.media.ops.y_2
import tasks.IoTask
import u4.f_2
import util.runWithTimeout

// One suspend task per variant; arg0..arg3 hold the values that variant works on.
class StorageTask(
    private val variant: Int,
    private var arg0: Any? = null,
    private var arg1: Any? = null,
    private var arg2: Any? = null,
    private var arg3: Any? = null
) : suspend () -> Any? {
    /**
     * Variants 2, 3, 4, 5 and 7 fall through and return Unit; the rest return their call's result.
     * A wrong arg type throws ClassCastException.
     */
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val store = arg0 as LedgerStoreImpl
                return SavedCopyWorkflow.resolveIdentity(store, arg1 as String, arg2 as FileEntry, arg3 as SourceDocument)
            }
            1 -> {
                val store = arg0 as LedgerStoreImpl
                return SavedCopyWorkflow.findByName(store, arg1 as String, arg2 as String, arg3 as String)
            }
            2 -> {
                val controller = arg0 as FolderAccessViewModel
                val request = arg3 as BrowseTransfer
                FolderAccessViewModel.refreshGrants(
                    controller,
                    arg1 as Uri,
                    arg2 as Uri,
                    request.move
                )
            }
            3 -> {
                val controller = arg0 as FolderAccessViewModel
                val entry = arg2 as FileEntry
                controller.files.purge(
                    controller.context.getContentResolver(),
                    arg1 as String,
                    Uri.parse(arg3 as String),
                    entry.contentHash,
                    entry.mimeType
                )
            }
            4 -> {
                val imports = arg3 as ImportController
                for (uri in arg2 as List<*>) {
                    // State is re-read for each URI, so every result extends the latest list. A
                    // null state throws IllegalStateException.
                    val current = requireNotNull(imports.state.value)
                    val result = runWithTimeout(30000L, ImportStep(imports, current, uri as Uri, 3))
                    imports.state.value = current.copy(results = current.results + result)
                    // Committing after each URI keeps earlier results if a later import fails or
                    // times out.
                    imports.commit()
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val data = arg1 as Ref.ObjectRef<Any?>
                val store = arg2 as y_2
                val version = arg3 as Ref.IntRef
                try {
                    data.element = store.i()
                    version.element = store.h().a()
                } catch (ex: b_2) {
                    // On a failed read, write the current value and take the version from that write.
                    version.element = store.j(data.element, true)
                }
            }
            6 -> {
                val store = arg1 as y_2
                val current = y_2.g(store, true) as d_2
                @Suppress("UNCHECKED_CAST")
                val transform = arg3 as suspend (Any?) -> Any?
                val newData = withContext(arg2 as CoroutineContext) { transform(current.b) }
                // This runs after the transform, so a mutation of current.b during it is caught.
                // Null data counts as hash 0.
                check((current.b?.hashCode() ?: 0) == current.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // Equal data skips the write. newData is returned either way.
                if (current.b != newData) {
                    store.j(newData, true)
                }
                return newData
            }
            7 -> {
                val file = (arg2 as h0_2).a
                try {
                    FileOutputStream(file).use { stream ->
                        f_2.b(arg3, s0_2(stream))
                        // Forces the bytes to storage before the stream closes.
                        stream.fd.sync()
                    }
                } catch (ex: FileNotFoundException) {
                    // The parent directory is passed along with the cause.
                    throw aa_2.c0(file.parent, ex)
                }
            }
            // Variants 8, 9 and others differ only in the trailing int given to IoTask. Variant 9
            // passes none.
            8 -> return withContext(Dispatchers.IO, IoTask(arg0, arg1, arg2, arg3, 12))
            9 -> return withContext(Dispatchers.IO, IoTask(arg0, arg1, arg2, arg3))
            else -> return withContext(Dispatchers.IO, IoTask(arg0, arg1, arg2, arg3, 29))
        }
        return Unit
    }
}
