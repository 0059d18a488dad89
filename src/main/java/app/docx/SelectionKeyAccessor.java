/*
 * Shared function-reference object that, given a PageChromeContext, returns its selectionKey; the
 * single static instance is meant to be reused.
 */
package app.docx;

public final class SelectionKeyAccessor extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final SelectionKeyAccessor instance = new SelectionKeyAccessor(1, PageChromeContext.class, "selectionKey",
            "selectionKey()Lcom/example/universalfileopener/office/compose/DocxComposeMapper$PageChromeSelectionKey;", 0);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PageChromeContext fails the cast with ClassCastException.
        PageChromeContext pageChromeContext = (PageChromeContext) obj;
        ae.l_2.g(pageChromeContext, "p0");
        return pageChromeContext.selectionKey();
    }

    public SelectionKeyAccessor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
