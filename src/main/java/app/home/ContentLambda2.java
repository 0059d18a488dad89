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

/**
 * One lambda type with three bodies chosen by caseIndex. Case 0 calls ToolsSection, case 1 builds
 * a ScanTask, and any other value builds an ExportTask. The fields are positional slots whose
 * types depend on the case, and each body casts them back.
 */
public final class ContentLambda2 implements ke.e_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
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
     * For cases 1 and above the slot named context must hold a Context, since both of those bodies
     * cast it to one.
     */
    public ContentLambda2(Object first, Object second, Object third, Object fourth, Context context, f1.d1_2 fifth, Object sixth, Object seventh, f1.d1_2 eighth, f1.d1_2 ninth, Object tenth, Object eleventh, f1.d1_2 twelfth, f1.d1_2 thirteenth, Object fourteenth, int caseIndex){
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
     * This form always gives case 0, and its last argument is ignored. Here the context field
     * holds the fifth callback, not a Context.
     */
    public ContentLambda2(ke.a_2 first, ke.a_2 second, ke.a_2 third, ke.a_2 fourth, ke.a_2 context, ke.a_2 fifth, ke.a_2 sixth, ke.a_2 seventh, ke.a_2 eighth, ke.a_2 ninth, ke.a_2 tenth, ke.a_2 eleventh, ke.a_2 twelfth, ke.c_2 thirteenth, v1.r_2 fourteenth, int ignored){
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
    public final Object m(Object $composer, Object changedFlags) {
        switch (caseIndex) {
            case 0: {
                ke.a_2 firstAction = (ke.a_2) first;
                ke.a_2 secondAction = (ke.a_2) second;
                ke.a_2 thirdAction = (ke.a_2) third;
                ke.a_2 fourthAction = (ke.a_2) fourth;
                ke.a_2 fifthAction = (ke.a_2) context;
                ke.a_2 sixthAction = (ke.a_2) fifth;
                ke.a_2 seventhAction = (ke.a_2) sixth;
                ke.a_2 onBenchmark = (ke.a_2) seventh;
                ke.a_2 onFaceRestore = (ke.a_2) eighth;
                ke.a_2 onAudioToText = (ke.a_2) ninth;
                ke.a_2 onOcr = (ke.a_2) tenth;
                ke.a_2 onRemoveBg = (ke.a_2) eleventh;
                ke.a_2 onStartSession = (ke.a_2) twelfth;
                ke.c_2 onStartTask = (ke.c_2) thirteenth;
                v1.r_2 modifier = (v1.r_2) fourteenth;
                f1.i0_2 composer = (f1.i0_2) $composer;
                ((Number) changedFlags).intValue();
                HomeScreenKt.ToolsSection(firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, onBenchmark, onFaceRestore, onAudioToText, onOcr, onRemoveBg, onStartSession, onStartTask, modifier, composer, f1.r_2.T(1));
                return ud.o_2.a;
            }
            case 1: {
                ViewModel viewModel = (ViewModel) this.first;
                ReadyState readyState = (ReadyState) this.second;
                String text = (String) this.third;
                ActionState actionState = (ActionState) this.fourth;
                Context context = (Context) this.context;
                f1.d1_2 fifth = (f1.d1_2) this.fifth;
                we.x_2 scope = (we.x_2) this.sixth;
                f1.d1_2 seventh = (f1.d1_2) this.seventh;
                f1.d1_2 eighth = (f1.d1_2) this.eighth;
                f1.d1_2 ninth = (f1.d1_2) this.ninth;
                f1.d1_2 tenth = (f1.d1_2) this.tenth;
                f1.d1_2 eleventh = (f1.d1_2) this.eleventh;
                f1.d1_2 twelfth = (f1.d1_2) this.twelfth;
                f1.d1_2 thirteenth = (f1.d1_2) this.thirteenth;
                f1.d1_2 fourteenth = (f1.d1_2) this.fourteenth;
                f1.i0_2 composer = (f1.i0_2) $composer;
                int flags = (Integer) changedFlags;
                // The body runs unless the low two flag bits are exactly 2.
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    boolean changedState = composer.j(viewModel) | composer.j(readyState) | composer.h(text) | composer.h(actionState) | composer.j(context) | composer.h(fifth) | composer.j(scope) | composer.h(seventh) | composer.h(eighth);
                    Object obj = composer.T();
                    // The ScanTask is rebuilt only when a checked input changed or the slot is
                    // empty. ninth through fourteenth are not checked, so a change to those alone
                    // keeps the cached task.
                    if (changedState || obj == f1.l_2.a) {
                        ScanTask scanTask = new ScanTask(viewModel, readyState, text, ninth, context, actionState, tenth, eleventh, fifth, seventh, scope, eighth, twelfth, thirteenth, fourteenth);
                        composer.q0(scanTask);
                        obj = scanTask;
                    }
                    w7.u_2.g((ke.a_2) obj, null, false, null, null, null, p1.k_2.d(2042182263, new ComposeSlotLambda(10, readyState, text), composer), composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                ViewerMarker2 firstMarker = (ViewerMarker2) this.first;
                ViewerMarker2 secondMarker = (ViewerMarker2) this.second;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.third;
                String text = (String) this.fourth;
                Context context = (Context) this.context;
                f1.d1_2 fifth = (f1.d1_2) this.fifth;
                ViewModel viewModel = (ViewModel) this.sixth;
                PermissionHelper permissionHelper = (PermissionHelper) this.seventh;
                f1.d1_2 eighth = (f1.d1_2) this.eighth;
                f1.d1_2 ninth = (f1.d1_2) this.ninth;
                we.x_2 scope = (we.x_2) this.tenth;
                ReadyState readyState = (ReadyState) this.eleventh;
                f1.d1_2 twelfth = (f1.d1_2) this.twelfth;
                f1.d1_2 thirteenth = (f1.d1_2) this.thirteenth;
                String label = (String) this.fourteenth;
                f1.i0_2 composer = (f1.i0_2) $composer;
                int flags = (Integer) changedFlags;
                if (composer.W(flags & 1, (flags & 3) != 2)) {
                    boolean changedState = composer.j(firstMarker) | composer.j(secondMarker) | composer.h(printActionOwner) | composer.h(text) | composer.j(context) | composer.h(fifth) | composer.j(viewModel)
                            | composer.j(permissionHelper) | composer.h(eighth) | composer.h(ninth) | composer.j(scope) | composer.j(readyState);
                    Object obj = composer.T();
                    // ExportTask is cached the same way. twelfth, thirteenth and label are not in
                    // the check.
                    if (changedState || obj == f1.l_2.a) {
                        ExportTask exportTask = new ExportTask(firstMarker, secondMarker, readyState, twelfth, printActionOwner, text, context, permissionHelper, viewModel, scope, fifth, thirteenth, eighth, ninth);
                        composer.q0(exportTask);
                        obj = exportTask;
                    }
                    w7.u_2.g((ke.a_2) obj, null, false, null, null, null, p1.k_2.d(-133734058, new ButtonContent3(label, 17), composer),
                            composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
