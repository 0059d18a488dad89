/*
 * Two-mode function over one TextBody. Variant 0 looks an Integer up in the body's indexMap. Any
 * other variant fills a Compose semantics receiver from the body's lines and returns ud.o_2.a.
 */
package pptx;

import document.render.ActionDispatcher;

public final class ElementLookup implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final TextBody element;

    public ElementLookup(TextBody element, int variant) {
        this.variant = variant;
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Integer index = (Integer) obj;
                return (Integer) this.element.indexMap.get(index);
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(receiver, "$this$semantics");
                // The lines, the newline separator and an ActionDispatcher(1) go to vd.o_2.A0, and
                // its result is passed with the receiver to d3.b0_2.o.
                d3.b0_2.o(receiver, vd.o_2.A0(this.element.lines, "\n", null, null, new ActionDispatcher(1), 30));
                return ud.o_2.a;
            }
        }
    }
}
