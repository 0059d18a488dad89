/*
 * Runs one of two deferred actions over a fixed bundle of captured state when it is called with no
 * arguments. The variant field is set by whichever constructor was used and picks the branch.
 * Variant 0 reads a row count and a text value from their states at call time and hands them, with
 * the rest, to JsonArrayParser.slotL. Variant 1 forwards every captured object unchanged to
 * DragUtils.commitTextAnnotation. Several fields are typed Object because each variant stores a
 * different type in them, so invoke casts them back according to the variant.
 */
package app.viewer;

public final class ActionLambda4 implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction, 0 or 1 depending on the constructor, and never written again; invoke
     * treats any value other than 0 as variant 1.
     */
    public final int variant;
    public final androidx.compose.runtime.MutableState valueState;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState selectionState;

    /**
     * Passed through unchanged to whichever target runs.
     */
    public final int flags;
    public final Object sourceRows;   // int state (variant 0) or two-argument callback (variant 1)
    public final Object callbackArg;  // int state (variant 0) or one-argument callback (variant 1)
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState modifierState;
    public final androidx.compose.runtime.MutableState sizeState;

    public final Object optionsHolder; // EpubBookIndex (variant 0) or state (variant 1)
    public final Object scrollArg;     // coroutine scope (variant 0) or state (variant 1)
    public final androidx.compose.runtime.MutableState dataState;

    // Variant 0 constructor
    public ActionLambda4(
            int flags,
            androidx.compose.runtime.MutableIntState sourceRows,
            androidx.compose.runtime.MutableState valueState,
            EpubBookIndex optionsHolder,
            androidx.compose.runtime.MutableState inputState,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableIntState callbackArg,
            androidx.compose.runtime.MutableIntState sizeState,
            androidx.compose.runtime.MutableState lineState,
            androidx.compose.runtime.MutableState modifierState,
            kotlinx.coroutines.CoroutineScope scrollArg,
            androidx.compose.runtime.MutableLongState dataState
    ) {
        // The parameter types accepted here are what make the variant 0 casts in invoke succeed.
        // MutableIntState and MutableLongState are subtypes of MutableState, so they fit the
        // MutableState-typed fields.
        variant = 0;
        this.flags = flags;
        this.sourceRows = sourceRows;
        this.valueState = valueState;
        this.optionsHolder = optionsHolder;
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.callbackArg = callbackArg;
        this.sizeState = sizeState;
        this.lineState = lineState;
        this.modifierState = modifierState;
        this.scrollArg = scrollArg;
        this.dataState = dataState;
    }

    // Variant 1 constructor
    public ActionLambda4(
            int flags,
            kotlin.jvm.functions.Function2 sourceRows,
            kotlin.jvm.functions.Function1 callback,
            androidx.compose.runtime.MutableState valueState,
            androidx.compose.runtime.MutableState inputState,
            androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState lineState,
            androidx.compose.runtime.MutableState modifierState,
            androidx.compose.runtime.MutableState sizeState,
            androidx.compose.runtime.MutableState optionsHolder,
            androidx.compose.runtime.MutableState scrollArg,
            androidx.compose.runtime.MutableState dataState
    ) {
        // Every argument here is a function or a MutableState, matching the variant 1 branch of
        // invoke; only sourceRows and callbackArg need casts back to Function2 and Function1.
        variant = 1;
        this.flags       = flags;
        this.sourceRows  = sourceRows;
        this.callbackArg = callback;
        this.valueState  = valueState;
        this.inputState  = inputState;
        this.selectionState = selectionState;
        this.lineState   = lineState;
        this.modifierState = modifierState;
        this.sizeState   = sizeState;
        this.optionsHolder = optionsHolder;
        this.scrollArg   = scrollArg;
        this.dataState   = dataState;
    }

    @Override
    public final Object invoke() {
        // Only the Object-typed fields and the int and long states are cast back in this branch;
        // the plain MutableState fields are passed as they are.
        if (variant == 0) {
            androidx.compose.runtime.MutableIntState sourceRows = (androidx.compose.runtime.MutableIntState) this.sourceRows;
            EpubBookIndex optionsHolder = (EpubBookIndex) this.optionsHolder;
            androidx.compose.runtime.MutableIntState callbackArg = (androidx.compose.runtime.MutableIntState) this.callbackArg;
            androidx.compose.runtime.MutableIntState sizeState = (androidx.compose.runtime.MutableIntState) this.sizeState;
            kotlinx.coroutines.CoroutineScope scrollArg = (kotlinx.coroutines.CoroutineScope) this.scrollArg;
            androidx.compose.runtime.MutableLongState dataState = (androidx.compose.runtime.MutableLongState) this.dataState;

            // The row count and the value are read on each call, not at construction, so the
            // action sees state changes made after it was created. The String cast accepts null
            // but throws ClassCastException if the state holds any other type.
            int rows = sourceRows.getIntValue();
            String value = (String) valueState.getValue();
            // slotL receives the remaining states, then flags, the freshly read rows and value, a
            // null, and the constant 12288, which is the same on every call.
            JsonArrayParser.slotL(optionsHolder, inputState, selectionState, callbackArg, sizeState, lineState, modifierState, scrollArg, dataState, flags, rows, value, null, 12288);
        } else {
            // variant == 1
            kotlin.jvm.functions.Function2 sourceRows = (kotlin.jvm.functions.Function2) this.sourceRows;
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackArg;
            androidx.compose.runtime.MutableState optionsHolder = (androidx.compose.runtime.MutableState) this.optionsHolder;
            androidx.compose.runtime.MutableState scrollArg = (androidx.compose.runtime.MutableState) this.scrollArg;
            // dataState needs no cast here because its declared type already matches.
            androidx.compose.runtime.MutableState dataState = this.dataState;

            // Arguments go out in exactly the same order as the variant 1 constructor's
            // parameters.
            DragUtils.commitTextAnnotation(flags, sourceRows, callback, valueState, inputState, selectionState, lineState, modifierState, sizeState, optionsHolder, scrollArg, dataState);
        }
        // Both branches return the same ud.o_2.a object, and the results of slotL and
        // commitTextAnnotation are discarded.
        return ud.o_2.a;
    }
}
