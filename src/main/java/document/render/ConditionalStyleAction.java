/*
 * Callback that receives a tap offset and forwards it to a handler held in a mutable state. When
 * that state is empty, it runs the default selection-tap handling with the values captured at
 * construction.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import locale.ModifierSpec;

public final class ConditionalStyleAction implements Function1 {
    public final androidx.compose.runtime.MutableState stateRef;
    public final DocumentEditor spec;
    public final HyperlinkOverlayController layout;
    public final boolean flagA;
    public final boolean flagB;
    public final Function1 onSet;
    public final Function1 onDefault;
    public final boolean enabled;
    public final ModifierSpec modifier;
    public final boolean flagC;
    public final boolean flagD;

    public ConditionalStyleAction(androidx.compose.runtime.MutableState stateRef, Function1 onSet, Function1 onDefault, DocumentEditor tapState, HyperlinkOverlayController layoutResult, ModifierSpec tapModifier, boolean flagA, boolean flagB, boolean enabled, boolean flagC, boolean flagD) {
        this.stateRef = stateRef;
        this.spec = tapState;
        this.layout = layoutResult;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onSet = onSet;
        this.onDefault = onDefault;
        this.enabled = enabled;
        this.modifier = tapModifier;
        this.flagC = flagC;
        this.flagD = flagD;
    }

    /**
     * The state is read on every call, so a handler stored after construction takes effect on the
     * next tap. The fallback passes the argument's field a as the position and true as the last
     * argument. Unit is returned either way.
     */
    @Override
    public final Object invoke(Object obj) {
        b2.b_2 offset = (b2.b_2) obj;
        // Reading this field makes sure DocxSelectionKt is initialized.
        int initFlag = DocxSelectionKt.initFlag;
        Function1 handler = (Function1) this.stateRef.getValue();
        if (handler != null) {
            handler.invoke(offset);
        } else {
            long position = offset.a;
            DocxSelectionKt.handleSelectionTap(this.spec, this.layout, this.flagA, this.flagB, this.onSet, this.onDefault, this.enabled, this.modifier, this.flagC, this.flagD, position, true);
        }
        return Unit.INSTANCE;
    }
}
