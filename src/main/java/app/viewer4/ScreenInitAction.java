/*
 * Hands every captured value, in a fixed order, to BitmapUtilsKt.startCutoutPreview. The two
 * branches differ only in the number given to PreviewTransform: 28 for mode 0 and 29 for every
 * other mode. Both branches use a DefaultValueProvider2 built with 10. No field is read except to
 * forward it, so every invoke repeats the same call with the inputs the constructor stored.
 */
package app.viewer4;

import android.content.Context;

public final class ScreenInitAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects PreviewTransform(28); any other value, negatives included, selects
     * PreviewTransform(29).
     */
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final kotlinx.coroutines.sync.Mutex lockA;
    public final kotlinx.coroutines.sync.Mutex lockB;
    public final BitmapRefCounter bitmapCache;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    public final androidx.compose.runtime.MutableState stateW;
    public final androidx.compose.runtime.MutableState stateX;
    public final androidx.compose.runtime.MutableState stateY;
    public final androidx.compose.runtime.MutableState stateZ;

    public ScreenInitAction(kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState,
            androidx.compose.runtime.MutableState thirdState,
            kotlinx.coroutines.sync.Mutex lockA,
            kotlinx.coroutines.sync.Mutex lockB,
            BitmapRefCounter bitmapCache,
            Context context,
            androidx.compose.runtime.snapshots.SnapshotStateList firstList,
            StrokeGroups strokeGroups,
            androidx.compose.runtime.snapshots.SnapshotStateList secondList,
            androidx.compose.runtime.snapshots.SnapshotStateList thirdList,
            androidx.compose.runtime.MutableState stateU,
            androidx.compose.runtime.MutableState stateV,
            androidx.compose.runtime.MutableState stateW,
            androidx.compose.runtime.MutableState stateX,
            androidx.compose.runtime.MutableState stateY,
            androidx.compose.runtime.MutableState stateZ,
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
        switch (mode) {
            case 0:
                {
                    // A new transform and default provider are built on every invoke, so
                    // successive calls never share these two objects.
                    PreviewTransform transform = new PreviewTransform(28);
                    DefaultValueProvider2 defaults = new DefaultValueProvider2(10);
                    // The argument order must match startCutoutPreview's parameters exactly. The
                    // states, locks, cache, context, lists and strokeGroups come first, then the
                    // defaults, then the transform.
                    BitmapUtilsKt.startCutoutPreview(scope, firstState, secondState, thirdState, lockA, lockB, bitmapCache, context, firstList, strokeGroups, secondList, thirdList, stateU, stateV, stateW, stateX, stateY, stateZ, defaults, transform);
                    break;
                }
            default:
                {
                    // This branch is identical to mode 0 except for the PreviewTransform argument.
                    PreviewTransform transform = new PreviewTransform(29);
                    DefaultValueProvider2 defaults = new DefaultValueProvider2(10);
                    BitmapUtilsKt.startCutoutPreview(scope, firstState, secondState, thirdState, lockA, lockB, bitmapCache, context, firstList, strokeGroups, secondList, thirdList, stateU, stateV, stateW, stateX, stateY, stateZ, defaults, transform);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
