/*
 * Acts as a one-argument function over a lazy list scope: depending on kind, it hands the model's
 * page count and a composable wrapping the stored content to one shared helper, covering both a
 * column and a row.
 */
package app.viewer4;

public final class ListContent2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PdfHandle model;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ListContent2(PdfHandle model, androidx.compose.runtime.internal.ComposableLambda content, int kind) {
        this.kind = kind;
        this.model = model;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        int kind = this.kind;
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        PdfHandle model = this.model;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        // Kind 0 takes the column branch with ItemLambda variant 1; every other kind, not only 1,
        // takes the row branch with variant 2.
        switch (kind) {
            case 0:
                ae.l_2.g(scope, "$this$LazyColumn");
                a0.l_2.s(scope, model.pageCount, new PreviewTransform(19), p1.ComposableLambdas.of(new app.compose.lambdas.ItemLambda(content, 1), true, -1562862545), 4);
                break;
            default:
                ae.l_2.g(scope, "$this$LazyRow");
                a0.l_2.s(scope, model.pageCount, new PreviewTransform(19), p1.ComposableLambdas.of(new app.compose.lambdas.ItemLambda(content, 2), true, -964012114), 4);
                break;
        }
        // Both branches return this same fixed value.
        return kd.o_2.a;
    }
}
