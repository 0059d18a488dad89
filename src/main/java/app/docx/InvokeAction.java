package app.docx;

import docx.DocxDrawingOccurrence;

public final class InvokeAction implements zd.a_2 {
    public InvokeAction(zd.c_2 callback, DocxDrawingOccurrence docxDrawingOccurrence, int i) {
        this.kind = i;
        this.callback = callback;
        this.value = docxDrawingOccurrence;
    }

    /**
     * Every kind calls the callback exactly once with the stored occurrence.
     */
    @Override
    public final Object a() {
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

    public final zd.c_2 callback;
    public final int kind;
    public final DocxDrawingOccurrence value;
}
