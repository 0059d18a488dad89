/*
 * Serves two unrelated two-argument callbacks, picked by mode, which is fixed by the constructor
 * used. Mode 0 takes two booleans and forwards thirteen captured document-editing states plus the
 * captured Pair, along with a NavigationLambda built from those booleans, to
 * DocumentPreviewKt.applyParaStyleEdit. Mode 1 is composable content: unless the composer allows
 * skipping, it passes a SearchBarContent3 built from fourteen captured callbacks to y.a2_2.a. Both
 * modes share the slot1 to slot14 fields, whose meaning depends on mode.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

public final class ScreenContentLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the state-holding constructor and 1 by the callback constructor. invoke treats
     * any value other than 0 as the composable branch.
     */
    public final int mode;
    /**
     * Slot types differ by mode, so a slot must be read with the cast that matches the constructor
     * that filled it.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final Object slot5;
    public final Object slot6;
    public final Object slot7;
    public final Object slot8;
    public final Object slot9;
    public final Object slot10;
    public final Object slot11;
    public final Object slot12;
    public final Object slot13;
    public final Object slot14;

    /**
     * Stores the callbacks in slot order, slot1 to slot13 taking the Function0 values and slot14
     * the Function1. This is exactly the order in which SearchBarContent3 receives them.
     */
    public ScreenContentLambda3(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, kotlin.jvm.functions.Function0 function07, kotlin.jvm.functions.Function0 function08, kotlin.jvm.functions.Function0 function09, kotlin.jvm.functions.Function0 function010, kotlin.jvm.functions.Function0 function011, kotlin.jvm.functions.Function0 nextMatch, kotlin.jvm.functions.Function0 toggleOptions, kotlin.jvm.functions.Function1 showTocMenu) {
        this.mode = 1;
        this.slot1 = function0;
        this.slot2 = function02;
        this.slot3 = function03;
        this.slot4 = function04;
        this.slot5 = function05;
        this.slot6 = function06;
        this.slot7 = function07;
        this.slot8 = function08;
        this.slot9 = function09;
        this.slot10 = function010;
        this.slot11 = function011;
        this.slot12 = nextMatch;
        this.slot13 = toggleOptions;
        this.slot14 = showTocMenu;
    }

    /**
     * Slots are not filled in argument order: the Pair goes to slot1, the first map to slot2,
     * Context to slot6, and the last three maps to slot3 to slot5. invoke mode 0 reads each back
     * with the matching cast, so both places must change together.
     */
    public ScreenContentLambda3(kotlin.Pair pair2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.snapshots.SnapshotStateList pageList, androidx.compose.runtime.snapshots.SnapshotStateList pageList2, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, androidx.compose.runtime.snapshots.SnapshotStateMap itemList4, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableIntState pendingDocScroll) {
        this.mode = 0;
        this.slot1 = pair2;
        this.slot2 = itemList;
        this.slot6 = context;
        this.slot7 = mutableState;
        this.slot8 = mutableState2;
        this.slot9 = mutableState3;
        this.slot11 = pageList;
        this.slot12 = pageList2;
        this.slot13 = byteChunkBuffer;
        this.slot3 = itemList2;
        this.slot4 = itemList3;
        this.slot5 = itemList4;
        this.slot10 = mutableState4;
        this.slot14 = pendingDocScroll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                boolean raw = ((Boolean) obj).booleanValue();
                boolean vertical2 = ((Boolean) obj2).booleanValue();
                // The Pair from slot1 is passed last among the captured values, after the pending
                // scroll state. The NavigationLambda carries the two booleans of this call.
                DocumentPreviewKt.applyParaStyleEdit((androidx.compose.runtime.snapshots.SnapshotStateMap) this.slot2, (Context) this.slot6, (androidx.compose.runtime.MutableState) this.slot7, (androidx.compose.runtime.MutableState) this.slot8, (androidx.compose.runtime.MutableState) this.slot9, (androidx.compose.runtime.snapshots.SnapshotStateList) this.slot11, (androidx.compose.runtime.snapshots.SnapshotStateList) this.slot12, (ByteChunkBuffer) this.slot13, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.slot3, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.slot4, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.slot5, (androidx.compose.runtime.MutableState) this.slot10, (androidx.compose.runtime.MutableIntState) this.slot14, (kotlin.Pair) this.slot1, new NavigationLambda(1, raw, vertical2));
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // Execution is skipped only when the low two bits of $changed equal 2. Any other
                // pattern composes the content.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                    // The search bar content is wrapped by p1.k_2.d under a fixed key and handed
                    // to y.a2_2.a with flags 3072 and 6. The modifier is y.q2_2.e(modifier, 1.0f)
                    // chained with then on the plain modifier.
                    y.a2_2.a(y.q2_2.e(modifier, 1.0f).then(modifier), null, p1.k_2.d(-1964010742, new SearchBarContent3((kotlin.jvm.functions.Function0) this.slot1, (kotlin.jvm.functions.Function0) this.slot2, (kotlin.jvm.functions.Function0) this.slot3, (kotlin.jvm.functions.Function0) this.slot4, (kotlin.jvm.functions.Function0) this.slot5, (kotlin.jvm.functions.Function0) this.slot6, (kotlin.jvm.functions.Function0) this.slot7, (kotlin.jvm.functions.Function0) this.slot8, (kotlin.jvm.functions.Function0) this.slot9, (kotlin.jvm.functions.Function0) this.slot10, (kotlin.jvm.functions.Function0) this.slot11, (kotlin.jvm.functions.Function0) this.slot12, (kotlin.jvm.functions.Function0) this.slot13, (kotlin.jvm.functions.Function1) this.slot14), $composer), $composer, 3072, 6);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
