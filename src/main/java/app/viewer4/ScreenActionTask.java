/*
 * Bundles the state of a viewer screen and, when invoked, forwards all of it to
 * ViewerComposablesKt.r or m with mapper objects chosen by mode. Both constructors fill the same
 * fields and differ only in whether factory comes before or after stateA and stateB in the
 * argument list. Modes 0, 1, 2, 4, 5 and 6 go to r with two extra arguments; mode 3 and every
 * other value go to m with one.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.MutexBlockRunner;

import java.io.File;

public final class ScreenActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Set from the last constructor argument; invoke reads it to pick the target call and mappers.
     * Values outside 0 to 6, negative ones included, take the default branch.
     */
    public final int mode;
    public final Context context;
    public final OdpEditTarget host;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final SheetContents factory;
    public final androidx.compose.runtime.MutableState stateC;
    public final SnapshotStateMap loader;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final androidx.compose.runtime.MutableState stateF;
    public final SnapshotStateList scopeA;
    public final SnapshotStateList scopeB;
    public final File cacheFile;
    public final kotlinx.coroutines.CoroutineScope scheduler;
    public final androidx.compose.runtime.MutableState stateG;
    public final MutexBlockRunner dispatcher;
    public final androidx.compose.runtime.MutableState stateH;
    public final androidx.compose.runtime.MutableLongState selection;

    /**
     * Takes stateA and stateB before factory; the final groupId becomes mode.
     */
    public ScreenActionTask(Context context, OdpEditTarget host, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB,
                          SheetContents factory, androidx.compose.runtime.MutableState stateC, SnapshotStateMap loader, androidx.compose.runtime.MutableState stateD,
                          androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF, SnapshotStateList scopeA, SnapshotStateList scopeB, File file, kotlinx.coroutines.CoroutineScope scope,
                          androidx.compose.runtime.MutableState stateG, MutexBlockRunner dispatcher, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableLongState source,
                           int groupId) {
        this.mode = groupId;
        this.context = context;
        this.host = host;
        this.stateA = stateA;
        this.stateB = stateB;
        this.factory = factory;
        this.stateC = stateC;
        this.loader = loader;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.scopeA = scopeA;
        this.scopeB = scopeB;
        this.cacheFile = file;
        this.scheduler = scope;
        this.stateG = stateG;
        this.dispatcher = dispatcher;
        this.stateH = stateH;
        this.selection = source;
    }

    /**
     * Same fields as the other constructor, but factory precedes stateA and stateB; assigning by
     * name keeps both overloads equivalent whatever the argument order.
     */
    public ScreenActionTask(Context context, OdpEditTarget host, SheetContents factory, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB,
                          androidx.compose.runtime.MutableState stateC, SnapshotStateMap loader, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE,
                          androidx.compose.runtime.MutableState stateF, SnapshotStateList scopeA, SnapshotStateList scopeB, File file, kotlinx.coroutines.CoroutineScope scope,
                          androidx.compose.runtime.MutableState stateG, MutexBlockRunner dispatcher, androidx.compose.runtime.MutableState stateH, androidx.compose.runtime.MutableLongState source,
                          int mode) {
        this.mode = mode;
        this.context = context;
        this.host = host;
        this.factory = factory;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.loader = loader;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.scopeA = scopeA;
        this.scopeB = scopeB;
        this.cacheFile = file;
        this.scheduler = scope;
        this.stateG = stateG;
        this.dispatcher = dispatcher;
        this.stateH = stateH;
        this.selection = source;
    }

    @Override
    public final Object invoke() {
        // mode is read once; each branch builds fresh mapper instances on every invocation, so no
        // mapper is reused between calls.
        int i = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        switch (i) {
            case 0: {
                // Mode 0 is the only branch that passes a RenderHandler, built with 29, paired
                // with ValueMapper(0).
                RenderHandler renderHandler = new RenderHandler(29);
                ValueMapper valueMapper = new ValueMapper(0);
                // r takes stateA and stateB ahead of factory, matching the first constructor's
                // order; m below takes factory first.
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, renderHandler, valueMapper);
                break;
            }
            case 1: {
                // Modes 1, 2, 4, 5 and 6 pass consecutive mapper numbers: 3 and 4, 1 and 2, 8 and
                // 9, 12 and 13, 10 and 11.
                ValueMapper valueMapper1 = new ValueMapper(3);
                ValueMapper valueMapper2 = new ValueMapper(4);
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper1, valueMapper2);
                break;
            }
            case 2: {
                ValueMapper valueMapper1 = new ValueMapper(1);
                ValueMapper valueMapper2 = new ValueMapper(2);
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper1, valueMapper2);
                break;
            }
            case 3: {
                // Mode 3 passes a single ValueMapper(15) to m; the default passes ValueMapper(14).
                ValueMapper valueMapper = new ValueMapper(15);
                // Arguments are the same fields as for r, with factory moved ahead of stateA and
                // stateB.
                ViewerComposablesKt.m(this.context, this.host, this.factory, this.stateA, this.stateB, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper);
                break;
            }
            case 4: {
                ValueMapper valueMapper1 = new ValueMapper(8);
                ValueMapper valueMapper2 = new ValueMapper(9);
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper1, valueMapper2);
                break;
            }
            case 5: {
                ValueMapper valueMapper1 = new ValueMapper(12);
                ValueMapper valueMapper2 = new ValueMapper(13);
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper1, valueMapper2);
                break;
            }
            case 6: {
                ValueMapper valueMapper1 = new ValueMapper(10);
                ValueMapper valueMapper2 = new ValueMapper(11);
                ViewerComposablesKt.r(this.context, this.host, this.stateA, this.stateB, this.factory, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper1, valueMapper2);
                break;
            }
            default: {
                // Reached for mode 7 and above and for negative modes.
                ValueMapper valueMapper = new ValueMapper(14);
                ViewerComposablesKt.m(this.context, this.host, this.factory, this.stateA, this.stateB, this.stateC, this.loader, this.stateD, this.stateE, this.stateF, this.scopeA, this.scopeB, this.cacheFile, this.scheduler, this.stateG, this.dispatcher, this.stateH, this.selection, valueMapper);
                break;
            }
        }
        // Every branch ends here, so the result is the same Unit value whatever the mode.
        return unit;
    }

}
