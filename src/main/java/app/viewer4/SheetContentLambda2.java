/*
 * One Function2 class stands in for five composable callbacks, chosen by which constructor builds
 * it. Each constructor fixes classId and stores its subject, payload and callback in fields shared
 * by all five kinds. invoke switches on classId, casts those fields back to the types that
 * constructor stored, and calls the matching dialog composable with the two booleans. The fifth
 * kind instead draws a button whose remembered click action is a DispatchAction. So a field's real
 * type depends on classId, and a wrong cast only fails when invoke runs.
 */
package app.viewer4;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import docx.RevisionRecord;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda2 implements Function2 {
    public final int classId;
    /**
     * The stored type varies by kind: a RevisionRecord for 0, a Bitmap for 1, an
     * XlsxFilterDialogState for 2 and 4, and a Function0 for 3. $payload and $analyze$delegate
     * vary the same way.
     */
    public final Object $subject;
    public final boolean $handleMenuShortcut;
    public final boolean $needsAutoFit;
    public final Function $analyze$delegate;
    public final Object $payload;

    /**
     * The five constructors fix classId as 1 here, then 0, 2, 3 and 4 in declaration order.
     */
    public SheetContentLambda2(Bitmap bitmap, boolean z, boolean z2, kotlin.jvm.functions.Function5 callback, Function0 function0, int i) {
        this.classId = 1;
        this.$subject = bitmap;
        this.$handleMenuShortcut = z;
        this.$needsAutoFit = z2;
        this.$analyze$delegate = callback;
        this.$payload = function0;
    }

    public SheetContentLambda2(RevisionRecord revisionRecord, boolean z, boolean z2, Function0 function0, Function1 function1, int i) {
        this.classId = 0;
        this.$subject = revisionRecord;
        this.$handleMenuShortcut = z;
        this.$needsAutoFit = z2;
        this.$payload = function0;
        this.$analyze$delegate = function1;
    }

    public SheetContentLambda2(XlsxFilterDialogState xlsxFilterDialogState, Function1 function1, Function0 function0, boolean z, boolean z2, int i) {
        this.classId = 2;
        this.$subject = xlsxFilterDialogState;
        this.$analyze$delegate = function1;
        this.$payload = function0;
        this.$handleMenuShortcut = z;
        this.$needsAutoFit = z2;
    }

    public SheetContentLambda2(Function1 function1, Function0 function0, Function0 function02, boolean z, boolean z2, int i) {
        this.classId = 3;
        this.$analyze$delegate = function1;
        this.$payload = function0;
        this.$subject = function02;
        this.$handleMenuShortcut = z;
        this.$needsAutoFit = z2;
    }

    public SheetContentLambda2(boolean z, boolean z2, Function1 function1, XlsxFilterDialogState xlsxFilterDialogState, SnapshotStateMap snapshotStateMap) {
        this.classId = 4;
        this.$handleMenuShortcut = z;
        this.$needsAutoFit = z2;
        this.$analyze$delegate = function1;
        this.$subject = xlsxFilterDialogState;
        this.$payload = snapshotStateMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                RevisionRecord revisionRecord = (RevisionRecord) this.$subject;
                Function0 noArgFunction = (Function0) this.$payload;
                Function1 oneArgFunction = (Function1) this.$analyze$delegate;
                // In cases 0–3 the composer comes from the first argument. The callee receives
                // f1.t_2.T(1), not the incoming flags.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = f1.t_2.T(1);
                FileNameUtils.showRevisionRecord(revisionRecord, this.$handleMenuShortcut, this.$needsAutoFit, noArgFunction, oneArgFunction, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Bitmap bitmap = (Bitmap) this.$subject;
                kotlin.jvm.functions.Function5 callback = (kotlin.jvm.functions.Function5) this.$analyze$delegate;
                Function0 noArgFunction2 = (Function0) this.$payload;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.t_2.T(1);
                ImageEditorDialogs.showCanvasSizeDialog(bitmap, this.$handleMenuShortcut, this.$needsAutoFit, callback, noArgFunction2, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                XlsxFilterDialogState xlsxFilterDialogState = (XlsxFilterDialogState) this.$subject;
                Function1 oneArgFunction2 = (Function1) this.$analyze$delegate;
                Function0 noArgFunction3 = (Function0) this.$payload;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = f1.t_2.T(1);
                ViewerComposablesKt.showBlanksFilterDialog(xlsxFilterDialogState, oneArgFunction2, noArgFunction3, this.$handleMenuShortcut, this.$needsAutoFit, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Function1 oneArgFunction3 = (Function1) this.$analyze$delegate;
                Function0 noArgFunction4 = (Function0) this.$payload;
                Function0 noArgFunction5 = (Function0) this.$subject;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = f1.t_2.T(1);
                ViewerComposablesKt.showFilterDialog(oneArgFunction3, noArgFunction4, noArgFunction5, this.$handleMenuShortcut, this.$needsAutoFit, composer4, changedFlags4);
                return Unit.INSTANCE;
            default:
                Function1 oneArgFunction4 = (Function1) this.$analyze$delegate;
                XlsxFilterDialogState xlsxFilterDialogState2 = (XlsxFilterDialogState) this.$subject;
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.$payload;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int flags = ((Number) obj2).intValue();
                boolean enabled = true;
                // shouldExecute gets false only when flags & 3 equals 2, that is, with the value-2
                // bit set and the value-1 bit clear.
                if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The button is enabled only when both booleans are false.
                    if (this.$handleMenuShortcut || this.$needsAutoFit) {
                        enabled = false;
                    }
                    // The bitwise | runs all three changed checks on every pass. This keeps the
                    // composer's recorded value for each input current, where || would stop after
                    // the first true.
                    boolean changed = composer5.changed(oneArgFunction4) | composer5.changedInstance(xlsxFilterDialogState2) | composer5.changed(snapshotStateMap);
                    Object remembered = composer5.rememberedValue();
                    // A new DispatchAction with code 20 is built when any input changed or the
                    // remembered slot holds f1.m_2.a. It is stored back, so later passes reuse the
                    // same instance.
                    if (changed || remembered == f1.m_2.a) {
                        remembered = new DispatchAction(oneArgFunction4, xlsxFilterDialogState2, snapshotStateMap, 20);
                        composer5.updateRememberedValue(remembered);
                    }
                    ce.b_2.j((Function0) remembered, null, enabled, null, null, null, TextNormalizer.buttonLabel, composer5, 805306368, 506);
                } else {
                    // Skipping to the group end keeps the composer's group structure intact when
                    // the body does not run.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
