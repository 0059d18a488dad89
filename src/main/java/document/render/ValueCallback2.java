/*
 * Callback for text layout results that stores each result in an optional holder and then forwards
 * it to an optional callback.
 */
package document.render;

public final class ValueCallback2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final TextLayoutHolder holder;
    public final kotlin.jvm.functions.Function1 callback;

    public ValueCallback2(TextLayoutHolder holder, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) o;
        // Both branches run the same steps, so the kind value does not change what happens.
        switch (kind) {
            case 0: {
                le.k_2.g(layoutEntry, "it");
                TextLayoutHolder holder = this.holder;
                // The holder is updated before the callback runs, so the callback already finds
                // the new layout there; a null holder or callback is skipped.
                if (holder != null) {
                    holder.layout = layoutEntry;
                }
                kotlin.jvm.functions.Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(layoutEntry);
                }
                return ud.o_2.a;
            }
            default: {
                le.k_2.g(layoutEntry, "it");
                TextLayoutHolder holder = this.holder;
                if (holder != null) {
                    holder.layout = layoutEntry;
                }
                kotlin.jvm.functions.Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(layoutEntry);
                }
                return ud.o_2.a;
            }
        }
    }
}
