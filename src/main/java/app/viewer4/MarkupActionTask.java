/*
 * Bundles the mutexes, counter, selection state, bitmap cache and UI flags of one page's markup
 * editing into a no-argument function chosen by mode. There are two paths. One calls
 * BitmapUtilsKt.launchEditTask directly. The other takes the FreeSelection held in stateHolder and
 * wraps it, with the other fields, in a CacheSyncJob2 that is passed with the scope to ke.a0_2.w.
 * This class only forwards the references it was given.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicInteger;

// Modes 0 and 2 run the edit directly; the other modes take the pending selection and launch a coroutine for it.
public final class MarkupActionTask implements Function0 {
	/**
	 * Chooses the branch in invoke. Modes 0 and 2 share one path, while mode 1, mode 3 and every
	 * other value each build a CacheSyncJob2 with a different argument layout.
	 */
	public final int mode;
    /**
     * On the job-launching paths this holds the pending FreeSelection, and those paths set it to
     * null when they consume it.
     */
    public final MutableState stateHolder;
    /**
     * Shared counter. Its current value is read at launch time and passed to CacheSyncJob2
     * together with the counter object itself.
     */
    public final AtomicInteger counter;
    public final CoroutineScope scope;
    public final kotlinx.coroutines.sync.Mutex sessionSource;
    /**
     * The page this task acts on; it is forwarded unchanged to every callee.
     */
    public final int pageIndex;
    public final kotlinx.coroutines.sync.Mutex undoSource;
    public final MutableState redoSource;
    public final kotlinx.coroutines.sync.Mutex pageSource;
    public final BitmapRefCounter dispatcher;
    public final Context context;
    public final SnapshotStateList markupList;
    public final StrokeGroups repository;
    public final SnapshotStateList listSource;
    public final SnapshotStateList selectionSource;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState flagD;
    public final MutableState flagE;
    public final MutableState flagF;
    public final MutableState flagG;
    public final MutableState flagH;

	/**
	 * Takes stateHolder, counter and scope in that order, whereas the second constructor takes
	 * counter, scope and stateHolder. Both store identical fields, so the only difference is the
	 * argument order at the call site.
	 */
	public MarkupActionTask(MutableState stateHolder, AtomicInteger counter, CoroutineScope scope, kotlinx.coroutines.sync.Mutex sessionSource, int pageIndex, kotlinx.coroutines.sync.Mutex undoSource, MutableState redoSource,
                            kotlinx.coroutines.sync.Mutex pageSource, BitmapRefCounter dispatcher, Context context, SnapshotStateList markupList, StrokeGroups repository,
                            SnapshotStateList listSource, SnapshotStateList selectionSource, MutableState flagA, MutableState flagB, MutableState flagC, MutableState flagD, MutableState flagE,
                            MutableState flagF, MutableState flagG, MutableState flagH, int mode) {
		this.mode = mode;
        this.stateHolder = stateHolder;
        this.counter = counter;
        this.scope = scope;
        this.sessionSource = sessionSource;
        this.pageIndex = pageIndex;
        this.undoSource = undoSource;
        this.redoSource = redoSource;
        this.pageSource = pageSource;
        this.dispatcher = dispatcher;
        this.context = context;
        this.markupList = markupList;
        this.repository = repository;
        this.listSource = listSource;
        this.selectionSource = selectionSource;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
	}

	/**
	 * Stores the same fields as the first constructor; only the position of stateHolder differs.
	 */
	public MarkupActionTask(AtomicInteger counter, CoroutineScope scope, MutableState stateHolder, kotlinx.coroutines.sync.Mutex sessionSource, int pageIndex, kotlinx.coroutines.sync.Mutex undoSource, MutableState redoSource,
                            kotlinx.coroutines.sync.Mutex pageSource, BitmapRefCounter dispatcher, Context context, SnapshotStateList markupList, StrokeGroups repository,
                            SnapshotStateList listSource, SnapshotStateList selectionSource, MutableState flagA, MutableState flagB, MutableState flagC, MutableState flagD, MutableState flagE,
                            MutableState flagF, MutableState flagG, MutableState flagH,  int mode) {
		this.mode = mode;
        this.counter = counter;
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.sessionSource = sessionSource;
        this.pageIndex = pageIndex;
        this.undoSource = undoSource;
        this.redoSource = redoSource;
        this.pageSource = pageSource;
        this.dispatcher = dispatcher;
        this.context = context;
        this.markupList = markupList;
        this.repository = repository;
        this.listSource = listSource;
        this.selectionSource = selectionSource;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.flagF = flagF;
        this.flagG = flagG;
        this.flagH = flagH;
	}

	@Override
	public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0:
                // The call passes every field in declaration order after mode, with flagG and
                // flagH first read into locals. Case 2 repeats this call exactly.
                MutableState mutableState = this.flagG;
                MutableState mutableState2 = this.flagH;
                BitmapUtilsKt.launchEditTask(this.stateHolder, this.counter, this.scope, sessionSource, this.pageIndex, this.undoSource, this.redoSource, this.pageSource,
                        this.dispatcher, this.context, this.markupList, this.repository, this.listSource, this.selectionSource, this.flagA, this.flagB,
                        this.flagC, this.flagD, this.flagE, this.flagF, mutableState, mutableState2);
                break;
            case 1:
                MutableState mutableState3 = this.stateHolder;
                FreeSelection freeSelection = (FreeSelection) mutableState3.getValue();
                // A null selection means nothing is pending, so the branch does nothing and
                // returns Unit. This also covers a second invoke after the first one has consumed
                // the selection.
                if (freeSelection != null) {
                    // The selection is cleared before the job is built, so a repeated invoke on
                    // this task sees null and cannot start a second job for the same selection.
                    mutableState3.setValue(null);
                    AtomicInteger atomicInteger = this.counter;
                    // The counter is read once here. If it is incremented afterwards, the job
                    // still receives the earlier value, for example 4 while the counter already
                    // stands at 5.
                    int i = atomicInteger.get();
                    // Mode 1 passes the selection and page index before the boolean true, while
                    // modes 3 and above pass the boolean first. Each layout has to match one of
                    // CacheSyncJob2's constructors, and the argument list ends with null.
                    CacheSyncJob2 cacheSyncJob = new CacheSyncJob2(this.sessionSource, atomicInteger, i, freeSelection, this.pageIndex, true,
                            this.undoSource, this.redoSource, this.pageSource, this.dispatcher, this.context, this.markupList, this.repository, this.listSource,
                            this.selectionSource, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, null);
                    ke.a0_2.w(this.scope, null, null, cacheSyncJob, 3);
                }
                break;
            case 2:
                MutableState mutableState4 = this.flagG;
                MutableState mutableState5 = this.flagH;
                BitmapUtilsKt.launchEditTask(this.stateHolder, this.counter, this.scope, sessionSource, this.pageIndex, this.undoSource, this.redoSource, this.pageSource,
                        this.dispatcher, this.context, this.markupList, this.repository, this.listSource, this.selectionSource, this.flagA, this.flagB,
                        this.flagC, this.flagD, this.flagE, this.flagF, mutableState4, mutableState5);
                break;
            case 3:
                MutableState mutableState6 = this.stateHolder;
                FreeSelection freeSelection2 = (FreeSelection) mutableState6.getValue();
                if (freeSelection2 != null) {
                    mutableState6.setValue(null);
                    AtomicInteger atomicInteger2 = this.counter;
                    int i2 = atomicInteger2.get();
                    // Mode 3 is the only job-launching mode that passes false; otherwise it
                    // matches the default branch.
                    CacheSyncJob2 cacheSyncJob2 = new CacheSyncJob2(this.sessionSource, atomicInteger2, i2, false, freeSelection2, this.pageIndex,
                            this.undoSource, this.redoSource, this.pageSource, this.dispatcher, this.context, this.markupList, this.repository, this.listSource,
                            this.selectionSource, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, null);
                    ke.a0_2.w(this.scope, null, null, cacheSyncJob2, 3);
                }
                break;
            default:
                MutableState mutableState7 = this.stateHolder;
                FreeSelection freeSelection3 = (FreeSelection) mutableState7.getValue();
                if (freeSelection3 != null) {
                    mutableState7.setValue(null);
                    AtomicInteger atomicInteger3 = this.counter;
                    int i3 = atomicInteger3.get();
                    // Any mode value outside 0 to 3 lands here and passes true.
                    CacheSyncJob2 cacheSyncJob3 = new CacheSyncJob2(this.sessionSource, atomicInteger3, i3, true, freeSelection3, this.pageIndex,
                            this.undoSource, this.redoSource, this.pageSource, this.dispatcher, this.context, this.markupList, this.repository, this.listSource,
                            this.selectionSource, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, null);
                    ke.a0_2.w(this.scope, null, null, cacheSyncJob3, 3);
                }
                break;
        }
        // Every branch returns Unit, so the job's outcome is not reported back through this call.
        return unit;
    }
}
