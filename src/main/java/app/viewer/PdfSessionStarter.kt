/*
 * Captures every object a PDF view session needs when it is built. When start is called, it passes
 * all of them in a fixed order to startPdfViewSession, which does the work.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import java.util.WeakHashMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.sync.Mutex

/**
 * Holds references only, and nothing in this class reads or changes the states, mutexes, pools or
 * caches. The caller keeps ownership of them and their lifetimes.
 */
internal class PdfSessionStarter(
    private val stateFlow: Mutex,
    private val settingsOne: t1.r_2,
    private val settingsTwo: t1.r_2,
    private val settingsThree: t1.r_2,
    private val cacheStore: CacheLock,
    private val flagOne: MutableState<Any?>,
    private val flagTwo: MutableState<Any?>,
    private val retryCount: Int,
    private val progressFlow: Mutex,
    private val flagThree: MutableState<Any?>,
    private val messageFlow: Mutex,
    private val dispatcherHolder: BitmapPool,
    private val appContext: Context,
    private val configOne: t1.r_2,
    private val configTwo: t1.r_2,
    private val viewCache: WeakHashMap<Any?, Any?>,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>,
    private val stateE: MutableState<Any?>,
    private val stateF: MutableState<Any?>,
    private val stateG: MutableState<Any?>,
    private val stateH: MutableState<Any?>,
    private val stateI: MutableState<Any?>,
    private val stateJ: MutableState<Any?>,
    private val stateK: MutableState<Any?>,
    private val stateL: MutableState<Any?>,
    private val stateM: MutableState<Any?>,
    private val stateN: MutableState<Any?>,
    private val timestamp: Long,
    private val flagFour: MutableFloatState,
    private val stateExtra: MutableState<Any?>,
    private val stateP: MutableState<Any?>,
    private val stateQ: MutableState<Any?>,
    private val sizeHolder: MutableIntState,
    private val flagFive: MutableFloatState,
    private val stateR: MutableState<Any?>,
    private val stateS: MutableState<Any?>,
    private val stateT: MutableState<Any?>
) {
    // Suspends for as long as startPdfViewSession runs. Any exception it throws goes straight to
    // the caller.
    suspend fun start() {
        // Arguments are positional, so their order must match the function's parameter list
        // exactly. Swapping two of the same type, such as the MutableState fields, still compiles
        // but silently swaps their roles.
        startPdfViewSession(
            stateFlow, settingsOne, settingsTwo, settingsThree, cacheStore, flagOne,
            flagTwo, retryCount, progressFlow, flagThree, messageFlow, dispatcherHolder,
            appContext, configOne, configTwo, viewCache, stateA, stateB, stateC, stateD,
            stateE, stateF, stateG, stateH, stateI, stateJ, stateK, stateL, stateM,
            stateN, timestamp, flagFour, stateExtra, stateP, stateQ, sizeHolder,
            flagFive, stateR, stateS, stateT
        )
    }
}
