/*
 * Runs one save of the edited image as a suspend block that is started with a coroutine scope.
 * Before writing, it skips an editId already handled, stops while a cutout job is pending, and
 * applies any pending edit through applyPendingEdit. It then reads the current bitmap under
 * imageLock and returns early when there is nothing to write. Otherwise it writes the bitmap on
 * Dispatchers.IO through SaveImageTask while holding bitmapLock and keeping the bitmap retained in
 * bitmapRecycler. Results go back into the editor's shared Compose states, and error messages go
 * out through onComplete.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.ViewerIntent
import com.cynevex.universalfileopener.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog
import saving.SaveImageTask
import util.appendError
import util.formatError
import util.sendString
import androidx.compose.runtime.MutableFloatState

// Сохраняет изображение для editId: применяет отложенную правку, затем
// записывает результат в фоне и обновляет состояния редактора.
class ImageSaveCoroutine(
    val editId: Int,
    val onComplete: (String) -> Unit,
    val imageLock: Mutex,
    val source: ViewerIntent,
    val forceSave: Boolean,
    val onFinished: () -> Unit,
    val bitmapRecycler: BitmapRefCounter,
    val editCounter: MutableIntState,
    val pendingJob: MutableState<CutoutJob?>,
    val resourcesRef: MutableState<Resources>,
    val stateMutex: Mutex,
    val settingsStore: t1.r_2,
    val cacheStore: t1.r_2,
    val historyStore: t1.r_2,
    val formatter: CacheHolder,
    val dirtyState: MutableState<Any?>,
    val limit: Int,
    val bitmapLock: Mutex,
    val uriState: MutableState<Any?>,
    val context: Context,
    val thumbStore: t1.r_2,
    val metaStore: t1.r_2,
    val bitmapState: MutableState<Bitmap?>,
    val sizeState: MutableState<Int?>,
    val previewState: MutableState<Any?>,
    val resultState: MutableState<Bitmap?>,
    val overlayState: MutableState<Any?>,
    val flagState: MutableState<Boolean>,
    val canvasState: MutableState<Any?>,
    val viewportState: MutableState<Any?>,
    val toolState: MutableState<Any?>,
    val optionsState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val zoomState: MutableFloatState,
    val modeState: MutableState<Any?>,
    val panelState: MutableState<Any?>,
    val sheetState: MutableState<Any?>,
    val revisionState: MutableIntState,
    val scaleState: MutableFloatState,
    val statusState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val outputFile: File,
    val inputName: String,
    val keepMetadata: Boolean,
) : suspend (CoroutineScope) -> Unit {

    // Every early return below happens before the file is touched, so a skipped or refused call
    // writes nothing.
    override suspend fun invoke(scope: CoroutineScope) {
        // Пустой editId — сохранять нечего.
        if (editId == 0) return
        // Этот editId уже обработан.
        if (editId == editCounter.intValue) return
        // The id is recorded before the pending checks, so a repeat call with the same id is
        // skipped even if this call stops early. For example, a counter of 3 and an editId of 5
        // set the counter to 5, and a second call with 5 returns at once.
        editCounter.intValue = editId

        // Автоматическое вырезание ещё не завершено — сообщаем и выходим.
        if (pendingJob.value != null) {
            // Both pending checks send the same message and leave the pending edit unapplied.
            sendString(resourcesRef.value, R.string.cutout_auto_pending_detail, "getString(...)", onComplete)
            return
        }
        if (AutoCutout.isPending()) {
            sendString(resourcesRef.value, R.string.cutout_auto_pending_detail, "getString(...)", onComplete)
            return
        }

        // All locks and shared states are handed on, so the pending edit updates the same bitmap
        // and flags read below. A false result aborts the save.
        val applied = applyPendingEdit(
            stateMutex,
            settingsStore,
            cacheStore,
            historyStore,
            formatter,
            pendingJob,
            dirtyState,
            limit,
            bitmapLock,
            uriState,
            imageLock,
            bitmapRecycler,
            context,
            thumbStore,
            metaStore,
            bitmapState,
            resourcesRef,
            sizeState,
            previewState,
            resultState,
            overlayState,
            flagState,
            canvasState,
            viewportState,
            toolState,
            optionsState,
            selectionState,
            zoomState,
            modeState,
            panelState,
            sheetState,
            revisionState,
            scaleState,
            statusState,
            dialogState,
            progressState,
        )
        if (!applied) {
            sendString(resourcesRef.value, R.string.fail_apply_pending_edit, "getString(...)", onComplete)
            return
        }

        // Снимок bitmap под мьютексом.
        imageLock.lock()
        // Only the reference is read under the lock. The bitmap is used after unlock, so it is
        // retained below for the length of the save.
        val bitmap = try {
            bitmapState.value
        } finally {
            imageLock.unlock()
        }

        val locked = flagState.value
        // A bitmap with nothing edited gives false. For example, a true flag, a null size and a
        // bitmap give true, while a false flag and a null size give false.
        val hasEdits = (locked || sizeState.value != null) && bitmap != null
        // Нет правок и сохранение не требуется — просто завершаем.
        if (!hasEdits && !source.needsSave() && !forceSave) {
            onFinished()
            return
        }

        // Удерживаем bitmap на время сохранения.
        bitmap?.let { bitmapRecycler.retain(it) }

        // The outer try pairs each retain with a release, on success and on failure.
        try {
            val saveResult = runCatching {
                bitmapLock.lock()
                try {
                    // SaveImageTask is the block run on the IO dispatcher. Any other holder of
                    // bitmapLock waits until the write ends.
                    withContext(
                        Dispatchers.IO,
                        SaveImageTask(source, context, outputFile, bitmap, inputName, keepMetadata, flagState, sizeState, null),
                    )
                } finally {
                    bitmapLock.unlock()
                }
            }

            if (saveResult.isSuccess) {
                resultState.value = bitmap
                // This compares by identity. The flag is true only if bitmapState now holds a
                // different bitmap than the one written, so edits made during the save stay marked
                // as unsaved.
                flagState.value = bitmapState.value !== bitmap
                sizeState.value = null
                onFinished()
            }

            val e = saveResult.exceptionOrNull()
            if (e != null) {
                // A PNG metadata refusal gets its own message, and every other error uses a
                // fallback resource.
                val string = resourcesRef.value.getString(
                    if (e is PngMetadataRefusedException) R.string.image_png_metadata_refused else NPFog.d(2143493216)
                )
                val formatted = formatError(string, e)
                // When formatError leaves the text unchanged, appendError adds the error details.
                // Otherwise the formatted text is sent as is.
                onComplete(if (formatted == string) appendError(formatted, e) else formatted)
            }
        } finally {
            bitmap?.let { bitmapRecycler.release(it) }
        }
    }
}
