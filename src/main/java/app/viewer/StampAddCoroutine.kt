/*
 * Adds the elements picked through a stamp selection to a page list as one recorded group, holding
 * the mutex and a raised busy flag for the whole run. A null selection shows a short error toast,
 * and an element whose text fails hex decoding only sets a status message. Otherwise the elements
 * are appended, their index range is stored, each is tagged with a new add counter value, and both
 * completion callbacks fire.
 */
package app.viewer

import android.content.Context
import android.widget.Toast
import app.document2.EditorReplayBase
import app.document2.PdfObjectParser
import app.document2.TextElement2
import app.media4.ToastHelper
import java.lang.ref.WeakReference
import java.util.IdentityHashMap
import java.util.WeakHashMap
import np.NPFog
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.State as ResourcesState
import snapshot.PageList
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

suspend fun stampAddCoroutine(
    stampJob: Mutex,
    busyFlag: MutableState<Boolean>,
    stampScope: PdfStampRevision,
    appContext: Context,
    errorRes: Int,
    stampRange: SelectionBuffer,
    stampPages: PageList,
    onDone: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    resourcesProvider: ResourcesState<Any?>,
    fileState: ResourcesState<Any?>,
    selectionFlag: MutableState<Boolean>,
    pageFlag: MutableState<Boolean>,
    pageCache: MutableIntState2,
    docHandle: EditorReplayBase,
    dirtyState: MutableState<Boolean>,
    stampFlag: MutableState<Boolean>,
    callbackFn: (Any?, Any?) -> Any?,
    stampHost: CacheSource,
    statusSource: ResourcesState<Any?>,
    lastStamp: MutableState<String>,
    lastAdd: MutableState<Long>,
    weakRefMap: WeakHashMap<TextElement2, Long>,
    identityTags: IdentityHashMap<TextElement2, String>,
    idleFlag: MutableState<Boolean>,
    featureState: ResourcesState<Any?>,
) {
    // Raised before the mutex is touched, and cleared in the outer finally even when the selection
    // or the range check throws.
    busyFlag.value = true
    try {
        stampJob.b()
        try {
            val result = stampScope.selectElements(
                SuspendTask3(resourcesProvider, fileState, selectionFlag, pageFlag, pageCache, 13),
                MediaFileLoader(appContext, docHandle, dirtyState, stampFlag, 4),
                LambdaDispatch(18, callbackFn, stampHost)
            )

            if (result == null) {
                val text = statusSource.value.getString(errorRes)
                // Cancels any toast still showing from an earlier failure, then keeps only a weak
                // reference to the new one so the next failure can cancel it without keeping it
                // alive.
                ToastHelper.currentToast?.get()?.cancel()
                val toastObj = Toast.makeText(appContext.applicationContext, text, Toast.LENGTH_SHORT)
                ToastHelper.currentToast = WeakReference(toastObj)
                toastObj.show()
            } else {
                val others = result
                // An element whose text cannot be decoded blocks the whole stamp.
                if (others.isNotEmpty() && others.any { !PdfObjectParser.canDecodeHex(it.text) }) {
                    lastStamp.value = statusSource.value.getString(
                        NPFog.d(2132454939)
                    )
                } else {
                    val required = stampPages.size
                    val numberToMove = others.size
                    // The new range starts at the current list size. An empty result, or a sum
                    // past Int.MAX_VALUE, throws an exception that leaves through both finally
                    // blocks.
                    if (required < 0 || numberToMove <= 0 || required.toLong() + numberToMove > Int.MAX_VALUE) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                    val range = PageGroup().apply {
                        first = required
                        // The end is inclusive: with 5 pages already present and 3 new elements,
                        // the range is 5..7.
                        last = (first + numberToMove) - 1
                    }
                    stampRange.items.add(range)
                    // All elements of this add share one counter value, so later lookups can group
                    // them by add.
                    lastAdd.value = DocumentUtils.unwrapLong(lastAdd) + 1L
                    val long = (lastAdd.value as Number).toLong()
                    for (tag in others) {
                        weakRefMap[tag] = long
                        identityTags[tag] = "pdf.stamp"
                    }
                    // Appended only after the range is built, since first is read from the size
                    // before this addition.
                    stampPages.addAll(others)
                    DocumentUtils.unlockProFeature(
                        idleFlag,
                        featureState,
                        "pdf.stamp"
                    )
                    onDone(true)
                    onSuccess()
                }
            }
        } finally {
            // Unlocked in a finally so that a thrown check or a failed selection never leaves the
            // mutex held.
            stampJob.unlock(null)
        }
    } finally {
        busyFlag.value = false
    }
}
