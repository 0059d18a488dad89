/*
 * Captures a fixed set of values, lists, callbacks and state holders at construction and replays
 * them as the argument list of EditorScreenKt.EditorContent each time it is invoked with a
 * composer and an int flag. The constructor stores each parameter in a final field of the same
 * name and in the same order, and invoke passes every field in declaration order, followed by the
 * composer and the flag. No field is reassigned after construction, so every call forwards the
 * same references. Any change the editor makes therefore lands in the shared MutableState objects,
 * lists and callbacks rather than in this object.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

/** Composable content lambda that forwards its captured state to the editor screen. */
public final class DbBodyContent implements kotlin.jvm.functions.Function2 {
    /**
     * The two floats are the first two positional arguments of EditorContent; they are fixed at
     * construction, so passing different values needs a new instance.
     */
    public final float floatValue1;
    public final float floatValue2;
    /**
     * State holders are kept by reference, so EditorContent receives the very same MutableState
     * objects the creator holds, and reads and writes on either side see one shared value.
     */
    public final androidx.compose.runtime.MutableState state1;
    /**
     * Lists are stored by reference, not copied, so changes made to them elsewhere are visible
     * through these fields.
     */
    public final List list1;
    /**
     * Function1 callbacks take one argument; this class never calls any of its callbacks or
     * actions, it only forwards them.
     */
    public final kotlin.jvm.functions.Function1 callback1;
    /**
     * The int, float and boolean fields are primitives copied at construction; unlike the state
     * fields, they do not follow later changes made by the creator.
     */
    public final int intValue1;
    public final int intValue2;
    /**
     * Passed through as given; the constructor does no null check, so a null config reaches
     * EditorContent unchanged.
     */
    public final EditorConfig config;
    public final List list2;
    public final boolean flag1;
    public final androidx.compose.runtime.MutableState state2;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    /**
     * A Function8 takes eight arguments; it is never called here and is forwarded as the
     * fourteenth argument of EditorContent.
     */
    public final kotlin.jvm.functions.Function8 function;
    public final Map map;
    public final androidx.compose.runtime.MutableState state5;
    public final List list3;
    public final kotlin.jvm.functions.Function2 handler1;
    /**
     * The bitmap is held by reference, so EditorContent draws from the same object the creator
     * passed in.
     */
    public final androidx.compose.ui.graphics.ImageBitmap graphicsValue;
    public final androidx.compose.runtime.MutableState state6;
    public final kotlin.jvm.functions.Function2 handler2;
    public final androidx.compose.runtime.MutableState state7;
    public final app.strings.LocalizedStrings2 source;
    public final androidx.compose.runtime.MutableState state8;
    public final kotlin.jvm.functions.Function0 action1;
    public final androidx.compose.runtime.MutableState state9;
    public final kotlin.jvm.functions.Function2 handler3;
    public final kotlin.jvm.functions.Function1 callback2;
    /**
     * state10 through state17 form an unbroken run of identically typed fields, both here and in
     * the EditorContent call; swapping two of them still compiles, so any reorder must be mirrored
     * in the constructor and in invoke.
     */
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableState state14;
    public final androidx.compose.runtime.MutableState state15;
    public final androidx.compose.runtime.MutableState state16;
    public final androidx.compose.runtime.MutableState state17;
    public final boolean flag2;
    public final kotlin.jvm.functions.Function1 callback3;
    public final boolean flag3;
    public final kotlin.jvm.functions.Function0 action2;
    public final androidx.compose.runtime.MutableState state18;
    public final kotlin.jvm.functions.Function1 callback4;
    public final kotlin.jvm.functions.Function0 action3;
    public final androidx.compose.runtime.MutableState state19;
    public final androidx.compose.runtime.MutableState state20;
    public final kotlin.jvm.functions.Function1 callback5;
    /**
     * state21 to state36 are the longest run of same-typed parameters; the field list, the
     * constructor and the call in invoke must keep them in one matching order.
     */
    public final androidx.compose.runtime.MutableState state21;
    public final androidx.compose.runtime.MutableState state22;
    public final androidx.compose.runtime.MutableState state23;
    public final androidx.compose.runtime.MutableState state24;
    public final androidx.compose.runtime.MutableState state25;
    public final androidx.compose.runtime.MutableState state26;
    public final androidx.compose.runtime.MutableState state27;
    public final androidx.compose.runtime.MutableState state28;
    public final androidx.compose.runtime.MutableState state29;
    public final androidx.compose.runtime.MutableState state30;
    public final androidx.compose.runtime.MutableState state31;
    public final androidx.compose.runtime.MutableState state32;
    public final androidx.compose.runtime.MutableState state33;
    public final androidx.compose.runtime.MutableState state34;
    public final androidx.compose.runtime.MutableState state35;
    public final androidx.compose.runtime.MutableState state36;
    /**
     * intValue3 separates the second long run of state holders from the seven no-argument actions
     * that follow it in the EditorContent call.
     */
    public final int intValue3;
    /**
     * Function0 actions take no arguments; they are handed over uncalled, in the order action4 to
     * action10.
     */
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function0 action5;
    public final kotlin.jvm.functions.Function0 action6;
    public final kotlin.jvm.functions.Function0 action7;
    public final kotlin.jvm.functions.Function0 action8;
    public final kotlin.jvm.functions.Function0 action9;
    public final kotlin.jvm.functions.Function0 action10;
    public final androidx.compose.runtime.MutableState state37;
    public final androidx.compose.runtime.MutableState state38;
    public final androidx.compose.runtime.MutableState state39;
    public final androidx.compose.runtime.MutableState state40;
    public final androidx.compose.runtime.MutableState state41;

    /**
     * Takes one parameter per field, in field order, and copies each into its field with no checks
     * or conversion. Many neighbouring parameters share a type, so a mix-up between caller,
     * constructor and invoke would not be caught by the compiler.
     */
    public DbBodyContent(float floatValue1, float floatValue2, androidx.compose.runtime.MutableState state1, List list1, kotlin.jvm.functions.Function1 callback1, int intValue1, int intValue2, EditorConfig config, List list2, boolean flag1, androidx.compose.runtime.MutableState state2,
            androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, kotlin.jvm.functions.Function8 function, Map map, androidx.compose.runtime.MutableState state5, List list3, kotlin.jvm.functions.Function2 handler1, androidx.compose.ui.graphics.ImageBitmap graphicsValue, androidx.compose.runtime.MutableState state6, kotlin.jvm.functions.Function2 handler2,
            androidx.compose.runtime.MutableState state7, app.strings.LocalizedStrings2 source, androidx.compose.runtime.MutableState state8, kotlin.jvm.functions.Function0 action1, androidx.compose.runtime.MutableState state9, kotlin.jvm.functions.Function2 handler3, kotlin.jvm.functions.Function1 callback2, androidx.compose.runtime.MutableState state10,
            androidx.compose.runtime.MutableState state11, androidx.compose.runtime.MutableState state12, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableState state14, androidx.compose.runtime.MutableState state15, androidx.compose.runtime.MutableState state16, androidx.compose.runtime.MutableState state17,
            boolean flag2, kotlin.jvm.functions.Function1 callback3, boolean flag3, kotlin.jvm.functions.Function0 action2, androidx.compose.runtime.MutableState state18, kotlin.jvm.functions.Function1 callback4, kotlin.jvm.functions.Function0 action3, androidx.compose.runtime.MutableState state19,
            androidx.compose.runtime.MutableState state20, kotlin.jvm.functions.Function1 callback5, androidx.compose.runtime.MutableState state21, androidx.compose.runtime.MutableState state22, androidx.compose.runtime.MutableState state23, androidx.compose.runtime.MutableState state24, androidx.compose.runtime.MutableState state25, androidx.compose.runtime.MutableState state26,
            androidx.compose.runtime.MutableState state27, androidx.compose.runtime.MutableState state28, androidx.compose.runtime.MutableState state29, androidx.compose.runtime.MutableState state30, androidx.compose.runtime.MutableState state31, androidx.compose.runtime.MutableState state32, androidx.compose.runtime.MutableState state33, androidx.compose.runtime.MutableState state34, androidx.compose.runtime.MutableState state35,
            androidx.compose.runtime.MutableState state36, int intValue3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function0 action8, kotlin.jvm.functions.Function0 action9, kotlin.jvm.functions.Function0 action10, androidx.compose.runtime.MutableState state37,
            androidx.compose.runtime.MutableState state38, androidx.compose.runtime.MutableState state39, androidx.compose.runtime.MutableState state40, androidx.compose.runtime.MutableState state41) {
        this.floatValue1 = floatValue1;
        this.floatValue2 = floatValue2;
        this.state1 = state1;
        this.list1 = list1;
        this.callback1 = callback1;
        this.intValue1 = intValue1;
        this.intValue2 = intValue2;
        this.config = config;
        this.list2 = list2;
        this.flag1 = flag1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.function = function;
        this.map = map;
        this.state5 = state5;
        this.list3 = list3;
        this.handler1 = handler1;
        this.graphicsValue = graphicsValue;
        this.state6 = state6;
        this.handler2 = handler2;
        this.state7 = state7;
        this.source = source;
        this.state8 = state8;
        this.action1 = action1;
        this.state9 = state9;
        this.handler3 = handler3;
        this.callback2 = callback2;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.flag2 = flag2;
        this.callback3 = callback3;
        this.flag3 = flag3;
        this.action2 = action2;
        this.state18 = state18;
        this.callback4 = callback4;
        this.action3 = action3;
        this.state19 = state19;
        this.state20 = state20;
        this.callback5 = callback5;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
        this.state28 = state28;
        this.state29 = state29;
        this.state30 = state30;
        this.state31 = state31;
        this.state32 = state32;
        this.state33 = state33;
        this.state34 = state34;
        this.state35 = state35;
        this.state36 = state36;
        this.intValue3 = intValue3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.state37 = state37;
        this.state38 = state38;
        this.state39 = state39;
        this.state40 = state40;
        this.state41 = state41;
    }

    /**
     * Function2 entry point: the first argument is cast to a Composer and the second to an Integer
     * before anything is forwarded.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg of another type throws ClassCastException here, before EditorContent runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flag is unboxed from Integer; a null or non-Integer value throws before
        // EditorContent is reached.
        int changed = (Integer) changedArg;
        // Forwards every field in declaration order, then the composer and the unchanged flag as
        // the last two arguments; nothing returned by EditorContent is used.
        EditorScreenKt.EditorContent(floatValue1, floatValue2, state1, list1, callback1, intValue1, intValue2, config, list2, flag1, state2, state3, state4, function, map, state5, list3, handler1, graphicsValue, state6, handler2, state7, source, state8, action1, state9, handler3, callback2, state10, state11, state12, state13, state14, state15, state16,
                state17, flag2, callback3, flag3, action2, state18, callback4, action3, state19, state20, callback5, state21, state22, state23, state24, state25, state26, state27, state28, state29, state30, state31, state32, state33, state34, state35, state36, intValue3, action4,
                action5, action6, action7, action8, action9, action10, state37, state38, state39, state40, state41, composer, changed);
        // The same constant is returned on every call, whatever EditorContent did.
        return ud.o_2.a;
    }
}
