/*
 * Runs one of three suspend jobs, picked by the constructor used: checking a pending save request
 * against the viewer state and starting the matching save, loading a preview bitmap into a Compose
 * produceState scope, or loading an artifact under a shared mutex with size limits. The private
 * kind field records the choice and invoke dispatches on it. Fields a kind does not use stay null
 * or zero, so the non-null assertions in each job rely on the matching constructor having been
 * used.
 */
package app.viewer3

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.ui.BitmapLoadCoroutine
import processing.ArtifactLoader
import processing.ArtifactLocks
import processing.SizeLimits
import saving.SaveCopyCoroutine

class ImageLoadTask private constructor(
    private val kind: Int,
    private val request: SaveRequest?,
    private val owner: ViewerModel?,
    private val file: File?,
    private val input: String?,
    private val retries: Int,
    private val state: Int = 0,
    private val width: Int = 0,
) {
    /**
     * Kind 2, artifact load; retries is passed straight through to ArtifactLoader.
     */
    constructor(retries: Int, file: File) : this(2, null, null, file, null, retries)

    /**
     * Kind 1, preview load; retries is fixed at 0 and unused here.
     */
    constructor(input: String?, state: Int, width: Int) : this(1, null, null, null, input, 0, state, width)

    constructor(owner: ViewerModel, request: SaveRequest) : this(0, request, owner, null, null, 0)

    /**
     * Returns Unit for kinds 0 and 1 and the loader's result otherwise; any kind other than 0 or 1
     * falls through to loadArtifact.
     */
    suspend operator fun invoke(receiver: Any?): Any? =
        when (kind) {
            0 -> prepare()
            1 -> {
                // Only the ProduceStateScope type is checked at runtime, so any other receiver
                // throws ClassCastException here, while the Bitmap type argument is never checked.
                @Suppress("UNCHECKED_CAST")
                loadPreview(receiver as ProduceStateScope<Bitmap?>)
            }
            else -> loadArtifact()
        }

    private suspend fun prepare() {
        val request = request!!
        val owner = owner!!
        val states = owner.state
        // Suspends until the state flow emits a ReadyState.
        val source = states.first { it is ReadyState } as? ReadyState
        if (source == null) {
            ViewerModel.completeSaveRequest(owner, request.requestId, false)
            return
        }
        val active = source.document
        // Source and target locations are compared as well as fingerprints: with source A and
        // target B, an active document still at A completes the request with true.
        val zoomed =
            active.location == request.sourceLocation &&
                (request.targetLocation != request.sourceLocation || active.fingerprint != request.targetFingerprint)
        if (zoomed) {
            ViewerModel.completeSaveRequest(owner, request.requestId, true)
            return
        }
        // Past that point the active document must match the target in both location and
        // fingerprint, or the request completes with false.
        val current = active.location == request.targetLocation && active.fingerprint == request.targetFingerprint
        if (!current) {
            ViewerModel.completeSaveRequest(owner, request.requestId, false)
            return
        }
        if (ArtifactRecovery.isRecoveryPending(active.artifactPath)) {
            ViewerModel.completeSaveRequest(owner, request.requestId, false)
            return
        }
        // A failed check sets a blocking error and clears pendingSave without calling
        // completeSaveRequest.
        val byteRange = owner.verifyWorkingCopy(source.file, active)
        if (!byteRange) {
            states.value =
                source.copy(
                    errorMessage = owner.appContext.getString(NPFog.d(2143490330)),
                    isErrorBlocking = true,
                )
            owner.pendingSave = null
            return
        }
        // ShareFileAction mode 1 runs on the IO dispatcher; true means recovery is still needed,
        // so the save is deferred, and copy keeps every other field of source, isErrorBlocking
        // included.
        val needsRecovery = withContext(Dispatchers.IO, ShareFileAction(owner, request, null, 1))
        if (needsRecovery) {
            states.value =
                source.copy(
                    errorMessage =
                        "The interrupted destination still needs its previous contents restored. Its backup is protected; continue the draft and use Save a copy, or reopen this file to retry recovery.",
                )
            ViewerModel.deferSave(owner, request)
        } else {
            val callback = Block(12, owner, request)
            val mode = request.mode
            val keepsEditorOpen = mode.keepsEditorOpen
            // The first matching branch wins: modes that replace the source, then CleanEditorCopy,
            // then any other mode as a copy launched in viewModelScope, which this function does
            // not wait for.
            if (mode.replacesSource) {
                owner.saveOverSource(request.sourceLocation, keepsEditorOpen, source.editSession, callback)
            } else if (mode == SaveMode.CleanEditorCopy) {
                owner.saveCleanCopy(request.sourceLocation, keepsEditorOpen, source.editSession, callback)
            } else {
                owner.viewModelScope.launch(
                    block = SaveCopyCoroutine(7, owner, callback, request.sourceLocation, null, keepsEditorOpen),
                )
            }
        }
    }

    /**
     * All loads through ArtifactLocks.mutex run one at a time, whichever instance starts them.
     */
    private suspend fun loadArtifact(): Any? =
        ArtifactLocks.mutex.withLock {
            ArtifactLoader.load(file!!, SizeLimits(SIZE_16MB, SIZE_1MB), retries)
        }

    /**
     * A null input sets the scope to null without starting any work, so an earlier bitmap is
     * cleared.
     */
    private suspend fun loadPreview(scope: ProduceStateScope<Bitmap?>) {
        val bitmap =
            if (input != null) {
                withContext(Dispatchers.Default, BitmapLoadCoroutine(input, state, width, null))
            } else {
                null
            }
        scope.value = bitmap
    }

    private companion object {
        /**
         * 16 × 1024 × 1024 bytes; the next constant is 1024 × 1024.
         */
        const val SIZE_16MB: Long = 16777216L
        const val SIZE_1MB: Long = 1048576L
    }
}
