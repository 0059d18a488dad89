/*
 * A Function2 that stands in for six composable call sites. Each constructor stores its captured
 * arguments in the shared slots first, second, third, fourth and fifth and fixes a mode.
 * invoke(composer, flags) switches on that mode, casts the slots back to their real types and
 * forwards them to the matching composable. Every slot must hold the type its branch casts to, or
 * invoke throws ClassCastException. Modes 0 to 4 only re-invoke a composable. Mode 5 and any other
 * mode value run an inline body that remembers a TaskDispatcher and renders a button.
 */
package app.viewer;

import android.graphics.Bitmap;

import docx.model.RevisionRecord;

public final class ComposeLambda3 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Each constructor fixes it, except the generic one, which takes
     * it from its last argument.
     */
    public final int mode;
    /**
     * Untyped captured slot whose contents depend on mode: a RevisionRecord in mode 0, a Bitmap in
     * mode 1, a MailListEntry in mode 2, a Function0 in mode 3 and a FilterState in modes 4 and 5.
     */
    public final Object first;
    /**
     * Typed as kotlin.Function so that mode 1 can keep a Function5 here while the other modes keep
     * a Function1.
     */
    public final kotlin.Function second;
    /**
     * Usually a Function0 or Function1, but mode 5 stores the SnapshotStateMap target here, so it
     * is typed Object.
     */
    public final Object third;
    /**
     * fourth and fifth are forwarded unchanged in modes 0 to 4. In mode 5 they decide whether the
     * button is enabled.
     */
    public final boolean fourth;
    public final boolean fifth;

    /**
     * Captures the arguments for DrawingDialog in mode 4.
     */
    public ComposeLambda3(FilterState filterState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, boolean z, boolean z2, int i) {
        this.mode = 4;
        this.first = filterState;
        this.second = function1;
        this.third = function0;
        this.fourth = z;
        this.fifth = z2;
    }

    /**
     * Generic constructor that takes the mode from i2. With 1 the slots feed ImagePreviewSheet (a
     * Bitmap and a Function5); with 2 they feed MailEntryRow (a MailListEntry and two Function1s).
     * With any other value the slots must match the casts of that branch.
     */
    public ComposeLambda3(Object obj, boolean z, boolean z2, kotlin.Function function, kotlin.Function function2, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.fourth = z;
        this.fifth = z2;
        this.second = function;
        this.third = function2;
    }

    /**
     * Mode 3 for FilterDialog. The last Function0 goes into first, because invoke passes first as
     * the dialog's third argument.
     */
    public ComposeLambda3(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, boolean z, boolean z2, int i) {
        this.mode = 3;
        this.second = function1;
        this.third = function0;
        this.first = function02;
        this.fourth = z;
        this.fifth = z2;
    }

    /**
     * Mode 0 for showRevisionItem. The Function1 goes into second and the Function0 into third,
     * matching the order in which invoke reads them back.
     */
    public ComposeLambda3(RevisionRecord revisionRecord, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i) {
        this.mode = 0;
        this.first = revisionRecord;
        this.fourth = z;
        this.fifth = z2;
        this.third = function0;
        this.second = function1;
    }

    /**
     * Mode 5 captures exactly what the inline button body in the default branch reads: both flags,
     * the callback, the FilterState and the map.
     */
    public ComposeLambda3(boolean z, boolean z2, kotlin.jvm.functions.Function1 function1, FilterState filterState, androidx.compose.runtime.snapshots.SnapshotStateMap target) {
        this.mode = 5;
        this.fourth = z;
        this.fifth = z2;
        this.second = function1;
        this.first = filterState;
        this.third = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 to 4 read the incoming flags and drop them, passing f1.r_2.T(1) instead. The
        // callee therefore gets the same flags value whatever the parent passed.
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags = f1.r_2.T(1);
                DocxComponents.showRevisionItem((RevisionRecord) this.first, this.fourth, this.fifth, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function1) this.second, composer, flags);
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = f1.r_2.T(1);
                ViewerUtilsKt.ImagePreviewSheet((Bitmap) this.first, this.fourth, this.fifth, (kotlin.jvm.functions.Function5) this.second, (kotlin.jvm.functions.Function0) this.third, composer2, flags2);
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = f1.r_2.T(1);
                ComposeUtils.MailEntryRow((MailListEntry) this.first, this.fourth, this.fifth, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function1) this.third, composer3, flags3);
                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = f1.r_2.T(1);
                FilterDialogs.FilterDialog((kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, (kotlin.jvm.functions.Function0) this.first, this.fourth, this.fifth, composer4, flags4);
                return ud.o_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = f1.r_2.T(1);
                DrawingDialogsKt.DrawingDialog((FilterState) this.first, (kotlin.jvm.functions.Function1) this.second, (kotlin.jvm.functions.Function0) this.third, this.fourth, this.fifth, composer5, flags5);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                if (composer6.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The button is enabled only when both flags are false. For example,
                    // fourth=false and fifth=true gives z=false.
                    boolean z = (this.fourth || this.fifth) ? false : true;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.second;
                    FilterState filterState = (FilterState) this.first;
                    androidx.compose.runtime.snapshots.SnapshotStateMap target = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.third;
                    // Uses non-short-circuit | so that all three changed() calls run on every
                    // pass. Each one compares against and updates its own composer slot, so
                    // skipping one would misalign the later comparisons.
                    boolean changed = composer6.changed(callback) | composer6.changedInstance(filterState) | composer6.changed(target);
                    Object remembered = composer6.rememberedValue();
                    // Rebuilds the TaskDispatcher when any of the three inputs changed or when the
                    // remembered value equals f1.l_2.a. Otherwise the stored instance is reused
                    // across recompositions.
                    if (changed || remembered == f1.l_2.a) {
                        remembered = new TaskDispatcher(callback, filterState, target, 12);
                        composer6.updateRememberedValue(remembered);
                    }
                    // The remembered lambda goes in as the first argument and the enabled flag z
                    // as the third, together with PdfTextShaping.BUTTON_CONTENT.
                    w7.u_2.g((kotlin.jvm.functions.Function0) remembered, null, z, null, null, null, PdfTextShaping.BUTTON_CONTENT, composer6, 805306368, 506);
                } else {
                    // Compose reported nothing to redo, so the previous output of this group is
                    // kept.
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
