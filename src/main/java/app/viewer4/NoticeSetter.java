/*
 * Stores a notice string into noticeState when invoked; the two kind branches do the same thing,
 * so kind does not change the result.
 */
package app.viewer4;

public final class NoticeSetter extends ae.j_2 implements kotlin.jvm.functions.Function1 {

    public final androidx.compose.runtime.MutableState noticeState;
    public final int kind;

    public NoticeSetter(int kind, androidx.compose.runtime.MutableState noticeState) {
        super(1, ae.k_2.class, "showReadableNotice", "PdfViewerSession$showReadableNotice(Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.noticeState = noticeState;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.noticeState;

        switch (kind) {
            case 0: {
                String notice = (String) p0;
                // The notice must be non-null before it is written to the state.
                ae.l_2.g(notice, "p0");
                mutableState.setValue(notice);
                return kd.o_2.a;
            }
            default: {
                String notice = (String) p0;
                ae.l_2.g(notice, "p0");
                mutableState.setValue(notice);
                return kd.o_2.a;
            }
        }
    }
}
