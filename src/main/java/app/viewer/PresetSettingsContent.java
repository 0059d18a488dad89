package app.viewer;

import android.content.Context;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;
import app.viewer.aj0;
import docx.model.MarginPreset;

/**
 * Kind 0 takes a Boolean and any other kind takes a MarginPreset. Both call renderDocumentScreen
 * with the same captured values and differ only in the final object argument.
 */
public final class PresetSettingsContent implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 stateA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeA;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap volumeC;
    public final f1.d1_2 stateB;
    public final BusyGuard presetStore;
    public final kotlin.jvm.functions.Function1 onPresetChange;
    public final ByteChunkBuffer presetSaver;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rangeA;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rangeB;
    public final kotlin.jvm.functions.Function1 onReset;
    public final EditorScratch layoutInfo;
    public final f1.d1_2 stateC;
    public final f1.d1_2 stateD;
    public final androidx.compose.runtime.MutableIntState sliderState;
    public final OfficeFamily resources;
    public final aj0 dispatcher;
    public final f1.d1_2 flagA;
    public final f1.d1_2 flagB;
    public final f1.d1_2 flagC;
    public final f1.d1_2 flagD;
    public final f1.d1_2 flagE;
    public final f1.d1_2 flagF;
    public final f1.d1_2 flagG;
    public final f1.d1_2 flagH;
    public final f1.d1_2 flagI;
    public final f1.d1_2 flagJ;
    public final f1.d1_2 flagK;
    public final f1.d1_2 flagL;
    public final f1.d1_2 flagM;
    public final f1.d1_2 flagN;
    public final f1.d1_2 flagO;

    /**
     * Arguments are stored in declaration order and kind comes last. Many of them share f1.d1_2,
     * so a swapped argument still compiles.
     */
    public PresetSettingsContent(Context context, kotlinx.coroutines.CoroutineScope coroutineScope, f1.d1_2 mutableState, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, f1.d1_2 mutableState2, BusyGuard busyGuard, kotlin.jvm.functions.Function1 function1, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, kotlin.jvm.functions.Function1 function12, EditorScratch editorScratch, f1.d1_2 mutableState3, f1.d1_2 mutableState4, androidx.compose.runtime.MutableIntState mutableIntState2, OfficeFamily officeFamily, aj0 cache, f1.d1_2 mutableState5, f1.d1_2 mutableState6, f1.d1_2 mutableState7, f1.d1_2 mutableState8, f1.d1_2 mutableState9, f1.d1_2 mutableState10, f1.d1_2 mutableState11, f1.d1_2 mutableState12, f1.d1_2 mutableState13, f1.d1_2 mutableState14, f1.d1_2 mutableState15, f1.d1_2 mutableState16, f1.d1_2 mutableState17, f1.d1_2 mutableState18, f1.d1_2 mutableState19, int i) {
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
                    // Unboxing a null p1 throws a NullPointerException, and a non-Boolean fails
                    // the cast.
                    boolean z = (Boolean) p1;
                    MultiCaseLambda toggle = new MultiCaseLambda(9, z);
                    // This call and the one in the default branch pass the same fields, nulls and
                    // 60. Change both together when a parameter is added.
                    DocumentPreviewKt.renderDocumentScreen(this.context, this.scope, this.stateA, this.volumeA, this.volumeB, this.volumeC, this.stateB, this.presetStore, this.onPresetChange, this.presetSaver, this.rangeA, this.rangeB, this.onReset, this.layoutInfo, this.stateC, this.stateD, this.sliderState, this.resources, this.dispatcher, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, this.flagI, this.flagJ, this.flagK, this.flagL, this.flagM, this.flagN, this.flagO, null, null, toggle, 60);
                    break;
                }
            default:
                {
                    MarginPreset marginPreset = (MarginPreset) p1;
                    le.k_2.g(marginPreset, "preset");
                    // The preset is passed through PageMarginEditor with kind 0 as the final
                    // argument.
                    PageMarginEditor marginEditor = new PageMarginEditor(marginPreset, 0);
                    DocumentPreviewKt.renderDocumentScreen(this.context, this.scope, this.stateA, this.volumeA, this.volumeB, this.volumeC, this.stateB, this.presetStore, this.onPresetChange, this.presetSaver, this.rangeA, this.rangeB, this.onReset, this.layoutInfo, this.stateC, this.stateD, this.sliderState, this.resources, this.dispatcher, this.flagA, this.flagB, this.flagC, this.flagD, this.flagE, this.flagF, this.flagG, this.flagH, this.flagI, this.flagJ, this.flagK, this.flagL, this.flagM, this.flagN, this.flagO, null, null, marginEditor, 60);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
