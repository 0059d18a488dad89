/*
 * Runs one of three cache-fill steps as a suspending no-argument function, with the step fixed by
 * the public constructor used. The key-1 step reads location and options from the CacheContext
 * settings and calls CacheSupport.fill, handing it a fresh key-0 instance built from the same
 * arguments. The key-0 step passes a SafeRefPool and a FillResultHandler to ClockSync.run, and the
 * key-2 step passes an EditorSession and a FileStoreCoroutine to it instead. Fields are stored
 * loosely typed and cast back in invoke, so each slot's meaning depends on which constructor
 * filled it.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import document.CacheSettings
import document.CacheSupport
import app.document2.ClockSync
import document.FillProgress
import document.FillTarget
import androidx.compose.runtime.snapshots.SnapshotStateList
import state.ItemMap
import java.io.File
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

// releaseKey selects which of the three cache-fill steps runs; each constructor sets one.
internal class CacheFillCoroutine private constructor(
    private val releaseKey: Int,
    private val owner: Any,
    private val originalUrl: ClockSync,
    private val bytes: Long,
    private val contentType: Any,
    private val inputStream: File,
    private val itemsOrRef: Any,
    private val mapOrTarget: Any,
    private val mapOrProgress: Any,
    private val headerName: MutableState<*>,
    private val stateOrEntries: Any,
    private val stateOrIndex: Any,
    private val stateOrFile: Any,
    private val stateOrSettings: Any
) : suspend () -> Unit {

    /**
     * Builds the key-1 step, storing its arguments in the same slots the key-0 constructor uses so
     * the key-1 branch can forward them unchanged.
     */
    constructor(
        owner: CacheContext,
        originalUrl: ClockSync,
        bytes: Long,
        contentType: Map<*, *>,
        inputStream: File,
        items: SnapshotStateList<Any?>,
        firstMap: ItemMap,
        secondMap: ItemMap,
        headerName: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>
    ) : this(
        1, owner, originalUrl, bytes, contentType, inputStream, items, firstMap, secondMap,
        headerName, secondState, thirdState, fourthState, fifthState
    )

    /**
     * Builds the key-2 step: the Context goes into owner, the FillSource into contentType, the Ref
     * into itemsOrRef and the rest follow slot order, which the else branch of invoke relies on
     * when casting back.
     */
    constructor(
        originalUrl: ClockSync,
        bytes: Long,
        source: FillSource,
        context: Context,
        resultRef: Ref.ObjectRef<*>,
        inputStream: File,
        target: FillTarget,
        headerName: MutableState<*>,
        progress: FillProgress,
        entries: LinkedHashMap<*, *>,
        index: LinkedHashMap<*, *>,
        outputFile: File,
        settings: CacheSettings
    ) : this(
        2, context, originalUrl, bytes, source, inputStream, resultRef, target, progress,
        headerName, entries, index, outputFile, settings
    )

    /**
     * Builds the key-0 step from the same types as the key-1 constructor, with owner moved after
     * inputStream; that order is the only difference between the two signatures, and making them
     * identical would make the overloads clash.
     */
    constructor(
        originalUrl: ClockSync,
        bytes: Long,
        contentType: Map<*, *>,
        inputStream: File,
        owner: CacheContext,
        items: SnapshotStateList<Any?>,
        firstMap: ItemMap,
        secondMap: ItemMap,
        headerName: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>
    ) : this(
        0, owner, originalUrl, bytes, contentType, inputStream, items, firstMap, secondMap,
        headerName, secondState, thirdState, fourthState, fifthState
    )

    /**
     * Any releaseKey other than 0 or 1 takes the else branch, and each cast throws
     * ClassCastException if a slot holds a type from a different constructor's layout.
     */
    override suspend fun invoke() {
        when (releaseKey) {
            0 -> {
                val entry = SafeRefPool(
                    contentType as Map<*, *>,
                    inputStream,
                    null,
                    6
                )
                val handler = FillResultHandler(
                    owner as CacheContext,
                    inputStream,
                    itemsOrRef as SnapshotStateList,
                    mapOrTarget as ItemMap,
                    mapOrProgress as ItemMap,
                    headerName,
                    stateOrEntries as MutableState<*>,
                    stateOrIndex as MutableState<*>,
                    stateOrFile as MutableState<*>,
                    stateOrSettings as MutableState<*>,
                    null
                )
                // The handler shares inputStream, the list, both maps and all five states with
                // this instance, so results it writes land in the same UI state.
                originalUrl.run(bytes, entry, handler)
            }
            1 -> {
                val cacheContext = owner as CacheContext
                // Rebuilds this step as a key-0 instance with identical values, reordering owner
                // to come after inputStream as the third constructor expects.
                val coroutine = CacheFillCoroutine(
                    originalUrl,
                    bytes,
                    contentType as Map<*, *>,
                    inputStream,
                    cacheContext,
                    itemsOrRef as SnapshotStateList,
                    mapOrTarget as ItemMap,
                    mapOrProgress as ItemMap,
                    headerName,
                    stateOrEntries as MutableState<*>,
                    stateOrIndex as MutableState<*>,
                    stateOrFile as MutableState<*>,
                    stateOrSettings as MutableState<*>
                )
                // Settings are read when the step runs, so location and options reflect the
                // CacheContext at that moment.
                val settings = cacheContext.settings
                // The context passed here is the one wrapped in CacheContext, while the coroutine
                // built above carries the CacheContext itself.
                CacheSupport.fill(
                    cacheContext.context,
                    settings.location,
                    settings.options,
                    originalUrl,
                    bytes,
                    coroutine
                )
            }
            else -> {
                // The session gets the source, context, result Ref, file, target, header state,
                // progress and both maps; the same target also goes to the store below.
                val session = EditorSession(
                    contentType as FillSource,
                    owner as Context,
                    itemsOrRef as Ref.ObjectRef<*>,
                    inputStream,
                    mapOrTarget as FillTarget,
                    headerName,
                    mapOrProgress as FillProgress,
                    stateOrEntries as LinkedHashMap<*, *>,
                    stateOrIndex as LinkedHashMap<*, *>,
                    null
                )
                // owner here holds the Context set by the key-2 constructor, and mapOrTarget is
                // the FillTarget, both passed on uncast.
                val store = FileStoreCoroutine(
                    owner,
                    stateOrFile as File,
                    stateOrSettings as CacheSettings,
                    mapOrTarget,
                    null,
                    10
                )
                originalUrl.run(bytes, session, store)
            }
        }
    }
}
