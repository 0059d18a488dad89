package app.viewer4;

import android.content.Context;

/**
 * One class serves two entry points, chosen by mode. Both start the same cutout preview with
 * identical arguments and differ only in the PreviewTransform code.
 */
public final class ScreenInitAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 firstState;
    public final f1.h1_2 secondState;
    public final f1.h1_2 thirdState;
    public final se.a_2 lockA;
    public final se.a_2 lockB;
    public final BitmapRefCounter bitmapCache;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final f1.h1_2 stateU;
    public final f1.h1_2 stateV;
    public final f1.h1_2 stateW;
    public final f1.h1_2 stateX;
    public final f1.h1_2 stateY;
    public final f1.h1_2 stateZ;

    public ScreenInitAction(kotlinx.coroutines.CoroutineScope scope,
            f1.h1_2 firstState,
            f1.h1_2 secondState,
            f1.h1_2 thirdState,
            se.a_2 lockA,
            se.a_2 lockB,
            BitmapRefCounter bitmapCache,
            Context context,
            androidx.compose.runtime.snapshots.SnapshotStateList firstList,
            StrokeGroups strokeGroups,
            androidx.compose.runtime.snapshots.SnapshotStateList secondList,
            androidx.compose.runtime.snapshots.SnapshotStateList thirdList,
            f1.h1_2 stateU,
            f1.h1_2 stateV,
            f1.h1_2 stateW,
            f1.h1_2 stateX,
            f1.h1_2 stateY,
            f1.h1_2 stateZ,
            int mode) {
        this.mode = mode;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.lockA = lockA;
        this.lockB = lockB;
        this.bitmapCache = bitmapCache;
        this.context = context;
        this.firstList = firstList;
        this.strokeGroups = strokeGroups;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 gets transform 28. Every other value, not just 1, falls to the default
        // branch and gets 29.
        switch (mode) {
            case 0:
                {
                    PreviewTransform transform = new PreviewTransform(28);
                    // Both branches pass DefaultValueProvider2(10), so changing it here without
                    // the other branch makes the two entry points diverge.
                    DefaultValueProvider2 defaults = new DefaultValueProvider2(10);
                    BitmapUtilsKt.startCutoutPreview(scope, firstState, secondState, thirdState, lockA, lockB, bitmapCache, context, firstList, strokeGroups, secondList, thirdList, stateU, stateV, stateW, stateX, stateY, stateZ, defaults, transform);
                    break;
                }
            default:
                {
                    PreviewTransform transform = new PreviewTransform(29);
                    DefaultValueProvider2 defaults = new DefaultValueProvider2(10);
                    BitmapUtilsKt.startCutoutPreview(scope, firstState, secondState, thirdState, lockA, lockB, bitmapCache, context, firstList, strokeGroups, secondList, thirdList, stateU, stateV, stateW, stateX, stateY, stateZ, defaults, transform);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
