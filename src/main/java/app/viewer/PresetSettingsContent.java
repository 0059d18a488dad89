/*
 * One-argument callback that calls DocumentPreviewKt.renderDocumentScreen with a large, fixed
 * bundle of captured state and changes only the final content argument according to its input.
 * Kind 0 expects a Boolean and wraps it in a MultiCaseLambda with case 9. Any other kind expects a
 * MarginPreset and wraps it in a PageMarginEditor with case 0. Both branches pass the same
 * thirty-four captured values in the same order, followed by two nulls, the built object and 60.
 */
package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import app.viewer.aj0;
import docx.model.MarginPreset;

public final class PresetSettingsContent implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 treats the argument as a Boolean, any other value treats it
     * as a MarginPreset.
     */
    public final int kind;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeC;
    public final androidx.compose.runtime.MutableState stateB;
    public final BusyGuard presetStore;
    public final kotlin.jvm.functions.Function1 onPresetChange;
    public final ByteChunkBuffer presetSaver;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rangeA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rangeB;
    public final kotlin.jvm.functions.Function1 onReset;
    public final EditorScratch layoutInfo;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableIntState sliderState;
    public final OfficeFamily resources;
    public final aj0 dispatcher;
    public final androidx.compose.runtime.MutableState flagA;
    public final androidx.compose.runtime.MutableState flagB;
    public final androidx.compose.runtime.MutableState flagC;
    public final androidx.compose.runtime.MutableState flagD;
    public final androidx.compose.runtime.MutableState flagE;
    public final androidx.compose.runtime.MutableState flagF;
    public final androidx.compose.runtime.MutableState flagG;
    public final androidx.compose.runtime.MutableState flagH;
    public final androidx.compose.runtime.MutableState flagI;
    public final androidx.compose.runtime.MutableState flagJ;
    public final androidx.compose.runtime.MutableState flagK;
    public final androidx.compose.runtime.MutableState flagL;
    public final androidx.compose.runtime.MutableState flagM;
    public final androidx.compose.runtime.MutableState flagN;
    public final androidx.compose.runtime.MutableState flagO;

    /**
     * Arguments are stored in declaration order and kind comes last. Many of them share androidx.compose.runtime.MutableState,
     * so a swapped argument still compiles.
     */
    public PresetSettingsContent(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, androidx.compose.runtime.MutableState mutableState2, BusyGuard busyGuard, kotlin.jvm.functions.Function1 function1, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, kotlin.jvm.functions.Function1 function12, EditorScratch editorScratch, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, OfficeFamily officeFamily, aj0 cache, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15, androidx.compose.runtime.MutableState mutableState16, androidx.compose.runtime.MutableState mutableState17, androidx.compose.runtime.MutableState mutableState18, androidx.compose.runtime.MutableState mutableState19, int i) {
        // Each field takes the parameter at the same position, and invoke passes the fields on in
        // that same order. Keep the constructor, the fields and both renderDocumentScreen calls
        // aligned, or values land in the wrong slot without any compile error.
        this.kind = i;
        this.context = context;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.volumeA = itemList;
        this.volumeB = itemList2;
        this.volumeC = itemList3;
        this.stateB = mutableState2;
        this.presetStore = busyGuard;
        this.onPresetChange = function1;
        this.presetSaver = byteChunkBuffer;
        this.rangeA = pageList;
        this.rangeB = pageList2;
        this.onReset = function12;
        this.layoutInfo = editorScratch;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.sliderState = mutableIntState2;
        this.resources = officeFamily;
        this.dispatcher = cache;
        this.flagA = mutableState5;
        this.flagB = mutableState6;
        this.flagC = mutableState7;
        this.flagD = mutableState8;
        this.flagE = mutableState9;
        this.flagF = mutableState10;
        this.flagG = mutableState11;
        this.flagH = mutableState12;
        this.flagI = mutableState13;
        this.flagJ = mutableState14;
        this.flagK = mutableState15;
        this.flagL = mutableState16;
        this.flagM = mutableState17;
        this.flagN = mutableState18;
        this.flagO = mutableState19;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException if p1 is null and ClassCastException if
                    // it is not a Boolean.
                    boolean z = (Boolean) p1;
                    // Only the unboxed flag and the case number 9 go into this object; it is
                    // handed over as the last content argument.
                    MultiCaseLambda toggle = new MultiCaseLambda(9, z);
                    // The two nulls and 60 match the other branch, and only the final lambda
                    // differs. Any change to this argument list has to be repeated in the
                    // MarginPreset branch.
                    DocumentPreviewKt.renderDocumentScreen(this.context, this.scope, this.stateA, this.volumeA, this.volumeB, this.volumeC, this.stateB, this.presetStore, this.onPresetChange, this.presetSaver, this.rangeA, this.rangeB, this.onReset, this.layoutInfo, this.stateC, this.stateD, this.sliderState, this.resources, this.dispatcher, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, this.flagI, this.flagJ, this.flagK, this.flagL, this.flagM, this.flagN, this.flagO, null, null, toggle, 60);
                    break;
                }
            default:
                {
                    // An argument that is not a MarginPreset throws ClassCastException here,
                    // before the check on the next line runs.
                    MarginPreset marginPreset = (MarginPreset) p1;
                    le.k_2.g(marginPreset, "preset");
                    // Built with the preset and case 0, and passed in the slot where the Boolean
                    // branch passes its MultiCaseLambda.
                    PageMarginEditor marginEditor = new PageMarginEditor(marginPreset, 0);
                    DocumentPreviewKt.renderDocumentScreen(this.context, this.scope, this.stateA, this.volumeA, this.volumeB, this.volumeC, this.stateB, this.presetStore, this.onPresetChange, this.presetSaver, this.rangeA, this.rangeB, this.onReset, this.layoutInfo, this.stateC, this.stateD, this.sliderState, this.resources, this.dispatcher, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, this.flagI, this.flagJ, this.flagK, this.flagL, this.flagM, this.flagN, this.flagO, null, null, marginEditor, 60);
                    break;
                }
        }
        // Both branches fall through to the same return value, whichever kind ran.
        return ud.o_2.a;
    }
}
