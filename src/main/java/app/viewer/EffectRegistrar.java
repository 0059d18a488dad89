/*
 * Holds a large set of Compose states and helpers so that one Function1 can serve two different
 * effects, chosen by which constructor built it. The second constructor sets mode 0. In that mode
 * invoke takes a DisposableEffectScope, hands two ActionDispatcher objects to the g and e members
 * of a zc.w5_2 holder when the holder is non-null, and returns a StateClearer. The first
 * constructor sets mode 1. In that mode invoke takes a part string and forwards it, with nearly
 * every stored state, to DocumentPreviewKt.handlePart. Both modes share the fields, so each
 * Object-typed field holds a different type per mode and is cast back in invoke.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

public final class EffectRegistrar implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 0 by the second constructor and to 1 by the first. invoke handles 0 in its first case
     * and every other value in its default branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableIntState holder;
    /**
     * store, repository and preferences are SnapshotStateMap in mode 1 but SnapshotStateList in
     * mode 0, which is why they are typed Object.
     */
    public final Object store;
    public final androidx.compose.runtime.MutableState isLoading;
    public final Object repository;
    public final Object preferences;
    public final Context context;
    /**
     * source is a CoroutineScope in mode 1 and a zc.w5_2 in mode 0. session is a BusyGuard in mode
     * 1 and a CacheLock in mode 0.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final Object session;
    /**
     * In mode 1 the four callback fields hold a Function1, a ByteChunkBuffer, a Function1 and an
     * EditorScratch. In mode 0 all four hold MutableState objects.
     */
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    public final Object callbackD;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageListA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList pageListB;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState dialogVisible;
    /**
     * launcher is a MutableIntState in mode 1 and a MutableFloatState in mode 0. Both fit the
     * MutableState field type.
     */
    public final androidx.compose.runtime.MutableState launcher;
    /**
     * viewModel is an OfficeFamily in mode 1 and a MutableFloatState in mode 0. dataSource is an
     * Animator in mode 1 and a BitmapRefCounter in mode 0.
     */
    public final Object viewModel;
    public final Object dataSource;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState scrollPosition;
    public final androidx.compose.runtime.MutableState expanded;
    public final androidx.compose.runtime.MutableState filter;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState refreshing;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState draft;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableState visibility;
    public final androidx.compose.runtime.MutableState pendingAction;
    public final androidx.compose.runtime.MutableState lastResult;
    public final androidx.compose.runtime.MutableState cursor;
    public final androidx.compose.runtime.MutableState tabIndex;

    /**
     * Builds a mode 1 instance and stores each argument as given, with no checks. invoke's default
     * branch later casts the Object fields back to exactly these parameter types.
     */
    public EffectRegistrar(androidx.compose.runtime.MutableIntState holder, Context context, kotlinx.coroutines.CoroutineScope source, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.snapshots.SnapshotStateMap repository,
            androidx.compose.runtime.snapshots.SnapshotStateMap preferences, androidx.compose.runtime.snapshots.SnapshotStateMap store, androidx.compose.runtime.MutableState errorMessage, BusyGuard session, kotlin.jvm.functions.Function1 callbackA,
            ByteChunkBuffer callbackB, androidx.compose.runtime.snapshots.SnapshotStateList pageListA, androidx.compose.runtime.snapshots.SnapshotStateList pageListB, kotlin.jvm.functions.Function1 callbackC, EditorScratch callbackD, androidx.compose.runtime.MutableState selectedItem,
            androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableIntState launcher, OfficeFamily viewModel, Animator dataSource, androidx.compose.runtime.MutableState searchQuery, androidx.compose.runtime.MutableState scrollPosition,
            androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState filter, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.MutableState pageIndex, androidx.compose.runtime.MutableState refreshing, androidx.compose.runtime.MutableState selection,
            androidx.compose.runtime.MutableState draft, androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState visibility, androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState lastResult,
            androidx.compose.runtime.MutableState cursor, androidx.compose.runtime.MutableState tabIndex) {
        this.mode = 1;
        this.holder = holder;
        this.context = context;
        this.source = source;
        this.isLoading = isLoading;
        this.repository = repository;
        this.preferences = preferences;
        this.store = store;
        this.errorMessage = errorMessage;
        this.session = session;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.pageListA = pageListA;
        this.pageListB = pageListB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.selectedItem = selectedItem;
        this.dialogVisible = dialogVisible;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.dataSource = dataSource;
        this.searchQuery = searchQuery;
        this.scrollPosition = scrollPosition;
        this.expanded = expanded;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.pageIndex = pageIndex;
        this.refreshing = refreshing;
        this.selection = selection;
        this.draft = draft;
        this.progress = progress;
        this.visibility = visibility;
        this.pendingAction = pendingAction;
        this.lastResult = lastResult;
        this.cursor = cursor;
        this.tabIndex = tabIndex;
    }

    /**
     * Builds a mode 0 instance, with a parameter order unlike the first constructor. Many
     * neighbouring parameters share a MutableState type, so a swapped argument still compiles but
     * binds the wrong state.
     */
    public EffectRegistrar(zc.w5_2 source, androidx.compose.runtime.snapshots.SnapshotStateList pageListA, androidx.compose.runtime.snapshots.SnapshotStateList pageListB, CacheLock session, androidx.compose.runtime.snapshots.SnapshotStateList repository,
            androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState searchQuery,
            androidx.compose.runtime.MutableState scrollPosition, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState filter, androidx.compose.runtime.MutableState sortOrder, androidx.compose.runtime.snapshots.SnapshotStateList preferences, androidx.compose.runtime.MutableState pageIndex,
            androidx.compose.runtime.MutableFloatState launcher, androidx.compose.runtime.MutableState refreshing, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableIntState holder, androidx.compose.runtime.MutableFloatState viewModel, androidx.compose.runtime.MutableState draft,
            androidx.compose.runtime.MutableState progress, androidx.compose.runtime.MutableState visibility, androidx.compose.runtime.MutableState pendingAction, androidx.compose.runtime.MutableState lastResult, androidx.compose.runtime.snapshots.SnapshotStateList store, Context context,
            androidx.compose.runtime.MutableState cursor, androidx.compose.runtime.MutableState tabIndex, BitmapRefCounter dataSource,
            androidx.compose.runtime.MutableState callbackA, androidx.compose.runtime.MutableState callbackB, androidx.compose.runtime.MutableState callbackC, androidx.compose.runtime.MutableState callbackD) {
        this.mode = 0;
        this.source = source;
        this.pageListA = pageListA;
        this.pageListB = pageListB;
        this.session = session;
        this.repository = repository;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.selectedItem = selectedItem;
        this.dialogVisible = dialogVisible;
        this.searchQuery = searchQuery;
        this.scrollPosition = scrollPosition;
        this.expanded = expanded;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.preferences = preferences;
        this.pageIndex = pageIndex;
        this.launcher = launcher;
        this.refreshing = refreshing;
        this.selection = selection;
        this.holder = holder;
        this.viewModel = viewModel;
        this.draft = draft;
        this.progress = progress;
        this.visibility = visibility;
        this.pendingAction = pendingAction;
        this.lastResult = lastResult;
        this.store = store;
        this.context = context;
        this.cursor = cursor;
        this.tabIndex = tabIndex;
        this.dataSource = dataSource;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Each cast matches what the second constructor stored, so this branch relies on
                // mode 0 being set only there.
                zc.w5_2 stateHolder = (zc.w5_2) this.source;
                CacheLock session = (CacheLock) this.session;
                androidx.compose.runtime.snapshots.SnapshotStateList repository = (androidx.compose.runtime.snapshots.SnapshotStateList) this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateList preferences = (androidx.compose.runtime.snapshots.SnapshotStateList) this.preferences;
                androidx.compose.runtime.MutableFloatState launcher = (androidx.compose.runtime.MutableFloatState) this.launcher;
                androidx.compose.runtime.MutableFloatState viewModel = (androidx.compose.runtime.MutableFloatState) this.viewModel;
                androidx.compose.runtime.snapshots.SnapshotStateList store = (androidx.compose.runtime.snapshots.SnapshotStateList) this.store;
                BitmapRefCounter dataSource = (BitmapRefCounter) this.dataSource;
                androidx.compose.runtime.MutableState callbackA = (androidx.compose.runtime.MutableState) this.callbackA;
                androidx.compose.runtime.MutableState callbackB = (androidx.compose.runtime.MutableState) this.callbackB;
                androidx.compose.runtime.MutableState callbackC = (androidx.compose.runtime.MutableState) this.callbackC;
                androidx.compose.runtime.MutableState callbackD = (androidx.compose.runtime.MutableState) this.callbackD;
                // obj is cast to DisposableEffectScope and passed to le.k_2.g under its receiver
                // name. Nothing else in this branch reads it.
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // With a null holder, neither dispatcher is built or handed over, yet a
                // StateClearer is still built and returned.
                if (stateHolder != null) {
                    // Many neighbouring arguments share the type androidx.compose.runtime.MutableState, so swapping two of them
                    // still compiles but wires the wrong state. Keep the order exactly as it is.
                    ActionDispatcher listener = new ActionDispatcher(
                            this.pageListA, this.pageListB, session, repository,
                            this.isLoading, this.errorMessage, this.selectedItem, this.dialogVisible,
                            this.searchQuery, this.scrollPosition, this.expanded, this.filter,
                            this.sortOrder, preferences, this.pageIndex, launcher,
                            this.refreshing, this.selection, this.holder, viewModel,
                            this.draft, this.progress, this.visibility, this.pendingAction,
                            this.lastResult, store, this.context, this.cursor,
                            this.tabIndex, dataSource, callbackA, callbackB, callbackC, callbackD);
                    // The first dispatcher goes to g before the second goes to e.
                    stateHolder.g(listener);
                }
                if (stateHolder != null) {
                    // This dispatcher gets the same objects as the first in a different order.
                    // session moves to the first slot, pageListB and pageListA trade places, and
                    // store and repository trade places. sortOrder moves to just after viewModel.
                    // ActionDispatcher therefore receives different objects in those slots than
                    // the one handed to g.
                    stateHolder.e(new ActionDispatcher(
                            session, this.pageListB, this.pageListA, store,
                            this.isLoading, this.errorMessage, this.selectedItem, this.dialogVisible,
                            this.searchQuery, this.scrollPosition, this.expanded, this.filter,
                            preferences, this.pageIndex, launcher, this.refreshing,
                            this.selection, this.holder, viewModel, this.sortOrder,
                            this.draft, this.progress, this.visibility, this.pendingAction,
                            this.lastResult, repository, this.context, this.cursor,
                            this.tabIndex, dataSource, callbackA, callbackB, callbackC, callbackD));
                }
                // The returned StateClearer gets the same stateHolder, null or not, with 3 as its
                // second argument.
                return new StateClearer(stateHolder, 3);
            }
            default: {
                // Each cast here matches the type the first constructor stored in that field.
                kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) this.source;
                androidx.compose.runtime.snapshots.SnapshotStateMap sinfProv = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.repository;
                androidx.compose.runtime.snapshots.SnapshotStateMap battProv = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.preferences;
                androidx.compose.runtime.snapshots.SnapshotStateMap coolProv = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.store;
                BusyGuard thermal = (BusyGuard) this.session;
                kotlin.jvm.functions.Function1 batterySaverFn = (kotlin.jvm.functions.Function1) this.callbackA;
                ByteChunkBuffer vitalsBb = (ByteChunkBuffer) this.callbackB;
                kotlin.jvm.functions.Function1 sparklineFn = (kotlin.jvm.functions.Function1) this.callbackC;
                EditorScratch sparklineBuf = (EditorScratch) this.callbackD;
                androidx.compose.runtime.MutableIntState sparklineHead = (androidx.compose.runtime.MutableIntState) this.launcher;
                OfficeFamily tempC = (OfficeFamily) this.viewModel;
                Animator batteryPct = (Animator) this.dataSource;
                // In mode 1 the argument is the part string. It is passed to le.k_2.g under the
                // name part and is otherwise used only to build batteryStatusCb.
                String pageRegion = (String) obj;
                le.k_2.g(pageRegion, "part");

                // sparklineCb wraps holder with 4, and batteryStatusCb wraps the part string with
                // 9. Both go to handlePart as its last two callbacks.
                CounterStepAction sparklineCb = new CounterStepAction(this.holder, 4);
                HexValueCallback batteryStatusCb = new HexValueCallback(pageRegion, 9);

                // handlePart receives context and scope first, then the states in the order shown,
                // null in one slot, and 28 as the final integer. Neighbouring MutableState
                // arguments can only be told apart by their position.
                DocumentPreviewKt.handlePart(
                        this.context, cs,
                        this.isLoading, sinfProv, battProv, coolProv,
                        this.errorMessage, thermal,
                        batterySaverFn, vitalsBb,
                        this.pageListA, this.pageListB,
                        sparklineFn, sparklineBuf, this.selectedItem,
                        this.dialogVisible, sparklineHead, tempC, batteryPct,
                        this.searchQuery, this.scrollPosition, this.expanded,
                        this.filter, this.sortOrder, this.pageIndex,
                        this.refreshing, this.selection,
                        this.draft, this.progress,
                        this.visibility, this.pendingAction, this.lastResult,
                        this.cursor, this.tabIndex,
                        null,
                        sparklineCb, batteryStatusCb,
                        28);
                // This mode returns ud.o_2.a whatever handlePart did, so the caller gets no result
                // back.
                return ud.o_2.a;
            }
        }
    }
}
