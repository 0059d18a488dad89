/*
 * Runs a readiness check and then, only if it passes, builds an image stage. runControls passes
 * nearly all of its arguments to awaitControlsReady and waits for the Boolean it returns. On true
 * it hands a subset of those arguments to createImageStage, along with a null argument and two
 * values derived from density. On false it returns without further work.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.pages.PageList
import kotlinx.coroutines.sync.Mutex
import java.util.WeakHashMap
import kotlin.math.roundToInt

/**
 * Being a suspend function, it can only be called from a coroutine. The suppression silences the
 * warning for inlining a function that has no lambda parameters. density is used only after the
 * check passes, while splash and timestamp reach only the check.
 */
@Suppress("NOTHING_TO_INLINE") internal suspend inline fun runControls(density: Float, onShowButtonsChange: Mutex, holdingRaiseDeadline: PageList, onPlayCallbackChange: PageList, onCallAdjust: PageList, dragOutStartDeadline: CacheLock, preferCache: MutableState<Any?>, enablePreloading: MutableState<Any?>, splash: Int, onHideButtonsChange: Mutex, dragStart: MutableState<Any?>, defaultItemId: Mutex, smoothVolume: ItemGroupSettings, applicationContext: Context, mutedDeadline: PageList, scalingAspectRatio: PageList, mutedMap: WeakHashMap<Any?, Any?>, ratioState: MutableState<Any?>, fillState: MutableState<Any?>, consumeLock: MutableState<Any?>, pressKeyDraft: MutableState<Any?>, paletteTick: MutableState<Any?>, enabledState: MutableState<Any?>, itemCounts: MutableState<Any?>, annotationsState: MutableState<Any?>, weightedSample: MutableState<Any?>, requestYield: MutableState<Any?>, splashShowButtons: MutableState<Any?>, splashHideButtons: MutableState<Any?>, viewMode: MutableState<Any?>, injectEvent: MutableState<Any?>, timestamp: Long, indexState: MutableIntState, cornerButtonSizeId: MutableState<Any?>, nvSymmetricGroupsPresetId: MutableState<Any?>, nvMacrosRangeValue: MutableState<Any?>, digitCache: MutableLongState, digitIndicesAttention: MutableIntState, digitP: MutableState<Any?>, digitIndicesFetchAll: MutableState<Any?>, extraState: MutableState<Any?>) {
    // The same states, locks and page lists shared with createImageStage are seen by the check
    // first, so anything it sets up is in place before the stage is built.
    if (awaitControlsReady(onShowButtonsChange, holdingRaiseDeadline, onPlayCallbackChange, onCallAdjust, dragOutStartDeadline, preferCache, enablePreloading, splash, onHideButtonsChange, dragStart, defaultItemId, smoothVolume, applicationContext, mutedDeadline, scalingAspectRatio, mutedMap, ratioState, fillState, consumeLock, pressKeyDraft, paletteTick, enabledState, itemCounts, annotationsState, weightedSample, requestYield, splashShowButtons, splashHideButtons, viewMode, injectEvent, timestamp, indexState, cornerButtonSizeId, nvSymmetricGroupsPresetId, nvMacrosRangeValue, digitCache, digitIndicesAttention, digitP, digitIndicesFetchAll, extraState)) {
        // The first derived value is density divided by 90 and rounded to the nearest Int. For
        // example, 180 gives 2, 135 gives 1.5 which rounds to 2, and 120 gives about 1.33 which
        // rounds to 1. The raw density goes separately to LayerType with 0.
        createImageStage(onHideButtonsChange, dragStart, defaultItemId, smoothVolume, applicationContext, mutedDeadline, dragOutStartDeadline, onCallAdjust, scalingAspectRatio, mutedMap, preferCache, ratioState, fillState, consumeLock, pressKeyDraft, paletteTick, enabledState, itemCounts, annotationsState, weightedSample, null, RoundCap((density / 90.0f).roundToInt()), LayerType(density, 0))
    }
}
