/*
 * Holds the values captured from the PDF markup editor screen and, each time BoxWithConstraints
 * calls it, works out two layout flags before handing everything to one PdfEditorSurfaceContent.
 * The wide flag comes from the box's maximum width and the screen height in the current
 * Configuration. The second flag also needs the ribbon mode to be View or Organize. Both flags are
 * recomputed from current values on every execution, and no captured value is changed here.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/** BoxWithConstraints content of the PDF markup editor; forwards its captured values to the surface content. */
public final class PdfEditorBoxContent implements kotlin.jvm.functions.Function3 {
    /**
     * This is the only captured state that invoke reads. It reads the RibbonMode during
     * composition, so a mode change re-runs this content, and the same state object is also passed
     * on.
     */
    public final androidx.compose.runtime.MutableState ribbonMode;
    /**
     * From here on, invoke reads each field only to pass it, unchanged and in declaration order,
     * into PdfEditorSurfaceContent. It does not inspect any of them.
     */
    public final boolean flag1;
    public final androidx.compose.runtime.MutableState state1;
    public final PdfToolSection toolSection;
    public final int number1;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    /**
     * Typed MutableFloatState despite its name, and forwarded like the others.
     */
    public final androidx.compose.runtime.MutableFloatState intState;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final kotlin.jvm.functions.Function0 action1;
    public final boolean flag2;
    public final kotlin.jvm.functions.Function1 callback1;
    public final androidx.compose.runtime.MutableState state9;
    public final kotlin.jvm.functions.Function1 callback2;
    /**
     * invoke reads this list as this.items. It is held by reference, so changes the list's owner
     * makes to it are visible through this field.
     */
    public final List items;
    public final int number2;
    public final Context context;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    public final kotlin.jvm.functions.Function0 action2;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableState state14;
    public final jc.f_2 handle1;
    public final androidx.compose.runtime.MutableState state15;
    public final androidx.compose.runtime.MutableState state16;
    public final kotlin.jvm.functions.Function0 action3;
    public final int number3;
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function0 action5;
    public final kotlin.jvm.functions.Function0 action6;
    /**
     * The one read-only State among the captured values. Like the rest, it is only forwarded.
     */
    public final androidx.compose.runtime.State stateHolder;
    public final androidx.compose.runtime.MutableState state17;
    public final kotlin.jvm.functions.Function2 composable1;
    public final androidx.compose.runtime.MutableState state18;
    public final androidx.compose.runtime.MutableState state19;
    public final androidx.compose.runtime.MutableState state20;
    public final androidx.compose.runtime.MutableState state21;
    public final androidx.compose.runtime.MutableState state22;
    public final androidx.compose.runtime.MutableState state23;
    public final androidx.compose.runtime.MutableState state24;
    public final kotlin.jvm.functions.Function1 callback3;
    public final androidx.compose.runtime.MutableState state25;
    public final androidx.compose.runtime.MutableState state26;
    public final androidx.compose.runtime.MutableState state27;
    public final androidx.compose.runtime.MutableState state28;
    public final androidx.compose.runtime.MutableState state29;
    public final androidx.compose.runtime.MutableState state30;
    public final androidx.compose.runtime.MutableState state31;
    public final kotlin.jvm.functions.Function0 action7;
    public final kotlin.jvm.functions.Function0 action8;
    public final androidx.compose.runtime.MutableState state32;
    public final kotlin.jvm.functions.Function3 content;
    public final jc.f_2 handle2;
    public final float dimension1;
    /**
     * Kept by reference. This class never copies or recycles it.
     */
    public final Bitmap bitmap;
    public final androidx.compose.runtime.MutableState state33;
    public final float dimension2;
    public final float dimension3;
    public final kotlin.jvm.functions.Function1 callback4;
    public final androidx.compose.runtime.MutableState state34;
    public final float dimension4;
    public final kotlin.jvm.functions.Function1 callback5;
    public final List entries;
    public final androidx.compose.runtime.MutableState state35;
    public final androidx.compose.runtime.MutableState state36;
    public final androidx.compose.runtime.MutableState state37;
    public final androidx.compose.runtime.MutableState state38;
    public final androidx.compose.runtime.MutableState state39;
    public final androidx.compose.runtime.MutableState state40;
    public final kotlin.jvm.functions.Function8 multiArgCallback;
    public final Map mapping;
    public final kotlin.jvm.functions.Function2 composable2;
    public final androidx.compose.runtime.MutableState state41;
    public final androidx.compose.runtime.MutableState state42;
    public final float dimension5;
    /**
     * A SnapshotStateList held by reference, as are the plain lists items and entries.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList element;
    public final androidx.compose.runtime.MutableState state43;
    public final androidx.compose.runtime.MutableState state44;
    public final androidx.compose.runtime.MutableState state45;
    public final androidx.compose.runtime.MutableState state46;
    public final androidx.compose.runtime.MutableState state47;
    public final androidx.compose.runtime.MutableState state48;
    public final androidx.compose.runtime.MutableState state49;
    public final androidx.compose.runtime.MutableState state50;
    public final androidx.compose.runtime.MutableState state51;
    public final androidx.compose.runtime.MutableState state52;
    public final kotlin.jvm.functions.Function1 callback6;
    public final androidx.compose.runtime.MutableState state53;
    public final androidx.compose.runtime.MutableState state54;
    public final kotlin.jvm.functions.Function2 composable3;
    public final androidx.compose.runtime.MutableState state55;
    public final androidx.compose.runtime.MutableState state56;
    public final androidx.compose.runtime.MutableState state57;
    public final androidx.compose.runtime.MutableState state58;

    /**
     * Stores each argument in the field of the same name, with no checks or copies. The parameter
     * order is the field order. Callers must keep to it exactly, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    public PdfEditorBoxContent(androidx.compose.runtime.MutableState ribbonMode, boolean flag1, androidx.compose.runtime.MutableState state1, PdfToolSection toolSection, int number1,
            androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableFloatState intState, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5, androidx.compose.runtime.MutableState state6,
            androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, kotlin.jvm.functions.Function0 action1, boolean flag2, kotlin.jvm.functions.Function1 callback1, androidx.compose.runtime.MutableState state9,
            kotlin.jvm.functions.Function1 callback2, List items, int number2, Context context, androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableState state11,
            androidx.compose.runtime.MutableState state12, kotlin.jvm.functions.Function0 action2, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableState state14, jc.f_2 handle1, androidx.compose.runtime.MutableState state15,
            androidx.compose.runtime.MutableState state16, kotlin.jvm.functions.Function0 action3, int number3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6,
            androidx.compose.runtime.State stateHolder, androidx.compose.runtime.MutableState state17, kotlin.jvm.functions.Function2 composable1, androidx.compose.runtime.MutableState state18, androidx.compose.runtime.MutableState state19,
            androidx.compose.runtime.MutableState state20, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22, androidx.compose.runtime.MutableState state23, androidx.compose.runtime.MutableState state24, kotlin.jvm.functions.Function1 callback3,
            androidx.compose.runtime.MutableState state25, androidx.compose.runtime.MutableState state26, androidx.compose.runtime.MutableState state27, androidx.compose.runtime.MutableState state28, androidx.compose.runtime.MutableState state29, androidx.compose.runtime.MutableState state30,
            androidx.compose.runtime.MutableState state31, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function0 action8, androidx.compose.runtime.MutableState state32, kotlin.jvm.functions.Function3 content, jc.f_2 handle2,
            float dimension1, Bitmap bitmap, androidx.compose.runtime.MutableState state33, float dimension2, float dimension3, kotlin.jvm.functions.Function1 callback4,
            androidx.compose.runtime.MutableState state34, float dimension4, kotlin.jvm.functions.Function1 callback5, List entries, androidx.compose.runtime.MutableState state35, androidx.compose.runtime.MutableState state36,
            androidx.compose.runtime.MutableState state37, androidx.compose.runtime.MutableState state38, androidx.compose.runtime.MutableState state39, androidx.compose.runtime.MutableState state40, kotlin.jvm.functions.Function8 multiArgCallback, Map mapping,
            kotlin.jvm.functions.Function2 composable2, androidx.compose.runtime.MutableState state41, androidx.compose.runtime.MutableState state42, float dimension5, androidx.compose.runtime.snapshots.SnapshotStateList element, androidx.compose.runtime.MutableState state43,
            androidx.compose.runtime.MutableState state44, androidx.compose.runtime.MutableState state45, androidx.compose.runtime.MutableState state46, androidx.compose.runtime.MutableState state47, androidx.compose.runtime.MutableState state48, androidx.compose.runtime.MutableState state49,
            androidx.compose.runtime.MutableState state50, androidx.compose.runtime.MutableState state51, androidx.compose.runtime.MutableState state52, kotlin.jvm.functions.Function1 callback6, androidx.compose.runtime.MutableState state53, androidx.compose.runtime.MutableState state54,
            kotlin.jvm.functions.Function2 composable3, androidx.compose.runtime.MutableState state55, androidx.compose.runtime.MutableState state56, androidx.compose.runtime.MutableState state57, androidx.compose.runtime.MutableState state58) {
        this.ribbonMode = ribbonMode;
        this.flag1 = flag1;
        this.state1 = state1;
        this.toolSection = toolSection;
        this.number1 = number1;
        this.state2 = state2;
        this.state3 = state3;
        this.intState = intState;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.action1 = action1;
        this.flag2 = flag2;
        this.callback1 = callback1;
        this.state9 = state9;
        this.callback2 = callback2;
        this.items = items;
        this.number2 = number2;
        this.context = context;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.action2 = action2;
        this.state13 = state13;
        this.state14 = state14;
        this.handle1 = handle1;
        this.state15 = state15;
        this.state16 = state16;
        this.action3 = action3;
        this.number3 = number3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.stateHolder = stateHolder;
        this.state17 = state17;
        this.composable1 = composable1;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.callback3 = callback3;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.action7 = action7;
        this.action8 = action8;
        this.state32 = state32;
        this.content = content;
        this.handle2 = handle2;
        this.dimension1 = dimension1;
        this.bitmap = bitmap;
        this.state33 = state33;
        this.dimension2 = dimension2;
        this.dimension3 = dimension3;
        this.callback4 = callback4;
        this.state34 = state34;
        this.dimension4 = dimension4;
        this.callback5 = callback5;
        this.entries = entries;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.multiArgCallback = multiArgCallback;
        this.mapping = mapping;
        this.composable2 = composable2;
        this.state41 = state41;
        this.state42 = state42;
        this.dimension5 = dimension5;
        this.element = element;
        this.state43 = state43;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.callback6 = callback6;
        this.state53 = state53;
        this.state54 = state54;
        this.composable3 = composable3;
        this.state55 = state55;
        this.state56 = state56;
        this.state57 = state57;
        this.state58 = state58;
    }

    /**
     * BoxWithConstraints calls this with its scope, the Composer and the changed bit mask, all
     * typed Object. The casts below throw ClassCastException if a caller passes other types.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(scope, "$this$BoxWithConstraints");
        // If the 2 and 4 bits (mask 6) say nothing about scope, the code asks the composer and
        // records 4 if scope changed or 2 if it did not. For example, changed 0 with a new scope
        // becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The first argument is false only when changed & 0x13 equals 18: the 2 and 16 bits set
        // and the 1 bit clear, which lets the composer skip. For example, changed 18 may skip,
        // while 19 or 4 runs the body. The low bit is passed as the second argument.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Width comes from the BoxWithConstraints scope, so it measures the space given to
            // this box rather than the whole screen. The height test uses screenHeightDp from the
            // Configuration consumed from the composition.
            float maxWidth = y.BoxBridge.maxWidth(scope);
            int screenHeightDp = ((Configuration) composer.consume(w2.m0_2.a)).screenHeightDp;
            // Wide layout needs at least 600dp of width and 480dp of screen height.
            boolean isWide;
            // For example, width 700 on a 400dp-tall screen is narrow, and width 599.9 is narrow
            // at any height. Both limits are inclusive, so exactly 600 and 480 count as wide.
            if (maxWidth >= 600.0F && screenHeightDp >= 480) {
                isWide = true;
            } else {
                isWide = false;
            }
            // The local is the same state object, so the surface content receives the very state
            // this class reads.
            androidx.compose.runtime.MutableState ribbonMode = this.ribbonMode;
            // Because of the &&, the mode is not read here at all when isWide is false. Wide in
            // View or Organize gives true; wide in any other mode gives false; narrow always gives
            // false.
            boolean wideViewOrOrganize = isWide && ((RibbonMode) ribbonMode.getValue() == RibbonMode.View || (RibbonMode) ribbonMode.getValue() == RibbonMode.Organize);
            // A new PdfEditorSurfaceContent is built on every execution and wrapped through
            // p1.l_2.d with a fixed key. Its arguments are this class's fields, with isWide put
            // first and wideViewOrOrganize put between action8 and state32. A field added here
            // must be inserted at the matching position in that constructor.
            b1.ea_2.a(w2.x2.L(y.n2_2.c, "pdf-markup-editor"), null, c2.e0_2.d(4281348144L), 0L, 0.0F, 0.0F, null,
                    p1.l_2.d(1735353945,
                    new PdfEditorSurfaceContent(isWide, flag1, ribbonMode, state1, toolSection, number1, state2, state3,
                    intState, state4, state5, state6, state7, state8, action1, flag2, callback1, state9, callback2,
                    this.items, number2, context, state10, state11, state12, action2, state13, state14, handle1,
                    state15, state16, action3, number3, action4, action5, action6, stateHolder, state17, composable1,
                    state18, state19, state20, state21, state22, state23, state24, callback3, state25, state26,
                    state27, state28, state29, state30, state31, action7, action8, wideViewOrOrganize, state32,
                    content, handle2, dimension1, bitmap, state33, dimension2, dimension3, callback4, state34,
                    dimension4, callback5, entries, state35, state36, state37, state38, state39, state40,
                    multiArgCallback, mapping, composable2, state41, state42, dimension5, element, state43, state44,
                    state45, state46, state47, state48, state49, state50, state51, state52, callback6, state53,
                    state54, composable3, state55, state56, state57, state58), composer), composer, 12583302,
                    122);
        } else {
            // When skipped, the output of the last execution stays as it is and neither flag is
            // recomputed.
            composer.skipToGroupEnd();
        }
        // Both branches return kd.o_2.a.
        return kd.o_2.a;
    }
}
