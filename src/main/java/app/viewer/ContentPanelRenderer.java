/*
 * Two composable content functions sit behind one three-argument function, chosen by kind. Kind 0
 * renders an export panel for a PanelContent and picks the single-item, selection or group panel
 * from its runtime type. Kind 1 fills a flow row with an optional batch row button and a new-batch
 * button. Both take the receiver first, the Composer second and change flags third, read their
 * other inputs from fields whose meaning depends on kind, and skip their body when shouldExecute
 * allows it.
 */
package app.viewer;

import app.actions.BatchRowAction;
import app.scan2.BatchConvertKt;
import app.scan2.BatchResultRow;
import app.scan2.BatchSessionViewModel;
import app.scan2.DocumentIssue;
import app.scan2.SaveState;
import app.document2.ExportOptions;
import java.io.File;
import java.util.List;

public final class ContentPanelRenderer implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final Object fifth;
    public final kotlin.jvm.functions.Function2 onAction;
    public final Object sixth;

    /**
     * Kind 0: first and second are strings, third the output file and fourth the export options,
     * and all of them go unchanged to every panel; onAction and sixth reach only the selection
     * panel.
     */
    public ContentPanelRenderer(String str, String str2, File file, ExportOptions exportOptions, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function12) {
        this.kind = 0;
        this.first = str;
        this.second = str2;
        this.third = file;
        this.fourth = exportOptions;
        this.enabled = z;
        this.fifth = function1;
        this.onAction = function2;
        this.sixth = function12;
    }

    /**
     * Kind 1: first is the batch view model and second the scope; third and fourth are the states
     * given to BatchStartAction, fifth holds the list of result rows, and sixth is the state
     * checked by isVisibleState.
     */
    public ContentPanelRenderer(BatchSessionViewModel batchSessionViewModel, kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function2 function2, androidx.compose.runtime.MutableState mutableState, boolean z, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.State resourcesState) {
        this.kind = 1;
        this.first = batchSessionViewModel;
        this.second = coroutineScope;
        this.onAction = function2;
        this.third = mutableState;
        this.enabled = z;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = resourcesState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PanelContent content = (PanelContent) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                le.k_2.g(content, "content");
                // When no change information came in for content, it is computed here: bit 8
                // selects changedInstance over changed, and the result is recorded as 4 for
                // changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2;
                }
                // The first argument to shouldExecute is false only when the flags masked with 19
                // equal 18, meaning content is reported unchanged with bit 16 set and bit 1 clear;
                // skipToGroupEnd then keeps the earlier output.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else if (content instanceof SingleItemContent) {
                    // Each branch opens its own replace group with a separate key, so a change of
                    // content type replaces the panel instead of reusing the other branch's slots.
                    composer.startReplaceGroup(-1137633167);
                    ArchiveExportUtils.SingleItemPanel(((SingleItemContent) content).item, (String) this.first, (String) this.second, (File) this.third, (ExportOptions) this.fourth, this.enabled, (kotlin.jvm.functions.Function1) this.fifth, composer, 0);
                    composer.endReplaceGroup();
                } else if (content instanceof SelectionContent) {
                    composer.startReplaceGroup(-1137627768);
                    SelectionContent selection = (SelectionContent) content;
                    ArchiveExportUtils.SelectionPanel(selection.first, selection.second, (String) this.first, (String) this.second, (File) this.third, (ExportOptions) this.fourth, this.enabled, (kotlin.jvm.functions.Function1) this.fifth, this.onAction, (kotlin.jvm.functions.Function1) this.sixth, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    if (!(content instanceof GroupContent)) {
                        // Content that is none of the three handled types ends in a throw built by
                        // a0.t_2.g.
                        throw a0.t_2.g(-1137634040, composer, false);
                    }
                    composer.startReplaceGroup(-1137611885);
                    // The group panel gets null and 128 where the selection panel gets its two
                    // extra callbacks.
                    ArchiveExportUtils.GroupPanel(((GroupContent) content).items, (String) this.first, (String) this.second, (File) this.third, (ExportOptions) this.fourth, this.enabled, (kotlin.jvm.functions.Function1) this.fifth, null, composer, 0, 128);
                    composer.endReplaceGroup();
                }
                return ud.o_2.a;
            default:
                androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                le.k_2.g(FlowRow, "$this$FlowRow");
                // Same skip rule as kind 0 but with mask 17 against 16, since no change bits are
                // computed for the row scope.
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    List list = (List) ((androidx.compose.runtime.MutableState) this.fifth).getValue();
                    Object empty = f1.l_2.a;
                    // whether any row can still be processed
                    boolean hasOpenRow = false;
                    if (list == null || !list.isEmpty()) {
                        for (Object item : list) {
                            BatchResultRow batchResultRow = (BatchResultRow) item;
                            // A row counts as open when its save state is Pending, Failed, Writing
                            // or Review and its issue is not Unsupported; the scan stops at the
                            // first such row.
                            if (vd.l_2.a2(new SaveState[]{SaveState.Pending, SaveState.Failed, SaveState.Writing, SaveState.Review}).contains(batchResultRow.saveState) && batchResultRow.issue != DocumentIssue.Unsupported) {
                                hasOpenRow = true;
                                break;
                            }
                        }
                    }
                    if (hasOpenRow) {
                        composer2.startReplaceGroup(-579586195);
                        boolean notVisible2 = !BatchConvertKt.isVisibleState((androidx.compose.runtime.State) this.sixth);
                        // The BatchRowAction is rebuilt only when the view model, scope or
                        // onAction instance changes, or when nothing was remembered yet, which
                        // shows up as a match with f1.l_2.a; otherwise the remembered action is
                        // reused across recompositions.
                        boolean j = composer2.changedInstance((BatchSessionViewModel) this.first) | composer2.changedInstance((kotlinx.coroutines.CoroutineScope) this.second);
                        kotlin.jvm.functions.Function2 onAction = this.onAction;
                        boolean j2 = j | composer2.changedInstance(onAction);
                        Object T2 = composer2.rememberedValue();
                        if (j2 || T2 == empty) {
                            T2 = new BatchRowAction((BatchSessionViewModel) this.first, (kotlinx.coroutines.CoroutineScope) this.second, onAction, 25);
                            composer2.updateRememberedValue(T2);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) T2, null, notVisible2, null, null, null, p1.k_2.d(467794936, new ContentSlot2(29, (androidx.compose.runtime.MutableState) this.fifth), composer2), composer2, 805306368, 506);
                        composer2.endReplaceGroup();
                    } else {
                        // The empty group keeps a group at this position when no row is open, so
                        // the button below keeps the same slot position whichever branch ran.
                        composer2.startReplaceGroup(-579102254);
                        composer2.endReplaceGroup();
                    }
                    // The new-batch button is tagged batch-new and, like the row button, gets the
                    // negation of isVisibleState as its third argument.
                    androidx.compose.ui.Modifier modifier = w2.x2.M(v1.o_2.g, "batch-new");
                    boolean notVisible = !BatchConvertKt.isVisibleState((androidx.compose.runtime.State) this.sixth);
                    // Its BatchStartAction is recreated when the third state, the view model, the
                    // enabled flag or the fourth state changes.
                    boolean z = composer2.changed(this.third) | composer2.changedInstance((BatchSessionViewModel) this.first);
                    boolean z2 = this.enabled;
                    boolean i = z | composer2.changed(z2) | composer2.changed(this.fourth);
                    Object T = composer2.rememberedValue();
                    if (i || T == empty) {
                        T = new BatchStartAction((BatchSessionViewModel) this.first, z2, (androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth, 9);
                        composer2.updateRememberedValue(T);
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) T, modifier, notVisible, null, null, null, BatchConvertKt.newBatchContent, composer2, 805306416, 504);
                }
                return ud.o_2.a;
        }
    }
}
