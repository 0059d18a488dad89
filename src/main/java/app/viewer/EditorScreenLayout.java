/*
 * Lays out the markup editor screen from the space a BoxWithConstraints gives it, and passes
 * everything else on unchanged. The constructor captures over a hundred state holders, callbacks,
 * lists and sizes. Compose calls invoke with the box scope, the composer and a change bitmask. It
 * reads the box's max width and height, a Boolean from LocalAppTheme.local, a window value and the
 * current EditorMode, and from these works out a panel width, a wide flag, a compact flag and
 * whether the side panel shows. It builds one PdfMarkupScreen holding those four results among the
 * captured values and hands it as content to a single b1.fa_2.a call; when the composer allows
 * skipping, nothing is computed and skipToGroupEnd runs instead.
 */
package app.viewer;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import locale.LocalAppTheme;

/**
 * Acts as a three-argument function whose first argument is cast to BoxWithConstraintsScope. It
 * holds no state beyond the references captured at construction, so each invoke works only from
 * those and its arguments.
 */
public final class EditorScreenLayout implements Function3 {
    /**
     * Only when the layout is wide does invoke cast its value to EditorMode and compare it with
     * View and Organize. A value of another type would throw ClassCastException there, while a
     * null value just leaves the side panel hidden.
     */
    public final androidx.compose.runtime.MutableState modeState;
    /**
     * Apart from modeState, invoke never reads or writes these values itself; it only forwards
     * them to PdfMarkupScreen.
     */
    public final boolean flag1;
    public final androidx.compose.runtime.MutableState state1;
    public final boolean flag2;
    public final MarkupSession session;
    public final int number1;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableFloatState primitiveState;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final Function0 action1;
    public final boolean flag3;
    public final Function1 callback1;
    public final androidx.compose.runtime.MutableState state9;
    public final Function1 callback2;
    public final List list1;
    public final int number2;
    public final MarkupConfig config;
    public final app.strings.LocalizedStrings2 taskScope;
    public final Function0 action2;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final Function0 action3;
    public final androidx.compose.runtime.MutableState state12;
    public final androidx.compose.runtime.MutableState state13;
    public final Function0 action4;
    public final androidx.compose.runtime.MutableState state14;
    public final androidx.compose.runtime.MutableState state15;
    public final Function0 action5;
    public final int number3;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final androidx.compose.runtime.State derivedState;
    public final androidx.compose.runtime.MutableState state16;
    public final Function2 handler1;
    public final androidx.compose.runtime.MutableState state17;
    public final androidx.compose.runtime.MutableState state18;
    public final androidx.compose.runtime.MutableState state19;
    public final androidx.compose.runtime.MutableState state20;
    public final androidx.compose.runtime.MutableState state21;
    public final androidx.compose.runtime.MutableState state22;
    public final androidx.compose.runtime.MutableState state23;
    public final Function1 callback3;
    public final androidx.compose.runtime.MutableState state24;
    public final androidx.compose.runtime.MutableState state25;
    public final androidx.compose.runtime.MutableState state26;
    public final androidx.compose.runtime.MutableState state27;
    public final androidx.compose.runtime.MutableState state28;
    public final androidx.compose.runtime.MutableState state29;
    public final androidx.compose.runtime.MutableState state30;
    public final Function0 action9;
    public final Function0 action10;
    public final androidx.compose.runtime.MutableState state31;
    public final Function3 content;
    public final androidx.compose.runtime.MutableState state32;
    public final Function0 action11;
    public final float dimension1;
    public final androidx.compose.runtime.MutableState state33;
    public final androidx.compose.ui.graphics.ImageBitmap graphic;
    public final boolean flag4;
    public final float dimension2;
    public final float dimension3;
    public final Function1 callback4;
    public final androidx.compose.runtime.MutableState state34;
    public final float dimension4;
    public final Function1 callback5;
    public final List list2;
    public final androidx.compose.runtime.MutableState state35;
    public final androidx.compose.runtime.MutableState state36;
    public final androidx.compose.runtime.MutableState state37;
    public final androidx.compose.runtime.MutableState state38;
    public final androidx.compose.runtime.MutableState state39;
    public final androidx.compose.runtime.MutableState state40;
    public final kotlin.jvm.functions.Function8 slot;
    public final Map valueMap;
    public final Function2 handler2;
    public final androidx.compose.runtime.MutableState state41;
    public final androidx.compose.runtime.MutableState state42;
    public final androidx.compose.runtime.MutableState state43;
    public final float dimension5;
    public final androidx.compose.runtime.snapshots.SnapshotStateList requester;
    public final androidx.compose.runtime.MutableState state44;
    public final androidx.compose.runtime.MutableState state45;
    public final androidx.compose.runtime.MutableState state46;
    public final androidx.compose.runtime.MutableState state47;
    public final androidx.compose.runtime.MutableState state48;
    public final androidx.compose.runtime.MutableState state49;
    public final androidx.compose.runtime.MutableState state50;
    public final androidx.compose.runtime.MutableState state51;
    public final androidx.compose.runtime.MutableState state52;
    public final androidx.compose.runtime.MutableState state53;
    public final Function1 callback6;
    public final androidx.compose.runtime.MutableState state54;
    public final androidx.compose.runtime.MutableState state55;
    public final androidx.compose.runtime.MutableState state56;
    public final Function2 handler3;
    public final androidx.compose.runtime.MutableState state57;
    public final boolean flag5;
    public final List list3;
    public final Function2 handler4;
    public final androidx.compose.runtime.MutableState state58;
    public final androidx.compose.runtime.MutableState state59;
    public final androidx.compose.runtime.MutableState state60;
    public final androidx.compose.runtime.MutableState state61;

    /**
     * Stores each argument in the field of the same name without any checks. Null or empty values
     * are accepted here and only matter to whatever later uses them.
     */
    public EditorScreenLayout(androidx.compose.runtime.MutableState modeState, boolean flag1, androidx.compose.runtime.MutableState state1, boolean flag2, MarkupSession session,
            int number1, androidx.compose.runtime.MutableState state2, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableFloatState primitiveState, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5,
            androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, Function0 action1, boolean flag3, Function1 callback1,
            androidx.compose.runtime.MutableState state9, Function1 callback2, List list1, int number2, MarkupConfig config, app.strings.LocalizedStrings2 taskScope,
            Function0 action2, androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableState state11, Function0 action3, androidx.compose.runtime.MutableState state12, androidx.compose.runtime.MutableState state13,
            Function0 action4, androidx.compose.runtime.MutableState state14, androidx.compose.runtime.MutableState state15, Function0 action5, int number3, Function0 action6,
            Function0 action7, Function0 action8, androidx.compose.runtime.State derivedState, androidx.compose.runtime.MutableState state16, Function2 handler1,
            androidx.compose.runtime.MutableState state17, androidx.compose.runtime.MutableState state18, androidx.compose.runtime.MutableState state19, androidx.compose.runtime.MutableState state20, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22,
            androidx.compose.runtime.MutableState state23, Function1 callback3, androidx.compose.runtime.MutableState state24, androidx.compose.runtime.MutableState state25, androidx.compose.runtime.MutableState state26, androidx.compose.runtime.MutableState state27,
            androidx.compose.runtime.MutableState state28, androidx.compose.runtime.MutableState state29, androidx.compose.runtime.MutableState state30, Function0 action9, Function0 action10, androidx.compose.runtime.MutableState state31,
            Function3 content, androidx.compose.runtime.MutableState state32, Function0 action11, float dimension1, androidx.compose.runtime.MutableState state33,
            androidx.compose.ui.graphics.ImageBitmap graphic, boolean flag4, float dimension2, float dimension3, Function1 callback4, androidx.compose.runtime.MutableState state34,
            float dimension4, Function1 callback5, List list2, androidx.compose.runtime.MutableState state35, androidx.compose.runtime.MutableState state36, androidx.compose.runtime.MutableState state37,
            androidx.compose.runtime.MutableState state38, androidx.compose.runtime.MutableState state39, androidx.compose.runtime.MutableState state40, kotlin.jvm.functions.Function8 slot, Map valueMap, Function2 handler2,
            androidx.compose.runtime.MutableState state41, androidx.compose.runtime.MutableState state42, androidx.compose.runtime.MutableState state43, float dimension5, androidx.compose.runtime.snapshots.SnapshotStateList requester, androidx.compose.runtime.MutableState state44,
            androidx.compose.runtime.MutableState state45, androidx.compose.runtime.MutableState state46, androidx.compose.runtime.MutableState state47, androidx.compose.runtime.MutableState state48, androidx.compose.runtime.MutableState state49, androidx.compose.runtime.MutableState state50,
            androidx.compose.runtime.MutableState state51, androidx.compose.runtime.MutableState state52, androidx.compose.runtime.MutableState state53, Function1 callback6, androidx.compose.runtime.MutableState state54,
            androidx.compose.runtime.MutableState state55, androidx.compose.runtime.MutableState state56, Function2 handler3, androidx.compose.runtime.MutableState state57, boolean flag5, List list3,
            Function2 handler4, androidx.compose.runtime.MutableState state58, androidx.compose.runtime.MutableState state59, androidx.compose.runtime.MutableState state60, androidx.compose.runtime.MutableState state61) {
        // The assignments follow parameter order. Most parameters share the MutableState type, so
        // swapping two of them still compiles but wires the wrong holder into the screen.
        this.modeState = modeState;
        this.flag1 = flag1;
        this.state1 = state1;
        this.flag2 = flag2;
        this.session = session;
        this.number1 = number1;
        this.state2 = state2;
        this.state3 = state3;
        this.primitiveState = primitiveState;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.action1 = action1;
        this.flag3 = flag3;
        this.callback1 = callback1;
        this.state9 = state9;
        this.callback2 = callback2;
        this.list1 = list1;
        this.number2 = number2;
        this.config = config;
        this.taskScope = taskScope;
        this.action2 = action2;
        this.state10 = state10;
        this.state11 = state11;
        this.action3 = action3;
        this.state12 = state12;
        this.state13 = state13;
        this.action4 = action4;
        this.state14 = state14;
        this.state15 = state15;
        this.action5 = action5;
        this.number3 = number3;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.derivedState = derivedState;
        this.state16 = state16;
        this.handler1 = handler1;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.callback3 = callback3;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.action9 = action9;
        this.action10 = action10;
        this.state31 = state31;
        this.content = content;
        this.state32 = state32;
        this.action11 = action11;
        this.dimension1 = dimension1;
        this.state33 = state33;
        this.graphic = graphic;
        this.flag4 = flag4;
        this.dimension2 = dimension2;
        this.dimension3 = dimension3;
        this.callback4 = callback4;
        this.state34 = state34;
        this.dimension4 = dimension4;
        this.callback5 = callback5;
        this.list2 = list2;
        this.state35 = state35;
        this.state36 = state36;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.slot = slot;
        this.valueMap = valueMap;
        this.handler2 = handler2;
        this.state41 = state41;
        this.state42 = state42;
        this.state43 = state43;
        this.dimension5 = dimension5;
        this.requester = requester;
        this.state44 = state44;
        this.state45 = state45;
        this.state46 = state46;
        this.state47 = state47;
        this.state48 = state48;
        this.state49 = state49;
        this.state50 = state50;
        this.state51 = state51;
        this.state52 = state52;
        this.state53 = state53;
        this.callback6 = callback6;
        this.state54 = state54;
        this.state55 = state55;
        this.state56 = state56;
        this.handler3 = handler3;
        this.state57 = state57;
        this.flag5 = flag5;
        this.list3 = list3;
        this.handler4 = handler4;
        this.state58 = state58;
        this.state59 = state59;
        this.state60 = state60;
        this.state61 = state61;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Compose passes the box scope, the composer and the change bitmask as plain Objects. The
        // third must be a boxed Integer, since unboxing a null would throw NullPointerException.
        androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
        int changed = (Integer) third;
        // Bits 1 and 2 (mask 6) record what is known about the scope argument. When both are
        // clear, the composer is asked: the result sets 4 if the scope changed or 2 if it did not,
        // so an incoming 0 with an unchanged scope becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The second argument to W is false only when the bits under mask 0x13 equal 18, that is
        // bit 0 clear, bit 1 set and bit 4 set. For example, changed 18 or 26 gives false, while
        // 20 or 19 gives true. When W returns false the body is skipped and composer.skipToGroupEnd() runs
        // instead.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Stays null unless the theme local reads true; the compact check further down depends
            // on that null.
            s3.f_2 panelWidth;
            // The cast assumes the local provides a Boolean. Reading it during composition also
            // ties this block to that local, so a new value makes the block recompose.
            if ((Boolean) composer.consume(LocalAppTheme.local)) {
                // The result of s3.f_2.b on the max height and 600 picks the width. A negative
                // result gives a fixed 48; otherwise 0.4 of the max height is used, so a max
                // height of 1000 gives 400. Both branches take the box's max height.
                float width = s3.f_2.b(y.BoxBridge.maxHeight(constraintsScope), 600) < 0 ? 48 : y.BoxBridge.maxHeight(constraintsScope) * 0.4F;
                panelWidth = new s3.f_2(width);
            } else {
                panelWidth = null;
            }
            // Read once and compared against 600 below, as a plain float comparison.
            float maxWidth = y.BoxBridge.maxWidth(constraintsScope);
            // The start and end calls must stay paired around the window read, because leaving one
            // out unbalances the composer's group stack. The key -904269088 names this group to
            // the composer.
            composer.startReplaceGroup(-904269088);
            // Takes the low 32 bits of the long returned by a() on the consumed WindowInfo, passes
            // that int to T of the value consumed from w2.r1_2.h, and truncates the result to int.
            // For a packed long whose low half is 1920, T receives 1920.
            int windowHeight = (int) ((s3.c_2) composer.consume(w2.r1_2.h))
                    .T((int) (((w2.f2_2) (androidx.compose.ui.platform.WindowInfo) composer.consume(w2.r1_2.u)).a() & 0xffffffffL));
            composer.endReplaceGroup();
            boolean wide;
            // Both limits must hold. A 700-wide box with a window value of 400 is not wide, and
            // neither is a 599.5-wide box, whatever the window value.
            if (maxWidth >= 600.0F && windowHeight >= 480) {
                wide = true;
            } else {
                wide = false;
            }
            // True only when panelWidth was set and the same height test is negative, which is
            // exactly the branch that set panelWidth to 48. So compact always implies a 48 panel
            // width, and compact is always false when the theme local is false.
            boolean compact = panelWidth != null && s3.f_2.b(y.BoxBridge.maxHeight(constraintsScope), 600) < 0;
            // Each getValue below runs during composition, so a later change to the mode
            // recomposes this block and recomputes showSidePanel.
            androidx.compose.runtime.MutableState mode = modeState;
            // Because of the short-circuit, the mode is read only on wide layouts. A narrow layout
            // hides the side panel in every mode, and a wide one shows it only in View or Organize
            // mode.
            boolean showSidePanel = wide && ((EditorMode) mode.getValue() == EditorMode.View || (EditorMode) mode.getValue() == EditorMode.Organize);
            // Wraps the whole screen in one b1.fa_2.a call tagged with the string
            // pdf-markup-editor. Its content is built by p1.k_2.d under the key 474409761 from a
            // new PdfMarkupScreen, and the trailing integers go to b1.fa_2.a unchanged. The
            // screen's argument order differs from the field order: wide comes first, mode and
            // compact follow flag1, panelWidth sits after state4 and showSidePanel after action10.
            // New arguments must be added at positions that match PdfMarkupScreen's own
            // parameters.
            b1.fa_2.a(w2.x2.M(y.q2_2.c, "pdf-markup-editor"), null, c2.e0_2.d(4281348144L), 0L, 0.0F, 0.0F, null,
                    p1.k_2.d(474409761,
                    new PdfMarkupScreen(wide, flag1, mode, compact, state1, flag2, session, number1, state2, state3,
                    primitiveState, state4, panelWidth, state5, state6, state7, state8, action1, flag3, callback1,
                    state9, callback2, list1, number2, config, taskScope, action2, state10, state11, action3, state12,
                    state13, action4, state14, state15, action5, number3, action6, action7, action8, derivedState,
                    state16, handler1, state17, state18, state19, state20, state21, state22, state23, callback3,
                    state24, state25, state26, state27, state28, state29, state30, action9, action10, showSidePanel,
                    state31, content, state32, action11, dimension1, state33, graphic, flag4, dimension2, dimension3,
                    callback4, state34, dimension4, callback5, list2, state35, state36, state37, state38, state39,
                    state40, slot, valueMap, handler2, state41, state42, state43, dimension5, requester, state44,
                    state45, state46, state47, state48, state49, state50, state51, state52, state53, callback6,
                    state54, state55, state56, handler3, state57, flag5, list3, handler4, state58, state59, state60,
                    state61), composer), composer, 12583302, 122);
        } else {
            // When skipped, the content emitted last time stays as it was, and none of the layout
            // values are recomputed.
            composer.skipToGroupEnd();
        }
        // Function3 must return an Object, so both paths return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
