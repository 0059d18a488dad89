/*
 * Restores a document once the viewer state settles, choosing the live editor, a recovered draft
 * or an error. restore rejects anything that is not an open ReadyState, a busy model, or a source
 * that fails the cached-path match, and reports false through block in those cases. Otherwise it
 * picks a FileSource and may offer a save through requestSave before opening the document or
 * editor.
 */
package app.viewer3

import codec.DisplayFormat
import codec.EntryFactory
import codec.FileSources
import app.document3.LicenseTier
import database.DocumentStatePredicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import np.NPFog

class DraftRestorer(
    private val model: ViewerModel,
    private val block: Block,
    private val tier: LicenseTier?,
    private val path: String,
    private val readOnly: Boolean
) {

    suspend fun restore() {
        val model = model
        val context = model.context
        val state = model.state
        // Suspends until the state emits a value accepted by the predicate. A non-ReadyState
        // result ends with false.
        val value = state.first(DocumentStatePredicate(2, 12, null))
        val documentState = value as? ReadyState
        if (documentState == null) {
            block.invoke(false)
            return
        }

        val record = documentState.recoveryRecord
        // An explicitly supplied tier takes precedence over the entry stored in the state.
        val entry = tier ?: documentState.entry
        if (documentState.closed) {
            block.invoke(false)
            return
        }
        if (model.isBusy()) {
            block.invoke(false)
            return
        }

        val intent = documentState.source
        val validateTierRequest = CacheStore.matchesPath(intent.path, path, intent.cached)
        if (!validateTierRequest) {
            val m = documentState.copy(
                error = "This verified cached snapshot is read-only. Save a copy to keep changes."
            )
            state.value = m
            block.invoke(false)
            return
        }

        // This is reached only after every rejection above, so an early return leaves the flag
        // unchanged.
        model.restorePending = false
        val isDirty = documentState.isDirty
        // A dirty document wins over a recovery record. A clean document with a record maps to
        // RecoveredDraft, and one with neither maps to EditedContentUnavailable.
        val fileSource: FileSource = if (isDirty) {
            FileSource.LiveEditor
        } else if (record != null) {
            FileSource.RecoveredDraft
        } else {
            FileSource.EditedContentUnavailable
        }

        // The branch is chosen by the enum's ordinal, so which branch runs depends on the
        // declaration order of FileSource.
        when (fileSource.ordinal) {
            0 -> {
                model.openEditor(documentState, path, null, readOnly, block, false, false)
            }
            1 -> {
                val action = DismissAction(block, 0)
                val recoveredSource = CacheStore.snapshotOf(documentState)
                val callback = DeferredAction2(model, path, readOnly, entry, block, 0)
                val handled = model.requestSave(
                    entry,
                    onDismiss = action,
                    snapshot = recoveredSource,
                    onSaved = callback
                )
                if (!handled) {
                    // When requestSave returns false, the callback and read-only flag are stored
                    // on the model before the document is opened.
                    model.pendingCallback = block
                    model.pendingReadOnly = readOnly
                    model.openDocument(documentState, path)
                }
            }
            2 -> {
                // Whether the recovery record is usable is checked on the IO dispatcher
                val usable = if (record == null) {
                    false
                } else {
                    withContext(Dispatchers.IO, RecoveryFileCheck(record, null, 1))
                }

                // The document may have changed meanwhile; only go on if it is still the same one
                val current = state.value as? ReadyState
                val latest = current?.takeIf {
                    // The current state must match the snapshot taken before the suspension: same
                    // document key, still open, and same recovery record id. Two null records also
                    // count as equal.
                    CacheStore.documentKey(it) == CacheStore.documentKey(documentState) && !it.closed &&
                        it.recoveryRecord?.id == record?.id
                }
                if (latest == null) {
                    block.invoke(false)
                    return
                }

                val latestIntent = latest.source
                // && binds tighter than ||, so this fails when there is no record, when the check
                // found it unusable, or when the names differ and the record is not standalone. A
                // usable standalone record with a different name passes.
                if (record == null || record.name != latestIntent.name && !record.standalone || !usable) {
                    val errorMessage = context.getString(NPFog.d(2143490279))
                    state.value = latest.copy(error = errorMessage)
                    block.invoke(false)
                    return
                }

                // Hex is kept when the current state already shows Hex; otherwise the source's own
                // format is used for the recovered entry.
                val format = if (latest.format != DisplayFormat.Hex) latestIntent.format else DisplayFormat.Hex
                val recoveredEntry = EntryFactory.withFormat(format, entry, FileSources.fromFile(context, record.file))
                val action = DismissAction(block, 1)
                val recoveredSource = CacheStore.snapshotOf(documentState)
                val callback = DeferredAction2(model, path, readOnly, entry, block, 1)
                val handled = model.requestSave(
                    recoveredEntry,
                    onDismiss = action,
                    snapshot = recoveredSource,
                    onSaved = callback
                )
                if (!handled) {
                    // If the save request is not handled, the editor opens directly on the
                    // record's file.
                    model.openEditor(latest, path, record.file, readOnly, block, false, false)
                }
            }
            3 -> {
                val errorMessage = context.getString(NPFog.d(2143490302))
                val finalState = documentState.copy(error = errorMessage)
                // The error is written into the state before block reports false.
                state.value = finalState
                block.invoke(false)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return
    }
}
