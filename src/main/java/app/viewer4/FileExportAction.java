/*
 * One callback class serves two call sites, chosen by which constructor is used. With kind 0 it
 * receives a hex string and asks ViewerComposablesKt.findFormatRange for a FormatRange, using the
 * context, the OdpEditTarget and two states. If a range is found, it hands that range and nearly
 * all stored states to launchSheetAction. With kind 1 it is the body of a DisposableEffect: it
 * registers two PickerCallback instances and a StateAction on the host, then returns an
 * EffectDisposer for that host.
 */
package app.viewer4;

import android.content.Context;

import app.document3.MutexBlockRunner;
import java.io.File;
import json.FormatRange;
import app.ui5.SemanticsLambda;

public final class FileExportAction implements kotlin.jvm.functions.Function1 {
    // 0: handles hex input, 1: registers picker callbacks inside a DisposableEffect
    public final int kind;
    public final Context context;
    /**
     * Typed Object because it holds an OdpEditTarget for kind 0 and an sc.k5_2 host for kind 1;
     * invoke casts it according to kind.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState contextState;
    public final androidx.compose.runtime.MutableState tableState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap listState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState sortState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstPicker;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondPicker;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pendingState;
    public final MutexBlockRunner job;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableLongState exportState;

    /**
     * Kind 0 constructor. The kind is fixed here rather than passed in, and each argument is
     * stored under a field whose name differs from the parameter name, so position is the only
     * link between them.
     */
    public FileExportAction(Context context, OdpEditTarget target, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState7, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableLongState cacheSizeSource) {
        this.kind = 0;
        this.context = context;
        this.source = target;
        this.contextState = mutableState;
        this.tableState = mutableState2;
        this.errorState = mutableState3;
        this.listState = pendingEdits;
        this.selectionState = mutableState4;
        this.filterState = mutableState5;
        this.sortState = mutableState6;
        this.firstPicker = itemList;
        this.secondPicker = itemList2;
        this.file = file;
        this.scope = coroutineScope;
        this.pendingState = mutableState7;
        this.job = mutexBlockRunner;
        this.dialogState = mutableState8;
        this.exportState = cacheSizeSource;
    }

    /**
     * Kind 1 constructor. It takes the same set of objects as the kind 0 constructor but in a
     * different order, so call sites must follow this order and not the other constructor's.
     */
    public FileExportAction(sc.k5_2 host, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, File file, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState mutableState8) {
        this.kind = 1;
        this.source = host;
        this.firstPicker = itemList;
        this.secondPicker = itemList2;
        this.contextState = mutableState;
        this.context = context;
        this.listState = pendingEdits;
        this.tableState = mutableState2;
        this.errorState = mutableState3;
        this.selectionState = mutableState4;
        this.filterState = mutableState5;
        this.sortState = mutableState6;
        this.pendingState = mutableState7;
        this.scope = coroutineScope;
        this.job = mutexBlockRunner;
        this.file = file;
        this.exportState = cacheSizeSource;
        this.dialogState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    OdpEditTarget target = (OdpEditTarget) this.source;
                    String str = (String) obj;
                    ae.l_2.g(str, "hex");
                    Context ctx = this.context;
                    androidx.compose.runtime.MutableState mutableState = this.contextState;
                    androidx.compose.runtime.MutableState mutableState2 = this.tableState;
                    // A null range means no matching format was found, and the input is dropped:
                    // nothing is launched and Unit is returned.
                    FormatRange formatRange = ViewerComposablesKt.findFormatRange(ctx, target, mutableState, mutableState2);
                    if (formatRange != null) {
                        // The original hex string is captured for the onLoaded callback, which is
                        // passed as the last argument.
                        SemanticsLambda onLoaded = new SemanticsLambda(str, 28);
                        Context ctx2 = ctx;
                        androidx.compose.runtime.MutableState mutableState3 = mutableState2;
                        androidx.compose.runtime.MutableState mutableState4 = mutableState;
                        // Argument order follows launchSheetAction's parameters, not field order:
                        // errorState comes first, contextState fifth and tableState eighth.
                        // Reordering either list swaps states of the same type without any compile
                        // error.
                        ViewerComposablesKt.launchSheetAction(this.errorState, ctx2, this.listState, this.selectionState, mutableState4, this.filterState, this.sortState, mutableState3, this.firstPicker, this.secondPicker, this.file, this.scope, this.pendingState, this.job, this.dialogState, this.exportState, formatRange, onLoaded);
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    sc.k5_2 host = (sc.k5_2) this.source;
                    ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    // Every registration is guarded on host. With a null host nothing is
                    // registered, yet an EffectDisposer is still returned for that null host.
                    if (host != null) {
                        // The two picker lists are passed in opposite orders: the callback given
                        // to g receives firstPicker first, and the one given to e receives
                        // secondPicker first.
                        host.g(new PickerCallback(this.firstPicker, this.secondPicker, this.contextState, this.context, this.listState, this.tableState, this.errorState, this.selectionState, this.filterState, this.sortState, this.pendingState, this.scope, this.job, this.file, this.exportState, 0));
                    }
                    if (host != null) {
                        host.e(new PickerCallback(this.secondPicker, this.firstPicker, this.contextState, this.context, this.listState, this.tableState, this.errorState, this.selectionState, this.filterState, this.sortState, this.pendingState, this.scope, this.job, this.file, this.exportState, 1));
                    }
                    if (host != null) {
                        // On the kind 1 path, dialogState reaches only this StateAction; the
                        // picker callbacks never receive it.
                        host.c(new StateAction(22, this.dialogState));
                    }
                    // Compose runs the returned result when the effect leaves composition or
                    // restarts.
                    return new EffectDisposer(host, 5);
                }
        }
    }
}
