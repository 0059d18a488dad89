/*
 * Packages the arguments of one of two loading jobs and later runs that job by rebuilding a
 * LoadTaskBlock and passing it to AsyncUtils.runWithSession. Each constructor fixes variant and
 * writes its arguments into the same fields, some of them untyped. invokeSuspend casts those
 * fields back to the types the matching constructor took, so variant and field contents must stay
 * paired. The variants also differ in which two states go to runWithSession and which go into the
 * block.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.document3.DocumentSession
import java.io.File
import java.util.ArrayList
import androidx.compose.runtime.MutableIntState

// Two task variants share this class; variant selects how the arguments are laid out.
internal class BulkTaskRunner {
    /**
     * 1 for the first constructor's layout and 0 for the second; invokeSuspend branches on it to
     * pick casts and call arguments.
     */
    private val variant: Int
    private val context: Context
    /**
     * Holds the label String in variant 1 and the collector Function1 in variant 0.
     */
    private val labelOrCallback: Any?
    private val onDone: Function1<*, *>
    /**
     * Holds the loopCount String in variant 1 and the block Function0 in variant 0.
     */
    private val textOrAction: Any?
    private val onDoneSecond: Function1<*, *>
    /**
     * Holds the interval ArrayList in variant 1 and the block3 State in variant 0, where it also
     * goes to runWithSession.
     */
    private val itemsOrState: Any?
    private val saveState: Boolean
    private val autoLoad: Boolean
    private val bitmap: File
    private val file: File
    private val cacheKey: MutableState<*>
    private val bitmapState: MutableState<*>
    private val extraState: MutableState<*>
    private val session: DocumentSession
    private val flags: MutableIntState
    private val resultState: MutableState<*>
    private val indexState: MutableIntState
    private val loaderOptions: MutexGuard
    /**
     * Variant 0 stores a MutableIntState here and casts it back when building the block; variant 1
     * hands this state to runWithSession.
     */
    private val statusHolder: MutableState<*>

    /**
     * Variant 1 layout: label, loopCount and interval fill the shared untyped fields as String,
     * String and ArrayList.
     */
    constructor(
        context: Context,
        label: String,
        onDone: Function1<*, *>,
        loopCount: String,
        onDoneSecond: Function1<*, *>,
        interval: ArrayList<*>,
        saveState: Boolean,
        autoLoad: Boolean,
        bitmap: File,
        file: File,
        cacheKey: MutableState<*>,
        bitmapState: MutableState<*>,
        extraState: MutableState<*>,
        session: DocumentSession,
        flags: MutableIntState,
        resultState: MutableState<*>,
        indexState: MutableIntState,
        loaderOptions: MutexGuard,
        statusHolder: MutableState<*>
    ) {
        variant = 1
        this.context = context
        this.labelOrCallback = label
        this.onDone = onDone
        this.textOrAction = loopCount
        this.onDoneSecond = onDoneSecond
        this.itemsOrState = interval
        this.saveState = saveState
        this.autoLoad = autoLoad
        this.bitmap = bitmap
        this.file = file
        this.cacheKey = cacheKey
        this.bitmapState = bitmapState
        this.extraState = extraState
        this.session = session
        this.flags = flags
        this.resultState = resultState
        this.indexState = indexState
        this.loaderOptions = loaderOptions
        this.statusHolder = statusHolder
    }

    /**
     * Variant 0 layout: collector, block and block3 take the shared untyped fields, and
     * statusHolder must be a MutableIntState.
     */
    constructor(
        context: Context,
        onDone: Function1<*, *>,
        saveState: Boolean,
        block: Function0<*>,
        onDoneSecond: Function1<*, *>,
        autoLoad: Boolean,
        bitmap: File,
        file: File,
        cacheKey: MutableState<*>,
        bitmapState: MutableState<*>,
        block3: State<*>,
        collector: Function1<*, *>,
        session: DocumentSession,
        flags: MutableIntState,
        indexState: MutableIntState,
        extraState: MutableState<*>,
        statusHolder: MutableIntState,
        loaderOptions: MutexGuard,
        resultState: MutableState<*>
    ) {
        variant = 0
        this.context = context
        this.onDone = onDone
        this.saveState = saveState
        this.textOrAction = block
        this.onDoneSecond = onDoneSecond
        this.autoLoad = autoLoad
        this.bitmap = bitmap
        this.file = file
        this.cacheKey = cacheKey
        this.bitmapState = bitmapState
        this.itemsOrState = block3
        this.labelOrCallback = collector
        this.session = session
        this.flags = flags
        this.indexState = indexState
        this.extraState = extraState
        this.statusHolder = statusHolder
        this.loaderOptions = loaderOptions
        this.resultState = resultState
    }

    /**
     * A cast here fails with ClassCastException only if a field holds a type other than the one
     * its variant's constructor wrote, which both constructors avoid.
     */
    suspend fun invokeSuspend() {
        if (variant == 0) {
            val state = itemsOrState as State<*>
            val block = LoadTaskBlock(context, onDone, saveState,
                textOrAction as Function0<*>, onDoneSecond, autoLoad, bitmap, file,
                cacheKey, bitmapState, state, labelOrCallback as Function1<*, *>,
                session, flags, indexState, extraState, statusHolder as MutableIntState, null)
            // In variant 0, resultState and the block3 state are the pair handed to
            // runWithSession, while statusHolder goes into the block.
            AsyncUtils.runWithSession(context, loaderOptions, resultState, state, block)
        } else {
            val block = LoadTaskBlock(context, labelOrCallback as String, onDone,
                textOrAction as String, onDoneSecond, itemsOrState as ArrayList<*>,
                saveState, autoLoad, bitmap, file, cacheKey, bitmapState, extraState,
                session, flags, resultState, indexState, null)
            // In variant 1 the pair is statusHolder and extraState, and resultState goes into the
            // block.
            AsyncUtils.runWithSession(context, loaderOptions, statusHolder, extraState, block)
        }
    }
}
