/*
 * Zero-argument action that passes a stored drawing occurrence to a stored one-argument callback
 * when invoked.
 */
package app.docx;

import docx.DocxDrawingOccurrence;

public final class InvokeAction implements kotlin.jvm.functions.Function0 {
    public InvokeAction(kotlin.jvm.functions.Function1 callback, DocxDrawingOccurrence docxDrawingOccurrence, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = docxDrawingOccurrence;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same call, so kind does not change what happens, and the same
        // constant is returned either way.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                this.callback.invoke(this.value);
                break;
        }
        return kd.o_2.a;
    }

    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;
    public final DocxDrawingOccurrence value;
}
