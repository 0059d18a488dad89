/*
 * Packs the bodies of three composable lambdas into one Function2 that takes a composer and
 * changed flags, and picks its behaviour by caseIndex. The constructors fill fifteen untyped
 * slots, and each branch of invoke casts the same slots to different types, so a slot's meaning
 * depends on the case. Case 0 hands thirteen callbacks, a task callback and a modifier straight to
 * HomeScreenKt.ToolsSection. The other two cases remember a click task, a ScanTask or an
 * ExportTask, keyed on their inputs. They pass it with a content lambda to w7.u_2.g.
 */
package app.home;

import android.content.Context;

import app.document2.PermissionHelper;
import document.render.ComposeSlotLambda;
import app.tasks.ScanTask;
import app.viewer.ButtonContent3;
import app.scan2.ExportTask;
import app.viewer3.ActionState;
import app.viewer3.PrintActionOwner;
import app.viewer3.ReadyState;
import app.viewer3.ViewModel;
import app.viewer3.ViewerMarker2;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the export branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * This slot holds a Context only in case 1 and the default case; in case 0 it carries the
     * fifth callback. Likewise fourteenth holds a Modifier in case 0 but a label String in the
     * default case.
     */
    public final Object context;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;

    /**
     * Used for case 1 and the default case, with the caller choosing the branch. The slot types
     * must match that branch's casts, or invoke throws ClassCastException.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, Context context, androidx.compose.runtime.MutableState fifth, Object sixth, Object seventh, androidx.compose.runtime.MutableState eighth, androidx.compose.runtime.MutableState ninth, Object tenth, Object eleventh, androidx.compose.runtime.MutableState twelfth, androidx.compose.runtime.MutableState thirteenth, Object fourteenth, int caseIndex){
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.context = context;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }

    /**
     * Typed constructor for case 0: caseIndex is fixed to 0 and the trailing int is not stored.
     * Every argument lands in the slot that case 0 casts back to Function0, Function1 or Modifier.
     */
    public ContentLambda2(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function0 context, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 sixth, kotlin.jvm.functions.Function0 seventh, kotlin.jvm.functions.Function0 eighth, kotlin.jvm.functions.Function0 ninth, kotlin.jvm.functions.Function0 tenth, kotlin.jvm.functions.Function0 eleventh, kotlin.jvm.functions.Function0 twelfth, kotlin.jvm.functions.Function1 thirteenth, androidx.compose.ui.Modifier fourteenth, int ignored){
        caseIndex = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.context = context;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
    }

    @Override
    public final Object invoke(Object $composer, Object changedFlags) {
        // caseIndex is final, so one instance runs the same branch on every recomposition.
        switch (caseIndex) {
            case 0: {
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) third;
                kotlin.jvm.functions.Function0 fourthAction = (kotlin.jvm.functions.Function0) fourth;
                kotlin.jvm.functions.Function0 fifthAction = (kotlin.jvm.functions.Function0) context;
                kotlin.jvm.functions.Function0 sixthAction = (kotlin.jvm.functions.Function0) fifth;
                kotlin.jvm.functions.Function0 seventhAction = (kotlin.jvm.functions.Function0) sixth;
                kotlin.jvm.functions.Function0 onBenchmark = (kotlin.jvm.functions.Function0) seventh;
                kotlin.jvm.functions.Function0 onFaceRestore = (kotlin.jvm.functions.Function0) eighth;
                kotlin.jvm.functions.Function0 onAudioToText = (kotlin.jvm.functions.Function0) ninth;
                kotlin.jvm.functions.Function0 onOcr = (kotlin.jvm.functions.Function0) tenth;
                kotlin.jvm.functions.Function0 onRemoveBg = (kotlin.jvm.functions.Function0) eleventh;
                kotlin.jvm.functions.Function0 onStartSession = (kotlin.jvm.functions.Function0) twelfth;
                kotlin.jvm.functions.Function1 onStartTask = (kotlin.jvm.functions.Function1) thirteenth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fourteenth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                ((Number) changedFlags).intValue();
                // Arguments keep constructor order, so the callback read from the context slot is
                // passed fifth.
                HomeScreenKt.ToolsSection(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, onBenchmark, onFaceRestore, onAudioToText, onOcr, onRemoveBg, onStartSession, onStartTask, modifier, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 1: {
                ViewModel viewModel = (ViewModel) this.first;
                ReadyState readyState = (ReadyState) this.second;
                String text = (String) this.third;
                ActionState actionState = (ActionState) this.fourth;
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState fifth = (androidx.compose.runtime.MutableState) this.fifth;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.sixth;
                androidx.compose.runtime.MutableState seventh = (androidx.compose.runtime.MutableState) this.seventh;
                androidx.compose.runtime.MutableState eighth = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.runtime.MutableState ninth = (androidx.compose.runtime.MutableState) this.ninth;
                androidx.compose.runtime.MutableState tenth = (androidx.compose.runtime.MutableState) this.tenth;
                androidx.compose.runtime.MutableState eleventh = (androidx.compose.runtime.MutableState) this.eleventh;
                androidx.compose.runtime.MutableState twelfth = (androidx.compose.runtime.MutableState) this.twelfth;
                androidx.compose.runtime.MutableState thirteenth = (androidx.compose.runtime.MutableState) this.thirteenth;
                androidx.compose.runtime.MutableState fourteenth = (androidx.compose.runtime.MutableState) this.fourteenth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                int flags = (Integer) changedFlags;
                // When the low two bits of the flags equal 2 the caller reports no change, and
                // shouldExecute may then let the composer skip the whole body through
                // skipToGroupEnd.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // changedInstance compares by identity and changed by equality. The results
                    // are combined with the non-short-circuit |, so every input is recorded in the
                    // composer's slots on each pass and the slot positions stay stable.
                    boolean changedState = composer.changedInstance(viewModel) | composer.changedInstance(readyState) | composer.changed(text) | composer.changed(actionState) | composer.changedInstance(context) | composer.changed(fifth) | composer.changedInstance(scope) | composer.changed(seventh) | composer.changed(eighth);
                    Object obj = composer.rememberedValue();
                    // A new ScanTask is built only when one of the nine checked inputs changed or
                    // the remembered slot still holds f1.l_2.a. Otherwise the instance from the
                    // previous pass is reused, so the click target keeps its identity across
                    // recompositions.
                    if (changedState || obj == f1.l_2.a) {
                        // The ninth through fourteenth state holders are captured by reference.
                        // Since they are not in the change check, a different holder is picked up
                        // only when a checked input also changes.
                        ScanTask scanTask = new ScanTask(viewModel, readyState, text, ninth, context, actionState, tenth, eleventh, fifth, seventh, scope, eighth, twelfth, thirteenth, fourteenth);
                        composer.updateRememberedValue(scanTask);
                        obj = scanTask;
                    }
                    // The remembered ScanTask becomes the Function0 argument of w7.u_2.g. The
                    // content, a ComposeSlotLambda variant 10, receives readyState and text and is
                    // wrapped by p1.k_2.d under a fixed key.
                    w7.u_2.g((kotlin.jvm.functions.Function0) obj, null, false, null, null, null, p1.k_2.d(2042182263, new ComposeSlotLambda(10, readyState, text), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                // Any caseIndex other than 0 and 1 casts the slots for the export flow.
                ViewerMarker2 firstMarker = (ViewerMarker2) this.first;
                ViewerMarker2 secondMarker = (ViewerMarker2) this.second;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.third;
                String text = (String) this.fourth;
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState fifth = (androidx.compose.runtime.MutableState) this.fifth;
                ViewModel viewModel = (ViewModel) this.sixth;
                PermissionHelper permissionHelper = (PermissionHelper) this.seventh;
                androidx.compose.runtime.MutableState eighth = (androidx.compose.runtime.MutableState) this.eighth;
                androidx.compose.runtime.MutableState ninth = (androidx.compose.runtime.MutableState) this.ninth;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.tenth;
                ReadyState readyState = (ReadyState) this.eleventh;
                androidx.compose.runtime.MutableState twelfth = (androidx.compose.runtime.MutableState) this.twelfth;
                androidx.compose.runtime.MutableState thirteenth = (androidx.compose.runtime.MutableState) this.thirteenth;
                String label = (String) this.fourteenth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                int flags = (Integer) changedFlags;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Twelve inputs decide whether the ExportTask is rebuilt. The label is not
                    // among them because it only feeds the content lambda, and a new
                    // ButtonContent3 is created on every executed pass anyway.
                    boolean changedState = composer.changedInstance(firstMarker) | composer.changedInstance(secondMarker) | composer.changed(printActionOwner) | composer.changed(text) | composer.changedInstance(context) | composer.changed(fifth) | composer.changedInstance(viewModel)
                            | composer.changedInstance(permissionHelper) | composer.changed(eighth) | composer.changed(ninth) | composer.changedInstance(scope) | composer.changedInstance(readyState);
                    Object obj = composer.rememberedValue();
                    if (changedState || obj == f1.l_2.a) {
                        // The constructor argument order differs from the slot order; readyState
                        // and twelfth come third and fourth, so any change to the slots must be
                        // checked against this call.
                        ExportTask exportTask = new ExportTask(firstMarker, secondMarker, readyState, twelfth, printActionOwner, text, context, permissionHelper, viewModel, scope, fifth, thirteenth, eighth, ninth);
                        composer.updateRememberedValue(exportTask);
                        obj = exportTask;
                    }
                    // The label reaches the rendered content only through ButtonContent3 variant
                    // 17, while the remembered ExportTask is the Function0 argument.
                    w7.u_2.g((kotlin.jvm.functions.Function0) obj, null, false, null, null, null, p1.k_2.d(-133734058, new ButtonContent3(label, 17), composer),
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                // All three branches return the same ud.o_2.a value, so callers get no result that
                // depends on the branch.
                return ud.o_2.a;
            }
        }
    }
}
