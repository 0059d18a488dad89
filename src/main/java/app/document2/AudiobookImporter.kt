/*
 * Writes document bytes and applies structural edits through a DocxEditSession on the given
 * dispatcher, then reloads the text through the load callback and hands the resulting range to
 * adopt. Each path reports its outcome to the DocumentEditor, with endUndo or undoApplied for byte
 * writes and endEdit or editApplied for edits. If the reload yields no range, or an exception
 * interrupts after a write, the earlier bytes are written back. The fields are untyped, and each
 * method casts them to the second constructor's parameter types before use.
 */
package app.document2

import document.render.DocumentEditor
import document.render.DocxEditSession
import document.render.OperationList
import document.render.ReferencedText
import document.render.SectionData
import document.render.StructuralResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class AudiobookImporter {
    // Both constructors fill the same fields.
    @JvmField
    val library: Any?

    @JvmField
    val session: Any?

    @JvmField
    val dispatcher: Any?

    @JvmField
    val load: Any?

    @JvmField
    val readWorkingBytes: Any?

    @JvmField
    val adopt: Any?

    @JvmField
    val message: Any?

    @JvmField
    val editFailure: Any?

    @JvmField
    val undoFailure: Any?

    constructor(
        metadata: BookMetadata,
        pictures: List<*>,
        chapters: List<*>,
        codecs: List<*>,
        extras: List<*>?,
        start: Int?,
        end: Int?,
        size: Long?,
        label: String?,
    ) {
        library = metadata
        session = pictures
        dispatcher = chapters
        load = codecs
        readWorkingBytes = extras
        adopt = start
        message = end
        editFailure = size
        undoFailure = label
    }

    constructor(
        library: DocxEditSession?,
        session: DocumentEditor?,
        dispatcher: CoroutineDispatcher,
        load: suspend () -> ReferencedText,
        readWorkingBytes: suspend () -> ByteArray?,
        adopt: (SectionData) -> Unit,
        message: (String) -> Unit,
        editFailure: (Exception) -> String?,
        undoFailure: (Exception) -> String?,
    ) {
        this.library = library
        this.session = session
        this.dispatcher = dispatcher
        this.load = load
        this.readWorkingBytes = readWorkingBytes
        this.adopt = adopt
        this.message = message
        this.editFailure = editFailure
        this.undoFailure = undoFailure
    }

    /**
     * Reloads the text, passes a non-null range to adopt and returns that range. Cancellation is
     * rethrown so it still propagates, while any other exception returns null, the same result as
     * a reload that finds no range.
     */
    suspend fun loadAndAdopt(): SectionData? {
        return try {
            val range = (load as suspend () -> ReferencedText).invoke().range
            if (range != null) {
                (adopt as (SectionData) -> Unit).invoke(range)
            }
            range
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            null
        }
    }

    /**
     * Writes bytes as an undo step and keeps the current working copy so it can be written back if
     * the reload fails or an exception interrupts after the write.
     */
    suspend fun persistBytes(bytes: ByteArray) {
        val session = session as DocumentEditor
        val dispatcher = dispatcher as CoroutineDispatcher
        var working: ByteArray? = null
        // Set once the bytes were written; failures then write the working copy back.
        var restore = false
        try {
            // The working copy is read before the write, since afterwards the session holds only
            // the new bytes.
            working = withContext(dispatcher) {
                (readWorkingBytes as suspend () -> ByteArray?).invoke()
            }
            val writeError = withContext(dispatcher) {
                (library as DocxEditSession).writeBytes(bytes)
            }
            // A non-null result from writeBytes is treated as a failed write. Nothing changed on
            // disk, so the undo ends without a restore.
            if (writeError != null) {
                session.endUndo()
                return
            }
            restore = true
            val loaded = (load as suspend () -> ReferencedText).invoke()
            val range = loaded.range
            if (range != null) {
                (adopt as (SectionData) -> Unit).invoke(range)
                session.undoApplied(range)
                return
            }
            // The reload gave no range, so the saved working copy is written back. If that copy is
            // null, let yields null, which counts as success.
            val restoreError = withContext(dispatcher) {
                working?.let { (library as DocxEditSession).writeBytes(it) }
            }
            if (restoreError == null) {
                restore = false
            }
            session.endUndo()
        } catch (cancellation: CancellationException) {
            val saved = working
            if (restore && saved != null) {
                // NonCancellable lets the restore write run even though the coroutine is already
                // cancelled; without it, withContext would throw before writing.
                withContext(NonCancellable + dispatcher) {
                    (library as DocxEditSession).writeBytes(saved)
                }
            }
            session.endUndo()
            throw cancellation
        } catch (failure: Exception) {
            val saved = working
            var restoreError: String? = null
            if (restore && saved != null) {
                restoreError = withContext(dispatcher) {
                    (library as DocxEditSession).writeBytes(saved)
                }
            }
            // undoFailure runs only when no restore was needed or the restore write returned null,
            // and its return value is ignored.
            if (restoreError == null) {
                (undoFailure as (Exception) -> String?).invoke(failure)
            }
            session.endUndo()
        }
    }

    /**
     * Applies the operations and returns true only when new bytes were written, reloaded and
     * adopted. Every other outcome closes the edit and returns false.
     */
    suspend fun applyEdit(operations: OperationList): Boolean {
        val dispatcher = dispatcher as CoroutineDispatcher
        val session = session as DocumentEditor
        // Bytes to write back if the edit fails part-way.
        var rollback: ByteArray? = null
        try {
            val result: StructuralResult = withContext(dispatcher) {
                (library as DocxEditSession).applyOperations(operations)
            }
            // A null updatedBytes means no new document was written, so the edit closes with
            // whatever range a fresh reload gives.
            if (result.updatedBytes == null) {
                session.endEdit(loadAndAdopt())
                return false
            }
            // From here the file holds the edited bytes, so an exception writes previousBytes
            // back.
            rollback = result.previousBytes
            val loaded = (load as suspend () -> ReferencedText).invoke()
            val range = loaded.range
            if (range == null) {
                val restoreError = withContext(dispatcher) {
                    (library as DocxEditSession).writeBytes(result.previousBytes)
                }
                if (restoreError == null) {
                    rollback = null
                }
                session.endEdit(loadAndAdopt())
                return false
            }
            (adopt as (SectionData) -> Unit).invoke(range)
            session.editApplied(range, result.previousBytes, checkNotNull(result.updatedBytes))
            // rollback is cleared right after editApplied, so an exception from the message
            // callback does not revert an edit that was already committed.
            rollback = null
            result.message?.let { (message as (String) -> Unit).invoke(it) }
            return true
        } catch (cancellation: CancellationException) {
            val bytes = rollback
            if (bytes != null) {
                // As in persistBytes, NonCancellable lets the rollback write finish after
                // cancellation.
                withContext(NonCancellable + dispatcher) {
                    (library as DocxEditSession).writeBytes(bytes)
                }
            }
            session.endEdit(null)
            throw cancellation
        } catch (failure: Exception) {
            val bytes = rollback
            var restoreError: String? = null
            if (bytes != null) {
                restoreError = withContext(dispatcher) {
                    (library as DocxEditSession).writeBytes(bytes)
                }
            }
            // editFailure is called unless a rollback write returned an error, and endEdit(null)
            // still closes the edit either way.
            if (restoreError == null) {
                (editFailure as (Exception) -> String?).invoke(failure)
            }
            session.endEdit(null)
            return false
        }
    }
}
