/*
 * Runs one of three coroutine bodies, chosen by the constructor that built the instance. Each
 * constructor fills the same untyped slots with different objects and fixes resumeCase, and invoke
 * dispatches on that value. The perspective body computes a result off the main thread and applies
 * it only if the shown bitmap and recipe are unchanged. The unlock body obtains a
 * PdfDecryptionResult, writes it to a file, stores a password and publishes the document into
 * Compose states. The export body drives ExportCoordinator while it is in the AwaitingPicker
 * phase, and every body casts the slots back, so it relies on the matching constructor having
 * stored the right types.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.EditorReplayBase
import app.document2.PdfDecryptionResult
import app.document2.RasterPhotoRecipe
import app.document2.ViewerIntent
import app.media4.ToastHelper
import app.navigation.AwaitingDestination
import app.navigation.ExportCoordinator
import app.navigation.ExportOutcome
import app.navigation.ExportPhase
import app.viewer3.StateOwner
import app.viewer3.StateOwnerRegistry
import app.passwords.LabeledValue
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import np.NPFog
import androidx.compose.runtime.MutableFloatState

/**
 * Implements a suspend function type, so an instance can be passed straight to a coroutine
 * launcher. Because the same fields hold different types per constructor, the casts back to
 * generic MutableState need the unchecked suppression.
 */
@Suppress("UNCHECKED_CAST")
class PdfUnlockTask : suspend (CoroutineScope) -> Unit {
    /**
     * Selects the body run by invoke: 0 runs perspective, 1 runs unlock, and any other value runs
     * export. The first constructor sets 2, which falls into that last branch. It is set once at
     * construction.
     */
    val resumeCase: Int
    /**
     * Its expected content depends on the body. Perspective requires the same bitmap instance by
     * identity, export reads it as a URI string, and unlock compares it with a string captured at
     * construction.
     */
    val docState: MutableState<Any?>
    val pageState: MutableState<Any?>
    /**
     * The only reassignable slots. They hold the registry and owner for export, or the bitmap and
     * recipe for perspective, and stay null for unlock.
     */
    var inputA: Any? = null
    var inputB: Any? = null
    /**
     * Perspective requires it to equal ViewerMode.Perspective before applying a result. Export
     * passes it to ExportCoordinator together with busyState as the phase state.
     */
    val passwordState: MutableState<Any?>
    /**
     * Set to true when the perspective computation returns null. The unlock body sets it to false
     * on both its error and success paths.
     */
    val busyState: MutableState<Any?>
    /**
     * Receives the unlock error text. Export reads it through hasSelection to decide whether a
     * selection exists.
     */
    val errorState: MutableState<Any?>
    /**
     * Holds a Context for export, a BitmapPool for perspective, or the optional pre-decrypted
     * LabeledValue for unlock.
     */
    val inputC: Any?
    val inputH: Any?
    val fieldR: MutableState<Any?>
    /**
     * In the unlock body it receives the password storage failure message, and the unlock still
     * continues.
     */
    val fieldS: MutableState<Any?>
    /**
     * On a successful unlock, fieldT and fieldU both get the decrypted data, fieldV its info and
     * fieldW the whole result.
     */
    val fieldT: MutableState<Any?>
    val fieldU: MutableState<Any?>
    val fieldV: MutableState<Any?>
    val fieldW: MutableState<Any?>
    /**
     * Set to true on a successful unlock, while fieldY is set to false.
     */
    val fieldX: MutableState<Any?>
    val fieldY: MutableState<Any?>
    /**
     * Holds the FileFallback whose entries and history the unlock body clears once.
     */
    val inputD: Any?
    val inputE: Any?
    val inputF: Any?
    val inputG: Any?
    val inputI: Any?
    val inputJ: Any?
    val inputK: Any?
    val inputL: Any?
    val inputM: Any?
    val inputN: Any?
    val counterState: MutableState<*>

    /**
     * Builds the export variant. The registry and owner go into the mutable slots, the context
     * into inputC and the file into inputH.
     */
    constructor(
        context: Context,
        docState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        fieldR: MutableState<Any?>,
        fieldS: MutableState<Any?>,
        fieldT: MutableState<Any?>,
        fieldU: MutableState<Any?>,
        fieldV: MutableState<Any?>,
        fieldW: MutableState<Any?>,
        fieldX: MutableState<Any?>,
        fieldY: MutableState<Any?>,
        inputD: MutableState<Any?>,
        inputE: MutableState<Any?>,
        inputF: MutableState<Any?>,
        inputG: MutableState<Any?>,
        inputI: MutableState<Any?>,
        inputJ: MutableState<Any?>,
        inputK: MutableState<Any?>,
        inputL: MutableState<Any?>,
        inputM: MutableState<Any?>,
        inputN: MutableState<Any?>,
        counterState: MutableState<Any?>,
        file: File,
        registry: StateOwnerRegistry,
        owner: StateOwner,
    ) {
        // Any value other than 0 or 1 routes invoke to the export body.
        this.resumeCase = 2
        this.docState = docState
        this.pageState = pageState
        this.inputA = registry
        this.inputB = owner
        this.passwordState = passwordState
        this.busyState = busyState
        this.errorState = errorState
        this.inputC = context
        this.inputH = file
        this.fieldR = fieldR
        this.fieldS = fieldS
        this.fieldT = fieldT
        this.fieldU = fieldU
        this.fieldV = fieldV
        this.fieldW = fieldW
        this.fieldX = fieldX
        this.fieldY = fieldY
        this.inputD = inputD
        this.inputE = inputE
        this.inputF = inputF
        this.inputG = inputG
        this.inputI = inputI
        this.inputJ = inputJ
        this.inputK = inputK
        this.inputL = inputL
        this.inputM = inputM
        this.inputN = inputN
        this.counterState = counterState
    }

    /**
     * Builds the perspective variant. The bitmap, recipe and pool occupy inputA to inputC, and the
     * remaining slots feed applyPerspective.
     */
    constructor(
        bitmap: Bitmap,
        recipe: RasterPhotoRecipe,
        bitmapPool: BitmapPool,
        docState: MutableState<Any?>,
        pageState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        inputH: CropController,
        inputI: t1.r_2,
        inputJ: t1.r_2,
        inputK: t1.r_2,
        inputL: t1.r_2,
        errorState: MutableState<Any?>,
        inputM: MutableFloatState,
        fieldR: MutableState<Any?>,
        fieldS: MutableState<Any?>,
        counterState: MutableIntState,
        inputN: MutableFloatState,
        fieldT: MutableState<Any?>,
        fieldU: MutableState<Any?>,
        fieldV: MutableState<Any?>,
        fieldW: MutableState<Any?>,
        fieldX: MutableState<Any?>,
        fieldY: MutableState<Any?>,
        inputD: MutableState<Any?>,
        inputE: MutableState<Any?>,
        inputF: MutableState<Any?>,
        inputG: MutableState<Any?>,
    ) {
        // Routes invoke to the perspective body.
        this.resumeCase = 0
        this.inputA = bitmap
        this.inputB = recipe
        this.inputC = bitmapPool
        this.docState = docState
        this.pageState = pageState
        this.passwordState = passwordState
        this.busyState = busyState
        this.inputH = inputH
        this.inputI = inputI
        this.inputJ = inputJ
        this.inputK = inputK
        this.inputL = inputL
        this.errorState = errorState
        this.inputM = inputM
        this.fieldR = fieldR
        this.fieldS = fieldS
        this.counterState = counterState
        this.inputN = inputN
        this.fieldT = fieldT
        this.fieldU = fieldU
        this.fieldV = fieldV
        this.fieldW = fieldW
        this.fieldX = fieldX
        this.fieldY = fieldY
        this.inputD = inputD
        this.inputE = inputE
        this.inputF = inputF
        this.inputG = inputG
    }

    /**
     * Builds the unlock variant. The strings in inputG, inputH and inputI are the values that
     * passwordsMatch later expects the three states to still hold.
     */
    constructor(
        document: LabeledValue<PdfDecryptionResult?>?,
        fallback: FileFallback,
        context: Context,
        sourceFile: File,
        docState: MutableState<Any?>,
        inputG: String?,
        pageState: MutableState<Any?>,
        inputH: String?,
        passwordState: MutableState<Any?>,
        inputI: String?,
        busyState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        editorReplay: EditorReplayBase?,
        inputK: String?,
        fieldR: MutableState<Any?>,
        outputFile: File,
        inputM: String?,
        intent: ViewerIntent?,
        fieldS: MutableState<Any?>,
        fieldT: MutableState<Any?>,
        fieldU: MutableState<Any?>,
        fieldV: MutableState<Any?>,
        fieldW: MutableState<Any?>,
        fieldX: MutableState<Any?>,
        fieldY: MutableState<Any?>,
        counterState: MutableIntState,
    ) {
        // Routes invoke to the unlock body.
        this.resumeCase = 1
        this.inputC = document
        this.inputD = fallback
        this.inputE = context
        this.inputF = sourceFile
        this.docState = docState
        this.inputG = inputG
        this.pageState = pageState
        this.inputH = inputH
        this.passwordState = passwordState
        this.inputI = inputI
        this.busyState = busyState
        this.errorState = errorState
        this.inputJ = editorReplay
        this.inputK = inputK
        this.fieldR = fieldR
        this.inputL = outputFile
        this.inputM = inputM
        this.inputN = intent
        this.fieldS = fieldS
        this.fieldT = fieldT
        this.fieldU = fieldU
        this.fieldV = fieldV
        this.fieldW = fieldW
        this.fieldX = fieldX
        this.fieldY = fieldY
        this.counterState = counterState
    }

    /**
     * The scope argument is not used, because each body switches dispatcher itself through
     * withContext.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (resumeCase) {
            0 -> invokeBitmapStage()
            1 -> invokeUnlockStage()
            else -> invokeExportStage()
        }
    }

    /**
     * Reads the bitmap, recipe and pool back from inputA to inputC. The pool receives the bitmap
     * back in the finally block whatever the outcome.
     */
    private suspend fun invokeBitmapStage() {
        val bitmap = inputA as Bitmap
        val xo = inputB as RasterPhotoRecipe
        val dv1 = inputC as BitmapPool
        try {
            try {
                // Runs ViewerTask on the Default dispatcher. The result is cast to a nullable
                // list, and null is treated as no result.
                val list = withContext(Dispatchers.Default, ViewerTask(bitmap, xo, null, 19)) as List<*>?
                // Apply the result only if the same bitmap and recipe are still shown in perspective mode
                if (docState.value === bitmap &&
                    pageState.value == xo &&
                    passwordState.value == ViewerMode.Perspective) {
                    // A null list while the state is still current only raises busyState. Nothing
                    // is applied in that case.
                    if (list == null) {
                        busyState.value = true
                    } else {
                        // Applies the result with a recipe copy that carries the computed list.
                        // Pool dv1 and the final true flag are passed through unchanged.
                        BitmapCacheKt.applyPerspective(
                            inputH as CropController, inputI as t1.r_2, inputJ as t1.r_2,
                            inputK as t1.r_2, inputL as t1.r_2, errorState, inputM as MutableFloatState,
                            fieldR, fieldS, counterState as MutableIntState, inputN as MutableFloatState,
                            fieldT, fieldU, fieldV, fieldW, pageState, dv1, fieldX, fieldY,
                            inputD as MutableState<Any?>, inputE as MutableState<Any?>, busyState,
                            RasterPhotoRecipe.copyWith(xo, list, null, 95), true
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it ends the coroutine instead of being reported
                // through the inputF flag.
                throw e
            } catch (e: OutOfMemoryError) {
                // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Both
                // failure kinds set the same flag in inputF.
                BitmapCacheKt.setFlag(inputF as MutableState<Any?>, true)
            } catch (e: Exception) {
                BitmapCacheKt.setFlag(inputF as MutableState<Any?>, true)
            }
        } finally {
            // Runs even on cancellation, so the bitmap always returns to the pool and inputG is
            // reset to false.
            dv1.release(bitmap)
            (inputG as MutableState<Any?>).value = false
        }
    }

    /**
     * Captures the expected state values first. After each suspension it rechecks them, and a
     * stale result is dropped and its data wiped.
     */
    private suspend fun invokeUnlockStage() {
        val s = inputG as String?
        val counter = counterState as MutableIntState
        // Target file that the decrypted result is written to and, when stale, removed from.
        val file = inputL as File
        val ctx = inputE as Context
        val l = inputC as LabeledValue<PdfDecryptionResult?>?
        val s1 = withContext(Dispatchers.IO, FileTask(ctx, inputF as File, null, 5)) as String?
        if (!passwordsMatch(docState, s, pageState, inputH as String?, passwordState, inputI as String?)) {
            // Wipe the decrypted bytes that are no longer needed
            l?.value?.data?.let { vd.l_2.i1(it) }
            // The states changed during the FileTask call, so the body stops without touching
            // busyState or errorState.
            return
        }
        // A non-null string from FileTask is shown as the error. Decrypted data is wiped and
        // busyState cleared before returning.
        if (s1 != null) {
            l?.value?.data?.let { vd.l_2.i1(it) }
            busyState.value = false
            errorState.value = s1
            return
        }
        // This object goes into DecryptTask and is read again when the result is null, to choose
        // between the two error messages.
        val outOfMemory = le.r_2(0)
        var h = l?.value
        // A supplied LabeledValue with a non-null value skips decryption. Otherwise DecryptTask
        // runs on IO with the replay and the string from inputK.
        if (l == null || h == null) {
            h = withContext(
                Dispatchers.IO,
                DecryptTask(2, ctx, inputJ as EditorReplayBase?, inputK as String?, outOfMemory, null, false)
            ) as PdfDecryptionResult?
        }
        // Rechecked because decryption suspended. Freshly decrypted data is wiped before
        // returning.
        if (!passwordsMatch(docState, s, pageState, inputH as String?, passwordState, inputI as String?)) {
            h?.data?.let { vd.l_2.i1(it) }
            return
        }
        // Cleared before the null check, so both the failure and success paths end the busy state.
        busyState.value = false
        // No result: errorState gets one of two resource strings, depending on the flag object
        // created before decryption.
        if (h == null) {
            errorState.value = (fieldR.value as Resources)
                .getString(if (outOfMemory.g) R.string.pdf_unlock_out_of_memory else NPFog.d(2132455003))
            return
        }
        // Writes the result on IO before any state is published, so a stale check after it must
        // also delete the file.
        withContext(Dispatchers.IO, WriteTask(file, h, null, 1))
        if (!passwordsMatch(docState, s, pageState, inputH as String?, passwordState, inputI as String?)) {
            // The document changed meanwhile: remove the written file even if cancelled
            withContext(NonCancellable + Dispatchers.IO, CleanupTask(file, null, 16))
            vd.l_2.i1(h.data)
            return
        }
        // The Boolean result reports whether the password entry could be stored.
        val saved = withContext(
            Dispatchers.IO,
            PasswordTask(ctx, inputK as String?, inputM as String?, inputN as ViewerIntent?, null, 1)
        ) as Boolean
        // A storage failure only posts a message in fieldS. The document is still published.
        if (!saved) {
            fieldS.value = (fieldR.value as Resources).getString(R.string.password_storage_failed)
        }
        // Only a supplied LabeledValue triggers the toast, whose message includes its label. The
        // previous toast is cancelled first, so at most one from this helper stays visible, and
        // the weak reference does not keep it alive.
        if (l != null) {
            val message = (fieldR.value as Resources).getString(NPFog.d(2132454584), l.label)
            ToastHelper.lastToast?.get()?.cancel()
            val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
            ToastHelper.lastToast = WeakReference(toast)
            toast.show()
        }
        val i = inputD as FileFallback
        // The cleared flag makes this reset run at most once per FileFallback. Entries and history
        // are emptied and dirty is set to false.
        if (!i.cleared) {
            val history = i.history
            i.entries.clear()
            history.clear()
            i.dirty = false
            i.cleared = true
        }
        // Publishes the same data into two states, then the info and the full result.
        fieldT.value = h.data
        fieldU.value = h.data
        fieldV.value = h.info
        fieldW.value = h
        fieldX.value = true
        fieldY.value = false
        // Increments the counter by one, for example from 4 to 5. The value before the increment
        // is what the following call receives.
        val n = counter.intValue
        DocumentUtils.setIndexValue(counter, n + 1)
        ne.b_2.r(n)
    }

    /**
     * Returns at once unless docState and pageState both hold strings. value is later parsed as a
     * URI and value1 identifies the export.
     */
    private suspend fun invokeExportStage() {
        val value = docState.value as String? ?: return
        val value1 = pageState.value as String? ?: return
        val registry = inputA as StateOwnerRegistry
        val owner = inputB as StateOwner
        // Does nothing unless the coordinator reports the AwaitingPicker phase for value1.
        if (ExportCoordinator.isInPhase(registry, owner, passwordState, busyState, value1, ExportPhase.AwaitingPicker)) {
            // With no selection, it opens the destination flow with all states passed through.
            if (!ExportCoordinator.hasSelection(errorState)) {
                ExportCoordinator.openDestination(
                    inputC as Context, inputH as File, fieldR, fieldS, fieldT, fieldU, fieldV, fieldW,
                    fieldX, fieldY, inputD as MutableState<Any?>, inputE as MutableState<Any?>,
                    inputF as MutableState<Any?>, inputG as MutableState<Any?>, pageState,
                    inputI as MutableState<Any?>, docState, inputJ as MutableState<Any?>,
                    passwordState, busyState, value1
                )
            } else {
                // Checks whether the parsed URI is already in the list held by inputI.
                val taken = ExportCoordinator.containsUri(
                    Uri.parse(value),
                    (inputI as MutableState<Any?>).value as ArrayList<*>
                )
                // When the URI is not in the list, it restores the viewer, clears the selection
                // and targets, and moves the phase to AwaitingDestination. It then posts a
                // DestinationPreserved outcome with a resource string.
                if (!taken) {
                    ExportCoordinator.restoreViewer(
                        fieldR, inputD as MutableState<Any?>, inputE as MutableState<Any?>,
                        inputF as MutableState<Any?>, inputG as MutableState<Any?>, pageState,
                        inputI as MutableState<Any?>, fieldS, docState, fieldT, fieldU, inputH as File, true
                    )
                    ExportCoordinator.clearSelection(inputJ as MutableState<Any?>)
                    ExportCoordinator.clearTargets(
                        inputK as MutableState<Any?>, inputL as MutableState<Any?>, null, null
                    )
                    ExportCoordinator.setPhase(passwordState, busyState, AwaitingDestination(value1))
                    val string = ((inputM as MutableState<Any?>).value as Resources)
                        .getString(NPFog.d(2132455302))
                    ExportCoordinator.postOutcome(
                        inputN as MutableState<Any?>, counterState,
                        ExportOutcome.DestinationPreserved, value1, string
                    )
                } else {
                    // The export runs under NonCancellable, so once started it completes even if
                    // the launching scope is cancelled.
                    withContext(
                        NonCancellable,
                        ExportTask(
                            value, registry, owner, value1, inputC as Context, errorState, passwordState,
                            busyState, docState, inputH as File, fieldR, fieldS, fieldT, fieldU, fieldV,
                            fieldW, fieldX, fieldY, inputD as MutableState<Any?>, inputE as MutableState<Any?>,
                            inputF as MutableState<Any?>, inputG as MutableState<Any?>, pageState,
                            inputI as MutableState<Any?>, inputJ as MutableState<Any?>,
                            inputK as MutableState<Any?>, inputL as MutableState<Any?>,
                            inputN as MutableState<Any?>, counterState, null
                        )
                    )
                }
            }
        }
    }

    /**
     * passwordsMatch uses equals on each pair, so a null expected value matches only a null state.
     * Example: if docState moved from "a" to "b" during decryption, it returns false and the
     * unlock body wipes the data and returns.
     */
    companion object {
        /** Whether the three states still hold the given values. */
        @JvmStatic
        fun passwordsMatch(
            docState: MutableState<*>, expectedDoc: String?,
            pageState: MutableState<*>, expectedPage: String?,
            passwordState: MutableState<*>, expectedPassword: String?,
        ): Boolean = docState.value == expectedDoc && pageState.value == expectedPage && passwordState.value == expectedPassword
    }
}
