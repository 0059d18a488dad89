/*
 * Function object that takes a text layout result, stores it in the holder's font field when a
 * holder is present, then passes the same result to the next callback if one is set, and returns
 * kd.o_2.a.
 */
package app.docx;

public final class AssignAndForward implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final FontEntry holder;
    public final kotlin.jvm.functions.Function1 next;

    public AssignAndForward(FontEntry fontEntry, kotlin.jvm.functions.Function1 next, int mode) {
        this.mode = mode;
        this.holder = fontEntry;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p02) {
        // Mode 0 and every other mode run identical steps, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                androidx.compose.ui.text.TextLayoutResult it = (androidx.compose.ui.text.TextLayoutResult) p02;
                ae.l_2.g(it, "it");
                FontEntry fontEntry = this.holder;
                if (fontEntry != null) {
                    // The entry is assigned before forwarding, so the next callback already sees
                    // the updated font.
                    fontEntry.font = it;
                }
                kotlin.jvm.functions.Function1 oneArgFunction = this.next;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(it);
                }
                return kd.o_2.a;
            default:
                androidx.compose.ui.text.TextLayoutResult it2 = (androidx.compose.ui.text.TextLayoutResult) p02;
                ae.l_2.g(it2, "it");
                FontEntry fontEntry2 = this.holder;
                if (fontEntry2 != null) {
                    fontEntry2.font = it2;
                }
                kotlin.jvm.functions.Function1 oneArgFunction2 = this.next;
                if (oneArgFunction2 != null) {
                    oneArgFunction2.invoke(it2);
                }
                return kd.o_2.a;
        }
    }
}
