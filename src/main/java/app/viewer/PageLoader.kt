/*
 * Forwards a large set of viewer states, locks and page lists to BitmapScaler.loadPages in a
 * single call and adds no logic of its own; its only work is fixing the argument order. config
 * comes first here but is passed last, while every other argument keeps its relative position.
 */
package app.viewer

import android.content.Context
import app.viewer3.ViewerPendingInputScope
import kotlinx.coroutines.sync.Mutex
import pages.PageList
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableIntState as MutableIntState2
import androidx.compose.runtime.MutableState
import java.util.WeakHashMap

/**
 * MutableIntState and MutableIntState2 name the same Compose type, so frame takes the same kind of
 * value as duration, offset and pageIndex.
 */
internal suspend fun pageLoader(
    config: CropTab,
    scope: ViewerPendingInputScope,
    context: Context,
    revision: MutableState<Any?>,
    font: MutableState<Any?>,
    previous: Mutex,
    latest: PageList,
    centerX: PageList,
    calibrateCount: PageList,
    anchor: CacheLock,
    i: MutableState<Any?>,
    visible: Int,
    observe: Mutex,
    readFeat: MutableState<Any?>,
    context2: Mutex,
    specificPoint: BitmapPool,
    addedPoints: PageList,
    requirePoints: PageList,
    points: WeakHashMap<Any?, Any?>,
    pointOne: MutableState<Any?>,
    pointTwo: MutableState<Any?>,
    pointThree: MutableState<Any?>,
    addPoints: MutableState<Any?>,
    households: MutableState<Any?>,
    calibration: MutableState<Any?>,
    settlement: MutableState<Any?>,
    animCur: MutableState<Any?>,
    animNum: MutableState<Any?>,
    animAnchor: MutableState<Any?>,
    animRate: MutableState<Any?>,
    gid: MutableState<Any?>,
    animStart: MutableState<Any?>,
    animEnd: MutableState<Any?>,
    timestamp: Long,
    duration: MutableIntState,
    frameCount: MutableState<Any?>,
    familyCode: MutableState<Any?>,
    family: MutableState<Any?>,
    frame: MutableIntState2,
    offset: MutableIntState,
    pid: MutableState<Any?>,
    requireCount: MutableState<Any?>,
    pageState: MutableState<Any?>,
    pageIndex: MutableIntState,
    pageResult: MutableState<Any?>
) {
    // Binding is positional. Many neighbouring parameters share a type (MutableState<Any?>, Mutex,
    // PageList), so moving one argument can still compile and feed loadPages the wrong state.
    // timestamp and visible are plain values, read once at this call.
    BitmapScaler.loadPages(
        scope, context, revision, font, previous,
        latest, centerX, calibrateCount, anchor, i, visible, observe, readFeat,
        context2, specificPoint, addedPoints, requirePoints, points,
        pointOne, pointTwo, pointThree, addPoints, households,
        calibration, settlement, animCur, animNum, animAnchor,
        animRate, gid, animStart, animEnd, timestamp, duration,
        frameCount, familyCode, family, frame, offset, pid,
        requireCount, pageState, pageIndex, pageResult, config
    )
}
